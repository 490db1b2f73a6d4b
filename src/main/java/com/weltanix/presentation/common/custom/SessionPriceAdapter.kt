/*
 * Builds a price screen for one selected showtime: a header row with format tags, a horizontal
 * strip of every showtime's hour, a vertical list of ticket prices, then an HTML price-table
 * message. setDataMain fills the outer Groupie adapter from a SessionTimeTicketPrice and an index
 * into its showtimes. It also stores that data in sessionsTickets so later taps can rebuild from
 * it. Each header item owns three nested Groupie adapters, one each for tags, hours and tickets.
 * Tapping an hour finds the matching showtime index, clears the outer adapter and calls
 * setDataMain again, replacing all content instead of updating it in place.
 */
package com.weltanix.presentation.common.custom

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.domain.model.SessionTimeTicketPrice
import com.weltanix.domain.model.ShowtimesTick
import com.weltanix.domain.model.Tickets
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.getStringToDate
import com.weltanix.presentation.common.setHtmlText
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeAttributes
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeVM
import com.weltanix.presentation.scene.cine.cinesessiontimelist.SessionTimePriceVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_cine_session_price.view.*
import kotlinx.android.synthetic.main.item_price_message.view.*
import kotlinx.android.synthetic.main.item_session_price_hour.view.*
import kotlinx.android.synthetic.main.item_session_price_movie_type.view.*
import kotlinx.android.synthetic.main.item_ticket_price.view.*
import java.text.NumberFormat

/**
 * Outer adapter holding at most one SessionTimeViewItem and one MessageItem per setDataMain call,
 * as long as setClear runs before each rebuild.
 */
@SuppressLint("SetTextI18n")
class SessionPriceAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Last data passed to setDataMain; the header date and the hour-tap handler read it back, and
     * the tap handler dereferences it with !!, so it must be set before any hour is tapped.
     */
    var sessionsTickets: SessionTimeTicketPrice? = null

    /**
     * Empties the outer adapter; without it a second setDataMain call would append another header
     * and message below the old ones.
     */
    fun setClear() {
        this.clear()
    }

    /**
     * Precondition: position must be a valid index into sessions.showtimes, or the indexed read
     * throws. Tags come only from the selected showtime, while the hour strip lists every
     * showtime. Ticket prices also come only from the selected showtime.
     */
    fun setDataMain(sessions: SessionTimeTicketPrice, position: Int) {
        this.sessionsTickets = sessions

        val sessionVMs = arrayListOf<SessionTimeVM>()
        val sessionAttributes = arrayListOf<SessionTimeAttributes>()

        // The selected showtime drives the tag icons; each flag counts only when it equals exactly
        // 1.
        var tick = sessions.showtimes[position]

        // The language tag is always first in the list; a null loc becomes 0, which getLocType
        // maps to DUB.
        sessionAttributes.add(getLocType(tick.loc ?: 0))
        if (tick.d3D == 1) sessionAttributes.add(SessionTimeAttributes.D3D)
        if (tick.dbox == 1) sessionAttributes.add(SessionTimeAttributes.DBOX)
        if (tick.prime == 1) sessionAttributes.add(SessionTimeAttributes.PRIME)
        if (tick.xd == 1) sessionAttributes.add(SessionTimeAttributes.XD)
        if (tick.imax == 1) sessionAttributes.add(SessionTimeAttributes.IMAX)
        if (tick.blue == 1) sessionAttributes.add(SessionTimeAttributes.BLUE)
        if (tick.materna == 1) sessionAttributes.add(SessionTimeAttributes.MAT)

        // One SessionTimeVM per showtime, in list order, so a hour's adapter position equals its
        // showtimes index. The label is the first five characters of the time text, e.g.
        // "19:30:00" gives "19:30". A time text shorter than five characters makes substring
        // throw. Every entry is built as not expired and not allowed.
        sessions.showtimes.map{ tick ->
            sessionVMs.add(
                SessionTimeVM(
                    showTimeId = tick.showTimeId ?: "",
                    hour = 0L,
                    sessionHour = tick.time.toString().substring(0, 5),
                    isSessionExpired = false,
                    isTheaterAllow = false,
                    sessionTimeSuggestions = emptyList(),
                    isSessionPrime = tick.prime == 1,
                    priceTableHTML = "",
                    licence = "",
                    avcb = "",
                    licenceDate = "",
                    avcbDate = ""
                )
            )
        }

        // The ticket list is read again from sessionsTickets at the same position, which was just
        // assigned from sessions, so it matches tick.tickets.
        add(
            SessionTimeViewItem(
                SessionTimePriceVM(
                    sessionAttributes,
                    sessionVMs
                ),
                this.sessionsTickets?.showtimes?.get(position)?.tickets ?: emptyList(),
                position
            )
        )

        // Added second, so the price-table message always sits below the header item.
        add(MessageItem(sessions.priceTableHTML.toString()))
    }

    /**
     * Header item for the selected showtime; its three nested adapters are created once per item,
     * and each setDataMain call makes a new item and so new adapters.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    inner class SessionTimeViewItem(
        private val cineSessionRoomVM: SessionTimePriceVM,
        private val tickets: List<Tickets>,
        private val positionSelected: Int
    ) : Item() {

        /**
         * Each nested adapter is cleared and refilled by its own setData on every bind, so
         * rebinding does not duplicate rows.
         */
        private val movieTypeAdapter = MovieTypeAdapter()
        private val sessionAdapter = SessionAdapter()
        private val ticketPriceAdapter = TicketPriceAdapter()

        /**
         * Layout managers are recreated on every bind, so scroll state inside the strips is not
         * kept across rebinds.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.rclviewCineSessionMoviesTypes.adapter = movieTypeAdapter
            viewHolder.containerView.rclviewCineSessionMoviesTypes.layoutManager =
                LinearLayoutManager(
                    this@SessionPriceAdapter.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            movieTypeAdapter.setData(cineSessionRoomVM.sessionTimeAttributes)

            viewHolder.containerView.rclviewCineSessions.adapter = sessionAdapter
            viewHolder.containerView.rclviewCineSessions.layoutManager =
                LinearLayoutManager(
                    this@SessionPriceAdapter.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            sessionAdapter.setData(cineSessionRoomVM.sessionTimeVM, positionSelected)
            // Scrolls the hour strip so the selected hour sits 80 pixels from the start; index 0
            // is already at the start, so no scroll is needed.
            if (positionSelected > 0) {
                (viewHolder.containerView.rclviewCineSessions.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    positionSelected,
                    80
                )
            }

            // The "Preços em" date always comes from the first showtime, not the selected one, so
            // all showtimes are assumed to share that date.
            viewHolder.containerView.txtSessionPriceInDay.text =
                "Preços em ${getStringToDate(this@SessionPriceAdapter.sessionsTickets?.showtimes?.first()?.date.toString())}"

            viewHolder.containerView.rclviewCineSessionsTicket.adapter = ticketPriceAdapter
            viewHolder.containerView.rclviewCineSessionsTicket.layoutManager =
                LinearLayoutManager(
                    this@SessionPriceAdapter.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            // Tickets belong to the selected showtime only, so the price list changes each time
            // another hour is chosen.
            ticketPriceAdapter.setData(tickets)

        }

        override fun getLayout(): Int = R.layout.item_cine_session_price
    }

    /**
     * Renders the price-table text as HTML via setHtmlText; the text is fixed at construction.
     */
    private inner class MessageItem(
        message: String,
    ) : Item() {
        var mes: String = message

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtSessionPriceMessage.setHtmlText(
                mes
            )
        }

        override fun getLayout(): Int = R.layout.item_price_message
    }

    /**
     * Vertical list of ticket rows for one showtime; setData replaces the rows, keeping the input
     * order.
     */
    private inner class TicketPriceAdapter : GroupAdapter<GroupieViewHolder>() {

        fun setData(
            ticketsPrice: List<Tickets>
        ) {
            this.clear()

            ticketsPrice.map {
                this.add(
                    TicketViewItem(
                        it
                    )
                )
            }
        }

        @SuppressLint("SetTextI18n")
        private inner class TicketViewItem(val tickets: Tickets) : Item() {

            var ticketName = ""

            override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                // Uses displayName unless it is null or empty, falling back to name; a null name
                // shows as the text "null".
                ticketName =
                    tickets.displayName?.takeIf { it.isNotEmpty() } ?: run { tickets.name.toString() }

                viewHolder.containerView.txtSessionPriceTicketNameAndPrice.text =
                    "${ticketName}: ${
                        NumberFormat.getCurrencyInstance(getLocale()).format(tickets.total)
                    }"

                // The fee is derived as total minus price. For example, total 25.00 and price
                // 22.00 give "Ingresso R$ 22,00 + Taxa de conveniência R$ 3,00" under a Brazilian
                // locale. A null price throws here through !!.
                viewHolder.containerView.txtSessionPriceTicketPriceAndFee.text =
                    "Ingresso ${NumberFormat.getCurrencyInstance(getLocale())
                        .format(tickets.price!!)
                    } + Taxa de conveniência ${NumberFormat.getCurrencyInstance(getLocale())
                        .format(tickets.total?.let { it - tickets.price!! })}"
            }

            override fun getLayout(): Int = R.layout.item_ticket_price
        }
    }

    /**
     * Horizontal strip of hour labels; posSelected is the adapter position drawn as selected and
     * is also reused as the scratch index in the tap handler.
     */
    private inner class SessionAdapter : GroupAdapter<GroupieViewHolder>() {

        var posSelected = 0

        /**
         * Stores the selection before adding items, so the first bind of each item already sees
         * the right index.
         */
        fun setData(cineSessionVMS: List<SessionTimeVM>, positionSelected: Int) {
            posSelected = positionSelected
            this.clear()
            cineSessionVMS.forEach {
                this.add(SessionViewItem(it))
            }
        }

        @SuppressLint("SetTextI18n")
        private inner class SessionViewItem(val cineSessionVM: SessionTimeVM) : Item() {

            @SuppressLint("ResourceAsColor")
            override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                viewHolder.containerView.txtviewCineSessionHour.text = cineSessionVM.sessionHour

                // The grey background set here is always replaced by the expired or not-expired
                // branch below, which assigns a background in both cases. The empty click listener
                // is likewise replaced by the listener set at the end of bind.
                if (!cineSessionVM.isTheaterAllow) {
                    viewHolder.containerView.txtviewCineSessionHour.background =
                        ContextCompat.getDrawable(
                            this@SessionPriceAdapter.context,
                            R.drawable.shape_button_grey
                        )

                    viewHolder.containerView.txtviewCineSessionHour.setOnClickListener { }
                }

                // Style order matters: expired or normal styling first, then the selected style
                // overrides both for the chosen position.
                if (cineSessionVM.isSessionExpired) {
                    viewHolder.containerView.txtviewCineSessionHour.background =
                        ContextCompat.getDrawable(
                            this@SessionPriceAdapter.context,
                            R.drawable.shape_button_white_grey
                        )

                    viewHolder.containerView.txtviewCineSessionHour.setTextColor(
                        ContextCompat.getColor(
                            this@SessionPriceAdapter.context,
                            R.color.pinkish_grey
                        )
                    )
                } else {
                    viewHolder.containerView.txtviewCineSessionHour.background =
                        ContextCompat.getDrawable(
                            this@SessionPriceAdapter.context,
                            R.drawable.shape_button_white_blood
                        )

                    viewHolder.containerView.txtviewCineSessionHour.setTextColor(
                        ContextCompat.getColor(
                            this@SessionPriceAdapter.context,
                            R.color.blood
                        )
                    )
                }

                // Compares the adapter position with posSelected; this matches a showtimes index
                // because the strip holds one item per showtime in list order.
                if (position == posSelected) {
                    viewHolder.containerView.txtviewCineSessionHour.background =
                        ContextCompat.getDrawable(
                            this@SessionPriceAdapter.context,
                            R.drawable.shape_button_red_white
                        )

                    viewHolder.containerView.txtviewCineSessionHour.setTextColor(
                        ContextCompat.getColor(
                            this@SessionPriceAdapter.context,
                            R.color.white
                        )
                    )
                }

                // Select the showtime whose hour matches the tapped label and rebuild the list
                viewHolder.containerView.txtviewCineSessionHour.setOnClickListener {
                    // Scans every showtime and keeps the last index whose five-character hour
                    // equals the label. With duplicate hours the later one wins. With no match,
                    // posSelected keeps its previous value.
                    for (pos in this@SessionPriceAdapter.sessionsTickets?.showtimes?.indices!!) {
                        if (this@SessionPriceAdapter.sessionsTickets?.showtimes!![pos].time.toString().substring(0,5) == viewHolder.containerView.txtviewCineSessionHour.text) {
                            posSelected = pos
                        }
                    }
                    // The rebuild uses the stored sessionsTickets, so the new header, tags and
                    // tickets all come from the same data with only the index changed.
                    this@SessionPriceAdapter.setClear()
                    this@SessionPriceAdapter.setDataMain(this@SessionPriceAdapter.sessionsTickets!!, posSelected)
                }
            }

            override fun getLayout(): Int = R.layout.item_session_price_hour
        }
    }

    /**
     * Maps the numeric loc code to a language tag: 10 is ORIG, 20 is DUB, 30 is LEG, and any other
     * value, including 0 from a null loc, falls back to DUB.
     */
    fun getLocType(type: Int):SessionTimeAttributes {
        var sessionType: SessionTimeAttributes = SessionTimeAttributes.DUB
        if (type == 10) {
            sessionType = SessionTimeAttributes.ORIG
        } else if (type == 20) {
            sessionType = SessionTimeAttributes.DUB
        } else if (type == 30) {
            sessionType = SessionTimeAttributes.LEG
        }
        return sessionType
    }

    /**
     * Horizontal strip of tag icons, one per attribute in the order setDataMain added them, so the
     * language tag always comes first.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private inner class MovieTypeAdapter : GroupAdapter<GroupieViewHolder>() {
        fun setData(types: List<SessionTimeAttributes>) {
            this.clear()
            types.forEach {
                this.add(
                    MovieTypeViewItem(
                        it
                    )
                )
            }
        }

        private inner class MovieTypeViewItem(val type: SessionTimeAttributes) : Item() {
            override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                viewHolder.itemView.imgviewCineSessionMovieType.apply {
                    // Each listed attribute sets its own drawable. Any other value leaves the
                    // ImageView's current image unchanged, including one left over from a recycled
                    // view.
                    when (type) {
                        SessionTimeAttributes.LEG -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.tag_leg))
                        }
                        SessionTimeAttributes.DUB -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.tag_dub))
                        }
                        SessionTimeAttributes.D3D -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.tag_3_d))
                        }
                        SessionTimeAttributes.PRIME -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.ic_tag_prime))
                        }
                        SessionTimeAttributes.MAT -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.tag_mat))
                        }
                        SessionTimeAttributes.ORIG -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.tag_orig))
                        }
                        SessionTimeAttributes.DBOX -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.d_box))
                        }
                        SessionTimeAttributes.XD -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.xd))
                        }
                        SessionTimeAttributes.BLUE -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.tag_azul))
                        }
                        SessionTimeAttributes.IMAX -> {
                            this.setImageDrawable(this@SessionPriceAdapter.context.getDrawable(R.drawable.ic_tag_imax))
                        }
                        else -> {}
                    }
                }
            }
            override fun getLayout(): Int = R.layout.item_session_price_movie_type
        }
    }
}
