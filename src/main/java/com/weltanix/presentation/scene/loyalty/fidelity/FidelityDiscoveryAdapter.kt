/*
 * Lists loyalty program banner images in a RecyclerView, one row per banner, loading each URL into
 * the row's image with Glide using a placeholder and fit-center scaling. A null banner list gives
 * zero rows.
 */
package com.weltanix.presentation.scene.loyalty.fidelity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramBannersVM

class FidelityDiscoveryAdapter(
    val context: Context?,
    val loyaltyProgramBannersVM: List<LoyaltyProgramBannersVM>?
) :
    RecyclerView.Adapter<FidelityDiscoveryAdapter.FidelityDicoveryViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FidelityDicoveryViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_club_banners, parent, false)
        return FidelityDicoveryViewHolder(itemView)
    }

    class FidelityDicoveryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: FidelityDicoveryViewHolder, position: Int) {
        /**
         * With a null context nothing is loaded, so a recycled row keeps whatever image it showed
         * before.
         */
        if (context != null) {
            // A null list or entry gives a null URL that is still handed to Glide.
            val url = loyaltyProgramBannersVM?.get(position)?.url
            GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.ic_default_horizontal)
                .fitCenter()
                .into(holder.itemView.findViewById<ImageView>(R.id.ivClubBanners))
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return loyaltyProgramBannersVM?.size ?: 0
    }
}
