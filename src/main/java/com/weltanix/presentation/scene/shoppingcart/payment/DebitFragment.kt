/*
 * Shows a full-window dialog that fills a bundled debit HTML page with card, price and token
 * values and runs it in a WebView. The page reports its result back through a JavaScript bridge
 * named Android. Each result callback stores a message or authentication values in preferences and
 * then dismisses the dialog. The WebView client keeps every navigation inside the dialog and
 * clears localPageShown once a non-local http(s) page loads, after which the bridge ignores all
 * calls. The chained setters must run before onCreate, because the values are only read there.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.weltanix.BuildConfig
import com.weltanix.R
import com.weltanix.common.prefs.Pref

class DebitFragment(context: Context) :
    Dialog(context) {

    /**
     * Name under which the bridge object appears to page script, so the page calls
     * Android.onSucess(...) and similar.
     */
    private val interfaceName = "Android"
    /**
     * All five values start empty and are pasted into the page as plain text, so an unset value
     * leaves its placeholder replaced by nothing.
     */
    private var accessToken = ""
    private var cardNumberBraspag: String = ""
    private var cardDateMonthBraspag: String = ""
    private var cardDateYearBraspag: String = ""
    private var totalPrice = ""

    /**
     * Base URL given to loadDataWithBaseURL, so the injected page's own URL starts with it and
     * keeps the bridge enabled.
     */
    private val localBaseUrl = "https://localhost/"

    // the bridge only answers while the locally loaded debit page is the one shown
    @Volatile
    private var localPageShown = true

    private fun updateLocalPageShown(url: String?) {
        if (url != null && url.startsWith("http") && !url.startsWith(localBaseUrl)) {
            localPageShown = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(1)
        setContentView(R.layout.activity_debit)

        context?.let {
            //read debito.html file from assets
            val stream = it.assets.open("debit/debito.html")
            // Loads the whole asset into memory and decodes it as UTF-8 before the placeholders
            // are filled.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            var html = String(bytes, Charsets.UTF_8)
            // String.replace swaps every occurrence of each placeholder, so a placeholder used
            // twice in the page gets the value both times.
            html = html.replace("CARD_NUMBER", cardNumberBraspag)
            html = html.replace("CARD_MONTH", cardDateMonthBraspag)
            html = html.replace("CARD_YEAR", cardDateYearBraspag)
            html = html.replace("PRICE", totalPrice)
            html = html.replace("TOKEN", accessToken)
            //check if environment is production or sandbox, replace html with flag Debug true to debug and false to release
            if (BuildConfig.BUILD_TYPE != "sandbox" && BuildConfig.BUILD_TYPE != "debug") {
                // For a "release" build this writes Debug: false and a script expression that uses
                // env when set and otherwise "PRD". The "debug" and "sandbox" builds get Debug:
                // true with "SDB" instead.
                html = html.replace("BUILD_TYPE", "Debug: false")
                html = html.replace("BUILD_ENVIRONMENT", "Environment: env ? env : \"PRD\"")
            } else {
                html = html.replace("BUILD_TYPE", "Debug: true")
                html = html.replace("BUILD_ENVIRONMENT", "Environment: env ? env : \"SDB\"")
            }

            //Adjust web resource size
            findViewById<WebView>(R.id.webwiewDebit).settings.javaScriptEnabled = true
            // Allows pinch zoom without on-screen buttons, keeps text at 100% and starts zoomed
            // out so the page fits the width.
            findViewById<WebView>(R.id.webwiewDebit).settings.builtInZoomControls = true
            findViewById<WebView>(R.id.webwiewDebit).settings.displayZoomControls = false
            findViewById<WebView>(R.id.webwiewDebit).settings.textZoom = 100
            findViewById<WebView>(R.id.webwiewDebit).settings.loadWithOverviewMode = true

            // Every navigation stays in this WebView, and each URL passes through
            // updateLocalPageShown.
            findViewById<WebView>(R.id.webwiewDebit).webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    //view the webpage inside the app instead of an external browser
                    val target = url!!
                    // The flag is updated before the load starts, so script on the new page
                    // already finds the bridge closed.
                    updateLocalPageShown(target)
                    view.loadUrl(target)
                    // Returning true means the WebView does not handle the URL itself, since
                    // loadUrl above has already started it.
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                    // Also catches loads that never reach shouldOverrideUrlLoading, such as the
                    // loadUrl call made there.
                    updateLocalPageShown(url)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Clears the cache, disk files included, after every finished page.
                    findViewById<WebView>(R.id.webwiewDebit).clearCache(true)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Only writes the error to standard output; the dialog stays open.
                    System.out.print("ERRO WEBVIEW description: ${error?.description}")
                    System.out.print("ERRO WEBVIEW errorCode: ${error?.errorCode}")
                }
            }

            // Registered before the page loads, so the Android object exists when the page script
            // runs.
            findViewById<WebView>(R.id.webwiewDebit)
                .addJavascriptInterface(WebAppInterface(context), interfaceName)
            // No history URL is given; the localhost base is what keeps the page counted as local.
            findViewById<WebView>(R.id.webwiewDebit)
                .loadDataWithBaseURL(localBaseUrl, html, "text/html", "utf-8", null)
        }
    }

    /**
     * Inner so it can read localPageShown and call dismiss. Bridge methods run on a WebView
     * background thread rather than the UI thread, which is why the flag is volatile.
     */
    inner class WebAppInterface(val context:Context?) {

        @JavascriptInterface
        fun onFailure() {
            // Every failure-type callback follows the same pattern: ignore the call once a remote
            // page is shown, store a localized message under PREFS_BRASPAG_ERROR, then close the
            // dialog.
            if (!localPageShown) return
            Pref.setPreferenceString(context, "PREFS_BRASPAG_ERROR", context?.getString(R.string.braspag_message_failure))
            dismiss()
        }

        @JavascriptInterface
        fun onUnenrolled() {
            if (!localPageShown) return
            Pref.setPreferenceString(context, "PREFS_BRASPAG_ERROR", context?.getString(R.string.braspag_message_unenrolled))
            dismiss()
        }

        @JavascriptInterface
        fun onError() {
            if (!localPageShown) return
            Pref.setPreferenceString(context, "PREFS_BRASPAG_ERROR", context?.getString(R.string.braspag_message_error))
            dismiss()
        }

        @JavascriptInterface
        fun onUnsupportedBrand() {
            if (!localPageShown) return
            Pref.setPreferenceString(context, "PREFS_BRASPAG_ERROR", context?.getString(R.string.braspag_message_unsupported_brand))
            dismiss()
        }

        @JavascriptInterface
        fun onSucess(parameters: Array<String>) {
            if (!localPageShown) return
            // The range runs to parameters.size inclusive, so the last pass has an index with no
            // branch and hits the break. The dialog is dismissed whatever the array size.
            for (i in 0..parameters.size) {
                // With four values, index 0 is stored as both CAVV and XID, then 1 is ECI, 2 is
                // VERSION and 3 is REFERENCEID.
                if (parameters.size == 4) {
                    when (i) {
                        0 -> {
                            Pref.setPreferenceString(context, "PREFS_BRASPAG_CAVV", parameters[i])
                            Pref.setPreferenceString(context, "PREFS_BRASPAG_XID", parameters[i])
                        }
                        1 -> Pref.setPreferenceString(context, "PREFS_BRASPAG_ECI", parameters[i])
                        2 -> Pref.setPreferenceString(context, "PREFS_BRASPAG_VERSION", parameters[i])
                        3 -> {
                            Pref.setPreferenceString(context, "PREFS_BRASPAG_REFERENCEID", parameters[i])
                        }
                    }
                }
                // With five values, each index has its own key, in the order CAVV, XID, ECI,
                // VERSION, REFERENCEID. Any other size stores nothing.
                if (parameters.size == 5) {
                    when (i) {
                        0 -> {
                            Pref.setPreferenceString(context, "PREFS_BRASPAG_CAVV", parameters[i])
                            val teste = "DADOS CAVV: $i"
                        }
                        1 -> {
                            Pref.setPreferenceString(context, "PREFS_BRASPAG_XID", parameters[i])
                            val teste = "DADOS XID: $i"
                        }
                        2 -> {
                            Pref.setPreferenceString(context, "PREFS_BRASPAG_ECI", parameters[i])
                            val teste = "DADOS ECI: $i"
                        }
                        3 -> {
                            val teste = "DADOS VERSION: $i"
                            Pref.setPreferenceString(context, "PREFS_BRASPAG_VERSION", parameters[i])

                        }
                        4 -> {
                            val teste = "DADOS REFERENCEID: $i"
                            Pref.setPreferenceString(context, "PREFS_BRASPAG_REFERENCEID", parameters[i])
                        }
                    }
                }
                if (i == parameters.size) {
                    break
                }
            }
            dismiss()
        }
    }

    /**
     * Each setter returns this, so values can be chained before show().
     */
    fun accessToken(text: String): DebitFragment {
        this.accessToken = text
        return this
    }

    fun cardNumberBraspag(text: String): DebitFragment {
        this.cardNumberBraspag = text
        return this
    }

    fun cardDateMonthBraspag(text: String): DebitFragment {
        this.cardDateMonthBraspag = text
        return this
    }

    fun cardDateYearBraspag(text: String): DebitFragment {
        this.cardDateYearBraspag = text
        return this
    }

    fun totalPrice(text: String): DebitFragment {
        this.totalPrice = text
        return this
    }
}
