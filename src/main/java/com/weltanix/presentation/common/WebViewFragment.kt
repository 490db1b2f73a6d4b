/*
 * Shows a URL in a WebView with JavaScript and DOM storage turned on, inside a flow whose Cicerone
 * router is injected from the parent FlowContainerFragment. Every link the page tries to open is
 * intercepted: five fixed action URLs start app navigation, open an external app or leave the
 * screen, and any other link is dropped. The title passed to newInstance decides whether the
 * toolbar shows. The fields url and toolbarTitleString are the ones that
 * WebViewFragment$$StateSaver writes to a Bundle and reads back.
 */
package com.weltanix.presentation.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.presentation.common.navigator.SnackRedeemScreen

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class WebViewFragment : BaseFragment() {

    /**
     * This must be set before onViewCreated, which loads it; reading a lateinit field that was
     * never set throws.
     */
    lateinit var url: String
    var toolbarTitleString: String? = null

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Injection happens only when the parent is a FlowContainerFragment with a flowComponent;
     * otherwise cicerone stays uninitialized and any router call throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (this.parentFragment as? FlowContainerFragment)?.flowComponent?.inject(this)
    }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		setHasOptionsMenu(true)
		return inflater.inflate(R.layout.fragment_web_view, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val toolbar = requireView().findViewById<Toolbar>(R.id.webViewToolbar)
		setToolbar(toolbar, true)

        // A null title hides the toolbar, and any other value shows it with that text, except the
        // literal "hide", which the next check hides again.
        toolbarTitleString?.let {
            requireView().findViewById<TextView>(R.id.toolbarTitle).text = it
            requireView().findViewById<View>(R.id.webViewToolbar).visibility = View.VISIBLE
        } ?: run {
            requireView().findViewById<View>(R.id.webViewToolbar).visibility = View.GONE
        }

        if(toolbarTitleString == "hide") {
            requireView().findViewById<View>(R.id.webViewToolbar).visibility = View.GONE
        }

        requireView().findViewById<WebView>(R.id.defaultWebView).settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setDomStorageEnabled(true)
            setLoadsImagesAutomatically(true)
        }

        requireView().findViewById<WebView>(R.id.defaultWebView).webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                when(request?.url.toString()) {
                    MOVIES_ACTION -> navigateToLinkedScreen(getString(R.string.movies_home_internal_link))
                    ATTENDANCE_ACTION -> openExternalLink(getString(R.string.attendance_action_url))
                    REGULATION_ACTION -> openExternalLink(getString(R.string.regulation_action_url))
                    SNACKBAR_ACTION -> cicerone.router.navigateTo(SnackRedeemScreen(true, true, ""))
                    EXIT_ACTION -> cicerone.router.exit()
                }
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                view?.visibility = View.VISIBLE
                super.onReceivedError(view, request, error)
            }
        }
        requireView().findViewById<WebView>(R.id.defaultWebView).loadUrl(url)
    }

    /**
     * This opens MainActivity with the internal link as a new activity rather than through this
     * flow's router, and is skipped when the fragment has no context.
     */
    private fun navigateToLinkedScreen(link: String) {
        context?.let {
            startActivity(MainActivity.newIntent(it, link))
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app can handle the URL.
     */
    fun openExternalLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The back press is always consumed and leaves through the router, so the page's own browsing
     * history is not walked back.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Only the toolbar home item exits, and super still runs so that other items keep their
		// default handling.
		if(item.itemId == android.R.id.home){
			cicerone.router.exit()
		}
		return super.onOptionsItemSelected(item)
	}

    companion object {
        /**
         * These strings are compared whole in shouldOverrideUrlLoading, so a URL with an extra
         * parameter or a different scheme does not match.
         */
        private const val MOVIES_ACTION = "http://push/?action=movies"
        private const val ATTENDANCE_ACTION = "http://push/?action=atendimento"
        private const val REGULATION_ACTION = "http://push/?action=regulamento"
        private const val EXIT_ACTION = "http://push/?action=sair"
        private const val SNACKBAR_ACTION = "http://push/?action=ir_snackbar"

        fun newInstance(url: String, toolbarTittle: String?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.url = url
            fragment.toolbarTitleString = toolbarTittle
            return fragment
        }
    }
}
