/*
 * Shows a placeholder screen for a tab that has no content. The caller passes a Bundle whose
 * MESSAGE_TYPE entry holds an EmptyTabType. Once the view is inflated, the fragment reads that
 * entry back and fills in both the message text and the toolbar title for the matching tab.
 */
package com.weltanix.presentation.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.weltanix.R

class EmptyTabFragment : Fragment() {

    companion object {
        /**
         * Key under which callers must store an EmptyTabType as a Serializable; Kotlin enums are
         * Serializable, so the value can be put in the bundle directly.
         */
        val MESSAGE_TYPE_EXTRA = "MESSAGE_TYPE"

        /**
         * The bundle is attached as given, so the caller controls its contents; a null bundle
         * leaves the fragment with no arguments at all.
         */
        fun newInstance(args: Bundle?): EmptyTabFragment {
            return EmptyTabFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_empty_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle, a missing key or a value of another type all become null through the
        // safe call and the safe cast. In that case the null branch leaves the layout's default
        // texts in place.
        when (arguments?.getSerializable(MESSAGE_TYPE_EXTRA) as? EmptyTabType) {
            EmptyTabType.Movies -> {
                requireView().findViewById<TextView>(R.id.messageTextView).text = getString(R.string.empty_movies_msg)
                requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.movies)
            }
            EmptyTabType.Cines -> {
                requireView().findViewById<TextView>(R.id.messageTextView).text = getString(R.string.empty_cines_msg)
                requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.cines)
            }
            EmptyTabType.Sales -> {
                requireView().findViewById<TextView>(R.id.messageTextView).text = getString(R.string.empty_sales_msg)
                requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.sales)
            }
            EmptyTabType.Profile -> {
                requireView().findViewById<TextView>(R.id.messageTextView).text = getString(R.string.empty_profile_msg)
                requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.profile)
            }
            null -> {}
        }
    }
}
