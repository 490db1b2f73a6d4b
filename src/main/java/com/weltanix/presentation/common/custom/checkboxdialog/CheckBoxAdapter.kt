/*
 * A RecyclerView adapter that lists checkbox rows. Each item pairs a label object, displayed
 * through toString, with its checked flag. Each bound holder writes toggles back into the
 * adapter's own list by position, so that list always holds the current state. getSelectedIndexes
 * reads that state back.
 */
package com.weltanix.presentation.common.custom.checkboxdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.common.setColors

import kotlinx.android.extensions.LayoutContainer

class CheckBoxAdapter(
    private var items: MutableList<Pair<Any, Boolean>>,
    private val context: Context?
) : RecyclerView.Adapter<CheckBoxAdapter.CheckBoxItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxItemViewHolder =
        CheckBoxItemViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.checkbox_list_item,
                parent,
                false
            ), context
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CheckBoxItemViewHolder, position: Int) {
        // Passes the adapter's list itself so the checkbox listener can update it in place.
        holder.bind(items[position], items)
    }

    fun setData(items: List<Pair<Any, Boolean>>) {
        // Copies into a new mutable list and redraws every row. Holders write into whichever list
        // they were last bound with.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Keeps the indexes whose flag is true: for [(A,true),(B,false),(C,true)] this gives [0, 2].
     */
    fun getSelectedIndexes(): List<Int> = items.withIndex().map { x -> Pair(x.index, x.value.second) }
        .filter { x -> x.second }.map { x -> x.first }

    /**
     * Returns the live list with every item, checked or not, not just the selected ones.
     */
    fun getSelectedItems(): MutableList<Pair<Any, Boolean>> = items


    class CheckBoxItemViewHolder(itemView: View, context: Context?) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        var context: Context? = context
        override val containerView: View = itemView

        init {
            context?.let {
                // The check colors are set once, when the holder is created, and are skipped when
                // no context was given.
                itemView.findViewById<AppCompatCheckBox>(R.id.checkItemCheckBox)?.setColors(it, R.color.rouge, R.color.checkbox_grey)
            }
        }

        fun bind(item: Pair<Any, Boolean>, items: MutableList<Pair<Any, Boolean>>) {
            containerView.findViewById<AppCompatCheckBox>(R.id.checkItemCheckBox).text = item.first.toString()
            // Drop the listener of a previous binding so restoring the state doesn't write into the list
            containerView.findViewById<AppCompatCheckBox>(R.id.checkItemCheckBox).setOnCheckedChangeListener(null)
            containerView.findViewById<AppCompatCheckBox>(R.id.checkItemCheckBox).isChecked = item.second


            containerView.findViewById<AppCompatCheckBox>(R.id.checkItemCheckBox)
                .setOnCheckedChangeListener { _, isChecked ->
                    items[adapterPosition] = Pair(item.first, isChecked)
                }
        }
    }
}
