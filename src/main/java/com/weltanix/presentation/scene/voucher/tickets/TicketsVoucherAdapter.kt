/*
 * Shows a movie ticket voucher as a list with a header card for the film and session, a card
 * listing each ticket's seat and a generated barcode, an optional cancel row and a footer. setData
 * rebuilds every row from a VoucherVM and stores the isPrime flag, which each item reads only when
 * it binds to switch to an alternate color scheme. The validate control and the cancel row push
 * clicks into two PublishSubjects exposed as Observables; each item keeps its click subscription
 * in its own disposables and disposes it on unbind. The header item writes cineName, which the
 * cancel row reads, so the header must be bound first. The ticket list can be swiped only inside a
 * time window around the session and only while the voucher is not yet redeemed.
 */
package com.weltanix.presentation.scene.voucher.tickets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.BuildConfig
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.dpToPixel
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.common.custom.SwipeRevealLayout
import com.weltanix.presentation.scene.voucher.tickets.VoucherTicketTypeVM.*
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.item_tickets_voucher_bottom.*
import kotlinx.android.synthetic.main.item_tickets_voucher_top.*
import kotlinx.android.synthetic.main.item_voucher_order_cancel.*
import kotlinx.android.synthetic.main.item_voucher_tickets_list.*

import org.joda.time.DateTime
import org.joda.time.Interval

class TicketsVoucherAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>() {

  /**
   * Shared by every item and read at bind time, so a later setData call with a different value
   * only shows once rows are rebound.
   */
  private var isPrime: Boolean = false

  /**
   * Private subjects that only this adapter emits into; the public getters expose them read-only
   * as Observables.
   */
  private val onOrderCancelClick = PublishSubject.create<Unit>()
  val onOrderCancelClicked: Observable<Unit> get() = onOrderCancelClick

  private val onValidateTickets = PublishSubject.create<Unit>()
  val onTicketsValidated: Observable<Unit> get() = onValidateTickets

  /**
   * Clears and re-adds all rows, so calling it twice never duplicates rows. isPrime is assigned
   * before the rows are added so their first bind already sees it.
   */
  fun setData(voucher: VoucherVM, isPrime : Boolean = false) {
    this.isPrime = isPrime
    clear()
    add(VoucherTopItem(voucher))
    // isValidated is true only for REDEEMED vouchers; it controls both the swipe lock and the
    // shaded ticket look.
    add(VoucherBottomItem(voucher.tickets, voucher.status == VoucherStatusVM.REDEEMED,voucher.sessionDate, voucher.ticketValidationTime))
    // The cancel row exists only while the voucher is TO_REDEEM; for other statuses the list is
    // header, tickets, footer.
    if (voucher.status == VoucherStatusVM.TO_REDEEM) {
      add(OrderCancelItem(voucher.cancelAllowed))
    }
    add(FooterItem())
  }

  private class FooterItem : Item() {
    override fun getLayout() = R.layout.footer

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }
  }

  /**
   * Inner so it can read context and isPrime and write the outer cineName.
   */
  private inner class VoucherTopItem(private val voucher: VoucherVM) : Item() {

    override fun getLayout() = R.layout.item_tickets_voucher_top

    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

      GlideApp
        .with(context)
        .load(voucher.movieBannerURL)
        .placeholder(R.drawable.ic_default_horizontal)
        .transition(DrawableTransitionOptions.with(transitionFactory))
        .into(viewHolder.imageViewMovieBanner)

      val whiteColor = ContextCompat.getColor(context, R.color.white)

      GlideApp
        .with(context)
        .load(voucher.ratingImageUrl)
        .transition(DrawableTransitionOptions.with(transitionFactory))
        .centerCrop()
        .into(viewHolder.imageViewMovieClassification)

      viewHolder.textViewMovieTitle.text = voucher.movieTitle
      viewHolder.textViewLocalizationType.text = voucher.localizationType

      // Precedence: IMAX beats the isBlue label, which beats the session type suffix, and "3D" is
      // checked before the other suffix. Example: a 3D IMAX session yields localizationType + " /
      // IMAX".
      var typeLabel = voucher.localizationType + when {
        voucher.sessionType.contains("3D")                 -> " / 3D "
        voucher.sessionType.contains("Cine Materna")       -> " / Cine Materna"
        else                                               -> ""
      }

      if (voucher.isBlue) {
        typeLabel = voucher.localizationType + " / Ingresso Azul"
      }

      if (voucher.isImax) {
        typeLabel = voucher.localizationType + " / IMAX"
      }

      // Overwrites the plain text set above with the composed label.
      viewHolder.textViewLocalizationType.text = typeLabel

      // Must run before OrderCancelItem.bind, which reads this lateinit field and would throw if
      // it were still unset.
      cineName = voucher.cineName

      viewHolder.textViewCine.text = cineName
      viewHolder.textViewCineAddress.text = voucher.theaterAddress
      viewHolder.textViewCineRoom.text = "%02d".format(voucher.roomNumber)
      // sessionDateString must be at least 14 characters: characters 0–7 become the date,
      // character 8 is skipped and characters 9–13 become the time; a shorter string makes
      // substring throw.
      viewHolder.textViewMovieDate.text = voucher.sessionDateString.substring(0, 8)
      viewHolder.textViewMovieTime.text = voucher.sessionDateString.substring(9, 14)

      if (voucher.ratingDescription.isNullOrEmpty().not()) {
        viewHolder.llRatingMessageOrderDetailDetail.visibility = View.VISIBLE
        // The patterns are literal backslash-n text, not newlines. A literal "\n\n(" becomes " ("
        // first, then any other literal "\n\n" becomes one real line break, so "A\n\n(B)" shows as
        // "A (B)".
        val msg = voucher.ratingDescription.orEmpty().replace("\\n\\n(", " (").replace("\\n\\n", "\n")
        // Leading spaces leave room for the rating icon span
        val rating = "      $msg"
        val builder = SpannableStringBuilder(rating)
        // Pixel size from a dimension resource, used for both sides of the square icon bounds.
        val img = context.resources.getDimension(R.dimen.dimen_22_sp).toInt()

        var ratingImage = context.resources.getDrawable(R.drawable.ic_clas_18, null)
        if (voucher.rating == MovieAgeRatingVM.AC_EIGHTEEN) {
          ratingImage = context.resources.getDrawable(R.drawable.ic_clas_al_18, null)
        }

        ratingImage.setBounds(0, 0, img, img)

        val imageSpan = ImageSpan(ratingImage, ImageSpan.ALIGN_BOTTOM)
        // Covers the first three of the six leading spaces, so those characters are drawn as the
        // icon.
        builder.setSpan(imageSpan, 0, 0 + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // These bold ranges are fixed character positions in rating, whose length is
        // msg.length + 6. setSpan throws if a range passes the end or starts after it ends, so
        // each span is set only when its range fits.
        if (34 + 3 <= rating.length) {
          builder.setSpan(StyleSpan(Typeface.BOLD), 28 + 3, 34 + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The range starts at 233 and ends at msg.length + 5, one before the end of rating; it is
        // set only when the start does not pass the end.
        if (230 + 3 <= msg.length + 5) {
          builder.setSpan(StyleSpan(Typeface.BOLD), 230 + 3, msg.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        viewHolder.txtRatingMessageOrderDetailDetail.text = builder
      }

      if (voucher.divisionAlertMessage.isNullOrEmpty().not()) {
        viewHolder.layoutSeatDivision.visibility = View.VISIBLE
        viewHolder.txtDivisionMessage.text = voucher.divisionAlertMessage
        viewHolder.txtDivisionCine.text = voucher.divisionAlertMessageAdditional
      }

      // Runs after the texts are set and recolors them; the division block is restyled only when
      // it was made visible above.
      if (isPrime) {
        setPrime(viewHolder)
        if (voucher.divisionAlertMessage.isNullOrEmpty().not()) {
          viewHolder.ivDivision.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.prime_golden))
          viewHolder.llDivision.setBackgroundResource(R.drawable.border_vaccination_message_prime)
          viewHolder.txtDivisionMessage.setTextColor(whiteColor)
          viewHolder.txtDivisionCine.setTextColor(whiteColor)
        }
      }
    }

    /**
     * Recolors only; no text or visibility changes here.
     */
    private fun setPrime(viewHolder: GroupieViewHolder) {
      val blackColor = ContextCompat.getColor(context, R.color.black)
      viewHolder.voucherMessage.setTextColor(ContextCompat.getColor(context, R.color.white))
      viewHolder.textViewMovieTitle.setTextColor(blackColor)
      viewHolder.textViewLocalizationType.setTextColor(blackColor)
      viewHolder.textViewCine.setTextColor(blackColor)
      viewHolder.textViewCineAddress.setTextColor(blackColor)
      viewHolder.textViewDate.setTextColor(blackColor)
      viewHolder.textViewMovieDate.setTextColor(blackColor)
      viewHolder.textViewTime.setTextColor(blackColor)
      viewHolder.textViewMovieTime.setTextColor(blackColor)
      viewHolder.textViewRoom.setTextColor(blackColor)
      viewHolder.textViewCineRoom.setTextColor(blackColor)
      viewHolder.imageViewLocation.backgroundTintList =
        ContextCompat.getColorStateList(context, R.color.black)
      viewHolder.imageViewTicketUp.background =
        ContextCompat.getDrawable(context, R.drawable.tile_order_recorte_black_inverted)
      viewHolder.imageViewTicketDown.background =
        ContextCompat.getDrawable(context, R.drawable.tile_order_recorte_black_down)
    }
  }

  /**
   * sessionDate is passed to Joda's DateTime(Long), so it is epoch milliseconds;
   * ticketValidationTime is a minute count truncated to Int below.
   */
  private inner class VoucherBottomItem(val tickets: List<VoucherTicketVM>, val isValidated: Boolean, val sessionDate: Long, val ticketValidationTime: Double)
    : Item(), DisposableHolder by DisposableHolderDelegate() {

    override fun getLayout() = R.layout.item_voucher_tickets_list

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
      // A new nested adapter is created on each bind, so tickets are never appended twice to the
      // same adapter.
      val ticketsAdapter = VoucherTicketsAdapter()

      viewHolder.recyclerViewVoucherTickets.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = ticketsAdapter
      }

      ticketsAdapter.setData()

      // Each bind adds one subscription; unbind disposes them, so a recycled view does not emit
      // twice per click.
      viewHolder.frameLayoutVoucherValidate
        .clicks()
        .subscribe { onValidateTickets.onNext(Unit) }
        .addTo(disposables)

      val sessionDate = DateTime(sessionDate)
      // Window is session time minus and plus the truncated minutes. Example: a 20:00 session with
      // ticketValidationTime 30.9 gives 19:30 to 20:30; Joda intervals include the start and
      // exclude the end.
      val validTime = Interval(
          sessionDate.minusMinutes(ticketValidationTime.toInt()),
          sessionDate.plusMinutes(ticketValidationTime.toInt())
      )

      // Swiping to validate is only allowed within the validation window and for tickets not yet validated
      viewHolder.swipeRevealLayoutTicketList.setSwipeListener(object: SwipeRevealLayout.SwipeListener {
        // Unlocks dragging after the panel closes so the next swipe reaches onSlide and is checked
        // again.
        override fun onClosed(view: SwipeRevealLayout) {
          viewHolder.swipeRevealLayoutTicketList.isLockDrag = false
        }

        // Checked on every slide, so the window is judged at swipe time, not at bind time; outside
        // it the panel is locked and snapped shut without animation.
        override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
          if (validTime.containsNow() && !isValidated) {
            viewHolder.swipeRevealLayoutTicketList.isLockDrag = false
          } else {
            viewHolder.swipeRevealLayoutTicketList.isLockDrag = true
            viewHolder.swipeRevealLayoutTicketList.close(false)
          }
        }

        override fun onOpened(view: SwipeRevealLayout) {
        }
      })

    }

    /**
     * Disposes click subscriptions before the view is handed to another item.
     */
    override fun unbind(holder: GroupieViewHolder) {
      disposeAll()
      super.unbind(holder)
    }

    private inner class VoucherTicketsAdapter : GroupAdapter<GroupieViewHolder>() {

      fun setData() {
        // showCut is true only for the first ticket and showLine for all but the last. Example:
        // three tickets give (cut, line) = (true, true), (false, true), (false, false); one ticket
        // gives (true, false); an empty list adds no rows.
        addAll(tickets.mapIndexed { index, ticketVM -> VoucherTicketItem(ticketVM, isValidated, index == 0, index != tickets.size - 1) })
      }

      /**
       * Called after the validated or unvalidated colors are set, so these colors win.
       */
      private fun setPrime(viewHolder: GroupieViewHolder) {
        val blackColor = ContextCompat.getColor(context, R.color.black)
        val prime_color = ContextCompat.getColor(context, R.color.prime_brown)

        viewHolder.textViewMovieTicketType.setTextColor(prime_color)
        viewHolder.textViewTicketType.setTextColor(blackColor)
        viewHolder.textViewSeat.setTextColor(blackColor)
        viewHolder.textViewTicketSeat.setTextColor(prime_color)
        viewHolder.textViewBarCode.setTextColor(blackColor)
        viewHolder.imageViewTicketTopCut.background = ContextCompat.getDrawable(context, R.drawable.tile_order_recorte_black_up)
      }

      private inner class VoucherTicketItem(val ticket: VoucherTicketVM, val isValidated: Boolean,
                                            val showCut: Boolean, val showLine: Boolean) : Item() {

        override fun getLayout() = R.layout.item_tickets_voucher_bottom

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
          var ticketType = ticket.ticketType
          // Used as a value with no else branch, so the branches must cover every ticket type the
          // compiler knows; a new type needs a branch here.
          viewHolder.textViewMovieTicketType.text = when (ticketType) {
            is FullPriceVoucherTicketVM             -> context.getString(R.string.tickets_full_price)
            is HalfPriceBradescoVoucherTicketVM     -> context.getString(R.string.tickets_half_price_bradesco_two_lines)
            is HalfPriceVivoVoucherTicketVM         -> context.getString(R.string.tickets_half_price_vivo_valoriza)
            is HalfPriceChubbVoucherTicketVM        -> context.getString(R.string.tickets_half_price_chubb)
            is HalfPriceVoucherTicketVM             -> context.getString(R.string.tickets_half_price)
            is SuperSaverVoucherTicketVM            -> context.getString(R.string.tickets_super_saver)
            is LoyaltyProgramVoucherTicketVM        -> context.getString(R.string.tickets_loyalty_program_voucher)
            is EmptyVoucherTicketVM                 -> ""
            is GenericVoucherTicketVM               -> ticketType.ticketName
            is HalfPriceEloVoucherTicketVM          -> context.getString(R.string.tickets_half_price_elo_with_image)
            is LoyaltyProgramVoucherTicketClubVM    -> context.getString(R.string.tickets_loyalty_program_club)
            is NationalEloVoucherTicketVM           -> context.getString(R.string.tickets_national_elo_with_image)
          }

          // A generic ticket with one of two fixed names is relabeled and retyped, so the logo
          // steps below apply to it as well.
          if (ticketType is GenericVoucherTicketVM && ticketType.ticketName == "ELO Cinema Nacional") {
            viewHolder.textViewMovieTicketType.text = context.getString(R.string.tickets_national_elo_with_image)
            ticketType = NationalEloVoucherTicketVM
          }

          if (ticketType is GenericVoucherTicketVM && ticketType.ticketName == "MEIA VIVO") {
            viewHolder.textViewMovieTicketType.text = context.getString(R.string.tickets_half_price_vivo_valoriza)
            ticketType = HalfPriceVivoVoucherTicketVM
          }

          // Each logo step passes the label already set, and the helper draws its first character
          // as a logo.
          if (ticketType is HalfPriceEloVoucherTicketVM || ticketType is NationalEloVoucherTicketVM) {
            viewHolder.textViewMovieTicketType.text = ticketNameWithImageVoucher(context,
              viewHolder.textViewMovieTicketType.text.toString())
          }

          if (ticketType is HalfPriceBradescoVoucherTicketVM) {
            viewHolder.textViewMovieTicketType.text = ticketNameWithImageVoucher(context,
              viewHolder.textViewMovieTicketType.text.toString())
          }

          if (ticketType is HalfPriceVivoVoucherTicketVM) {
            viewHolder.textViewMovieTicketType.text = ticketNameWithImageVoucher(context,
              viewHolder.textViewMovieTicketType.text.toString())
          }

          viewHolder.textViewTicketSeat.text = ticket.seatName

          // Both branches set visibility, colors and background because views are recycled and
          // would keep another ticket's state otherwise.
          if (isValidated) {
            viewHolder.textViewValidated.visibility = View.VISIBLE
            viewHolder.textViewSeat.setTextColor(ContextCompat.getColor(context, R.color.white))
            viewHolder.textViewTicketSeat.setTextColor(ContextCompat.getColor(context, R.color.white))
            viewHolder.imageViewTicketTopCut.background = ContextCompat.getDrawable(context, R.drawable.tile_order_recorte_shaded)
          } else {
            viewHolder.textViewValidated.visibility = View.GONE
            viewHolder.imageViewTicketTopCut.background = ContextCompat.getDrawable(context, R.drawable.tile_order_recorte_up)
            viewHolder.textViewSeat.setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
            viewHolder.textViewTicketSeat.setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
          }

          // Set on every bind for the same recycling reason.
          viewHolder.imageViewTicketTopCut.visibility = if (showCut) View.VISIBLE else View.GONE
          viewHolder.viewLine.visibility = if (showLine) View.VISIBLE else View.GONE

          val barcodeText = ticket.barCode
          viewHolder.textViewBarCode.text = barcodeText

          // Render the ITF barcode into a black and white bitmap
          val width = dpToPixel(context, 460f).toInt()
          val height = dpToPixel(context, 65f).toInt()
          val multiFormatWriter = MultiFormatWriter()
          // ITF encodes only digits, in an even count; ZXing throws for any other barcode text.
          val bitMatrix = multiFormatWriter.encode(barcodeText, BarcodeFormat.ITF, width, height)
          val w = bitMatrix.width
          val h = bitMatrix.height
          // Row-major layout: pixel (x, y) is at y * w + x. Example: with w = 4, (1, 2) sits at
          // index 9.
          val pixels = IntArray(w * h)
          for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
              pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
          }

          val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
          // Stride w matches the row-major layout of pixels, with no padding between rows.
          bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
          viewHolder.imageViewBarCode.setImageBitmap(bitmap)
          viewHolder.imageViewBarCode.visibility = View.VISIBLE

          if (isPrime) {
            setPrime(viewHolder)
          }
        }
      }
    }
  }

  /**
   * Builds a span whose first character is replaced by a logo chosen from the lowercased name.
   * Three substring checks run in order and a later match overwrites an earlier one; with no match
   * the default logo stays. The name must have at least one character, or setSpan throws.
   */
  private fun ticketNameWithImageVoucher(context: Context, ticketName: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder(ticketName)
    val img = context.resources.getDimension(R.dimen.dimen_20_sp).toInt()
    var logo =  context.resources.getDrawable(R.drawable.ic_logo_bradesco, null)
    val tickNameFormated = ticketName.lowercase()
    if (tickNameFormated.contains("elo")) {
      logo =  context.resources.getDrawable(R.drawable.ic_logo_elo_svg, null)
    }
    if (tickNameFormated.contains("bradesco") ) {
      logo =  context.resources.getDrawable(R.drawable.ic_logo_bradesco, null)
      // Two of the logos are tinted only in the prime scheme.
      if (isPrime) {
        logo.setTint(ContextCompat.getColor(context, R.color.red_brad))
      }
    }
    if (tickNameFormated.contains("vivo") ) {
      logo =  context.resources.getDrawable(R.drawable.ic_logo_vivo, null)
      if (isPrime) {
        logo.setTint(ContextCompat.getColor(context, R.color.purple_vivo))
      }
    }

    // Square bounds from the dimension; the first substring case then replaces them with a box 20
    // px down from the top whose bottom comes from a taller dimension.
    logo.setBounds(0, 0, img, img)
    if (tickNameFormated.contains("elo") ) {
      logo.setBounds(0, 20, context.resources.getDimension(R.dimen.dimen_20_sp).toInt(),
        context.resources.getDimension(R.dimen.dimen_24_sp).toInt())
    }

    // Alignment 0 is ImageSpan.ALIGN_BOTTOM.
    val icon = ImageSpan(logo, 0)
    builder.setSpan(icon, 0,  1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return builder
  }

  private lateinit var cineName: String
  /**
   * Inner so it can read cineName, isPrime and context and emit into onOrderCancelClick.
   */
  private inner class OrderCancelItem(private val cancelAllowed: Boolean) : Item(), DisposableHolder by DisposableHolderDelegate() {

    override fun getLayout() = R.layout.item_voucher_order_cancel

    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
      // Shows the notice block for two cinema names; the second name shows it only when BUILD_TYPE
      // equals "sandbox". Other names leave the visibility as the layout sets it.
      when (cineName) {
        "Foz do Iguaçu"                   -> {  viewHolder.llDecretoFozVoucher.visibility = View.VISIBLE }
        "Salvador Shopping"               -> if (BuildConfig.BUILD_TYPE == "sandbox") { viewHolder.llDecretoFozVoucher.visibility = View.VISIBLE }
      }
      // Text and color only tell the user whether cancelling is possible; the row still gets
      // clicks either way.
      if (cancelAllowed) {
        viewHolder.textViewOrderCancel.text = context.getString(R.string.voucher_cancel)
        viewHolder.textViewOrderCancel.setTextColor(ContextCompat.getColor(context,
          if (isPrime) { R.color.prime_text_golden} else R.color.rouge))
      } else {
        viewHolder.textViewOrderCancel.text = context.getString(R.string.voucher_cancel_not_allowed)
        viewHolder.textViewOrderCancel.setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
      }
      if (isPrime) {
        viewHolder.textviewOrderCancelRules.setTextColor(ContextCompat.getColor(context, R.color.white))
        val blackColor = ContextCompat.getColor(context, R.color.black)
        viewHolder.tvUnderAgeTitle.setTextColor(blackColor)
        viewHolder.tvAgeLaw.setTextColor(blackColor)
      }
      // Clicks are always observed but emit only when cancelAllowed, so a disallowed cancel
      // produces no event.
      viewHolder.textViewOrderCancel.clicks()
        .subscribe { if (cancelAllowed) onOrderCancelClick.onNext(Unit) }
        .addTo(disposables)
    }

    /**
     * Disposes this bind's click subscription so a rebound row emits once per click.
     */
    override fun unbind(holder: GroupieViewHolder) {
      disposeAll()
      super.unbind(holder)
    }
  }

}
