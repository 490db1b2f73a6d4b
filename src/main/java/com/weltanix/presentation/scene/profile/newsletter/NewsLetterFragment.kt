/*
 * Shows the user's newsletter subscription as a switch and turns user toggles into
 * NewsLetterUpdate events on onUpdateNewsLetter, which the injected presenter sends as requests.
 * The presenter calls displayNewsLetter with loaded data and updateWithSuccess after an update
 * succeeds. Both set the switch from code, which fires the switch listener again, so the shared
 * count field marks a change as coming from code rather than from the user. Turning the switch off
 * opens a dialog where a reason must be picked before the unsubscribe event is sent.
 */
package com.weltanix.presentation.scene.profile.newsletter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.domain.model.NewsLetter
import com.weltanix.domain.model.NewsLetterUpdate
import com.weltanix.domain.model.SubscribeReason
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class NewsLetterFragment : BaseFragment(), NewsLetterView, BackButtonListener {

    @Inject
    lateinit var newsLetterPresenter: NewsLetterPresenter
    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Emits each subscribe or unsubscribe request; the presenter subscribes to it in
     * handleViewCreation and issues the update call.
     */
    override val onUpdateNewsLetter: PublishSubject<NewsLetterUpdate> = PublishSubject.create()
    private val options: MutableList<String> = mutableListOf()
    private val ids : MutableList<Int> = mutableListOf()

    private var emailToCancel = ""
    private var reasonsToCancel: List<SubscribeReason>? = null
    /**
     * Guard for the switch listener: while it is 0, the next toggle is treated as a change made by
     * code, so it sends no event and opens no dialog. Every listener call increments it, so the
     * toggle after that counts as a user action. It starts at 1, so the first user toggle is acted
     * on.
     */
    private var count = 1
    /**
     * Code of the last reason clicked in the cancellation dialog. It is sent with every update,
     * including subscribe ones, and keeps its value between dialogs.
     */
    private var reasonId = 0

    /**
     * Built once on first access and then cached; it stays null while the fragment has no context.
     * Building it casts parentFragment to FlowContainerFragment, so this fragment must be hosted
     * in one.
     */
    var component: NewsLetterComponent? = null
        get() {
            if (field == null) {
                field = context?.let {
                    DaggerNewsLetterComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .newsLetterModule(NewsLetterModule(this, it))
                        .build()
                }
            }
            return field
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context exists here, so the component gets built and the presenter and cicerone are
        // injected before the view is created.
        component?.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_newsletter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view!!.findViewById<View>(R.id.newsletterToolbar) as Toolbar).let {
            setToolbar(it, true)
            view.findViewById<TextView>(R.id.toolbarTitle)?.apply {
                this.text = getString(R.string.profile_newsletter)
            }
        }
        view.findViewById<Switch>(R.id.switchNewsLetter).apply {
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Switching on sends a subscribe request only when count is above 0, so the
                    // re-checks done from code in displayNewsLetter and displayDialog send
                    // nothing.
                    if (count > 0) {
                        onUpdateNewsLetter.onNext(NewsLetterUpdate(emailToCancel, reasonId, true))
                    }
                    count += 1
                } else {
                    // Switching off never sends a request directly. It opens the reason dialog
                    // only when reasons were loaded, the list is non-empty and the change did not
                    // come from code. With no reasons loaded, turning the switch off sends
                    // nothing.
                    reasonsToCancel?.let { reasons ->
                        if (reasons.isNotEmpty() && count > 0) {
                            displayDialog(reasons, emailToCancel)
                        }
                    }
                    count += 1
                }
            }
        }
    }

    /**
     * Called with the requested state after a successful update. After an unsubscribe, the cancel
     * button has set count to 0, so unchecking here does not reopen the dialog; the listener then
     * raises count back to 1.
     */
    override fun updateWithSuccess(isChecked: Boolean) {
        view!!.findViewById<Switch>(R.id.switchNewsLetter).apply {
            this.isChecked = isChecked
        }
    }

    override fun displayNewsLetter(newsLetter: NewsLetter, email: String) {
        this.reasonsToCancel = newsLetter.userSubscribeReason.reasons
        this.emailToCancel = email
        // When subscribed, count is zeroed so that checking the switch from code sends no request.
        // If the state changes, the listener raises count to 1, and the increment below adds one
        // more. Either way, count is above 0 afterwards.
        if (newsLetter.userSubscribeReason.subscribe) {
            count = 0
            view!!.findViewById<Switch>(R.id.switchNewsLetter).apply {
                isChecked = true
            }
            count += 1
        } else {
            view!!.findViewById<Switch>(R.id.switchNewsLetter).apply {
                isChecked = false
            }
        }

        // The content layout is shown 200 ms later on the main thread; the safe calls skip this if
        // the view is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.findViewById<RelativeLayout>(R.id.layoutNewsLetter)?.apply {
                visibility = View.VISIBLE
            }
        }, 200)

    }

    /**
     * Setting count to 0 before re-checking the switch makes the listener's checked branch send
     * nothing and raise count to 1. The switch therefore stays on if the dialog is dismissed or
     * the go-back text is tapped.
     */
    fun displayDialog(reasons: List<SubscribeReason>, email: String) {
        count = 0
        view!!.findViewById<Switch>(R.id.switchNewsLetter).apply {
            // The switch stays on until the cancellation is confirmed.
            isChecked = true
        }
        context!!.apply {
            Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(true)
                setContentView(R.layout.dialog_newsletter)
                val btnCancel = findViewById<Button>(R.id.btnCancelNewsletter)
                val btnGoBack = findViewById<TextView>(R.id.txtCancelNewsletterBack)

                val llRadio = findViewById<LinearLayout>(R.id.ll_reasons_options)
                // Radio group built in code, with one button added for each reason.
                val radioGroup = RadioGroup(this@NewsLetterFragment.context)
                radioGroup.orientation = RadioGroup.VERTICAL
                radioGroup.dividerPadding = 100

                reasons.forEach { reason ->
                    options.add(reason.name)
                    ids.add(reason.code)
                    val radioButton = RadioButton(this@NewsLetterFragment.context)
                    radioButton.text = reason.name
                    radioButton.let {
                        this@NewsLetterFragment.context?.let { context ->
                            it!!.buttonTintList =
                                ContextCompat.getColorStateList(
                                    context,
                                    R.color.selector_radio_button
                                )
                            it.setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            // Vertical padding of 13 dp converted to pixels; for example, a
                            // density of 2.0 gives 26 px above and below.
                            val dps = 13
                            val scale = resources.displayMetrics.density
                            val padding = (dps * scale).toInt()
                            it.setPadding(0, padding, 0, padding)
                        }
                    }
                    // The button id is the reason code, so the click listener reads the code back
                    // from v.id.
                    radioButton.id = reason.code

                    // Picking a reason enables the cancel button and turns it red. Until then, the
                    // button keeps the state given by the dialog layout.
                    radioButton.setOnClickListener { v ->
                        reasonId = v.id
                        btnCancel.apply {
                            setBackgroundResource(R.drawable.shape_button_red)
                            isEnabled = true
                        }
                    }
                    radioGroup.addView(radioButton)
                }
                llRadio.addView(radioGroup)


                // Sends the unsubscribe request with the chosen reason code. Count is set to 0 so
                // that the later updateWithSuccess(false) unchecks the switch without reopening
                // this dialog.
                btnCancel.setOnClickListener {
                    onUpdateNewsLetter.onNext(NewsLetterUpdate(email, reasonId, false))
                    dismiss()
                    count = 0
                }

                // Closes the dialog without sending anything; the switch stays on.
                btnGoBack.setOnClickListener {
                    dismiss()
                }

                show()
                // The window size is set after show, so the dialog spans the screen width and
                // wraps its content height.
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * The toolbar home button leaves the scene through the router, and the item is still passed to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true to mark the back press as handled once the router has exited the scene.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    companion object {
        fun newInstance(): NewsLetterFragment = NewsLetterFragment()
    }
}
