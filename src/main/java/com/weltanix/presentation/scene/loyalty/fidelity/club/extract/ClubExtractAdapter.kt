/*
 * Binds transaction rows into a vertical timeline, where each row draws a circle with a line above
 * and below it, a description, a value coloured by operation id, a day label and an image loaded
 * with Glide. A month header is shown only on the first row of each month, and the lines and
 * circle are turned white where the timeline should stop. userModalList is read by both binding
 * and getItemCount, so setNewList is the one place that changes what is shown.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.domain.utility.stringToDateTimeDayAndMonth
import com.weltanix.domain.utility.stringToDateTimeMonthAndYear
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.TransactionVM

class ClubExtractAdapter(private var userModalList: ArrayList<TransactionVM>, private val context: Context) : RecyclerView.Adapter<ClubExtractAdapter.ViewHolder>() {

    /**
     * Month-and-year labels already bound. Cleared when the list is replaced.
     */
    val mouths: ArrayList<String> = ArrayList()

    /**
     * The caller's list is kept as is, not copied. notifyDataSetChanged rebinds every visible row,
     * so month headers and line colours are worked out again for the new list.
     */
    fun setNewList(newList: ArrayList<TransactionVM>) {
        this.userModalList = newList
        mouths.clear()
        notifyDataSetChanged()
    }

    /**
     * Passing parent with attachToRoot false gives the row its layout params, while RecyclerView
     * does the attaching itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_extract, parent, false)
            )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vm = userModalList[position]
        // A recycled holder may keep another row's white lines and circle, so they start from the
        // layout's colours.
        holder.viewLineUp.setBackgroundColor(ContextCompat.getColor(context, R.color.separator_grey))
        holder.viewLineDown.setBackgroundColor(ContextCompat.getColor(context, R.color.separator_grey))
        holder.viewCircle.setBackgroundColor(ContextCompat.getColor(context, R.color.greyish_grey))
        // This holds whenever isLast is true, whatever isFirst is. The last row then hides its
        // lower line and circle, so the timeline ends there.
        if ((!vm.isFirst && vm.isLast) || (vm.isFirst && vm.isLast)) {
            holder.viewLineDown.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            holder.viewCircle.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // Middle rows get a white circle. A first row that is not also last keeps the grey circle
        // set above.
        if (!vm.isFirst && !vm.isLast) {
            holder.viewCircle.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        }

        holder.txtExtractTitle.text = vm.description

        // Operation ids 1 and 6 colour the value green and id 2 red. Other ids keep the layout's
        // black, set first because a recycled holder may still show another row's colour.
        holder.txtExtractValue.setTextColor(ContextCompat.getColor(context, R.color.black))
        if (vm.operationId == 1 || vm.operationId == 6) {
            holder.txtExtractValue.setTextColor(ContextCompat.getColor(context!!, R.color.club_extract_green))
        }

        if (vm.operationId == 2) {
            holder.txtExtractValue.setTextColor(ContextCompat.getColor(context!!, R.color.club_extract_red))
        }

        holder.txtExtractValue.text = vm.value

        // Any dots are stripped from the formatted day-and-month text.
        holder.txtDateDayMonth.text = vm.transactionDate.stringToDateTimeDayAndMonth().replace(".", "")

        // The month header appears only on the first row of the list that carries its label.
        if (userModalList.indexOfFirst { it.transactionDate.stringToDateTimeMonthAndYear().capitalize() == vm.transactionDate.stringToDateTimeMonthAndYear().capitalize() } == position) {
            // For example, rows labelled A, A, B show a header at positions 0 and 2 and hide it at
            // 1. indexOfFirst scans the list on every bind, so the cost grows with the list's
            // length.
            holder.txtMonth.text = vm.transactionDate.stringToDateTimeMonthAndYear().capitalize()
            holder.txtMonth.visibility = View.VISIBLE
            // A header row whitens its upper line, so the timeline seems to start again at each
            // month.
            holder.viewLineUp.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        } else                                                  {
            // GONE rather than INVISIBLE collapses the header's space on rows inside a month.
            holder.txtMonth.visibility = View.GONE
        }

        // A label is added on every bind, so a row that is rebound adds its label again.
        mouths.add(vm.transactionDate.stringToDateTimeMonthAndYear().capitalize())

        // This goes by position rather than the isLast flag, so the final row of the current list
        // ends the timeline even if its flag is unset. With 3 items it applies at position 2.
        if(position == itemCount -1 ) {
            holder.viewLineDown.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.viewCircle.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // On a load failure the square drawable is shown. The request is tied to the adapter's
        // context.
        Glide.with(context)
                .load(vm.imageUrl)
                .error(R.drawable.square)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .into(holder.ivExtract)
    }

    override fun getItemCount(): Int = userModalList.size

   /**
    * The views are looked up once per inflated row, so binding does not repeat findViewById.
    */
   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivExtract: ImageView = itemView.findViewById(R.id.ivExtract)
        val viewLineUp: View = itemView.findViewById(R.id.viewLineUp)
        val viewLineDown: View = itemView.findViewById(R.id.viewLineDown)
        val viewCircle: View = itemView.findViewById(R.id.viewCircle)
        val txtExtractTitle: TextView = itemView.findViewById(R.id.txtExtractTitle)
        val txtMonth: TextView = itemView.findViewById(R.id.txtMonth)
        val txtExtractValue: TextView = itemView.findViewById(R.id.txtExtractValue)
        val txtDateDayMonth: TextView = itemView.findViewById(R.id.txtDateDayMonth)
    }
}
