/*
 * Shows plan images in a RecyclerView. Each row inflates item_club_plans_type and uses Glide to
 * load four asset urls into its four image views, with a placeholder while loading. Binding
 * ignores the row position, so every row shows the same first four assets.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanAssetsVM

class ClubPlanTypeAdapter(
    val context: Context?,
    val assets: List<LoyaltyProgramPlanAssetsVM>
) : RecyclerView.Adapter<ClubPlanTypeAdapter.ClubPlanTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubPlanTypeViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_club_plans_type, parent, false)
        return ClubPlanTypeViewHolder(
            view
        )
    }

    /**
     * Needs a non-null context and at least four assets; otherwise !! throws or the list is
     * indexed past its end. After the first !!, the val context is smart-cast, so the later calls
     * leave it out.
     */
    override fun onBindViewHolder(holder: ClubPlanTypeViewHolder, position: Int) {
        GlideApp.with(context!!)
            .load(assets[0].url)
            .placeholder(R.drawable.ic_default_horizontal)
            .fitCenter()
            .into(holder.itemView.findViewById<ImageView>(R.id.ivClubInitialOne))

        GlideApp.with(context)
            .load(assets[1].url)
            .placeholder(R.drawable.ic_default_horizontal)
            .fitCenter()
            .into(holder.itemView.findViewById<ImageView>(R.id.ivClubInitialTwo))

        GlideApp.with(context)
            .load(assets[2].url)
            .placeholder(R.drawable.ic_default_horizontal)
            .fitCenter()
            .into(holder.itemView.findViewById<ImageView>(R.id.ivClubInitialThree))

        GlideApp.with(context)
            .load(assets[3].url)
            .placeholder(R.drawable.ic_default_horizontal)
            .fitCenter()
            .into(holder.itemView.findViewById<ImageView>(R.id.ivClubInitialFour))
    }

    /**
     * One row per asset, so four assets give four identical rows.
     */
    override fun getItemCount(): Int {
        return assets.size
    }

    class ClubPlanTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
