/*
 * Shows a dialog with a cinema name, a movie name and its poster, and a list of session ticket
 * prices. onCreate builds all of it: Glide loads the poster into the image view, the two text
 * views get the names, and a SessionPriceAdapter attached to a vertical RecyclerView receives
 * sessions. The close icon dismisses the dialog.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.domain.model.SessionTimeTicketPrice
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.transitionFactory

/**
 * A null context throws a NullPointerException here, through the !! in the superclass call.
 */
class DialogSessionPrice(
    context: Context?,
    val cineName: String,
    val movieName: String,
    val movieImage: String,
    val sessions: SessionTimeTicketPrice
) : Dialog(context!!) {

    /**
     * Assigned in onCreate, and again in setUpRecyclerView. Reading it before either one runs
     * throws.
     */
    private lateinit var sessionPriceAdapter: SessionPriceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_session_price)
        GlideApp.with(context)
            .load(movieImage)
            .placeholder(R.drawable.ic_default_vertical)
            .fitCenter()
            .transition(
                DrawableTransitionOptions.with(transitionFactory)
            )
            .into(findViewById<ImageView>(R.id.imgviewMoviesPhoto))
        findViewById<TextView>(R.id.txtviewCineName).text = cineName
        findViewById<TextView>(R.id.txtviewMSessionMovieName).text = movieName
        sessionPriceAdapter = SessionPriceAdapter(context)
        findViewById<RecyclerView>(R.id.rclviewSessionPrice).apply {
            layoutManager = LinearLayoutManager(this@DialogSessionPrice.context)
            adapter = sessionPriceAdapter
        }
        // The data is passed only after the adapter is attached to the RecyclerView.
        sessionPriceAdapter.setDataMain(sessions,0)
        findViewById<ImageView>(R.id.ivSessionPriceClose).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Targets a different RecyclerView id, found inside the given view, and replaces the stored
     * adapter with a new, empty one.
     */
    private fun setUpRecyclerView(view: View) {
        view.findViewById<RecyclerView>(R.id.rclviewCineMoviesSessions).apply {
            layoutManager = LinearLayoutManager(this@DialogSessionPrice.context)
            sessionPriceAdapter = SessionPriceAdapter(this@DialogSessionPrice.context)
            adapter = sessionPriceAdapter
        }
    }
}
