/*
 * Shows a seat map in a WebView by reading an HTML template from assets, putting a JSON
 * description of the seats in place of a "###" placeholder, and loading the result with the asset
 * folder as base URL. Assigning seats triggers the render, so htmlName and isPrime must be set
 * first. Page script calls back through the "Android" interface: markup it reports is kept in
 * html, saved with the view state and reloaded directly on restore, while seat clicks reach
 * onSeatClick subscribers. After the first finished page load the container height is fitted to
 * the WebView and onRenderMapFinish emits.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import com.weltanix.R
import com.weltanix.presentation.common.dpToPixel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.io.InputStream

import kotlinx.android.synthetic.main.custom_seat_selection.view.*

import org.json.JSONArray
import org.json.JSONObject

class SeatSelectionCustomView : LinearLayout {

    /**
     * Page script reaches WebAppInterface under this global name, e.g. Android.onSeatClick(...).
     */
    private val interfaceName = "Android"
    lateinit var seatsJson: String
    /**
     * Latest page markup, from the restored bundle or from onViewDOMChanged; it stays
     * uninitialized until one of those sets it.
     */
    lateinit var html: String
    /**
     * Asset file name of the template; if it can't be opened, the IOException is caught and an
     * empty page loads.
     */
    var htmlName = ""
    /**
     * Set once the height listener has fitted the container, so later page loads skip
     * adjustHeight.
     */
    private var heightAdjusted = false
    /**
     * True when restored state carried markup; it stops an equal, non-empty seat list from
     * re-rendering over the reloaded page.
     */
    private var restore: Boolean = false

    private val onSeatClickSubject = PublishSubject.create<Array<String>>()
    private val onRenderMapFinishSubject = PublishSubject.create<Unit>()

    var isPrime: Boolean = false
    var seats: List<SeatVM> = listOf()
        set(value) {
            // A changed list always re-renders; an equal one only when non-empty and not
            // restoring. Because the initial value is empty, assigning an empty list first renders
            // nothing.
            if (field != value) {
                field = value
                setContent()
            } else {
                if (value.isNotEmpty() && !restore) {
                    setContent()
                }
            }
        }

    /**
     * Views are inflated and the WebView configured only with a non-null context; otherwise
     * webViewMap is never set up.
     */
    constructor(context: Context?) : super(context) {
        context?.let {
            initViews(context)
        }

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let {
            initViews(context)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        context?.let {
            initViews(context)
        }
    }

    /**
     * Unwraps the Bundle built by onSaveInstanceState, passing the nested superclass state under
     * "state" to super; any other state passes through unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            html = state.getString("html", "")
            if (html.isNotEmpty()) {
                restore = true
                webViewMap.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", null)
            } else {
                restore = false
            }
            super.onRestoreInstanceState(state.getParcelable("state"))
            return
        }

        super.onRestoreInstanceState(state)
    }


    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        val state = super.onSaveInstanceState()
        bundle.putParcelable("state", state)

        // Reading an uninitialized lateinit property would throw, so markup is saved only once it
        // exists.
        if (::html.isInitialized) {
            bundle.putString("html", html)
        }
        return bundle
    }


    private fun initViews(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.custom_seat_selection, this)
        setupWebView()
    }


    private fun setupWebView() {
        // JavaScript is needed for the map script and the callback interface; wide viewport with
        // overview mode fits the page width, and textZoom 100 keeps system font scaling off the
        // map.
        webViewMap.settings.javaScriptEnabled = true
        webViewMap.settings.builtInZoomControls = true
        webViewMap.settings.displayZoomControls = false
        webViewMap.settings.textZoom = 100
        webViewMap.settings.minimumFontSize = 1
        webViewMap.settings.useWideViewPort = true
        webViewMap.settings.loadWithOverviewMode = true

        webViewMap.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!heightAdjusted) {
                    adjustHeight()
                }
                super.onPageFinished(view, url)
            }
        }

        webViewMap.addJavascriptInterface(WebAppInterface(context), interfaceName)
    }

    private fun setContent() {
        // The page template carries a "###" placeholder for the seat map JSON
        val content =  getHtmlContent().let { html ->
            if (html.isNotEmpty()) {
                // Every placeholder becomes a single-quoted string literal holding the seat JSON.
                html.replace("###", "'" + getJson() + "'", ignoreCase = false)
            } else {
                html
            }
        }


        webViewMap.loadDataWithBaseURL("file:///android_asset/", content, "text/html; charset=utf-8", "UTF-8", null)
    }

    private fun getJson(): String {
        val mainArray = JSONArray()
        val seat = seats
        // Largest col among the seats, e.g. 12 for columns 1 to 12; null for an empty list, and
        // putting null drops the "columns" key.
        val maxCol = seat.maxBy { it.col }?.col
        // For a seat named "A 5", rowName becomes "A" and name "A5".
        seat.map { room: SeatVM ->
            JSONObject()
                    .put("row", room.row)
                    .put("rowName", if (room.name.isNotEmpty()) room.name[0] else "")
                    .put("status", room.status)
                    .put("code", room.code)
                    .put("name", if (room.name.isNotEmpty()) room.name.replace(" ", "") else "")
                    .put("type", room.realType.code)
        }.map { obj ->
            mainArray.put(obj)
        }

        val json = JSONObject()
                .put("isPrime", isPrime)
                .put("columns", maxCol)
                .put("seats", mainArray)

        seatsJson = json.toString()
        return seatsJson
    }

    private fun getHtmlContent(): String {
        var html = ""

        try {
            // The whole asset is read into a buffer sized by available() and decoded into the
            // template string.
            val inputStream: InputStream? = context?.assets?.open(this.htmlName)
            if (inputStream != null) {
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                html = String(buffer)
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        return html
    }

    private fun adjustHeight() {
        // Re-checks on each layout pass until the WebView is taller than 80dp, then copies its
        // height to the container and unregisters.
        webViewMap.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = webViewMap.height
                if (height > dpToPixel(context, 80.0f)) {
                    layoutProductCategories.layoutParams.height = height
                    layoutProductCategories.requestLayout()

                    webViewMap.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    heightAdjusted = true
                }
            }
        })

        // Emits right away on each call, before the height listener has necessarily fired.
        onRenderMapFinishSubject.onNext(Unit)
    }

    fun onSeatClick(): Observable<Array<String>> {
        return onSeatClickSubject
    }


    fun onRenderMapFinish(): Observable<Unit> {
        return onRenderMapFinishSubject
    }


    /**
     * These methods run on a WebView background thread, so results are moved onto the UI thread
     * before touching views or subscribers.
     */
    inner class WebAppInterface(val context: Context?) {
        @JavascriptInterface
        fun onViewDOMChanged(dom: String) {
            html = dom
        }

        @JavascriptInterface
        fun onSeatClick(seats: Array<String>) {
            try {
                (context as Activity).runOnUiThread {
                    onSeatClickSubject.onNext(seats)
                }
            } catch (exception: Exception) {
            }
        }

        @JavascriptInterface
        fun onLimitReached() {
            // Posting to this view's queue shows the toast from the UI thread.
            post {
                Toast.makeText(context, context?.getString(R.string.seats_limit_reached), Toast.LENGTH_LONG).show()
            }
        }
    }
}
