/*
 * Builds a custom opt-in dialog with email and SMS check boxes and stores the user's choice as an
 * int under the PREFS_OPT_IN_ELO preference. Callers configure it through the chainable setters,
 * which only fill fields. onCreate then reads those fields once, in setupViews, when the dialog is
 * first created, so configuration has to happen before it is shown. The confirm button and the
 * bottom text each write the preference before invoking their caller-supplied callback, and the
 * two check boxes toggle a hint that asks for a selection.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.withClickableSpanElo
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

/**
 * The activity must be non-null at construction because it is unwrapped for the Dialog context; it
 * is also used later to launch the policy page.
 */
class DialogOptInElo(private var activity: FragmentActivity?) : Dialog(activity!!) {
    private var iconResource = 0
    private var upperText = ""
    private var bottomText = ""
    private var confirmLabel = ""
    /**
     * Each callback is a no-op until a setter replaces it, and the setters' own default arguments
     * dismiss the dialog.
     */
    private var confirmCallback: (DialogOptInElo) -> Unit = {}
    private var bottomTextCallback: (DialogOptInElo) -> Unit = {}
    private var exitCallback: (DialogOptInElo) -> Unit = {}

    /**
     * Holds the current choice, starting at the 'later' value 4; the flags below combine by
     * addition, so email 1 plus SMS 2 gives 3.
     */
    private var eloOptIn: Int = 4
    private val eloOptInEmail: Int = 1
    private val eloOptInSms: Int = 2
    private val eloOptInLater: Int = 4


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_opt_in_elo)
        // Back presses and outside taps do not close the dialog, so it leaves only through the
        // confirm or bottom-text callbacks.
        setCancelable(false)
        setupViews()
    }

    private fun setupViews() {
        // Zero means no icon was set, so the layout's default image is kept.
        if (iconResource != 0) {
            findViewById<ImageView>(R.id.imgviewDialogButtonRedElo).setImageResource(iconResource)
        }

        findViewById<TextView>(R.id.txtviewDialogUpperTextElo).text = upperText
        findViewById<TextView>(R.id.txtviewDialogUpperTextElo).visibility = if (upperText.isEmpty()) View.GONE else View.VISIBLE



        val message = context.getString(R.string.dialog_opt_in_elo_message) ?: ""
        val pp = context.getString(R.string.dialog_opt_in_elo_pp) ?: ""

        val text = message + " " + pp


        // The privacy policy part of the message opens the policy page in a browser
        val spannableText = SpannableString(text)
        findViewById<TextView>(R.id.txtviewDialogUpperTextElo).text = spannableText.withClickableSpanElo(
            pp,
            ContextCompat.getColor(context, R.color.purplish_grey),
            true,
            false,
            context,
            {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.example-theaters.example/politica-de-privacidade")
                    activity!!.startActivity(intent)
            }
        )
        // Without a link movement method the clickable span would not receive taps.
        findViewById<TextView>(R.id.txtviewDialogUpperTextElo).movementMethod = LinkMovementMethod.getInstance()



        findViewById<TextView>(R.id.txtviewDialogBottomTextElo).text = bottomText
        findViewById<TextView>(R.id.txtviewDialogBottomTextElo).visibility = if (bottomText.isEmpty()) View.GONE else View.VISIBLE

        // Tapping the bottom text records the 'later' value 4, replacing any earlier choice,
        // before the callback runs.
        RxView.clicks(findViewById<TextView>(R.id.txtviewDialogBottomTextElo))
            .map(AnyToUnit)
            .subscribe {
                eloOptIn = eloOptInLater
                Pref.setPreferenceInt(
                    getContext(),"PREFS_OPT_IN_ELO", eloOptIn
                )
                bottomTextCallback.invoke(this)
            }

        findViewById<TextView>(R.id.buttonConfirmButtonRedElo).text = confirmLabel


        RxView.clicks(findViewById<TextView>(R.id.buttonConfirmButtonRedElo))
            .map(AnyToUnit)
            .subscribe {
                // These checks write in order, so email only stores 1 and SMS only stores 2; when
                // both boxes are checked, the email and SMS writes are overwritten by the combined
                // value 3 below.
                if(findViewById<CheckBox>(R.id.cbPickUpEmail).isChecked){
                    eloOptIn = eloOptInEmail
                    Pref.setPreferenceInt(
                        getContext(),"PREFS_OPT_IN_ELO", eloOptIn
                    )
                }
                if (findViewById<CheckBox>(R.id.cbPickUpSms).isChecked) {
                    eloOptIn = eloOptInSms
                    Pref.setPreferenceInt(
                        getContext(),"PREFS_OPT_IN_ELO", eloOptIn

                    )
                }
                if(findViewById<CheckBox>(R.id.cbPickUpEmail).isChecked && findViewById<CheckBox>(R.id.cbPickUpSms).isChecked){
                    eloOptIn = eloOptInEmail + eloOptInSms
                    Pref.setPreferenceInt(
                        getContext(),"PREFS_OPT_IN_ELO", eloOptIn

                    )
                }

                // With neither box checked, the hint is shown and the current value is stored
                // again; that value is 4 unless an earlier tap in this dialog changed it.
                if(!findViewById<CheckBox>(R.id.cbPickUpEmail).isChecked  && !findViewById<CheckBox>(R.id.cbPickUpSms).isChecked){

                    findViewById<TextView>(R.id.txtSelectedEloOptions).visibility= View.VISIBLE
                    Pref.setPreferenceInt(
                        getContext(),"PREFS_OPT_IN_ELO", eloOptIn
                    )
                }

                // The callback runs even when nothing was selected, so the caller decides whether
                // to dismiss.
                confirmCallback.invoke(this)

            }


        // The four clauses reduce to one rule: hide the hint when at least one box is checked
        // after this change, and show it when both are unchecked. For example, unchecking email
        // while SMS stays checked keeps the hint hidden. INVISIBLE keeps the hint's layout space.
        findViewById<CheckBox>(R.id.cbPickUpEmail).setOnCheckedChangeListener{button, isChecked ->

            if( (isChecked && findViewById<CheckBox>(R.id.cbPickUpEmail).isChecked == true) ||
                (isChecked && findViewById<CheckBox>(R.id.cbPickUpSms).isChecked == false) ||
                (!isChecked && findViewById<CheckBox>(R.id.cbPickUpSms).isChecked == true) ||
                (isChecked && findViewById<CheckBox>(R.id.cbPickUpSms).isChecked == true)
                ){
                findViewById<TextView>(R.id.txtSelectedEloOptions).visibility= View.INVISIBLE


            }else{
                findViewById<TextView>(R.id.txtSelectedEloOptions).visibility= View.VISIBLE

            }

        }

        // This mirrors the email listener, so the hint state is the same whichever box changes.
        findViewById<CheckBox>(R.id.cbPickUpSms).setOnCheckedChangeListener{button, isChecked ->

            if( (isChecked && findViewById<CheckBox>(R.id.cbPickUpSms).isChecked == true) ||
                (isChecked && findViewById<CheckBox>(R.id.cbPickUpEmail).isChecked == false) ||
                (!isChecked && findViewById<CheckBox>(R.id.cbPickUpEmail).isChecked == true) ||
                (isChecked && findViewById<CheckBox>(R.id.cbPickUpEmail).isChecked == true) ){
                findViewById<TextView>(R.id.txtSelectedEloOptions).visibility= View.INVISIBLE

            }else{
                findViewById<TextView>(R.id.txtSelectedEloOptions).visibility= View.VISIBLE
            }

        }

    }

    /**
     * Setters only store values and return this for chaining; a change made after onCreate has run
     * is not shown, since the views are filled only there.
     */
    fun setConfirmButton(label: String = "", callback: (DialogOptInElo) -> Unit = { dismiss() }): DialogOptInElo {
        confirmLabel = label
        confirmCallback = callback
        return this
    }

    fun setBottomText(label: String = "", callback: (DialogOptInElo) -> Unit = { dismiss() }): DialogOptInElo {
        bottomText = label
        bottomTextCallback = callback
        return this
    }

    fun setExitButton(label: String = "", callback: (DialogOptInElo) -> Unit = { dismiss() }): DialogOptInElo {
        exitCallback = callback
        return this
    }

    fun iconResource(resource: Int): DialogOptInElo {
        iconResource = resource
        return this
    }

    fun upperText(text: String): DialogOptInElo {
        upperText = text
        return this
    }

    /**
     * Sets the same field as setBottomText but leaves its callback unchanged.
     */
    fun bottomText(text: String): DialogOptInElo {
        bottomText = text
        return this
    }
}
