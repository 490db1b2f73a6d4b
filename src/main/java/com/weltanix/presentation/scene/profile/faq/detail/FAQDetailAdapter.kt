/*
 * Renders FAQ entries as collapsible rows using Groupie. Each question is the header of its own
 * expandable group, and that group holds a single answer item. Tapping a header toggles its group
 * and then refreshes the arrow icon and the bottom divider. The top divider is hidden only on the
 * first question.
 */
package com.weltanix.presentation.scene.profile.faq.detail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.weltanix.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FAQDetailAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Replaces all content. The first and last flags come from the index, so a one-item list marks
     * its only question as both first and last.
     */
    fun setData(items: List<FAQVM>) {
        clear()
        items.forEachIndexed { index, faqvm ->
            val eachQuestion =
                ExpandableGroup(QuestionItem(faqvm.question, index == items.size - 1, index == 0))
            eachQuestion.add(AnswerItem(faqvm.answer))
            add(eachQuestion)
        }
    }

    private class QuestionItem(
        val question: String,
        val isLast: Boolean,
        val isFirst: Boolean
    ) : Item(), ExpandableItem {
        /**
         * Assigned through setExpandableGroup when this item becomes the header of an
         * ExpandableGroup, which happens before it is bound.
         */
        private lateinit var expandableGroup: ExpandableGroup

        override fun getLayout() = R.layout.item_faq_detail_list_question

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<View>(R.id.topDivider).visibility =
                if (isFirst) View.GONE else View.VISIBLE

            update(viewHolder, isLast)

            viewHolder.containerView.findViewById<TextView>(R.id.questionTextView).text = question
            viewHolder.containerView.findViewById<RelativeLayout>(R.id.layoutQuestion)
                .setOnClickListener {
                    expandableGroup.onToggleExpanded()
                    // Re-applies the icon and divider straight after the toggle so they match the
                    // new expanded state.
                    update(viewHolder, isLast)
                }
        }

        private fun update(viewHolder: GroupieViewHolder, isLast: Boolean) {
            viewHolder.containerView.findViewById<ImageView>(R.id.expandArrowImage)
                .setImageResource(
                    if (expandableGroup.isExpanded)
                        R.drawable.expand_less
                    else
                        R.drawable.expand
                )
            // The bottom divider shows when the group is expanded or when this is the last
            // question. For example, a collapsed middle question hides it, while a collapsed last
            // question keeps it.
            viewHolder.containerView.findViewById<View>(R.id.bottomDivider).visibility =
                if (!expandableGroup.isExpanded && !isLast)
                    View.GONE
                else
                    View.VISIBLE
        }

        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            this.expandableGroup = onToggleListener
        }
    }

    private class AnswerItem(val answer: String) : Item() {
        override fun getLayout() = R.layout.item_faq_detail_list_answer

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.answerTextView).text = answer
        }
    }
}
