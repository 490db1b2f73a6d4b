/*
 * Binds grouped free-ticket data to RecyclerView rows, one row per map entry. onBindViewHolder
 * takes the key and the ticket list at the same position from the map's key and value sequences.
 * It writes the key as a month-year date and the ticket count, then styles the status line and
 * expiration text from one ticket's status code. Each ViewHolder forwards its clicks to the
 * listener set through setClickListener.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.common.dateFromShortStringClub
import com.weltanix.presentation.common.dateFromShortStringClubMonthYear
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.FidelityBenefitsFreeTicketsVM

class ClubBenefitsTicketsAdapter(private val context: Context, private val mData: Map<String, List<FidelityBenefitsFreeTicketsVM>>) :
    RecyclerView.Adapter<ClubBenefitsTicketsAdapter.ViewHolder>() {

    private val mInflater = LayoutInflater.from(context)
    /**
     * Stays null until setClickListener is called. While it is null, row clicks do nothing.
     */
    private var mClickListener: ItemClickListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_club_ticket_info, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the view and textview in each row
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Keys and values are copied out in the map's iteration order, so the same index in both
        // refers to the same entry. For the LinkedHashMap that groupBy builds, that order is
        // first-seen order.
        val list = ArrayList(mData.keys)
        val listSize = ArrayList(mData.values).get(position).size

        val orderedList = ArrayList(mData.values).get(position)

        // Holders are reused across rows, so the message is hidden first. It is shown again only
        // when the bound ticket has a non-empty message.
        holder.itemView.findViewById<TextView>(R.id.txtClubTicketMessage).visibility = View.GONE

        // x and y equal position on every row, so position - x and position - y index element
        // 0.
        val x = when (position) {
            0 -> {0}
            1 -> { 1}
            2 -> { 2 }
            3 -> { 3}
            4 -> { 4}
            5 -> { 5 }
            6 -> { 6}
            7 -> { 7}
            8 -> { 8 }
            9 -> { 9}
            10 -> { 10}
            11 -> {11 }
            12 -> { 12}
            else -> position
        }

        val y = when (position) {
            0 -> {0}
            1 -> { 1}
            2 -> { 2 }
            3 -> { 3}
            4 -> { 4}
            5 -> { 5 }
            6 -> { 6}
            7 -> { 7}
            8 -> { 8 }
            9 -> { 9}
            10 -> { 10}
            11 -> {11 }
            12 -> { 12}
            else -> position
        }

        // Row header: the group key, passed to dateFromShortStringClubMonthYear as a date string.
        holder.itemView.findViewById<TextView>(R.id.clubTicketsDate).text =
            dateFromShortStringClubMonthYear(list[position].toString())

        // Groups of two or more tickets use the plural label and the "two" drawables.
        // Single-ticket groups use the singular label and the "one" drawables.
        if (listSize > 1) {

            holder.itemView.findViewById<TextView>(R.id.clubTicketStatus).text = "$listSize ingressos"

                // From row 1 on, the index is position - (position - 1), so row 0 reads element 0
                // and every later row reads element 1. For example, row 4 gives 4 - 3 = 1. The
                // group has at least two tickets here, so index 1 exists. Status 1 gets the red
                // drawable and dot_red text. Status 2 gets green and status 3 gets gray, both with
                // purplish_grey text. Any other code sets no drawable, colour or expiration text.
                when (orderedList[position - (if (position >= 1) position - 1 else 0)].status) {
                    1 -> {
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_club_tickets_red_two, 0, 0, 0)
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setTextColor(context.resources.getColor(R.color.dot_red))
                        holder.itemView.findViewById<TextView>(R.id.clubTicketExpirationDate).text =
                            "V\u00E1lido at\u00E9 ${dateFromShortStringClub(orderedList[position - (if (position >= 1) position - 1 else 0)].expirationDate)}"
                        // In a multi-ticket group, the message is shown only when the status is 1.
                        if (!orderedList[position - (if (position >= 1) position - 1 else 0)].ticketMessage.isNullOrEmpty()) {
                            holder.itemView.findViewById<TextView>(R.id.txtClubTicketMessage).visibility = View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.txtClubTicketMessage).text =
                                orderedList[position - (if (position >= 1) position - 1 else 0)].ticketMessage}
                    }
                    2 -> {
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_club_tickets_green_two, 0, 0, 0)
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setTextColor(context.resources.getColor(R.color.purplish_grey))
                        holder.itemView.findViewById<TextView>(R.id.clubTicketExpirationDate).text =
                            "V\u00E1lido at\u00E9 ${dateFromShortStringClub(orderedList[position - (if (position >= 1) position - 1 else 0)].expirationDate)}"
                    }
                    3 -> {
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_club_tickets_gray_two, 0, 0, 0)
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setTextColor(context.resources.getColor(R.color.purplish_grey))
                        holder.itemView.findViewById<TextView>(R.id.clubTicketExpirationDate).text =
                            "Expirado em ${dateFromShortStringClub(orderedList[position - (if (position >= 1) position - 1 else 0)].expirationDate)}"
                    }
                }

        }
        else {

            holder.itemView.findViewById<TextView>(R.id.clubTicketStatus).text = "$listSize ingresso"

            // A single ticket's message is shown whatever its status is.
            if (!orderedList[position - x].ticketMessage.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.txtClubTicketMessage).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txtClubTicketMessage).text =
                    orderedList[position - x].ticketMessage}


                // Uses the same status-to-colour mapping as the multi-ticket branch, but with the
                // "one" drawables and no text colour.
                when (orderedList[position - y].status) {
                    1 -> {
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_club_tickets_red_one, 0, 0, 0)
                        holder.itemView.findViewById<TextView>(R.id.clubTicketExpirationDate).text =
                            "V\u00E1lido at\u00E9 ${dateFromShortStringClub(orderedList[position - y].expirationDate)}"
                    }
                    2 -> {
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_club_tickets_green_one, 0, 0, 0)
                        holder.itemView.findViewById<TextView>(R.id.clubTicketExpirationDate).text =
                            "V\u00E1lido at\u00E9 ${dateFromShortStringClub(orderedList[position - y].expirationDate)}"
                    }
                    3 -> {
                        holder.itemView.findViewById<TextView>(R.id.clubTicketStatus)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_club_tickets_gray_one, 0, 0, 0)
                        holder.itemView.findViewById<TextView>(R.id.clubTicketExpirationDate).text =
                            "Expirado em ${dateFromShortStringClub(orderedList[position - y].expirationDate)}"
                    }
                }

        }

    }

    // total number of rows
    override fun getItemCount(): Int = mData.size

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * The whole row is clickable, and the holder acts as its own listener.
         */
        init {
            itemView.setOnClickListener(this)

        }

        /**
         * adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to a
         * position, and that value is passed on unchanged.
         */
        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, adapterPosition)
        }
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        // Passing null turns row clicks off again.
        this.mClickListener = itemClickListener
    }

    // called when a row is clicked
    interface ItemClickListener {
        /**
         * position is the adapter position, which is also the index into the map's entries.
         */
        fun onItemClick(view: View, position: Int)
    }
}
