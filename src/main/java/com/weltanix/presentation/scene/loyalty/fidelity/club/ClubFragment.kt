package com.weltanix.presentation.scene.loyalty.fidelity.club

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.databinding.FragmentClubBinding
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MyWeltanixPlanPaymentScreen
import com.weltanix.presentation.common.navigator.RegistrationScreen
import com.weltanix.presentation.scene.loyalty.fidelity.ClubPlanFaqAdapter
import com.weltanix.presentation.scene.loyalty.fidelity.ClubPlanProductsAdapter
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyClubTypeVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanAssetsVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanCategoriesVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * The club plans: one tab per club category (ClubPlansTabFragment), then the benefits, products
 * and FAQ of the club plan. A plan picked in a tab goes to MyWeltanixPlanPaymentScreen.
 */
class ClubFragment : BaseFragment(), ClubView, BackButtonListener {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var clubPresenter: ClubPresenter

    private var binding: FragmentClubBinding? = null

    private lateinit var clubPlansPagerAdapter: ClubPlansPagerAdapter

    private var cityName = ""
    private var userId = ""
    private var userIdAnonymous = ""
    private var isLogged = false
    private var userClubName = ""
    private var isClubFanAccession = false
    private var isClubPlusOrBlackAccession = false
    private var meuWeltanixCategory: Int? = null
    private var isClubFanTwoOptions: Boolean? = null
    private var clubName: String? = null
    private var itemListName: String? = null

    /**
     * The club plan last shown by displayPlans; a picked category is paid as a copy of it.
     */
    private var loyaltyProgramClub: LoyaltyProgramPlanVM? = null

    private val onPlanCategorySelectedSubject = PublishSubject.create<Pair<LoyaltyProgramPlanCategoriesVM, LoyaltyClubTypeVM>>()
    override val onPlanCategorySelected: Observable<Pair<LoyaltyProgramPlanCategoriesVM, LoyaltyClubTypeVM>>
        get() = onPlanCategorySelectedSubject

    /**
     * Built on first access once a context exists, and null before that. The parent fragment must
     * be a FlowContainerFragment, or the cast throws.
     */
    var component: ClubComponent? = null
        get() {
            if (field == null) {
                context?.let {
                    field = DaggerClubComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .clubModule(ClubModule(this, it))
                        .build()
                }
            }
            return field
        }

    companion object {
        fun newInstance(
            cityName: String,
            userId: String,
            userIdAnonymous: String,
            isLogged: Boolean,
            userClubName: String,
            isClubFanAccession: Boolean,
            isClubPlusOrBlackAccession: Boolean,
            meuWeltanixCategory: Int?,
            isClubFanTwoOptions: Boolean?,
            clubName: String?,
            itemListName: String?
        ) = ClubFragment().apply {
            this.cityName = cityName
            this.userId = userId
            this.userIdAnonymous = userIdAnonymous
            this.isLogged = isLogged
            this.userClubName = userClubName
            this.isClubFanAccession = isClubFanAccession
            this.isClubPlusOrBlackAccession = isClubPlusOrBlackAccession
            this.meuWeltanixCategory = meuWeltanixCategory
            this.isClubFanTwoOptions = isClubFanTwoOptions
            this.clubName = clubName
            this.itemListName = itemListName
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The tabs belong to this fragment, so the pager works with the child fragment manager.
        clubPlansPagerAdapter = ClubPlansPagerAdapter(childFragmentManager)
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return FragmentClubBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = binding ?: return
        setToolbar(views.clubToolbar.root, isReturnable = true)
        views.clubToolbar.toolbarTitle.text = getString(R.string.profile_fidelity)

        views.pagerPlans.adapter = clubPlansPagerAdapter
        views.tabLayoutPlans.setupWithViewPager(views.pagerPlans)
        views.rclviewPlansBenefits.layoutManager = LinearLayoutManager(context)
        views.rclviewPlansProducts.layoutManager = LinearLayoutManager(context)
        views.rclviewPlansFaq.layoutManager = LinearLayoutManager(context)

        views.fidelityInitialClub.buttonEnter.text = getString(R.string.enter_fidelity_not_logged)
        views.fidelityInitialClub.buttonEnter.setOnClickListener {
            cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        }
        views.fidelityInitialClub.textViewRegister.setOnClickListener {
            cicerone.router.navigateTo(FlowContainerScreen(RegistrationScreen(true, null, isClubFanAccession)))
        }
        views.fidelityInitialClub.root.visibility = if (isLogged) View.GONE else View.VISIBLE

        onPlanCategorySelected
            .subscribe { (category, clubType) -> navigateToPayment(category, clubType) }
            .addTo(disposables)

        // The presenter starts here and dismisses the loading once the plans have arrived.
        displayLoading()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun clubFanAccession(): Boolean = isClubFanAccession

    override fun displayPlans(loyaltyProgramList: List<LoyaltyProgramPlanVM>, isLogged: Boolean, userId: String, deviceUUID: String) {
        val views = binding ?: return
        // The presenter may answer before its login check, so a login known from the caller stays.
        this.isLogged = this.isLogged || isLogged
        if (userId.isNotEmpty()) this.userId = userId
        if (userIdAnonymous.isEmpty()) userIdAnonymous = deviceUUID
        views.fidelityInitialClub.root.visibility = if (this.isLogged) View.GONE else View.VISIBLE

        val plan = loyaltyProgramList.firstOrNull { it.name.lowercase(Locale.ROOT).contains("weltanix club") } ?: return
        loyaltyProgramClub = plan

        views.clubToolbar.toolbarTitle.text = plan.name
        views.txtPlansType.text = plan.categoryType?.title
        loadImage(plan.assets.firstOrNull { it.type == 1 }, views.ivClubOne)

        // One tab per active club category. Each tab's choice is passed on through
        // onPlanCategorySelected.
        val categories = plan.categoryType?.categories?.filter { it.active }.orEmpty()
        val tabs = categories.map { category ->
            ClubPlansTabFragment.newInstance(category, plan.id, meuWeltanixCategory ?: 0, this.isLogged).also { tab ->
                tab.onPlanCategorySelected.subscribe(onPlanCategorySelectedSubject::onNext).addTo(disposables)
            }
        }
        clubPlansPagerAdapter.renewPageList(tabs, categories.map { it.name })
        clubPlansPagerAdapter.notifyDataSetChanged()
        // A club fan accession opens on the fan category.
        if (isClubFanAccession) {
            categories.indexOfFirst { it.weltanixClubCategoryType == 3 }
                .takeIf { it >= 0 }
                ?.let { views.pagerPlans.currentItem = it }
        }
        views.rlPagerPlans.visibility = if (tabs.isEmpty()) View.GONE else View.VISIBLE

        views.txtPlansBenefits.text = plan.bannersBenefit?.title
        views.rclviewPlansBenefits.adapter = ClubPlanBenefitsAdapter(requireContext()).apply {
            setData(plan.bannersBenefit?.banners)
        }
        views.txtPlansProducts.text = plan.bannersProduct?.title
        views.rclviewPlansProducts.adapter = ClubPlanProductsAdapter(requireContext()).apply {
            setData(plan.bannersProduct)
        }
        views.txtPlansFaq.text = plan.faq?.title
        views.rclviewPlansFaq.adapter = ClubPlanFaqAdapter(context, plan.faq?.questions)

        views.clublansType.root.visibility = View.GONE
        views.svFidelityPlans.visibility = View.VISIBLE
    }

    /**
     * The club plan's category-type images, up to four, with the login box.
     */
    override fun displayInitialScreen(loyaltyProgramList: List<LoyaltyProgramPlanVM>) {
        val views = binding ?: return
        val plan = loyaltyProgramList.firstOrNull { it.name.lowercase(Locale.ROOT).contains("weltanix club") }
        val assets = plan?.categoryType?.assets.orEmpty()
        listOf(
            views.clublansType.ivClubInitialOne,
            views.clublansType.ivClubInitialTwo,
            views.clublansType.ivClubInitialThree,
            views.clublansType.ivClubInitialFour
        ).forEachIndexed { index, imageView -> loadImage(assets.getOrNull(index), imageView) }
        views.clublansType.root.visibility = View.VISIBLE
        views.fidelityInitialClub.root.visibility = View.VISIBLE
        views.svFidelityPlans.visibility = View.GONE
        dismissLoading()
    }

    override fun displayLoginAgain() {
        dismissLoading()
        cicerone.router.exit()
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    /**
     * The user already has an active club, so this screen is left for the loyalty home.
     */
    override fun displayLoyaltyHome() {
        onBackPressed()
    }

    override fun refresh() {
        binding?.pagerPlans?.adapter?.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    private fun loadImage(asset: LoyaltyProgramPlanAssetsVM?, imageView: ImageView) {
        val context = context ?: return
        GlideApp.with(context)
            .load(asset?.url)
            .placeholder(R.drawable.ic_default_horizontal)
            .fitCenter()
            .into(imageView)
    }

    /**
     * The club plan is paid with only the picked category in it and the club type's name and
     * category type. The payment screen asks for a login when the session is missing.
     */
    private fun navigateToPayment(category: LoyaltyProgramPlanCategoriesVM, clubType: LoyaltyClubTypeVM) {
        val plan = loyaltyProgramClub ?: return
        analyticsConductor.logLoyaltySelectItem(
            clubType.clubPlanTypeName, plan.id, clubType.price, cityName,
            clubType.clubPlanTypeName, clubType.weltanixClubCategoryType.toString(), category.name,
            userId, Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE"), userIdAnonymous,
            clubName ?: clubType.clubPlanTypeName, itemListName ?: "", isLogged, userClubName, ""
        ).subscribe()
        val planToPay = plan.copy(
            categories = listOf(category),
            clubPlanTypeName = clubType.clubPlanTypeName,
            weltanixClubCategoryType = clubType.weltanixClubCategoryType,
            weltanixClubCategory = category.weltanixClubCategory,
            meuWeltanixCategory = clubType.meuWeltanixCategory ?: category.meuWeltanixCategory
        )
        cicerone.router.navigateTo(
            MyWeltanixPlanPaymentScreen(
                planToPay,
                cityName,
                userId,
                userIdAnonymous,
                isLogged,
                userClubName,
                isClubFanAccession,
                isClubPlusOrBlackAccession,
                clubType.isClubFanTwoOptions ?: isClubFanTwoOptions ?: false
            )
        )
    }
}
