/*
 * Shows a ZBar camera view, reads one QR code and sends its contents through the injected EventBus
 * under the request code, then leaves the screen through the Cicerone router. onAttach injects the
 * dependencies from the parent FlowContainerFragment's flowComponent and restores the request code
 * from the arguments. The camera runs only between onResume and onPause. Pressing back sends the
 * literal string "back" under the same key and result code before exiting.
 */
package com.weltanix.presentation.common.qrcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.EventBus
import com.weltanix.presentation.common.FlowContainerFragment

import javax.inject.Inject

import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class QRCodeReaderFragment : BaseFragment(), ZBarScannerView.ResultHandler, BackButtonListener {

    private var mScannerView: ZBarScannerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new scanner view is made on each onCreateView, but its camera starts only in onResume.
        mScannerView = ZBarScannerView(activity)
        return mScannerView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (parentFragment as? FlowContainerFragment)?.flowComponent?.inject(this)
        // When the arguments hold a request code, it replaces the field's value, so a recreated
        // fragment gets it back before any result is sent.
        arguments?.getString(EVENT_BUS_REQUEST_CODE_ARG_KEY)?.let { eventBusRequestCode = it }
    }

    override fun onResume() {
        super.onResume()
        // The handler is set before startCamera, so decoded frames reach handleResult.
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        // The camera stops before the result is sent, so scanning ends with this first result.
        mScannerView?.stopCamera()

        val bundle = Bundle()
        bundle.putString(QR_CODE_READING_BUNDLE_KEY, rawResult.contents)
        eventBus.sendResult(eventBusRequestCode, QR_CODE_READING_RESULT_CODE, bundle)

        cicerone.router.exit()
    }

    /**
     * Returning true marks the back press as handled after the "back" result is sent and the
     * router exits.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()

        val bundle = Bundle()
        bundle.putString(QR_CODE_READING_BUNDLE_KEY, "back")
        eventBus.sendResult(eventBusRequestCode, QR_CODE_READING_RESULT_CODE, bundle)

        cicerone.router.exit()
        return true
    }

    /**
     * This and eventBus are filled by inject in onAttach, and reading them earlier throws.
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var eventBus: EventBus
    
    /**
     * Set by newInstance, which also keeps it in the arguments, so a recreated fragment gets it back
     * in onAttach. A fragment created any other way has no value, and sending a result throws.
     */
    lateinit var eventBusRequestCode: String

    companion object {
        fun newInstance(eventBusRequestCode: String): QRCodeReaderFragment {
            val f = QRCodeReaderFragment()
            f.eventBusRequestCode = eventBusRequestCode
            // Any existing arguments bundle is kept, and the request code is added to it.
            f.arguments = (f.arguments ?: Bundle()).apply {
                putString(EVENT_BUS_REQUEST_CODE_ARG_KEY, eventBusRequestCode)
            }
            return f
        }

        const val QR_CODE_READING_BUNDLE_KEY = "QR_CODE_READING_BUNDLE_KEY"
        const val QR_CODE_READING_RESULT_CODE = 1
        private const val EVENT_BUS_REQUEST_CODE_ARG_KEY = "EVENT_BUS_REQUEST_CODE_ARG_KEY"
    }
}
