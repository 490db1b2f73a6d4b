/*
 * Shows free benefit tickets as a list with one row per group. newInstance stores the grouped map
 * on the instance and flattens it into the arguments bundle. onCreate rebuilds the map from that
 * bundle, and onViewCreated hands the map to ClubBenefitsTicketsAdapter on the layout's
 * RecyclerView. The map must be in place before onViewCreated, because the adapter takes it only
 * once, when it is built there.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.FidelityBenefitsFreeTicketsVM

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ClubBenefitTicketsTabFragment : BaseFragment() {

    /**
     * Filled by Dagger field injection. Because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>


    /**
     * Set through newInstance, which also puts the tickets into the arguments bundle; onCreate
     * regroups them from there by createDate (the key every caller groups by), so a fragment
     * recreated by the system shows the same rows.
     */
    var fidelityBenefitsFreeTickets: Map<String, List<FidelityBenefitsFreeTicketsVM>> = emptyMap()

    companion object {
        private const val ARG_FREE_TICKETS = "ARG_FREE_TICKETS"

        // Flattening walks the groups in map order, and groupBy in onCreate keeps first-seen
        // order, so the regrouped rows come back in the order the caller gave.
        fun newInstance(fidelityBenefitsFreeTicketsVM: Map<String, List<FidelityBenefitsFreeTicketsVM>>): ClubBenefitTicketsTabFragment {
            val instance = ClubBenefitTicketsTabFragment()
            instance.fidelityBenefitsFreeTickets = fidelityBenefitsFreeTicketsVM
            instance.arguments = Bundle().apply { putParcelableArrayList(ARG_FREE_TICKETS, ArrayList(fidelityBenefitsFreeTicketsVM.values.flatten())) }
            return instance
        }
    }

    lateinit var adapter: ClubBenefitsTicketsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no list under the key, the field keeps what newInstance
        // set, or the empty map.
        arguments?.getParcelableArrayList<FidelityBenefitsFreeTicketsVM>(ARG_FREE_TICKETS)?.let { tickets ->
            fidelityBenefitsFreeTickets = tickets.groupBy { it.createDate }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_club_payment_info_tab, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val numberOfLines: Map<String, String> = emptyMap()


        view.findViewById<RecyclerView>(R.id.rclviewClubPayentInfo).layoutManager =
            LinearLayoutManager(this.context)


        // A new adapter is built each time the view is created, from the map as it is at that
        // moment. Without a context the !! throws.
        adapter = context?.let { ClubBenefitsTicketsAdapter(it, fidelityBenefitsFreeTickets) }!!
        view.findViewById<RecyclerView>(R.id.rclviewClubPayentInfo).adapter = adapter

    }


}
