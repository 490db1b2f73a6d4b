/*
 * Shows a non-cancelable dialog that asks the user to enable location access. It is themed for
 * prime sessions and titled with the cinema name passed to currentCineName. The enable button
 * requests fine and coarse location together, and a denial goes through handleDeniedPermission.
 * That method either reports the denial or opens the app settings screen, and onStart rechecks the
 * permission when the user comes back from there. Results are published on three PublishSubjects.
 * A shared boolean preference remembers a permanent denial across dialog instances and changes
 * both the button label and the denial path.
 */
package com.weltanix.presentation.common.custom.qrcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class IndoorSaleDiscountSuggestionDialog : DialogFragment(),
    DisposableHolder by DisposableHolderDelegate() {

    private var currentCineName: String? = null
    /**
     * Set only when the settings screen is opened, so that onStart treats the next start as the
     * return from settings and resolves the dialog.
     */
    private var shouldVerifyPermissionOnFocus = false
    /**
     * Null and false both give the default theme; only true switches to the prime colors and
     * drawables.
     */
    private var isPrimeSession: Boolean? = null

    /**
     * PublishSubjects keep no history, so callers must subscribe before the dialog reacts to input
     * or they miss the event.
     */
    private val onCloseLocationRequestSubject = PublishSubject.create<Unit>()
    val onCloseLocationRequest: Observable<Unit> = onCloseLocationRequestSubject

    private val onPermissionGrantedSubject = PublishSubject.create<Unit>()
    val onPermissionGranted: Observable<Unit> = onPermissionGrantedSubject

    private val onPermissionDeniedSubject = PublishSubject.create<Unit>()
    val onPermissionDenied: Observable<Unit> = onPermissionDeniedSubject

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_use_qr_code, container, false)

    override fun onStart() {
        super.onStart()
        if (shouldVerifyPermissionOnFocus) {
            // When the user returns from settings, only fine location counts as granted, so a
            // coarse-only grant is reported as denied. A grant clears the permanent-denial flag so
            // the next dialog uses the normal request path again. Either way the dialog closes.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Pref.setPreferenceBoolean(
                    requireContext(),
                    "PREFS_IS_PERMISSION_PERMANENTLY_DENIED",
                    false
                )
                onPermissionGrantedSubject.onNext(Unit)
            } else {
                onPermissionDeniedSubject.onNext(Unit)
            }
            dismiss()
        }
    }

    // Opens the app settings when the permission was permanently denied, otherwise reports the denial
    private fun handleDeniedPermission(isPermissionPermanentlyDenied: Boolean) {
        // A false rationale for both permissions right after a denial is read as the system no
        // longer showing the prompt.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // For example, the first "don't ask again" denial finds the flag false, reports the
            // denial and closes. A later dialog finds it true and opens the app details screen
            // instead, keeping the dialog open until onStart resolves it.
            if (isPermissionPermanentlyDenied) {
                shouldVerifyPermissionOnFocus = true
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse("package:${requireContext().packageName}")
                }.also { startActivity(it) }
            } else {
                onPermissionDeniedSubject.onNext(Unit)
                dismiss()
            }
            // Runs after both branches above, so the first such denial arms the settings route for
            // the next dialog.
            Pref.setPreferenceBoolean(
                requireContext(),
                "PREFS_IS_PERMISSION_PERMANENTLY_DENIED",
                true
            )
        } else {
            // A rationale is still available, so the flag is left unchanged and the user can be
            // asked normally next time.
            onPermissionDeniedSubject.onNext(Unit)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared by both highlighted spans below, so the prime theme also recolors the emphasized
        // text.
        var selectedColor = R.color.chestnut

        val isPermissionPermanentlyDenied = Pref.getPreferenceBoolean(
            requireContext(), "PREFS_IS_PERMISSION_PERMANENTLY_DENIED", false
        )

        if (this.isPrimeSession == true) {
            requireView().findViewById<TextView>(R.id.primaryDialogTitle)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.prime_brown))
            selectedColor = R.color.prime_brown
            requireView().findViewById<ImageView>(R.id.qrCodeImage)
                .setBackgroundResource(R.drawable.ic_location_qr_prime)
            requireView().findViewById<ImageView>(R.id.closeButton)
                .setBackgroundResource(R.drawable.ic_close_prime)
            requireView().findViewById<AppCompatButton>(R.id.enableLocationButton)
                .setBackgroundResource(R.drawable.riple_button_prime)
            requireView().findViewById<AppCompatButton>(R.id.enableLocationButton).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.prime_brown)
            )
            requireView().findViewById<TextView>(R.id.backButton).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.prime_brown)
            )
        }

        // The label changes before any click, because a previously recorded permanent denial makes
        // the button open settings.
        if (isPermissionPermanentlyDenied) {
            requireView().findViewById<AppCompatButton>(R.id.enableLocationButton)
                .setText(getString(R.string.permission_open_configs))
        }

        context?.let {
            val str2 = getString(R.string.qr_code_dialog_secondary_title)
            val highlightedTextSecondary = SpannableString(str2)
            // The span range is a fixed character range, so the resource string must be at least
            // 28 characters long in every locale or setSpan throws; color and bold cover the same
            // range.
            highlightedTextSecondary.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), selectedColor)),
                22,
                28,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            highlightedTextSecondary.setSpan(
                StyleSpan(Typeface.BOLD),
                22,
                28,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            requireView().findViewById<TextView>(R.id.secondaryDialogTitle)
                .setText(highlightedTextSecondary)

            val str3 = getString(R.string.qr_code_dialog_tertiary_title)
            val highlightedTextTertiary = SpannableString(str3)
            // Same rule as above: this string must be at least 61 characters long.
            highlightedTextTertiary.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), selectedColor)),
                41,
                61,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            highlightedTextTertiary.setSpan(
                StyleSpan(Typeface.BOLD),
                41,
                61,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            requireView().findViewById<TextView>(R.id.tertiaryDialogTitle)
                .setText(highlightedTextTertiary)
        }

        // A null cinema name is formatted as an empty string, so currentCineName must be called
        // before the view is created to show a name.
        requireView().findViewById<TextView>(R.id.primaryDialogTitle).setText(
            String.format(
                getString(R.string.qr_code_dialog_primary_title),
                currentCineName ?: ""
            )
        )
        // Blocks cancel by outside touch; Back is handled separately by the key listener below.
        isCancelable = false

        // Registered during onViewCreated, before the fragment reaches the started state, as the
        // Activity Result API requires. It is launched only as the follow-up request for fine
        // location.
        val singleCallback =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    onPermissionGrantedSubject.onNext(Unit)
                    dismiss()
                } else {
                    handleDeniedPermission(isPermissionPermanentlyDenied)
                }
            }

        // Fine granted means success. Coarse alone leads to a second request for fine only, whose
        // result goes through singleCallback. Neither granted goes to the denial handling.
        val multipleCallback =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { map ->
                if (map.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                    onPermissionGrantedSubject.onNext(Unit)
                    dismiss()
                } else if (map.getOrDefault(
                        Manifest.permission.ACCESS_COARSE_LOCATION, false
                    )
                ) {
                    singleCallback.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                } else {
                    handleDeniedPermission(isPermissionPermanentlyDenied)
                }
            }

        // dismiss runs first, then the click is forwarded as a close request.
        requireView().findViewById<ImageView>(R.id.closeButton).clicks()
            .doOnNext { dismiss() }
            .subscribe(onCloseLocationRequestSubject)

        // These clicks are also forwarded to onCloseLocationRequest, because this stream
        // subscribes to the same subject as the close and back buttons.
        requireView().findViewById<AppCompatButton>(R.id.enableLocationButton).clicks()
            .doOnNext {
                multipleCallback.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
            .subscribe(onCloseLocationRequestSubject)

        requireView().findViewById<TextView>(R.id.backButton).clicks()
            .doOnNext { dismiss() }
            .subscribe(onCloseLocationRequestSubject)

        // Returning true consumes every key. Back dismisses only on key release, so one press
        // closes once, and it emits no close request.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
            }
            true
        }
    }

    /**
     * Stores values that onViewCreated reads and returns this for chaining, so it must be called
     * before the dialog is shown.
     */
    fun currentCineName(
        text: String, isPrimeSession: Boolean? = null
    ): IndoorSaleDiscountSuggestionDialog {
        this.currentCineName = text
        this.isPrimeSession = isPrimeSession
        return this
    }
}
