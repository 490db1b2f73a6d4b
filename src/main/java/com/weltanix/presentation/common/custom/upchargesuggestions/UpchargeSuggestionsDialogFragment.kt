/*
 * Shows a dialog that offers one or two alternative session times for a movie, with a
 * MovieInfoFragment child embedded above them. Instances must come from newInstance, which sets
 * the view model and the child fragment. onCreateView attaches the child on first creation and
 * onViewCreated wires the suggestion views. Picking a suggestion or keeping the current session
 * emits a show time id on onSessionSuggestedClick and then dismisses the dialog.
 */
package com.weltanix.presentation.common.custom.upchargesuggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.weltanix.R
import com.weltanix.presentation.common.load
import com.weltanix.presentation.scene.tickets.movieinfo.MovieInfoFragment
import com.evernote.android.state.State
import io.reactivex.subjects.PublishSubject

class UpchargeSuggestionsDialogFragment : DialogFragment() {


    /**
     * Set by newInstance and carried across recreation by the state saver under the key
     * upChargeSuggestionsVM.
     */
    @State
    lateinit var upChargeSuggestionsVM: UpchargeSuggestionsVM

    private lateinit var upChargeSuggestions: List<UpchargeSessionTimeSuggestionVM>

    /**
     * Only assigned in newInstance; onCreateView reads it only when savedInstanceState is null, so
     * recreation never touches it.
     */
    private lateinit var movieInfoFragment: MovieInfoFragment

    /**
     * Emits the chosen show time id; subscribers must attach before the user taps, because a
     * PublishSubject does not replay earlier values.
     */
    val onSessionSuggestedClick: PublishSubject<String> = PublishSubject.create()


    companion object {

        fun newInstance(upChargeSuggestionsVM: UpchargeSuggestionsVM): UpchargeSuggestionsDialogFragment {
            val imageDialogFrag = UpchargeSuggestionsDialogFragment()
            imageDialogFrag.upChargeSuggestionsVM = upChargeSuggestionsVM
            imageDialogFrag.movieInfoFragment = MovieInfoFragment.newInstance(upChargeSuggestionsVM.sessionId, null, false)
            return imageDialogFrag
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The child is added only on first creation; after recreation the child fragment manager
        // restores it itself, so replacing it again would add a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(
                    R.id.layoutMovieInfoDialog,
                    this@UpchargeSuggestionsDialogFragment.movieInfoFragment).commit()
        }
        return inflater.inflate(R.layout.dialog_tickets_suggestion, container, false)
    }

    private fun setupViews() {

        // Ascending level puts the lowest level first, e.g. levels 3 and 1 are shown as 1 then 3;
        // only the first two entries are ever displayed.
        upChargeSuggestions = upChargeSuggestionsVM.suggestions.sortedBy { it.level }

        // Two or more suggestions fill the two-slot layout; otherwise the one-slot layout shows
        // entry 0, which requires at least one suggestion.
        if (upChargeSuggestions.size >= 2) {
            requireView().findViewById<RelativeLayout>(R.id.relativeLayoutOneSuggestedTickets).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.relativeLayoutTwoSuggestedTickets).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtviewCineSessionHourFirstSuggestion).run {
                text = upChargeSuggestions[0].time
                requireView().findViewById<ImageView>(R.id.imgviewTicketDialogTwoFirstSuggestion).load(getSuggestedSessionImage(upChargeSuggestions[0]))
                setOnClickListener {
                    onSessionSuggestedClick.onNext(upChargeSuggestions[0].showTimeId)
                    dismiss()
                }
            }
            requireView().findViewById<TextView>(R.id.txtviewCineSessionHourSecondSuggestion).run {
                text = upChargeSuggestions[1].time
                requireView().findViewById<ImageView>(R.id.imgviewTicketDialogTwoSecondSuggestion).load(getSuggestedSessionImage(upChargeSuggestions[1]))
                setOnClickListener {
                    onSessionSuggestedClick.onNext(upChargeSuggestions[1].showTimeId)
                    dismiss()
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.txtviewCineSessionHourOneSuggestion).run {
                text = upChargeSuggestions[0].time
                requireView().findViewById<ImageView>(R.id.imgviewTicketDialogOneSuggestion).load(getSuggestedSessionImage(upChargeSuggestions[0]))
                setOnClickListener {
                    onSessionSuggestedClick.onNext(upChargeSuggestions[0].showTimeId)
                    dismiss()
                }
            }
        }

        // Keeping the current session emits the view model's sessionId instead of a suggestion's
        // show time id.
        requireView().findViewById<TextView>(R.id.txvDialogTicketWithoutChange).setOnClickListener {
            onSessionSuggestedClick.onNext(upChargeSuggestionsVM.sessionId)
            dismiss()
        }

        // Closing through this icon emits nothing on onSessionSuggestedClick.
        requireView().findViewById<ImageView>(R.id.ivDialogTicketExit).setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * XD sessions get their own image; every other session, 3D ones included, uses the default
     * upcharge image.
     */
    @DrawableRes
    private fun getSuggestedSessionImage(upChargeSuggestionsVM: UpchargeSessionTimeSuggestionVM): Int {
        return if (upChargeSuggestionsVM.isXD)
            R.drawable.xd_upcharge
        else
            R.drawable.upcharge
    }
}
