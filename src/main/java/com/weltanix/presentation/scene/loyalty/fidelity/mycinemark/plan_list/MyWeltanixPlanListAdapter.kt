/*
 * Builds a fixed three-row list of loyalty plans and turns taps in its rows into Rx event streams.
 * Each row is an inner Item, so its bind code pushes into the adapter's private PublishSubjects,
 * which callers read only through the matching read-only Observable properties. Lucky-fan taps
 * carry a link string read from resources, while rabid-fan and header taps carry Unit. Because a
 * PublishSubject replays nothing, a subscriber must be attached before the user taps or that tap
 * is lost.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.weltanix.R
import com.weltanix.presentation.common.clicks
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.Unit

class MyWeltanixPlanListAdapter(private val context: Context) : GroupAdapter<GroupieViewHolder>() {

    private val onClickSubscribeLuckyFanSubject = PublishSubject.create<String>()
    private val onClickKnowMoreLuckyFanSubject = PublishSubject.create<String>()

    private val onClickSubscribeRabidFanSubject = PublishSubject.create<Unit>()
    private val onClickKnowMoreRabidFanSubject = PublishSubject.create<Unit>()

    /**
     * Exposed as Observable so outside code can subscribe but cannot push events into the
     * subjects.
     */
    val subscribeLuckyFanObservable: Observable<String>
        get() = onClickSubscribeLuckyFanSubject

    val knowMoreLuckyFanObservable: Observable<String>
        get() = onClickKnowMoreLuckyFanSubject

    val subscribeRabidFanObservable: Observable<Unit>
        get() = onClickSubscribeRabidFanSubject

    val knowMoreRabidFanObservable: Observable<Unit>
        get() = onClickKnowMoreRabidFanSubject

    /**
     * The order fixes the positions: header at 0, lucky-fan card at 1, rabid-fan card at 2.
     */
    init {
        add(PlanListHeaderItem())
        add(PlanListLuckyFanItem())
        add(PlanListRabidFanItem())
    }

    companion object {
        /**
         * Characters 3 through 9 of only_for_month are styled, because END_INDEX is exclusive
         * (seven characters in all). They are drawn at PROPORTION, 1.15 times the normal size, and
         * in bold. The string must be at least 10 characters long or setSpan throws.
         */
        private const val INIT_INDEX = 3
        private const val END_INDEX = 10
        private const val PROPORTION = 1.15f
    }

    inner class PlanListHeaderItem : Item() {

        override fun getLayout(): Int {
            return R.layout.item_plan_list_header_layout
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Header background taps feed the same subject as the rabid-fan "know more" button, so
            // knowMoreRabidFanObservable subscribers cannot tell these two sources apart.
            viewHolder.containerView.findViewById<ImageView>(R.id.imageViewWeltanixManiaBackground)
                .clicks().subscribe(onClickKnowMoreRabidFanSubject)
        }
    }

    inner class PlanListLuckyFanItem : Item() {

        override fun getLayout(): Int {
            return R.layout.item_plan_list_lucky_fan
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.subscribeLuckyFan)
                .setOnClickListener {
                    // The link is looked up from resources on each tap, not at bind time.
                    onClickSubscribeLuckyFanSubject.onNext(
                        context.getString(R.string.my_weltanix_fa_sortudo_loyalt_plan_subscribe_link)
                    )
                }
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.knowMoreLuckyFan)
                .setOnClickListener {
                    onClickKnowMoreLuckyFanSubject.onNext(
                        context.getString(R.string.my_weltanix_fa_sortudo_loyalt_plan_know_more_link)
                    )
                }
        }

    }

    inner class PlanListRabidFanItem : Item() {

        override fun getLayout(): Int {
            return R.layout.item_plan_list_rabid_fan
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.txtViewOnlyForMonth).apply {
                // Qualified so the adapter's context is used; an unqualified context inside apply
                // would resolve to the TextView's own context.
                val sb = SpannableString(this@MyWeltanixPlanListAdapter.context.getString(R.string.only_for_month))
                sb.setSpan(RelativeSizeSpan(PROPORTION), INIT_INDEX, END_INDEX, 0)
                sb.setSpan(StyleSpan(Typeface.BOLD), INIT_INDEX, END_INDEX, 0)
                text = sb
            }
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.subscribeRabidFan)
                .setOnClickListener {
                    onClickSubscribeRabidFanSubject.onNext(Unit)
                }
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.knowMoreRabidFan)
                .setOnClickListener {
                    onClickKnowMoreRabidFanSubject.onNext(Unit)
                }
        }

    }

}
