/*
 * Binds each RecurrentTransaction to a row built from one layout that holds two containers, and
 * shows only one of them. A transaction with no installment detail shows its date, its absolute
 * value and a paid or pending status. Any other transaction shows its date and a sentence with the
 * formatted value in bold. A row click is passed with its position to the optional listener set
 * through setClickListener.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.domain.model.RecurrentTransaction
import com.weltanix.presentation.common.dateFromShortStringClubMonthYear
import com.weltanix.presentation.common.getLocale
import java.text.NumberFormat
import kotlin.math.abs

class ClubPaymentInfoAdapter internal constructor(
        context: Context?,
        recurrentTransactions: List<RecurrentTransaction>
) : RecyclerView.Adapter<ClubPaymentInfoAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read by position in onBindViewHolder and counted in getItemCount, so this list must not
     * change unless the adapter is told.
     */
    private val mData: List<RecurrentTransaction> = recurrentTransactions

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_club_payment_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null or empty installmentsDetail picks the monthly container. Both containers are set
        // on every bind because holders are recycled, and a reused view would otherwise keep the
        // other branch's visibility.
        if (mData[position].installmentsDetail.isNullOrEmpty()) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_club_info_mensal).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_club_info_others).visibility = View.GONE

            holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyDate).text =
                    dateFromShortStringClubMonthYear(mData[position].receivedDate)


            holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyValue).text =
                    NumberFormat.getCurrencyInstance(getLocale()).format(abs(mData[position].value))

            // Only status 1 counts as paid and gets the green dot. Every other status, 0 included,
            // shows "Pendente" with the orange dot.
            if (mData[position].status == 1) {
                holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyStatus).text = "Pago"
                val img = holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyStatus).context.resources.getDrawable(R.drawable.circle_green)
                holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyStatus).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
            } else {
                holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyStatus).text = "Pendente"
                val img = holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyStatus).context.resources.getDrawable(R.drawable.circle_orange)
                holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyStatus).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_club_info_mensal).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_club_info_others).visibility = View.VISIBLE

            holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyDateOthers).text = dateFromShortStringClubMonthYear(mData[position].receivedDate)


            // Removes each parenthesised part and the spaces before it, for example "3x (sem
            // juros)" becomes "3x". The fixed suffix added below then does not appear twice.
            val installment = mData[position].installmentsDetail.toString().replace(Regex(" *\\(.+?\\)"), "")
            // This value is not passed through abs, so a negative amount keeps its sign here.
            val value = NumberFormat.getCurrencyInstance(getLocale()).format(mData[position].value)
            val sample = holder.itemView.context.getString(R.string.club_payment_info_installments, "$value")
            // The string resource must contain the formatted value, because its first match gives
            // the span range.
            val startIndex = sample.indexOf(value)
            val endIndex = sample.indexOf(value) + value.length
            // sample comes first in the built text, so indices taken from sample still mark the
            // value.
            val spannable = SpannableStringBuilder("${"${sample}Em "}$installment (sem juros)")

            // The value gets bold and purplish grey. The exclusive flags keep the spans from
            // growing over text inserted at their edges.
            spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.purplish_grey)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.itemView.findViewById<TextView>(R.id.clubInfoRecurrencyValueOthers).text = spannable
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return mData.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // With no listener the click is ignored. adapterPosition can be
            // RecyclerView.NO_POSITION while the item is being removed.
            if (mClickListener != null) mClickListener!!.onItemClick(view, adapterPosition)
        }
    }

    /**
     * Null until setClickListener is called. The inner ViewHolder reads it at click time, so a
     * listener set after binding still gets clicks.
     */
    private var mClickListener: ItemClickListener? = null

    /* Handles to the click events for each row. */
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /* Sets the listener notified of row clicks */
    fun setClickListener(itemClickListener: ItemClickListener?) {
        // Passing null stops rows from forwarding clicks.
        this.mClickListener = itemClickListener
    }
}
