/*
 * Shows one movie session's name, detail, date, hour, room and seat in a dialog without a title
 * bar, and confirms or discards the choice. Confirm hands the movie id and seat to the caller's
 * callback and then closes the dialog, while back only closes it.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.weltanix.R
import com.weltanix.domain.model.MovieDetails
import com.weltanix.presentation.common.dateFromShortStringClub
import com.weltanix.presentation.common.hourFromShortStringClub

class SelectMovieSessionDetailsDialog(context: Context, private val movieDetails: MovieDetails, val callback: (String, String) -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView, since Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_movie_session_details)
        setupView()
    }

    private fun setupView() {
        // The callback runs before dismiss, so if it throws, the dialog stays open.
        findViewById<AppCompatButton>(R.id.btn_Dialog_order_confirm).setOnClickListener { callback(movieDetails.movieId, movieDetails.seat)
            dismiss() }

        findViewById<TextView>(R.id.btn_order_back).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_movie_title).setText(movieDetails.movieName)
        findViewById<TextView>(R.id.tv_movie_detail).setText(movieDetails.movieDetail)
        findViewById<TextView>(R.id.tv_movie_date_body).setText(dateFromShortStringClub(movieDetails.date))
        findViewById<TextView>(R.id.tv_movie_time_body).setText(hourFromShortStringClub(movieDetails.hour))
        // A numeric value passed to setText without toString would pick the overload that reads a
        // resource id, so it becomes a String first.
        findViewById<TextView>(R.id.tv_movie_room_body).setText(movieDetails.session.toString())
        findViewById<TextView>(R.id.tv_movie_seat_body).setText(movieDetails.seat)

    }


}
