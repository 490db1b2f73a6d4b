/*
 * Shows a payment screen for one order: the amount formatted as local currency, a QR code drawn
 * from a payment code string, a tap target that copies that code, and a button that closes the
 * host activity, resets two cart preferences and opens the order's screen. Values come from
 * newInstance and are read back from the arguments Bundle in onCreate. onAttach injects the router
 * before onViewCreated wires the views and their click handlers. When isPixPrime is set,
 * onViewCreated recolours the screen black, white and golden, and the highlighted part of the
 * payment message uses golden instead of chestnut.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.dpToPixel
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.MyOrderScreen
import com.weltanix.presentation.scene.myorder.myorder.MyOrderScreenParametersVM
import com.weltanix.presentation.scene.shoppingcart.order.FlowsenseOrder
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import java.text.NumberFormat

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class PixPaymentFragment : BasePrimeFragment() {

    /**
     * Injected through component in onAttach, and read only by the completion button's click
     * handler.
     */
    @Inject lateinit var cicerone: Cicerone<Router>

    /**
     * Built once on first access that finds a context; before attach it stays null and the next
     * access tries again. The parent fragment must be a FlowContainerFragment, because its
     * flowComponent is cast and passed to the builder.
     */
    var component: PixComponent? = null
        get() {
            if(field == null) {
                field = context?.let {
                    DaggerPixComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .pixModule(activity?.let { PixModule(it) })
                        .build()
                }
            }
            return field
        }


    /**
     * These defaults remain only when onCreate finds no arguments or a key is missing.
     */
    private var orderId: String = ""
    private var code: String = ""
    private var total: Double = 0.0
    private var isPixPrime: Boolean = false
    private var isMyCnk: Boolean = false
    private var flowOrder: FlowsenseOrder? = null

    /**
     * Left empty, so the prime styling for this screen is applied only by the isPixPrime branch in
     * onViewCreated.
     */
    override fun setPrimeTheme() {

    }

    companion object {
        private const val KEY_ORDER_ID = "pix_order_id"
        private const val KEY_CODE = "pix_code"
        private const val KEY_TOTAL = "pix_total"
        private const val KEY_IS_PIX_PRIME = "pix_is_prime"
        private const val KEY_IS_MY_CNK = "pix_is_my_cnk"

        /**
         * The values are kept in fields and, all but flowOrder (which nothing here reads), in the
         * arguments Bundle, from which onCreate sets them again on a fragment that the system
         * recreates, so it still shows the QR code and the total and opens the order. With an
         * empty code no QR code is drawn.
         */
        fun newInstance(
            orderId: String,
            code: String,
            total: Double,
            flowOrder: FlowsenseOrder?,
            isPixPrime: Boolean,
            isMyCnk: Boolean
        ) =
            PixPaymentFragment().apply {
                this.orderId = orderId
                this.code = code
                this.total = total
                this.flowOrder = flowOrder
                this.isPixPrime = isPixPrime
                this.isMyCnk = isMyCnk
                arguments = Bundle().apply {
                    putString(KEY_ORDER_ID, orderId)
                    putString(KEY_CODE, code)
                    putDouble(KEY_TOTAL, total)
                    putBoolean(KEY_IS_PIX_PRIME, isPixPrime)
                    putBoolean(KEY_IS_MY_CNK, isMyCnk)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called after super.onAttach so that context is set and the component getter can build
        // the component; cicerone is usable from here on.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each getter falls back to the field's current value, so a missing key leaves the
            // field as it is.
            orderId = it.getString(KEY_ORDER_ID, orderId)
            code = it.getString(KEY_CODE, code)
            total = it.getDouble(KEY_TOTAL, total)
            isPixPrime = it.getBoolean(KEY_IS_PIX_PRIME, isPixPrime)
            isMyCnk = it.getBoolean(KEY_IS_MY_CNK, isMyCnk)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasCartMenu(false)
        return inflater.inflate(R.layout.fragment_pix_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(requireView().findViewById<Toolbar>(R.id.fragmentToolbarPix))
        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            getString(R.string.pix_screen_title)
        // Only the my-cnk case replaces the title; otherwise the layout's own text stays.
        if (isMyCnk) {
            requireView().findViewById<TextView>(R.id.txtPixTitle).text =
                getText(R.string.pix_title_my_cnk)
        }

        // The locale from getLocale decides the symbol and separators, e.g. 12.5 formats as
        // "$12.50" under Locale.US.
        requireView().findViewById<TextView>(R.id.txtPixTotal).text =
            NumberFormat.getCurrencyInstance(getLocale()).format(total).toString()

        val imageView = requireView().findViewById<ImageView>(R.id.ivPixQRCode)
        // Runs after the view exists; with an empty code the image view is left as the layout
        // defines it.
        generateQRCode(imageView)

        // Copies the whole code as plain text to the system clipboard and confirms with a long
        // toast.
        requireView().findViewById<TextView>(R.id.txtPixCodeCopyPaste).setOnClickListener {
            val clipboard: ClipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Código", code)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this.context, "Código copiado com sucesso.", Toast.LENGTH_LONG).show()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnPixPaymentCompleted)
            .setOnClickListener {
                // finish only schedules the activity's end, so the preference writes and the
                // navigation below still run in this handler.
                activity?.finish()
                Pref.setPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART", false)
                Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", 0)
                // The order screen is opened with this fragment's orderId and the flag true,
                // inside a flow container screen.
                cicerone.router.navigateTo(FlowContainerScreen(MyOrderScreen(MyOrderScreenParametersVM(orderId, true))))
            }

        // Read by the span below; only the prime branch, and only when a context is present,
        // switches it to prime_golden.
        var highlightColorRes = R.color.chestnut
        // Every recolouring here needs a context for the colour lookups, so without one the screen
        // keeps its default colours.
        if(isPixPrime){
            context?.let {
                val primeGolden = ContextCompat.getColor(it, R.color.prime_golden)
                val black = ContextCompat.getColor(it, R.color.black)
                val textColor = ContextCompat.getColor(it, R.color.white)

                requireView().findViewById<View>(R.id.fragmentToolbarPix)
                    .setBackgroundColor(black)
                requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(textColor)

                requireView().findViewById<View>(R.id.pixViewCorner)
                    .setBackgroundResource(R.drawable.shape_top_corners_black)

                requireView().findViewById<LinearLayout>(R.id.viewTop)
                    .setBackgroundResource(R.color.black)
                requireView().findViewById<LinearLayout>(R.id.llPixBackgroun)
                    .setBackgroundResource(R.color.black)
                requireView().findViewById<LinearLayout>(R.id.llPixValue)
                    .setBackgroundResource(R.color.black_22)
                requireView().findViewById<TextView>(R.id.txtPixLabel)
                    .setTextColor(textColor)
                requireView().findViewById<TextView>(R.id.txtPixValueLabel)
                    .setTextColor(textColor)
                requireView().findViewById<TextView>(R.id.txtPixTotal)
                    .setTextColor(primeGolden)
                requireView().findViewById<TextView>(R.id.txtPixTimeToPay)
                    .setTextColor(textColor)
                highlightColorRes = R.color.prime_golden
                requireView().findViewById<TextView>(R.id.txtPixOneLabel)
                    .setTextColor(textColor)

                requireView().findViewById<LinearLayout>(R.id.llPixCodeToCopy)
                    .setBackgroundResource(R.drawable.shape_bordered_gold_box_thick)
                requireView().findViewById<TextView>(R.id.txtPixCode)
                    .setTextColor(primeGolden)
                requireView().findViewById<TextView>(R.id.txtPixCodeCopyPaste)
                    .setTextColor(primeGolden)

                requireView().findViewById<TextView>(R.id.txtPixTwoLabel)
                    .setTextColor(textColor)
                requireView().findViewById<TextView>(R.id.txtPixThreeLabel)
                    .setTextColor(textColor)
                requireView().findViewById<TextView>(R.id.txtPixFourLabel)
                    .setTextColor(textColor)

                requireView().findViewById<TextView>(R.id.txtPixQRCodeMessage)
                    .setTextColor(textColor)

                // Applies the shared prime style to the completion button instead of setting its
                // colours one by one.
                requireView().findViewById<AppCompatButton>(R.id.btnPixPaymentCompleted)
                    .setPrimeTheme()

                requireView().findViewById<RelativeLayout>(R.id.rlPix)
                    .setBackgroundResource(R.color.black)
            }

        }

        // Runs after the prime branch so the span picks up whichever highlight colour was chosen.
        context?.let {
            // Characters 13..22 of the payment message are coloured and bold
            val ssPixTimeToPayText = SpannableString(getString(R.string.pix_message_to_payment))
            // Both spans cover the same fixed range, so the message string must be at least 22
            // characters long for setSpan to accept it.
            ssPixTimeToPayText.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, highlightColorRes)), 13, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssPixTimeToPayText.setSpan(StyleSpan(Typeface.BOLD), 13, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            requireView().findViewById<TextView>(R.id.txtPixTimeToPay)
                .setText(ssPixTimeToPayText)
        }

    }

    /**
     * Only calls through to the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Draws the QR code into the given image view and makes that view visible; an empty code
     * returns at once.
     */
    private fun generateQRCode(imageView: ImageView) {
        if(code.isEmpty())
            return

        context?.let {
            val radiusInDP = 200F
            // A 200 dp side converted by dpToPixel to pixels for the current screen, then
            // truncated to an Int.
            val realSizeInPixels = dpToPixel(it, radiusInDP)

            val imageSize: Int = realSizeInPixels.toInt()

            // The matrix is encoded at the requested square size, and its own width and height are
            // used below for the array and the bitmap.
            val bitMatrix: BitMatrix = MultiFormatWriter().encode(
                code,
                BarcodeFormat.QR_CODE,
                imageSize, imageSize
            )

            // Row-major pixel buffer: the index is row times width plus column, e.g. with width
            // 400 the cell at row 2, column 5 is index 805.
            val intArray = IntArray(bitMatrix.width * bitMatrix.height)

            for (i in 0 until bitMatrix.height) {
                val offset = i * bitMatrix.width

                for (j in 0 until bitMatrix.width) {
                    // BitMatrix is indexed x first, so j (column) comes before i (row); set cells
                    // become black and the rest white.
                    intArray[offset + j] = if (bitMatrix[j, i]) Color.BLACK else Color.WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(
                bitMatrix.width,
                bitMatrix.height,
                Bitmap.Config.ARGB_8888
            )
            // Offset 0 and stride equal to the width match the row layout of intArray, filling the
            // whole bitmap from (0, 0).
            bitmap.setPixels(
                intArray,
                0,
                bitMatrix.width,
                0,
                0,
                bitMatrix.width,
                bitMatrix.height
            )

            imageView.setImageBitmap(bitmap)
            // The view is shown only after a bitmap has been set, so an empty code never exposes a
            // blank image.
            imageView.visibility = View.VISIBLE
        }

    }

}
