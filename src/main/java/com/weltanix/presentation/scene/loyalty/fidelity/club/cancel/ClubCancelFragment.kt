/*
 * Shows the screen for cancelling a recurring club payment and relays the user's choices to
 * ClubCancelPresenter through Rx subjects. The payment id enters through newInstance, or through
 * onCreate when the system rebuilds the fragment, and the presenter answers with the list of
 * reasons. displayRecurrentCancelingInitial turns those reasons into radio buttons, and picking
 * one enables the cancel button. A confirmation dialog then emits the id and the reason, and the
 * presenter's reply switches the screen from the reasons panel to the success panel. Injection in
 * onAttach must come first, because the router and presenter are used from onViewCreated onward.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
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
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.domain.model.RecurrentCancel
import com.weltanix.domain.model.RecurrentCancelResponse
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.DeepLinkedFlow
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ClubCancelFragment : BaseFragment(), ClubCancelView, BackButtonListener {


  @Inject
  lateinit var cicerone: Cicerone<Router>

  /**
   * Built on first read and then reused. It stays null while there is no context, and it casts
   * parentFragment to FlowContainerFragment, so the fragment must sit inside such a container.
   */
  var component: ClubCancelComponent? = null
    get() {
      if (field == null) {
        context?.let {
          field = DaggerClubCancelComponent.builder()
            .flowComponent((this.parentFragment as FlowContainerFragment).flowComponent)
            .clubCancelModule(ClubCancelModule(this, it))
            .build()
        }
      }
      return field
    }

  @Inject
  lateinit var clubCancelPresenter: ClubCancelPresenter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injects before onCreate and onViewCreated use cicerone. If the component is still null, the
    // injected fields stay unset.
    component?.inject(this)
  }

  /**
   * Emits once per confirmation in the dialog. It is a PublishSubject, so it reaches only
   * subscribers present at that moment.
   */
  override val onCancelRecurrent: PublishSubject<RecurrentCancel> = PublishSubject.create()
  override val onCancelTotal: PublishSubject<String> = PublishSubject.create()
  /**
   * A BehaviorSubject because newInstance (or onCreate, after a rebuild) emits the id before the
   * presenter subscribes; the latest value is replayed to it.
   */
  override val onRecurrentPaymentIdObtained: BehaviorSubject<String> = BehaviorSubject.create()
  /**
   * Empty until set by newInstance, which also keeps it in the arguments so onCreate sets it back on
   * a fragment rebuilt by the system; back navigation branches on whether it is empty.
   */
  private var recurrencyId = ""
  /**
   * Reason id of the last clicked radio button, read back from the button's view id. It stays 0
   * until a reason is clicked.
   */
  private var reasonId = 0
  /**
   * Set to true only when the initial response carries a non-empty message.
   */
  private var isInsideSevenDays : Boolean = false
  /**
   * options and ids are appended in step, one entry per reason, so the same index refers to the
   * same reason in both. Each displayRecurrentCancelingInitial call adds to them.
   */
  private val options = arrayListOf<String>()
  private val ids = arrayListOf<Int>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // A missing argument gives "" rather than null.
      recurrencyId = it.getString(RECURRENCY_ID_ARG_KEY).orEmpty()
      // newInstance has emitted the id already; a fragment rebuilt by the system emits it here.
      if (!onRecurrentPaymentIdObtained.hasValue()) onRecurrentPaymentIdObtained.onNext(recurrencyId)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    setHasCartMenu(true)
    return inflater.inflate(R.layout.fragment_club_cancel, container, false)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setToolbar(requireView().findViewById<Toolbar>(R.id.clubCancelToolbar), true)
    requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.club_screen_cancel)
    // Both panels stay hidden until the presenter delivers the reasons or the success message.
    requireView().findViewById<LinearLayout>(R.id.ll_recurrent_cancel).visibility = View.GONE
    requireView().findViewById<LinearLayout>(R.id.ll_recurrent_cancel_sucess).visibility = View.GONE

    requireView().findViewById<Button>(R.id.btnCancelRecurrent)
      .setOnClickListener{
        cancelRecurrentDialog()
      }

    requireView().findViewById<TextView>(R.id.txtCancelRecurrentBack)
      .setOnClickListener{onBackPressed()}

    requireView().findViewById<Button>(R.id.btnCancelRecurrentSucess).setOnClickListener {
      // Makes the fidelity menu the only screen on the back stack, then opens MainActivity on the
      // home deep-link path.
      cicerone.router.newRootScreen(FidelityMenuScreen(0, 0))
      context?.also { context ->
        startActivity(MainActivity.newIntent(context, DeepLinkedFlow.HOME.path))
      }
    }
  }

  override fun returnToFidelityHome(message: String) {
    RoundedCornersDialog(context)
      .iconResource(R.drawable.ic_alert_warn)
      .middleText(message)
      .setCentralButton(getString(R.string.ok))
      .show()
    // Exits right after showing the warning dialog, without waiting for its button.
    cicerone.router.exit()
  }

  override fun displayRecurrentCancelingError(message: String) {

  }

  override fun displayRecurrentCancelingInitial(recurrentCancelResponse: RecurrentCancelResponse) {

    // The message texts are filled in only when the message is non-empty. Otherwise the layout's
    // own texts stay.
    if(recurrentCancelResponse.message.isNotEmpty()){
      requireView().findViewById<TextView>(R.id.txtCancelMessage).text = recurrentCancelResponse.message
      requireView().findViewById<TextView>(R.id.txtCancelMessageAdditional).text = recurrentCancelResponse.additionalMessage
      isInsideSevenDays = true
    }

    requireView().findViewById<LinearLayout>(R.id.ll_recurrent_cancel).visibility = View.VISIBLE
    requireView().findViewById<LinearLayout>(R.id.ll_recurrent_cancel_sucess).visibility = View.GONE

    // Each call builds a fresh RadioGroup and adds it to ll_reasons_options.
    val rg = RadioGroup(context)

    rg.orientation = RadioGroup.VERTICAL
    rg.dividerPadding = 100


    // One radio button per cancellation reason, identified by the reason id
    recurrentCancelResponse.reasons?.forEach {
      options.add(it.reasonMessage)
      ids.add(it.reasonId)

      val rb = RadioButton(context)
      rb.text = it.reasonMessage
      context?.also { context ->
        rb.buttonTintList = ContextCompat.getColorStateList(context, R.color.selector_radio_button)
        rb.setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
        rb.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
        // 13 dp converted to pixels, for example 26 px at a density of 2.0.
        val pad = (13 * resources.displayMetrics.density).toInt()
        rb.setPadding(0,pad, 0, pad)
      }

      // The view id carries the reason id, so the click listener can recover the reason from
      // view.id.
      rb.id = it.reasonId
      rb.setOnClickListener { view ->
        reasonId = view.id

        // The first click on any reason turns the cancel button red and enables it. Later clicks
        // only change reasonId.
        requireView().findViewById<Button>(R.id.btnCancelRecurrent)
          .setBackgroundResource(R.drawable.shape_button_red)
        requireView().findViewById<Button>(R.id.btnCancelRecurrent).isEnabled = true
      }
      rg.addView(rb)
    }

    requireView().findViewById<LinearLayout>(R.id.ll_reasons_options).addView(rg)
  }

  /**
   * Plain dialog with no title. buttonDialogLeftClub only closes it, while buttonDialogRightClub
   * sends the cancellation.
   */
  private fun cancelRecurrentDialog(){
    val dialog = Dialog(requireNotNull(context))
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_club_cancel)

    val yesBtn = dialog.findViewById(R.id.buttonDialogLeftClub) as TextView
    val noBtn = dialog.findViewById(R.id.buttonDialogRightClub) as TextView
    yesBtn.setOnClickListener {
      dialog.dismiss()
    }
    // Confirms the cancellation with the selected reason
    noBtn.setOnClickListener {
      // Sends the stored payment id with reasonId, which is 0 if no reason was clicked.
      onCancelRecurrent.onNext(RecurrentCancel(recurrencyId, reasonId))
      dialog.dismiss()
    }
    dialog.show()
  }

  /**
   * Shows the server's confirmation text and swaps the reasons panel for the success panel.
   */
  override fun displayRecurrentCanceling(message:String) {
    requireView().findViewById<TextView>(R.id.txtCancelMessageSucess).text = message

    requireView().findViewById<LinearLayout>(R.id.ll_recurrent_cancel).visibility = View.GONE
    requireView().findViewById<LinearLayout>(R.id.ll_recurrent_cancel_sucess).visibility = View.VISIBLE
  }

  override fun displayLoginAgain() {
    cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // With a payment id it goes back to the fidelity menu, otherwise it just leaves this screen.
      // It still returns the superclass result.
      if(recurrencyId.isNotEmpty()){
        cicerone.router.backTo(FidelityMenuScreen(0, 0))
      }else{
        cicerone.router.exit()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed(): Boolean {
    super.onBackPressed()

    // The same branch as the toolbar home button. Returning true marks the back press as handled.
    if(recurrencyId.isNotEmpty()){
      cicerone.router.backTo(FidelityMenuScreen(0, 0))
    }else{
      cicerone.router.exit()
    }
    return true
  }

  companion object {
    /**
     * Stores the id in both the field and the arguments, then emits it at once. The
     * BehaviorSubject holds that value until the presenter subscribes.
     */
    fun newInstance(recurrencyId: String): ClubCancelFragment {
      val fragment = ClubCancelFragment()
      fragment.recurrencyId = recurrencyId
      fragment.arguments = (fragment.arguments ?: Bundle()).apply { putString(RECURRENCY_ID_ARG_KEY, recurrencyId) }
      fragment.onRecurrentPaymentIdObtained.onNext(recurrencyId)
      return fragment
    }

    private const val RECURRENCY_ID_ARG_KEY = "RECURRENCY_ID_ARG_KEY"
  }
}
