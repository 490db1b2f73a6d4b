/*
 * Builds a fixed five-section scrolling page and turns taps inside it into Rx streams that a
 * screen can subscribe to. The init block adds the sections once, in on-screen order. Each section
 * is an inner class, so its bind can reach the adapter's context and subjects. Taps go into
 * private PublishSubjects, which are exposed only as read-only Observables.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore

import android.content.Context
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.colored
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The context supplies strings, colors and preferences to every section, because the inner item
 * classes capture it.
 */
class KnowMoreFanAdapter(private val context: Context) :
    GroupAdapter<GroupieViewHolder>() {

    /**
     * Each subject is hot, so a tap that happens while nobody is subscribed is dropped, not
     * replayed. The String subjects carry a link text read from resources rather than Unit.
     */
    private val onClickSubscribeFanTopSubject: PublishSubject<Unit> = PublishSubject.create()
    private val onClickRegisterWeltanixManiaSubject: PublishSubject<Unit> = PublishSubject.create()
    private val onClickSubscribeFanBottomSubject: PublishSubject<Unit> = PublishSubject.create()
    private val onClickNlpPrivacyPolicySubject: PublishSubject<String> = PublishSubject.create()
    private val onClickNlpTermsOfUseSubject: PublishSubject<String> = PublishSubject.create()
    private val onClickNlpRegulationSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Typed as Observable so that callers can subscribe but cannot call onNext on the subject
     * behind it.
     */
    val clickRegisterWeltanixManiaObservable: Observable<Unit>
        get() = onClickRegisterWeltanixManiaSubject

    val subscribeFanTopObservable: Observable<Unit>
        get() = onClickSubscribeFanTopSubject

    val subscribeFanBottomObservable: Observable<Unit>
        get() = onClickSubscribeFanBottomSubject

    val nlpPrivacyPolicyObservable: Observable<String>
        get() = onClickNlpPrivacyPolicySubject

    val nlpTermsOfUseObservable: Observable<String>
        get() = onClickNlpTermsOfUseSubject

    val nlpRegulationObservable: Observable<String>
        get() = onClickNlpRegulationSubject

    companion object {
        private const val INIT_INDEX: Int = 3
        private const val END_INDEX: Int = 10
        private const val PROPORTION: Float = 1.3f
    }

    /**
     * The order of the add calls is the display order: positions 0 to 4 are top, free tickets, how
     * it works, benefits and bottom.
     */
    init {
        add(KnowMoreTopItem())
        add(KnowMoreFreeTicketsItem())
        add(KnowMoreHowItWorksItem())
        add(KnowMoreExclusiveBenefitsItem())
        add(KnowMoreBottomItem())
    }

    inner class KnowMoreTopItem : Item() {

        override fun getLayout(): Int = R.layout.my_weltanix_know_more_top_layout

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The colored extension paints the register_here phrase inside the header text in the
            // rouge color.
            viewHolder.containerView.findViewById<TextView>(R.id.newWeltanixManiaHeaderDescription).text = SpannableString(context.getString(R.string.new_weltanix_mania_text)).colored(
                context.getString(R.string.register_here),
                ContextCompat.getColor(context, R.color.rouge)
            )
            // The subject subscribes to the ticket image's click stream, so each tap is re-emitted
            // as Unit to clickRegisterWeltanixManiaObservable.
            viewHolder.containerView.findViewById<ImageView>(R.id.ticketImageView).clicks()
                .subscribe(onClickRegisterWeltanixManiaSubject)

            // Writes PREFS_IS_NLP as true on every bind of the top section, so the flag is set
            // once the page's first section is laid out.
            Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", true)
        }
    }

    inner class KnowMoreFreeTicketsItem : Item() {

        private val priceString = context.getString(R.string.only_for_month)

        override fun getLayout(): Int = R.layout.my_weltanix_free_ticket_layout

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonSubscribeFanTop).setOnClickListener {
                onClickSubscribeFanTopSubject.onNext(Unit)
            }
        }
    }

    inner class KnowMoreHowItWorksItem : Item() {

        override fun getLayout(): Int = R.layout.my_weltanix_how_it_works

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        }
    }

    inner class KnowMoreExclusiveBenefitsItem : Item() {

        override fun getLayout(): Int = R.layout.my_weltanix_exclusive_benefits_layout

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        }
    }

    inner class KnowMoreBottomItem : Item() {

        override fun getLayout(): Int = R.layout.my_weltanix_know_more_bottom_layout

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            // The tap emits the regulation_url string and leaves opening it to whoever subscribes
            // to nlpRegulationObservable.
            viewHolder.containerView.findViewById<TextView>(R.id.txtViewNlpRegulation).setOnClickListener {
                onClickNlpRegulationSubject.onNext(context.getString(R.string.regulation_url))
            }
        }
    }
}
