/*
 * Shows a dialog with a cinema's ticket price table rendered from HTML. onCreate inflates the
 * layout and then fills it. If the session has no price table, nothing is filled in and neither
 * close control gets a click handler.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.weltanix.R
import com.weltanix.presentation.common.setHtmlText
import com.jakewharton.rxbinding2.view.RxView

/**
 * Passing a null context fails at construction with a NullPointerException from the !! operator.
 */
class TicketsValuesInfoDialog(context: Context?, val cineSession: CineSessionTimeListVM) : Dialog(context!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ticket_values_info)
        setupViews()
    }

    private fun setupViews() {
        // apply on a null priceTableHTML skips the whole block, so every view keeps its layout
        // default.
        cineSession.priceTableHTML?.apply {

            val txvTicketsValuesDetail = findViewById<TextView>(R.id.txvTicketsValuesDetail)
            txvTicketsValuesDetail.setHtmlText(cineSession.priceTableHTML)

            val txvDialogTicketValuesCine = findViewById<TextView>(R.id.txvDialogTicketValuesCine)
            // The cinema name is formatted into the dialog_tickets_price string resource.
            txvDialogTicketValuesCine.text = context?.getString(R.string.dialog_tickets_price, cineSession.cineName)

            val txvDialogTicketValuesExit = findViewById<TextView>(R.id.txvDialogTicketValuesExit)
            // The text button and the icon below both dismiss the dialog on click.
            RxView.clicks(txvDialogTicketValuesExit).map { Unit }.subscribe { dismiss() }

            val ivDialogTicketValuesExit = findViewById<ImageView>(R.id.ivDialogTicketValuesExit)
            RxView.clicks(ivDialogTicketValuesExit).map { Unit }.subscribe { dismiss() }

        }
    }
}
