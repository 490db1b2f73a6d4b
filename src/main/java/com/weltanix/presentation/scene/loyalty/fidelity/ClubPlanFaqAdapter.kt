/*
 * Shows FAQ questions in a RecyclerView where each row starts collapsed and its toggle icon
 * expands or collapses the answer. A null list gives zero rows, and the click handler looks up the
 * captured position in the same list again when tapped.
 */
package com.weltanix.presentation.scene.loyalty.fidelity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanFaqQuestionsVM

import java.util.Locale

class ClubPlanFaqAdapter(
    val context: Context?,
    val loyaltyProgramPlanFaq: List<LoyaltyProgramPlanFaqQuestionsVM>?
) : RecyclerView.Adapter<ClubPlanFaqAdapter.ClubPlanFaqViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClubPlanFaqViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_club_plans_faq, parent, false)
        return ClubPlanFaqViewHolder(itemView)
    }

    class ClubPlanFaqViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Every bind resets the answer to hidden and the icon to the open drawable, so a recycled row
     * never keeps the expanded state of an earlier question.
     */
    override fun onBindViewHolder(holder: ClubPlanFaqViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txtClupPlanFaqQuestion).text = loyaltyProgramPlanFaq?.get(position)?.question
        holder.itemView.findViewById<TextView>(R.id.txtClupPlanFaqAnswear).text = loyaltyProgramPlanFaq?.get(position)?.answear
        holder.itemView.findViewById<TextView>(R.id.txtClupPlanFaqAnswear).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(R.id.ivOpenAndCloseFaq).setBackgroundResource(R.drawable.ic_club_plan_faq_open)

        /**
         * The listener captures this bind's position and holder; a later rebind replaces it, so
         * taps act on the question currently shown.
         */
        holder.itemView.findViewById<ImageView>(R.id.ivOpenAndCloseFaq).setOnClickListener {
            // The regulations entry opens the regulation page instead of expanding its answer
            if (loyaltyProgramPlanFaq?.get(position)?.question?.toLowerCase(Locale.ROOT)?.contains("regulamento") == true) {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.regulation_club))))
            } else {
                // The answer view's visibility is the only expanded state kept: GONE means
                // collapsed, so a tap shows it with the close icon, otherwise it hides it again
                // with the open icon.
                if (holder.itemView.findViewById<TextView>(R.id.txtClupPlanFaqAnswear).visibility == View.GONE) {
                    holder.itemView.findViewById<TextView>(R.id.txtClupPlanFaqAnswear).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.ivOpenAndCloseFaq).setBackgroundResource(R.drawable.ic_club_plan_faq_close)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.ivOpenAndCloseFaq).setBackgroundResource(R.drawable.ic_club_plan_faq_open)
                    holder.itemView.findViewById<TextView>(R.id.txtClupPlanFaqAnswear).visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created.
        return loyaltyProgramPlanFaq?.size?:0
    }
}
