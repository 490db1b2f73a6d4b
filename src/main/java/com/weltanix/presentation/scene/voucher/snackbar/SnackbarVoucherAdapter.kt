/*
 * Renders one voucher as a vertical ticket list: a header with order code, cinema, date and QR
 * code, one row per product or product group, a totals and validity row, then a footer. Callers
 * fill it through setDataFromPayment or setDataFromOrders, and each of these clears the list and
 * re-adds the items in a fixed order. The item classes are inner, so they read the adapter's
 * context, isOrderCouch, deliveryType and isPrime when they bind, not when they are created. Taps
 * on the cancel row flow through a private subject that the adapter exposes as
 * onOrderCancelClicked.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.common.DeliveryType
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.colored
import com.weltanix.presentation.common.dpToPixel
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat
import java.util.Locale

/**
 * The delegated DisposableHolder belongs to the adapter itself, while the cancel row keeps its own
 * separate disposables.
 */
class SnackbarVoucherAdapter(val context: Context, val isOrderCouch: Boolean, val deliveryType: Int) :
    GroupAdapter<GroupieViewHolder>(), DisposableHolder by DisposableHolderDelegate() {

    /**
     * Emits Unit with no payload, so subscribers must already know which voucher is on screen.
     */
    private val onOrderCancelClick = PublishSubject.create<Unit>()
    /**
     * Exposed as a plain Observable so outside code can subscribe but cannot emit; only the cancel
     * row pushes values.
     */
    val onOrderCancelClicked: Observable<Unit> = onOrderCancelClick

    /**
     * Read by every item during bind to switch to the prime colors and drawables, so it must be
     * set before rows bind or visible rows keep the old styling until they rebind.
     */
    var isPrime = false

    /**
     * Payment flow: never shows a cancel row and ends with the payment footer instead of the
     * generic footer.
     */
    fun setDataFromPayment(voucherVM: VoucherVM) {
        clear()
        add(VoucherBoxTopItem(voucherVM))
        addProductItems(voucherVM)
        add(VoucherBoxBottomItem(voucherVM))
        add(VoucherPaymentFooter())
    }

    /**
     * Orders flow: the cancel row is added only while the status is TO_REDEEM, and it gets
     * cancelAllowed so it can show a disabled state.
     */
    fun setDataFromOrders(voucherVM: VoucherVM) {
        clear()
        add(VoucherBoxTopItem(voucherVM))
        addProductItems(voucherVM)
        add(VoucherBoxBottomItem(voucherVM))
        if (voucherVM.status == VoucherStatusVM.TO_REDEEM) {
            add(OrderCancelItem(voucherVM.cancelAllowed))
        }
        add(FooterItem())
    }

    // Products are grouped by name; groups with accompaniments are listed one item per product
    private fun addProductItems(voucherVM: VoucherVM) {
        // mutableMapOf keeps insertion order, so groups appear in the order in which their name
        // first occurs.
        val groupedProducts = mutableMapOf<String, MutableList<VoucherProductVM>>()

        voucherVM.products.forEach {
            val voucherProductList = groupedProducts[it.name]

            // A stored list is never empty, so this branch runs only for the first product with a
            // given name.
            if (voucherProductList.isNullOrEmpty()) {
                groupedProducts[it.name] = mutableListOf(it)
            } else {
                voucherProductList.add(it)
            }
        }

        groupedProducts.forEach {
            // Only the group's first product is checked. With accompaniments, each product gets
            // its own row with quantity 1 so that its own extras are listed. Otherwise one row
            // carries the group size, e.g. three products with the same name and no extras give a
            // single row with quantity 3.
            if (it.value.first().accompaniments != null) {
                it.value.forEach { product ->
                    add(VoucherBoxProductItem(product, 1))
                }
            } else {
                add(VoucherBoxProductItem(it.value.first(), it.value.size))
            }
        }
    }

    /**
     * Asks NotificationManagerCompat whether notifications are enabled for the app; the header
     * uses the result to hide the enable-notifications prompt.
     */
    fun isNotificationChannelEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    private inner class VoucherBoxTopItem(val voucherVM: VoucherVM) : Item() {

        override fun getLayout() = R.layout.item_voucher_box_top

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            // Only TO_PREPARE rewrites the headline and button texts; the delivery type decides
            // whether the take-away wording or the chair wording is used.
            if (voucherVM.status == VoucherStatusVM.TO_PREPARE) {
                if (deliveryType == DeliveryType.TAKE_AWAY.value) {
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.layoutOrderPrepareVoucherMessage).visibility =
                        View.GONE
                    viewHolder.containerView.findViewById<TextView>(R.id.buttonConfirmButtonGold).visibility =
                        View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucher).text =
                        context.getString(R.string.order_prepare_preparing)
                    viewHolder.containerView.findViewById<TextView>(R.id.buttonConfirmButtonGold).text =
                        context.getString(R.string.order_prepare_preparing_prepare)
                    // When isOrderCouch is false a fixed notice is set, and the first product's
                    // establishment name is appended in upper case. This needs a non-empty product
                    // list, because first() throws on an empty one.
                    if (!isOrderCouch) {
                        viewHolder.containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucherMessage).text =
                            "Atenção: seus produtos estarão disponíveis na fila de retirada."
                        if (!voucherVM.products.first().establishmentName.isNullOrEmpty()) {
                            viewHolder.containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucher).text =
                                context.getString(R.string.order_prepare_preparing) + " NO " + voucherVM.products.first().establishmentName!!.toUpperCase()
                        }
                    }
                } else {
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.layoutOrderPrepareVoucherMessage).visibility =
                        View.GONE
                    viewHolder.containerView.findViewById<TextView>(R.id.buttonConfirmButtonGold).visibility =
                        View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(R.id.buttonConfirmButtonGold).text =
                        context.getString(R.string.order_prepare_preparing_prepare_chair)
                    viewHolder.containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucher).text =
                        context.getString(R.string.order_prepare_preparing)
                }
            }

            // Built after the TO_PREPARE branch so it picks up any message set there. The span
            // runs from index 0 to 8, so the message must have at least eight characters.
            val spannable = SpannableStringBuilder(viewHolder.containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucherMessage).text)

            if (isPrime) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucherMessage).setTextColor(ContextCompat.getColor(context, R.color.white))
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.prime_golden)),
                    0,
                    8,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } else {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.chestnut)),
                    0,
                    8,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            viewHolder.containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucherMessage).text = spannable

            // Splits the code so its last three characters get their own view, e.g. "AB1234" gives
            // "AB1" and "234". Codes of three characters or fewer leave both views as the layout
            // has them.
            if (voucherVM.code.length > 3) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtOrderNumberInitial).text =
                    voucherVM.code.substring(0, voucherVM.code.length - 3)
                viewHolder.containerView.findViewById<TextView>(R.id.txtOrderNumberFinal).text = voucherVM.code.substring(
                    voucherVM.code.length - 3
                )
            }

            // The leading space separates the cinema name from whatever precedes it in the layout.
            viewHolder.containerView.findViewById<TextView>(R.id.textViewCine).text = " " + voucherVM.cineName
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherTheaterAddress).text = voucherVM.cineAddress
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherOrder).text =
                context.getString(R.string.voucher_order) + " " + voucherVM.code
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherDate).text =
                voucherVM.placeDate.parseToDateFormat("dd/MM/yyyy")

            // The QR code is generated only for these three statuses; for any other status the
            // image keeps its layout state.
            if (voucherVM.status == VoucherStatusVM.TO_REDEEM || voucherVM.status == VoucherStatusVM.TO_PREPARE || voucherVM.status == VoucherStatusVM.READY) {
                generateQRCode(viewHolder.containerView.findViewById(R.id.imgviewVoucherQR))
            }

            if (isNotificationChannelEnabled(context)) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtEnableNotifications).visibility = View.GONE
            }

            // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when the context is not
            // an Activity. The package extra opens this app's own notification page.
            viewHolder.containerView.findViewById<TextView>(R.id.txtEnableNotifications).setOnClickListener {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                context.startActivity(intent)
            }

            // Runs after the TO_PREPARE branch, so hiding here overrides the visibility set there.
            if (!voucherVM.sendSnackPdv) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucher).visibility = View.GONE
                viewHolder.containerView.findViewById<LinearLayout>(R.id.layoutOrderPrepareVoucherMessage).visibility = View.GONE
            }

            // Applied last so the prime palette and cut-edge drawables override every color set
            // earlier in bind.
            if (isPrime) {
                val primeGolden = ContextCompat.getColor(context, R.color.prime_button_golden)
                val primeBrown = ContextCompat.getColor(context, R.color.prime_brown)
                with(viewHolder) {

                    val white = ContextCompat.getColor(context, R.color.black)

                    containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucher).setTextColor(primeGolden)
                    containerView.findViewById<TextView>(R.id.txtOrderNumberInitial).setTextColor(primeBrown)
                    containerView.findViewById<TextView>(R.id.txtOrderNumberFinal).setTextColor(primeBrown)
                    containerView.findViewById<TextView>(R.id.txtviewVoucherOrder).setTextColor(primeBrown)
                    containerView.findViewById<TextView>(R.id.txtOrdePrepareVoucherMessage).setTextColor(ContextCompat.getColor(context, R.color.white))
                    containerView.findViewById<TextView>(R.id.textViewCine).setTextColor(white)
                    containerView.findViewById<TextView>(R.id.txtviewVoucherTheaterAddress).setTextColor(white)
                    containerView.findViewById<TextView>(R.id.txtOrderNumber).setTextColor(white)
                    containerView.findViewById<TextView>(R.id.txtviewVoucherDate).setTextColor(white)
                    containerView.findViewById<RelativeLayout>(R.id.container)
                        .setBackgroundColor(white)
                    containerView.findViewById<LinearLayout>(R.id.ticketNumberContainer)
                        .setBackgroundResource(R.drawable.shape_top_rounded_white)
                    containerView.findViewById<ImageView>(R.id.cutDown)
                        .setBackgroundResource(R.drawable.tile_order_recorte_black_down)
                    containerView.findViewById<ImageView>(R.id.recorteBaixo)
                        .setBackgroundResource(R.drawable.tile_order_recorte_black_down)
                    containerView.findViewById<ImageView>(R.id.cutUp)
                        .setBackgroundResource(R.drawable.tile_order_recorte_black_up)
                    containerView.findViewById<ImageView>(R.id.recorteTop)
                        .setBackgroundResource(R.drawable.tile_order_recorte_black_up)
                }
            }
        }

        /**
         * Encodes the voucher's JSON as a square QR code. The side is 200dp, or 280dp when there
         * are more than nine products, so a longer payload still gets enough pixels per module.
         */
        private fun generateQRCode(imageView: ImageView) {
            val stringQRCode = voucherVM.toJson()
            val defaultQrCodeWidth = dpToPixel(context, 200f).toInt()

            val qrCodeWidth = if (voucherVM.products.size > 9) {
                dpToPixel(context, 280f).toInt()
            } else defaultQrCodeWidth

            val matrix = MultiFormatWriter().encode(
                stringQRCode,
                BarcodeFormat.QR_CODE,
                qrCodeWidth, qrCodeWidth
            )

            // Dimensions are read from the matrix rather than from the requested size, because the
            // writer can return a larger matrix when the code needs more modules.
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)

            // Row-major fill: pixel (x, y) goes to index y * width + x, e.g. with width 500 the
            // pixel (3, 2) lands at index 1003.
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }

            // The stride equals the width because the pixel array has no row padding.
            val bitmapMatrix: Bitmap = Bitmap
                .createBitmap(width, height, Bitmap.Config.ARGB_8888)
                .apply {
                    setPixels(pixels, 0, width, 0, 0, width, height)
                }

            imageView.setImageBitmap(bitmapMatrix)
            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows one product row; quantity is the group size, or 1 when products with accompaniments
     * are listed one by one.
     */
    private inner class VoucherBoxProductItem(
        val voucherProductVM: VoucherProductVM,
        val quantity: Int
    ) : Item() {

        private val snackbarVoucherAdapter = SnackbarVoucherAdapter(context, isOrderCouch, deliveryType)

        override fun getLayout() = R.layout.item_voucher_box_product

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Shows the quantity before the name, e.g. "2x " followed by the name.
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherProductName).text =
                "${quantity}x ${voucherProductVM.name}"
            // A redeemed product shows zero; otherwise the price is subTotal times quantity, e.g.
            // 12.5 × 2 = 25.0, formatted with the app locale's currency.
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherProductPrice).text =
                NumberFormat.getCurrencyInstance(locale).format(if (voucherProductVM.wasRedeemed) 0.0 else (voucherProductVM.subTotal * quantity))

            // For partner id 9 the price is forced to zero, overriding the value set above even
            // for unredeemed products.
            if (voucherProductVM.partnerId != null && voucherProductVM.partnerId == 9) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherProductPrice).text =
                    NumberFormat.getCurrencyInstance(locale).format(0.0)
            }

            // Each accompaniment becomes its own line prefixed with "+ ", with a trailing newline
            // after the last one. The local string shadows the quantity property.
            if (voucherProductVM.accompaniments != null) {
                var quantity = ""
                for (accompaniment in 0 until voucherProductVM.accompaniments!!.size) {
                    quantity += "+ ${voucherProductVM.accompaniments!![accompaniment].name}\n"
                }
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherProductQuantity).text = quantity
            }

            // Names that contain a fixed lowercase word, matched with Locale.ROOT so device locale
            // rules do not change the comparison, get a logo drawable at their start.
            if (voucherProductVM.name.lowercase(Locale.ROOT).contains("bradesco")) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherProductName)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_logo_bradesco, 0, 0, 0)
            }

            if (isPrime) {
                with(viewHolder) {
                    containerView.findViewById<TextView>(R.id.txtviewVoucherProductName)
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                    containerView.findViewById<TextView>(R.id.txtviewVoucherProductPrice)
                        .setTextColor(ContextCompat.getColor(context, R.color.prime_brown))
                }
            }
        }
    }

    private inner class VoucherBoxBottomItem(val voucherVM: VoucherVM) : Item() {

        override fun getLayout() = R.layout.item_voucher_box_bottom

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Sums subTotal of unredeemed products one by one, which matches the grouped row
            // prices, e.g. two products at 12.50 with one redeemed total 12.50.
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherTotal).text =
                NumberFormat.getCurrencyInstance(locale).format(voucherVM.products.filter { !it.wasRedeemed }.sumOf { it.subTotal })

            // If any product has partner id 9, the total shows zero regardless of the sum above.
            voucherVM.products.forEach {
                if (it.partnerId != null && it.partnerId == 9) {
                    viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherTotal).text = NumberFormat.getCurrencyInstance(locale).format(0.0)
                }
            }

            // TO_REDEEM shows a validity line with the dates highlighted in color; every other
            // status shows the expired text with the expiration date.
            when (voucherVM.status) {
                VoucherStatusVM.TO_REDEEM -> {
                    var color = ContextCompat.getColor(context, R.color.dark_red)
                    if (isPrime) {
                        color = ContextCompat.getColor(context, R.color.prime_brown)
                        viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherExpirationDate)
                            .setTextColor(ContextCompat.getColor(context, R.color.black))
                    }

                    // With a redeem start date, a start-to-expiration range is shown using the UTC
                    // formatter. Without one, only the expiration date is shown, using the non-UTC
                    // formatter. In both cases colored highlights the date part inside the full
                    // string.
                    if (voucherVM.redeemDateStart != null) {
                        val dateRange = context.getString(
                            R.string.voucher_date,
                            voucherVM.redeemDateStart.toLong().parseToDateFormatWithUTC("dd/MM/yy"),
                            voucherVM.expirationDate.parseToDateFormatWithUTC("dd/MM/yy")
                        )

                        viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherExpirationDate).text =
                            SpannableString(
                                context.getString(R.string.voucher_validate_date, dateRange)
                            ).colored(dateRange, color)
                    } else {
                        val dateRange = voucherVM.expirationDate.parseToDateFormat("dd/MM/yy")

                        viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherExpirationDate).text =
                            SpannableString(
                                context.getString(R.string.voucher_expiration, dateRange)
                            ).colored(dateRange, color)
                    }
                }
                else -> {
                    viewHolder.containerView.findViewById<TextView>(R.id.txtviewVoucherExpirationDate).text = context.getString(
                        R.string.voucher_expired,
                        voucherVM.expirationDate.parseToDateFormat("dd/MM/yy")
                    )
                }
            }

            if (isPrime) {
                with(viewHolder) {
                    containerView.findViewById<TextView>(R.id.txtLabelVoucherTotal)
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                    containerView.findViewById<TextView>(R.id.txtviewVoucherTotal)
                        .setTextColor(ContextCompat.getColor(context, R.color.prime_brown))
                }
            }
        }
    }

    private inner class VoucherPaymentFooter : Item() {

        override fun getLayout() = R.layout.item_voucher_payment_footer

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
    }

    /**
     * Holds its own disposables so the click subscription lives and dies with this row's binding.
     */
    private inner class OrderCancelItem(private val cancelAllowed: Boolean) : Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun getLayout() = R.layout.item_voucher_order_cancel

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            if (cancelAllowed) {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewOrderCancel).text = context.getString(R.string.voucher_cancel)
                viewHolder.containerView.findViewById<TextView>(R.id.textViewOrderCancel).setTextColor(ContextCompat.getColor(context, R.color.rouge))
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewOrderCancel).text = context.getString(R.string.voucher_cancel_not_allowed)
                viewHolder.containerView.findViewById<TextView>(R.id.textViewOrderCancel)
                    .setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
            }

            // Clicks are observed even when cancelling is not allowed; the check inside the
            // subscriber keeps a disabled row from emitting.
            viewHolder.containerView.findViewById<TextView>(R.id.textViewOrderCancel).clicks()
                .subscribe {
                    if (cancelAllowed) {
                        onOrderCancelClick.onNext(Unit)
                    }
                }.addTo(disposables)

            if (isPrime) {
                with(viewHolder) {
                    containerView.findViewById<TextView>(R.id.textviewOrderCancelRules)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                    containerView.findViewById<TextView>(R.id.textViewOrderCancel)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }

        /**
         * Disposing before super.unbind stops a recycled view from keeping an old subscription
         * that would emit again on later taps.
         */
        override fun unbind(viewHolder: GroupieViewHolder) {
            disposeAll()
            super.unbind(viewHolder)
        }
    }

    private inner class FooterItem : Item() {

        override fun getLayout() = R.layout.footer

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
    }
}
