/*
 * Shows each external coupon as a recycled card: the partner header image loaded with Glide, one
 * tappable view per voucher code, an expiry line, and an HTML body that can be expanded or
 * collapsed. The adapter reads and writes the caller's coupon list. When a row's body is toggled,
 * the adapter stores the new expand state by replacing that element with a copy, so a later bind
 * of the same position shows the same state. The isPrime flag switches text colours, backgrounds
 * and arrow icons to the prime theme. Voucher code views are rebuilt on every bind, and tapping
 * one copies its code to the clipboard.
 */
package com.weltanix.presentation.scene.voucher.external

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.domain.utility.stringToDateTimeExternal
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.scene.myorder.myorder.ExternalCouponVM

/**
 * The list is mutable and shared with the caller because the expand toggle writes into it. When
 * context is null, the image load, the arrow set-up and the prime theming are skipped.
 */
class ExternalVoucherAdapter(val context: Context?, var externalCoupons: MutableList<ExternalCouponVM>, val isPrime: Boolean) : RecyclerView.Adapter<ExternalVoucherAdapter.ExternalVoucherViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalVoucherViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_external_coupons, parent, false)
        return ExternalVoucherViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExternalVoucherViewHolder, position: Int) {

        // If the load fails, the square drawable is shown instead.
        if(context != null) Glide.with(context)
            .load(externalCoupons[position].headerImageUrl)
            .error(R.drawable.square)
            .transition(DrawableTransitionOptions.with(getTransitionFactory()))
            .into(holder.ivPartner)

        val listString = arrayListOf<String>()
        // Gathers the coupons' codes in their list order; the result of map is discarded and only
        // its side effect is used.
        externalCoupons[position].coupons.map { listString.add(it.code) }

        // The codes are rebuilt on every bind because the container comes back from recycling with
        // the previous coupon's codes.
        addVoucherCodes(listString, holder, isPrime)
        // The text is "Válido até: " followed by whatever stringToDateTimeExternal returns for the
        // stored expiration date.
        holder.txtExternalDateVoucher.text = "Válido até:".plus(" ").plus(externalCoupons[position].expirationDate.stringToDateTimeExternal())

        if(isPrime) holder.txtPartnerBody.setTextColor(ContextCompat.getColor(context!!, R.color.white));

        // Removes the literal DOCTYPE marker, then parses the rest as compact HTML.
        val bodyHtml = HtmlCompat.fromHtml(externalCoupons[position].bodyHtml.replace("<!DOCTYPE html>", ""), HtmlCompat.FROM_HTML_MODE_COMPACT)
        holder.txtPartnerBody.text = bodyHtml
        // A null isExpand counts as collapsed.
        val expanded = externalCoupons[position].isExpand == true
        holder.txtPartnerBody.visibility = if (expanded) View.VISIBLE else View.GONE
        // The arrow points up when the row is expanded and down when it is collapsed, and prime
        // rows use their own arrow pair.
        if (context != null) holder.txtSeeDetailsExternal.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, if (expanded) (if(isPrime) R.drawable.ic_arrow_up_ticket_prime else R.drawable.ic_arrow_up_external) else (if(isPrime) R.drawable.ic_arrow_down_ticket_prime else R.drawable.ic_arrow_down_external)), null)
        // Makes the links in the parsed body tappable.
        holder.txtPartnerBody.movementMethod = LinkMovementMethod.getInstance();
        // Flips the body and the arrow on screen and records the new state in the list. This lets
        // a rebind of this position restore the state without any notify call.
        holder.txtSeeDetailsExternal.setOnClickListener {
            if (externalCoupons[position].isExpand == true) {
                holder.txtPartnerBody.visibility = View.GONE
                holder.txtSeeDetailsExternal.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context!!, if(isPrime) R.drawable.ic_arrow_down_ticket_prime else R.drawable.ic_arrow_down_external), null)
                externalCoupons[position] = externalCoupons[position].copy(isExpand = false)
            } else {
                externalCoupons[position] = externalCoupons[position].copy(isExpand = true)
                holder.txtPartnerBody.visibility = View.VISIBLE
                holder.txtSeeDetailsExternal.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context!!, if(isPrime) R.drawable.ic_arrow_up_ticket_prime else R.drawable.ic_arrow_up_external), null)
            }
        }

        // Prime rows switch to dark backgrounds with white and golden text.
        if (isPrime) {

            context?.let {
                ContextCompat.getColor(it, R.color.black)
                val white = ContextCompat.getColor(it, R.color.white)
                val golden = ContextCompat.getColor(it, R.color.prime_golden)
                holder.txtExternalVoucher.setTextColor(white)
                holder.txtExternalDateVoucher.setTextColor(white)

                holder.viewExternalTop.setBackgroundResource(R.color.black)
                holder.viewExternalFinalList.setBackgroundResource(R.color.black)
                holder.linlayoutMyOrderExternal.setBackgroundResource(R.color.black_22)
                holder.rltlayoutMyOrderLoyaltyBottomBGExternal.setBackgroundResource(R.drawable.tile_my_order_drawable_up_prime)
                // Flips the bottom tile vertically, so the same "up" tile drawable also serves as
                // the bottom edge.
                holder.rltlayoutMyOrderLoyaltyBottomBGExternal.scaleY = -1f
                holder.rltlayoutMyOrderExternalTopBGExternal.setBackgroundResource(R.drawable.tile_my_order_drawable_up_prime)
                holder.llNotificationTitle.setBackgroundResource(R.color.black_22)

                holder.txtSeeDetailsExternal.setTextColor(golden)
                // The prime theme uses its own arrow, matching the row's stored expand state.
                val drawable = ContextCompat.getDrawable(it, if (externalCoupons[position].isExpand == true) R.drawable.ic_arrow_up_ticket_prime else R.drawable.ic_arrow_down_ticket_prime)
                // The relative variant places the arrow at the end edge, which is the right side
                // in LTR and the left side in RTL. It replaces the arrow that was set earlier in
                // this bind.
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    holder.txtSeeDetailsExternal,
                    /* start = */
                    null,  /* top = */
                    null,  /* end = */
                    drawable,  /* bottom = */
                    null
                )
            }
        }
    }


    /**
     * Adds one centred, bold, all-caps TextView per code, each with a copy icon at its end. An
     * empty list leaves the container empty.
     */
    fun addVoucherCodes(codes: List<String>, holder: ExternalVoucherViewHolder, isPrime: Boolean) {
        val container = holder.layoutExternalVoucherCodes
        // Without this, codes from earlier binds of the recycled row would pile up.
        container.removeAllViews()
        for (code in codes) {
            // Inside apply, context resolves to the TextView's own non-null context and not to the
            // adapter's property.
            val textView = TextView(context).apply {
                text = code
                // This is in sp, because setTextSize(float) uses scaled pixels.
                textSize = 18f
                setTextColor(ContextCompat.getColor(context, if(isPrime) R.color.prime_golden else R.color.rouge))
                typeface = ResourcesCompat.getFont(context, R.font.oswald_bold)
                gravity = Gravity.CENTER
                this.isAllCaps = true
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if(isPrime) R.drawable.ic_external_code_copy_prime else R.drawable.ic_external_code_copy,
                    0
                )
                // This is 14 raw pixels, not dp, so the gap shrinks on denser screens.
                compoundDrawablePadding = 14

                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // For example, 8 dp at density 2.0 gives a 16 px top margin.
                    topMargin = 8.dpToPx(context)
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
            // Adiciona um click listener para copiar o texto para a área de transferência
            textView.setOnClickListener {
                // All-caps only changes how the text is displayed, so this reads the code exactly
                // as supplied.
                val drawableEnd = textView.text.toString()
                val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Código" is the clip's label; the copied content is the code.
                val clip = ClipData.newPlainText("Código", drawableEnd)
                clipboard.setPrimaryClip(clip)
            }
            container.addView(textView)
        }
    }
    /**
     * The result is truncated toward zero: 8 dp at density 1.5 gives 12 px, and 3 dp at density
     * 1.33 gives 3.99, which becomes 3.
     */
    fun Int.dpToPx(context: Context): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }

    override fun getItemCount() = externalCoupons?.size ?: 0

    /**
     * Looks up every child view once when the row is inflated, so binds reuse these references
     * instead of searching the view tree.
     */
    class ExternalVoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPartner: ImageView = itemView.findViewById(R.id.ivPartner)
        var txtExternalDateVoucher: TextView = itemView.findViewById(R.id.txtExternalDateVoucher)
        var txtPartnerBody: TextView = itemView.findViewById(R.id.txtPartnerBody)
        var layoutExternalVoucherCodes: LinearLayout = itemView.findViewById(R.id.layoutExternalVoucherCodes)
        var txtSeeDetailsExternal: TextView = itemView.findViewById(R.id.txtSeeDetailsExternal)
        var txtExternalVoucher: TextView = itemView.findViewById(R.id.txtExternalVoucher)
        var viewExternalTop: View = itemView.findViewById(R.id.viewExternalTop)
        var viewExternalFinalList: View = itemView.findViewById(R.id.viewExternalFinalList)
        var linlayoutMyOrderExternal: LinearLayout = itemView.findViewById(R.id.linlayoutMyOrderExternal)
        var rltlayoutMyOrderLoyaltyBottomBGExternal: RelativeLayout = itemView.findViewById(R.id.rltlayoutMyOrderLoyaltyBottomBGExternal)
        var rltlayoutMyOrderExternalTopBGExternal: RelativeLayout = itemView.findViewById(R.id.rltlayoutMyOrderExternalTopBGExternal)
        var llNotificationTitle: RelativeLayout = itemView.findViewById(R.id.llNotificationTitle)
    }

}
