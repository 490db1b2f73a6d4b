/*
 * Shows one location on a full-screen Google Map with a custom pin, and lets the user close the
 * screen or hand the location to another maps app. The location comes from the launching intent in
 * onCreate and is kept in latLng, which onMapReady and openAppMaps both read. The buttons are
 * wired only in onMapReady, so they do nothing until the map has loaded. Slide animations are set
 * on entry, and in onPause only when the activity is finishing.
 */
package com.weltanix.presentation.scene.cine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.weltanix.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import java.util.Locale

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Alpha 153 of 255 keeps the status bar partly see-through.
        window?.setStatusBarColor(Color.argb(153, 181, 18, 27))

        // If the "location" extra is missing, latLng keeps its default of 0,0, and the map centres
        // there.
        intent?.getParcelableExtra<LatLng>("location")?.let { latLng = it }
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_maps)

        //Set up Google Maps
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // getMapAsync returns Unit, so finish() runs only when no SupportMapFragment with id map
        // exists in the layout.
        mapFragment?.getMapAsync(this) ?: finish()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        //Add marker and move the camera
        val markerOptions = MarkerOptions().position(latLng).apply {
            icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_map))
        }
        googleMap.addMarker(markerOptions)

        // Sets the zoom
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

        // Set Buttons
        val buttonCloseMap = findViewById<ImageButton>(R.id.buttonCloseMap)
        // AnyToUnit turns each click event into Unit, so the subscriber only reacts to the click
        // itself.
        RxView.clicks(buttonCloseMap).map(AnyToUnit).subscribe { finish() }

        val buttonOpenAppMap = findViewById<RelativeLayout>(R.id.buttonOpenAppMap)
        RxView.clicks(buttonOpenAppMap).map(AnyToUnit).subscribe { openAppMaps() }
    }

    private fun openAppMaps() {
        try {
            // Locale.ENGLISH makes %f use a dot, so -23.5 becomes "-23.500000" and not a comma
            // form that would break the geo URI; q repeats the point so the maps app drops a pin
            // there.
            val location = String.format(
                Locale.ENGLISH,
                "geo:%f,%f?q=%f,%f",
                latLng.latitude,
                latLng.longitude,
                latLng.latitude,
                latLng.longitude
            )
            // The NEW_TASK flag opens the external maps app in its own task.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(location)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            startActivity(i)
        } catch (ex: ActivityNotFoundException) {
            // Intent didn't work Fallback to web link
            val url =
                "https://maps.google.com/?q=${latLng.latitude},${latLng.longitude}&ll=${latLng.latitude},${latLng.longitude}&z=16"
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // This runs when no app handles geo: URIs, and the chooser with a null title lets the
            // user pick a browser for the web map at zoom 16.
            startActivity(Intent.createChooser(webIntent, null))
        }
    }

    override fun onPause() {
        super.onPause()
        // The isFinishing check stops the slide-down exit animation from playing when the screen
        // is only being backgrounded.
        if (isFinishing) overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down)
    }

    private var latLng: LatLng = LatLng(0.0, 0.0)
}
