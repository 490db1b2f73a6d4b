/*
 * Shows a user's free tickets split across three pager tabs by status. Tickets arrive through
 * newInstance and the arguments bundle. Once the view exists, a delayed task sorts them, groups
 * each status by creation date, builds one tab fragment per group map and hands them to the pager
 * adapter, then links the pager with the tab layout. Dagger injection happens in onAttach, and the
 * goFreeTickets flag decides where home and back navigation lead.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.weltanix.R
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.FidelityBenefitsFreeTicketsVM
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ClubBenefitsTicketsFragment : BaseFragment(), ClubBenefitsTicketsView, BackButtonListener {

    /**
     * Set again from the arguments in onCreate; if it is null, all three tabs come out empty
     * because the sort falls back to an empty list.
     */
    private var fidelityBenefitsFreeTickets: List<FidelityBenefitsFreeTicketsVM>? = null
    private var goFreeTickets: Boolean = false
    private val setupHandler = Handler(Looper.getMainLooper())
    /**
     * Built lazily on first read, and only once a context exists, so it returns null before
     * attach; the parent fragment must be a FlowContainerFragment, because its flowComponent is
     * this component's dependency.
     */
    var component: ClubBenefitsTicketsComponent? = null
        get() {
            if (field == null) {
                if (this@ClubBenefitsTicketsFragment.context != null) {
                    field = DaggerClubBenefitsTicketsComponent.builder()
                            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                            .clubBenefitsTicketsModule(ClubBenefitsTicketsModule(this@ClubBenefitsTicketsFragment))
                            .build()
                }
            }
            return field
        }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var clubBenefitsTicketsPresenter: ClubBenefitsTicketsPresenter
    private var clubBenefitsTicketsPagerAdapter: ClubBenefitsTicketsPagerAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter uses childFragmentManager so the tab fragments belong to this fragment, and
        // it must exist before the delayed setup in onViewCreated dereferences it with !!.
        clubBenefitsTicketsPagerAdapter =
                ClubBenefitsTicketsPagerAdapter(childFragmentManager)
        // After super.onAttach the context is set, so the getter builds the component here and
        // fills in cicerone and the presenter.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fidelityBenefitsFreeTickets = it.getParcelableArrayList<FidelityBenefitsFreeTicketsVM>(ARG_FREE_TICKETS)
            goFreeTickets = it.getBoolean(ARG_GO_FREE_TICKETS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_club_benefits_tickets, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView()!!.findViewById(R.id.benefitsTicketsToolbar), true)
        val toolbar = requireView()!!.findViewById<TextView>(R.id.toolbarTitle)
        toolbar?.text = getString(R.string.club_screen_benefits_tickets)

        // The tab setup runs 200 ms after view creation on the main looper; onDestroyView cancels
        // it if the view goes away first.
        setupHandler.postDelayed({

            // Tickets are ordered by createDate in descending string order; groupBy keeps that
            // order, so each tab's groups follow it.
            val sortedBy: List<FidelityBenefitsFreeTicketsVM> = fidelityBenefitsFreeTickets?.
            sortedWith(compareByDescending<FidelityBenefitsFreeTicketsVM> { comparator -> comparator.createDate }) ?: emptyList()

            // Every ticket is copied, so the available tab can use changed dates while the other
            // two tabs group the unchanged originals.
            val sortedList: MutableList<FidelityBenefitsFreeTicketsVM> = mutableListOf()
            for (item in sortedBy){
                if(item.ticketMessage!!.contains("3D")){
                    // 3D tickets get a distinct creation date so they are grouped apart from the others
                    val concatDate = item.createDate.substring(0, item.createDate.length -2)+"1Z"
                    // The date keeps all but its last two characters and gets "1Z" appended: a
                    // 20-character date ending in "0Z" keeps its first 18 characters and now ends
                    // in "1Z", giving it a group key of its own.
                    sortedList.add(FidelityBenefitsFreeTicketsVM(item.price, item.expirationDate,
                            item.id, concatDate, item.usedDate, item.status, item.ticketMessage))
                }else
                    sortedList.add(FidelityBenefitsFreeTicketsVM(item.price, item.expirationDate,
                            item.id, item.createDate, item.usedDate, item.status, item.ticketMessage))
            }

            // Used (status 2) and expired (status 3) tickets are grouped by their unchanged
            // createDate, so 3D tickets in these tabs share groups with the others.
            val usedMap = sortedBy.filter { it.status == 2 }.groupBy { it -> it.createDate }
            val expiredMap = sortedBy.filter { it.status == 3 }.groupBy { it -> it.createDate }

            val titles: MutableList<String> = mutableListOf()
            titles.add("DISPONÍVEIS")
            titles.add("USADOS")
            titles.add("EXPIRADOS")

            val fragmentList: MutableList<Fragment> = mutableListOf()
            // Tab order matches the titles: status 1 taken from the adjusted copies, then used,
            // then expired.
            fragmentList.add(ClubBenefitTicketsTabFragment.newInstance(sortedList.filter { it.status == 1 }.groupBy { it.createDate }))
            fragmentList.add(ClubBenefitTicketsTabFragment.newInstance(usedMap))
            fragmentList.add(ClubBenefitTicketsTabFragment.newInstance(expiredMap))

            // The pages are replaced before the adapter is set on the pager, so the pager reads
            // the final page count.
            clubBenefitsTicketsPagerAdapter!!.renewPageList(fragmentList, titles)
            requireView().findViewById<ViewPager>(R.id.pager_tickets).adapter = clubBenefitsTicketsPagerAdapter
            // setupWithViewPager takes the tab labels from the adapter's getPageTitle.
            requireView().findViewById<TabLayout>(R.id.tab_layout_tickets).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager_tickets))
            requireView().findViewById<ViewPager>(R.id.pager_tickets).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById<TabLayout>(R.id.tab_layout_tickets)))
            requireView().findViewById<TabLayout>(R.id.tab_layout_tickets).addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
        }, 200)
    }

    override fun onDestroyView() {
        // Drops the pending setup so it never calls requireView after the view is gone, which
        // would throw.
        setupHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        private const val ARG_FREE_TICKETS = "ARG_FREE_TICKETS"
        private const val ARG_GO_FREE_TICKETS = "ARG_GO_FREE_TICKETS"

        /**
         * The list and flag are kept in plain fields and in the arguments bundle, from which
         * onCreate sets them back on a fragment the system recreates.
         */
        fun newInstance(fidelityBenefitsFreeTickets: List<FidelityBenefitsFreeTicketsVM>,
                        goFreeTickets: Boolean): ClubBenefitsTicketsFragment {
            val fragment = ClubBenefitsTicketsFragment()
            fragment.fidelityBenefitsFreeTickets = fidelityBenefitsFreeTickets
            fragment.goFreeTickets = goFreeTickets
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(ARG_FREE_TICKETS, ArrayList(fidelityBenefitsFreeTickets))
                putBoolean(ARG_GO_FREE_TICKETS, goFreeTickets)
            }
            return fragment
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home returns to the fidelity menu screen when the fragment was opened with
                // goFreeTickets and otherwise exits this screen; the result of super is still
                // returned.
                if(goFreeTickets) cicerone.router.backTo(FidelityMenuScreen(0, -1)) else cicerone.router.exit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // Uses the same routing as the home button and always returns true to consume the back
        // press.
        if(goFreeTickets) cicerone.router.backTo(FidelityMenuScreen(0, -1)) else cicerone.router.exit()
        return true
    }
}
