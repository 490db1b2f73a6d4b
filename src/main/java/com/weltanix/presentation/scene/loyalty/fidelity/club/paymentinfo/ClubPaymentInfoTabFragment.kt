/*
 * Shows one tab's recurrent transactions in a vertical RecyclerView through
 * ClubPaymentInfoAdapter. newInstance fills the field and the arguments, and onCreate refills the
 * field from the arguments. onViewCreated builds a new adapter from whatever the field holds at
 * that moment, so later changes to the field are not shown until the view is created again.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.domain.model.RecurrentTransaction
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ClubPaymentInfoTabFragment : BaseFragment(), BackButtonListener {

    companion object {
        private const val ARG_RECURRENT_TRANSACTIONS = "ARG_RECURRENT_TRANSACTIONS"

        /**
         * The transactions are stored in a field and in the arguments, from which onCreate sets
         * the field again on a fragment that the system recreates. They are read when the view is
         * created, so they must be set before that.
         */
        fun newInstance(recurrentTransactions: List<RecurrentTransaction>): ClubPaymentInfoTabFragment {
            return ClubPaymentInfoTabFragment().apply {
                this.recurrentTransactions = recurrentTransactions
                // Copied into an ArrayList because putSerializable needs a Serializable object.
                // Each transaction must also be serializable for the arguments to be saved.
                arguments = Bundle().apply { putSerializable(ARG_RECURRENT_TRANSACTIONS, ArrayList(recurrentTransactions)) }
            }
        }
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Starts empty, so a fragment created without newInstance shows zero rows.
     */
    var recurrentTransactions: List<RecurrentTransaction> = listOf()
    lateinit var adapter: ClubPaymentInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves the field unchanged when the arguments are missing or hold another
        // type.
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable(ARG_RECURRENT_TRANSACTIONS) as? List<RecurrentTransaction>)?.let {
            recurrentTransactions = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_club_payment_info_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rclviewClubPayentInfo).layoutManager = LinearLayoutManager(context)
        // A new adapter is built each time the view is created, from the field's list at that
        // moment.
        adapter = ClubPaymentInfoAdapter(context, recurrentTransactions)
        requireView().findViewById<RecyclerView>(R.id.rclviewClubPayentInfo).adapter = adapter
    }
}
