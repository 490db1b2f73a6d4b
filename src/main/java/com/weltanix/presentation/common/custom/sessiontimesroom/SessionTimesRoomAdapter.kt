/*
 * Shows a cinema's session times grouped by room. Each room is one row with a horizontal strip of
 * attribute tags and a four-column grid of hour buttons. A tap on an available hour travels from
 * the hour item through the room's inner session adapter. The room item then wraps it with the
 * cinema id, the room name and the room's attribute flags, and re-emits it on movieSessionClick.
 * DBOX taps, from either the description text or the DBOX tag, all go out on dboxClick. Callers
 * fill the list through setData, and the cinema id it stores is read by every room row when it
 * binds.
 */
package com.weltanix.presentation.common.custom.sessiontimesroom

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.weltanix.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.item_cine_session_hour.view.*
import kotlinx.android.synthetic.main.item_cine_session_movie_type.view.*
import kotlinx.android.synthetic.main.item_cine_session_room.view.*

class SessionTimesRoomAdapter(
    val context: Context,
    val ratingDescription: String?
) : GroupAdapter<GroupieViewHolder>() {

    // Both subjects are private and exposed only as Observables, so outside code can subscribe but
    // cannot emit. Being PublishSubjects, they hand a click only to subscribers that are already
    // attached when it happens.
    private val movieSessionClickSubject = PublishSubject.create<MovieSessionTimeClickParameter>()
    private val dboxClickSubject = PublishSubject.create<Unit>()
    val movieSessionClick: Observable<MovieSessionTimeClickParameter> = movieSessionClickSubject
    val dboxClick: Observable<Unit> = dboxClickSubject
    // Shared by all room rows and read at bind time rather than at construction, so every row uses
    // the id from the latest setData call.
    private var cineId: Int = 0
    // Replaces the whole list: clear() drops the old rooms, then each view model becomes one row
    // in list order. An empty list leaves the adapter empty.
    fun setData(
        cineId: Int = 0,
        cineSessionRoomVMS: List<SessionTimeRoomComboVM>
    ) {
        clear()
        cineSessionRoomVMS.forEach {
            add(SessionTimeViewItem(it))
        }
        // This is assigned after the rows are added. That still works because rows read cineId
        // when they bind, which happens once the list lays out after this call returns.
        this.cineId = cineId
    }

    // A single room row. It owns one tag adapter, one session adapter and the subscription linking
    // the session clicks to the outer subject. All three live as long as the item, not the view
    // holder.
    inner class SessionTimeViewItem(
        private val cineSessionRoomVM: SessionTimeRoomComboVM
    ) : Item() {

        /**
         * These adapters are created once per room item and are re-attached to whichever recycled
         * RecyclerViews the row is bound into.
         */
        private val movieTypeAdapter = MovieTypeAdapter()
        private val sessionAdapter = SessionAdapter()
        /**
         * Holds the current link from sessionAdapter clicks to movieSessionClickSubject, so a
         * later bind can drop it before making a new one.
         */
        private var sessionClickDisposable: Disposable? = null

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtviewCineSessionRoom.text = context.getString(
                R.string.cine_movies_room_x,
                cineSessionRoomVM.name.toString()
            )
            // A fresh layout manager is made on each bind because a RecyclerView holds one manager
            // at a time and the views may come from another row.
            viewHolder.containerView.rclviewCineSessionMoviesTypes.adapter = movieTypeAdapter
            viewHolder.containerView.rclviewCineSessionMoviesTypes.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            movieTypeAdapter.setData(cineSessionRoomVM.attributes)

            viewHolder.containerView.rclviewCineSessions.adapter = sessionAdapter
            // Four hour buttons per grid row, so for example six sessions show as a row of four
            // followed by a row of two.
            viewHolder.containerView.rclviewCineSessions.layoutManager = GridLayoutManager(context, 4)
            // The room name and the cinema id are passed down so each hour item can choose between
            // emitting directly and showing the venue dialog.
            sessionAdapter.setData(cineSessionRoomVM.sessions,cineSessionRoomVM.name,cineId)
            // This is one of two sources of dboxClick. The other is the DBOX tag image in
            // MovieTypeViewItem.
            viewHolder.containerView.txtViewDboxDescription.setOnClickListener {
                dboxClickSubject.onNext(Unit)
            }
            // Without disposing first, each rebind of the same item would add another subscriber
            // to sessionAdapter, and one tap would be emitted once per bind.
            sessionClickDisposable?.dispose()
            sessionClickDisposable = sessionAdapter.onMovieSessionSelected
                .map {
                    // The flags come from the room's attribute list. For example, attributes [DUB,
                    // D3D] give is3D true, isXD false and hibrida false.
                    MovieSessionTimeClickParameter(
                        sessionTimeVM = it,
                        cineId = cineId,
                        is3D = cineSessionRoomVM.attributes.contains(SessionTimeAttributes.D3D),
                        isXD = cineSessionRoomVM.attributes.contains(SessionTimeAttributes.XD),
                        ratingDescription = ratingDescription,
                        cineRoom = cineSessionRoomVM.name,
                        hibrida = cineSessionRoomVM.attributes.contains(SessionTimeAttributes.HIBRIDA)
                    )
                }
                .subscribe { movieSessionClickSubject.onNext(it) }
            // The description is hidden first because view holders are recycled. Only a room with
            // DBOX among its attributes makes it visible again below.
            viewHolder.containerView.txtViewDboxDescription.visibility = View.GONE
            cineSessionRoomVM.attributes.forEach {
                when (it) {
                    SessionTimeAttributes.DBOX -> {
                        with(context) {
                            // The span bounds are found by searching the description string
                            // resource for the literal phrase, so the underline and color cover
                            // exactly that phrase.
                            val indexPoint    = getString(R.string.seat_dbox_description_label).indexOf("Saiba mais.")
                            val endPoint      = indexPoint + "Saiba mais.".length
                            val dboxSS = SpannableString(getString(R.string.seat_dbox_description_label))
                            // Underline and color share the same start and end, so the phrase
                            // looks like a link. The whole text view is what handles the click,
                            // set earlier in this bind.
                            dboxSS.setSpan(
                                UnderlineSpan(),
                                indexPoint,
                                endPoint,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            dboxSS.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.rouge
                                    )
                                ),
                                indexPoint,
                                endPoint,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            viewHolder.containerView.txtViewDboxDescription.text = dboxSS
                            viewHolder.containerView.txtViewDboxDescription.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
        }


        /**
         * The row layout holds the room title, the tag list, the hour grid and the DBOX
         * description.
         */
        override fun getLayout(): Int = R.layout.item_cine_session_room

        /**
         * Fills the horizontal tag strip. Each attribute becomes one image item in the order the
         * room lists them.
         */
        private inner class MovieTypeAdapter : GroupAdapter<GroupieViewHolder>() {
            /**
             * Clears before adding, so binding the same room twice does not duplicate its tags.
             */
            fun setData(types: List<SessionTimeAttributes>) {
                clear()
                types.forEach {
                    add(MovieTypeViewItem(it))
                }
            }

            private inner class MovieTypeViewItem(
                val type: SessionTimeAttributes
            ) : Item() {
                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    // The listener is cleared first because a recycled view may still carry the
                    // DBOX click handler from an earlier bind. Only the DBOX branch sets a new
                    // one.
                    viewHolder.itemView.imgviewCineSessionMovieType.setOnClickListener(null)
                    with(type) {
                        when (this) {
                            // Each attribute maps to a fixed drawable. Attributes not listed here,
                            // such as HIBRIDA, show no image.
                            SessionTimeAttributes.DUB -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.tag_dub
                                )
                            )
                            SessionTimeAttributes.LEG -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.tag_leg
                                )
                            )
                            SessionTimeAttributes.ORIG -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.tag_orig
                                )
                            )
                            SessionTimeAttributes.D3D -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.tag_3_d
                                )
                            )
                            SessionTimeAttributes.IMAX -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.ic_tag_imax
                                )
                            )
                            SessionTimeAttributes.XD -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.xd
                                )
                            )
                            SessionTimeAttributes.BLUE-> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.tag_azul
                                )
                            )
                            SessionTimeAttributes.PRIME -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.ic_tag_prime
                                )
                            )
                            SessionTimeAttributes.MAT -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.tag_mat
                                )
                            )
                            // The qualified context refers to the outer adapter's Context, because
                            // inside apply an unqualified context would resolve to the ImageView's
                            // own.
                            SessionTimeAttributes.DBOX -> viewHolder.itemView.imgviewCineSessionMovieType.apply {
                                setImageDrawable(
                                    this@SessionTimesRoomAdapter.context.getDrawable(
                                        R.drawable.d_box
                                    )
                                )
                                setOnClickListener {
                                    dboxClickSubject.onNext(Unit)
                                }
                            }
                            else -> viewHolder.itemView.imgviewCineSessionMovieType.setImageDrawable(null)
                        }
                    }
                }

                override fun getLayout(): Int = R.layout.item_cine_session_movie_type

            }
        }

        /**
         * Fills the hour grid for one room and exposes the taps on an available session as
         * onMovieSessionSelected. The room item subscribes to this in bind.
         */
        private inner class SessionAdapter : GroupAdapter<GroupieViewHolder>() {
            /**
             * Each session item gets its own copy of the room name and cinema id, captured when
             * setData runs.
             */
            fun setData(cineSessionVMS: List<SessionTimeVM>, roomName: Int, cineId: Int) {
                clear()
                cineSessionVMS.forEach {
                    add(SessionViewItem(it, roomName, cineId))
                }
            }

            /**
             * One instance exists per SessionAdapter. Each hour item and each dialog it opens call
             * onNext on it directly.
             */
            private val onMovieSessionSelectedSubject = PublishSubject.create<SessionTimeVM>()
            private val onSessionOneSeatSoldSubject = PublishSubject.create<Unit>()

            val onMovieSessionSelected: Observable<SessionTimeVM> = onMovieSessionSelectedSubject
            val onSessionOneSeatSold: Observable<SessionTimeVM> = onMovieSessionSelectedSubject

            /**
             * A single hour button. Its color and click behaviour depend on whether the session
             * has expired and whether the theater allows it.
             */
            private inner class SessionViewItem(
                val cineSessionVM: SessionTimeVM,
                val roomName: Int,
                val cineId: Int,
                ) : Item() {

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    viewHolder.containerView.txtviewCineSessionHour.text = cineSessionVM.sessionHour

                    // Sessions the theater does not allow get the grey shape and a listener that
                    // does nothing. If such a session has also expired, the block below overrides
                    // this styling.
                    if (!cineSessionVM.isTheaterAllow) {
                        viewHolder.containerView.txtviewCineSessionHour.background =
                            ContextCompat.getDrawable(context, R.drawable.shape_button_grey)
                        viewHolder.containerView.txtviewCineSessionHour.setOnClickListener { }

                    }
                    // Expired sessions get the white-grey shape and pinkish-grey text and any
                    // earlier click listener is cleared.
                    if (cineSessionVM.isSessionExpired) {
                        viewHolder.containerView.txtviewCineSessionHour.apply {
                            background =
                                ContextCompat.getDrawable(
                                    this@SessionTimesRoomAdapter.context,
                                    R.drawable.shape_button_white_grey
                                )
                            setTextColor(ContextCompat.getColor(this@SessionTimesRoomAdapter.context, R.color.pinkish_grey))
                            setOnClickListener(null)
                        }
                    } else if (cineSessionVM.isTheaterAllow) {
                        // Only sessions that are not expired and are allowed reach this branch.
                        // They get the red-bordered shape, red text and a real click handler.
                        viewHolder.containerView.txtviewCineSessionHour.apply {
                            background =
                                ContextCompat.getDrawable(
                                    this@SessionTimesRoomAdapter.context,
                                    R.drawable.shape_button_white_red
                                )
                            setTextColor(ContextCompat.getColor(this@SessionTimesRoomAdapter.context, R.color.rouge))
                            setOnClickListener {
                                // Cinema 716 is split between two venues; rooms above 8 are in the shopping mall
                                when (cineId) {
                                    716 -> {
                                        when {
                                            roomName > 8 -> {
                                                showDialogAricanduva("aricanduva")
                                            }
                                            else -> {
                                                showDialogAricanduva("interlar")
                                            }
                                        }
                                    }
                                    else -> {
                                        // For any other cinema, a tap emits the session at once.
                                        // It reaches movieSessionClick after the room item maps
                                        // it.
                                        onMovieSessionSelectedSubject.onNext(cineSessionVM)
                                    }
                                }

                            }

                        }
                    }
                }

                /**
                 * Builds and shows a dialog that names the venue of the tapped session. The
                 * session is emitted only if the user confirms with OK.
                 */
                fun showDialogAricanduva(whichAricanduva: String) {
                    Dialog(context).apply {
                        // This must run before setContentView, because window features cannot be
                        // requested once the content is set.
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(true)
                        setContentView(R.layout.dialog_aricanduva_movies)
                        // These views are looked up in the dialog's own content, so the ids must
                        // exist in dialog_aricanduva_movies.
                        val bntOk = findViewById<Button>(R.id.btnDiologAriOk)
                        val txtViewChoiceOtherSession =
                            findViewById<TextView>(R.id.txtDiologAriChoiceOther)
                        val txtViewWheresSession =
                            findViewById<TextView>(R.id.txtDiologAriWheresSession)
                        val txtViewRoomsReference = findViewById<TextView>(R.id.txtDiologAriRooms)
                        // The builder receives the single styled sentence from whichever branch
                        // runs, and is then set as the venue text.
                        val builder = SpannableStringBuilder()
                        val textToBoldV1 = ""
                        val boldSpannable = SpannableString(textToBoldV1)
                        val bold = StyleSpan(Typeface.BOLD)


                        // The two branches differ only in the venue sentence and the room-list
                        // hint. Both hard-code their strings instead of reading resources.
                        if (whichAricanduva == "aricanduva") {
                            val textToBoldV2 =
                                "Essa sessão acontecerá no cinema SHOPPING ARICANDUVA"
                            val boldSpannable2 = SpannableString(textToBoldV2)
                            txtViewRoomsReference.setText("Para escolher uma sessão no Interlar Aricanduva, selecione as sessões que ocorrem nas\n" +
                                    "salas 1, 2, 3, 4, 5, 6, 7 e 8.")
                            // The color span and the bold span both cover offset 33 to the end of
                            // the string, so that tail is red and bold while the start stays
                            // plain.
                            boldSpannable2.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this@SessionTimesRoomAdapter.context,
                                        R.color.rouge
                                    )
                                ),
                                33,
                                boldSpannable2.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            boldSpannable2.setSpan(
                                bold,
                                33,
                                boldSpannable2.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            builder.append(boldSpannable2)
                        } else {
                            val textToBoldV2 =
                                "Essa sessão acontecerá no cinema INTERLAR ARICANDUVA"
                            val boldSpannable2 = SpannableString(textToBoldV2)
                            txtViewRoomsReference.setText("Para escolher uma sessão no shopping Aricanduva, selecione as sessões que ocorrem nas\n" +
                                    "salas 9, 10, 11, 12 e 13.")
                            boldSpannable2.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this@SessionTimesRoomAdapter.context,
                                        R.color.rouge
                                    )
                                ),
                                33,
                                boldSpannable2.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            boldSpannable2.setSpan(
                                bold,
                                33,
                                boldSpannable2.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            builder.append(boldSpannable2)
                        }
                        // BufferType.SPANNABLE keeps the color and bold spans when the text is
                        // stored in the view.
                        txtViewWheresSession.setText(builder, TextView.BufferType.SPANNABLE)
                        // Confirming emits the tapped session through the same subject as a direct
                        // tap, then closes the dialog.
                        bntOk.setOnClickListener {
                            onMovieSessionSelectedSubject.onNext(cineSessionVM)
                            dismiss()
                        }
                        // This path only dismisses, so no session is emitted and the user stays on
                        // the list.
                        txtViewChoiceOtherSession.setOnClickListener {
                            dismiss()
                        }
                        // Widening the window to full width with wrapped height must come after
                        // setContentView and before show for the dialog to appear at that size.
                        val mWindow = window
                        mWindow!!.setLayout(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        show()
                    }
                }

                /**
                 * The hour layout holds the single text view that serves as the session button.
                 */
                override fun getLayout(): Int = R.layout.item_cine_session_hour

            }

        }
    }
}
