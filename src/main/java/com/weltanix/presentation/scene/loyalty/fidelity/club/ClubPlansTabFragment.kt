/*
 * Shows one loyalty club plan category as a tab. The tab has a banner, a background color chosen
 * by weltanixClubCategoryType (1, 2 or 3) and a dropdown of option labels built from the
 * category's sub-categories. newInstance stores the category, plan id, user category and login
 * flag in fields and in the arguments, and onCreate restores them. onViewCreated builds
 * planTypeList and the three listeners, and onResume, which runs after it, swaps in an adapter
 * over a de-duplicated copy of that list. When btnIWantClub is tapped, the label text in the field
 * is the only input: words in it and the first number in it are matched against the categories,
 * and the result leaves through onPlanCategorySelected and, for type 3, onClubFanSelected.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyClubTypeVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramCategoriesVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanAssetsVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanCategoriesVM
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_club_plans_tab.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Subscribers to the two observables receive the user's choice. Both are PublishSubjects, which do
 * not replay, so a subscriber added after a tap misses the events of that tap.
 */
class ClubPlansTabFragment : BaseFragment() {

    /**
     * Set by injection. Because it is lateinit, reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var cicerone: Cicerone<Router>


    lateinit var adapter: ClubAdapter

    /**
     * Empty placeholder until newInstance replaces it, or onCreate sets it back from the
     * arguments. With the default, categories is an empty list, so no options are built.
     */
    var planCategories: LoyaltyProgramCategoriesVM = LoyaltyProgramCategoriesVM(
        "", 0, false, "", listOf()
    )

    var weltanixClubCategory: Int = 0
    /**
     * Turned true in onViewCreated when a type 3 category is listed because the user's
     * meuWeltanixCategory is 0. Nothing sets it back to false, so once true it stays true for this
     * instance and goes out with every type 3 selection.
     */
    private var isClubFanTwoOptions: Boolean = false

    /**
     * The user's own category number, compared with each category's meuWeltanixCategory when type
     * 3 options are built; 0 lists every category. The button handler does not read it.
     */
    private var meuWeltanixCategory: Int = 0

    var isLogged: Boolean = false

    private var planId: String = ""
    private var planName: String = ""
    private var planDescription: String = ""

    private var planAssets: List<LoyaltyProgramPlanAssetsVM> = listOf()
    /**
     * Dropdown labels, cleared and rebuilt in onViewCreated. The button handler parses these same
     * strings for keywords and price, so a change to their format must keep the period words,
     * "recorrente" and the price as the first number in the text.
     */
    var planTypeList: ArrayList<String> = arrayListOf()


    /**
     * Emits the chosen category together with a LoyaltyClubTypeVM carrying its price, the parent
     * name and the type. Some branches of the button handler stop at the first match and others
     * emit for every match, so one tap can produce zero, one or several events.
     */
    private val onPlanCategorySelectedSubject = PublishSubject.create<Pair<LoyaltyProgramPlanCategoriesVM, LoyaltyClubTypeVM>>()
    /**
     * Exposed as Observable so callers can subscribe but cannot push events.
     */
    val onPlanCategorySelected: Observable<Pair<LoyaltyProgramPlanCategoriesVM, LoyaltyClubTypeVM>>
        get() = onPlanCategorySelectedSubject

    /**
     * Fires once per btnIWantClub tap on a type 3 category. It fires before any category event of
     * that tap, even when the selection text is empty.
     */
    private val onCLubFanSelectedSubject = PublishSubject.create<Unit>()
    val onClubFanSelected: Observable<Unit>
        get() = onCLubFanSelectedSubject

    companion object {
        /**
         * Bundle keys; newInstance writes and onCreate reads under the same constants.
         */
        private const val ARG_PLAN_CATEGORIES = "ARG_PLAN_CATEGORIES"
        private const val ARG_PLAN_ID = "ARG_PLAN_ID"
        private const val ARG_MEU_WELTANIX_CATEGORY = "ARG_MEU_WELTANIX_CATEGORY"
        private const val ARG_IS_LOGGED = "ARG_IS_LOGGED"

        /**
         * The arguments go into plain fields and into the arguments Bundle, from which onCreate
         * sets them back on a fragment the system recreates from saved state.
         */
        fun newInstance(planCategories: LoyaltyProgramCategoriesVM, planId: String, meuWeltanixCategory: Int, isLogged: Boolean) =
                ClubPlansTabFragment().apply {
                    this.planCategories = planCategories
                    this.planId = planId
                    this.meuWeltanixCategory = meuWeltanixCategory
                    this.isLogged = isLogged
                    // putParcelable needs LoyaltyProgramCategoriesVM to be Parcelable. The Bundle
                    // is what the system keeps when it recreates the fragment, while the plain
                    // fields above are lost.
                    arguments = Bundle().apply {
                        putParcelable(ARG_PLAN_CATEGORIES, planCategories)
                        putString(ARG_PLAN_ID, planId)
                        putInt(ARG_MEU_WELTANIX_CATEGORY, meuWeltanixCategory)
                        putBoolean(ARG_IS_LOGGED, isLogged)
                    }
                }
    }

    /**
     * Runs before onCreateView, so the fields are restored before any view code reads them. When
     * arguments is null, the fields keep whatever newInstance or the defaults set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! makes a Bundle without ARG_PLAN_CATEGORIES throw a NullPointerException, so
            // the fragment must be built through newInstance. The other keys fall back: a missing
            // id becomes an empty string, a missing int becomes 0 and a missing boolean becomes
            // false.
            planCategories = it.getParcelable(ARG_PLAN_CATEGORIES)!!
            planId = it.getString(ARG_PLAN_ID).orEmpty()
            meuWeltanixCategory = it.getInt(ARG_MEU_WELTANIX_CATEGORY)
            isLogged = it.getBoolean(ARG_IS_LOGGED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.setHasCartMenu(true)
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself. The synthetic view properties used later resolve against this view.
        return inflater.inflate(R.layout.fragment_club_plans_tab, container, false)
    }

    /**
     * Runs after onViewCreated each time the fragment comes back to the foreground. It clears the
     * user's choice except in the single type 3 case that onViewCreated pre-filled.
     */
    override fun onResume() {
        super.onResume()
        // The synthetic property is null when there is no view, and then nothing is done.
        if (clubSelectedEditText != null) {
            val planTypeAdapter: ArrayAdapter<String>
            // Example: one type 3 option keeps its pre-filled label, while two options, or one
            // option of type 1, empty the field so the user picks again.
            if (!(planTypeList.size == 1 && planCategories.weltanixClubCategoryType == 3)) {
                clubSelectedEditText.setText("")
            }
            clubSelectedEditText.hint = "Escolha seu plano"
            // onViewCreated rebuilds planTypeList each time the view is created. distinct()
            // keeps repeated labels out of the list shown here. Because onResume runs after
            // onViewCreated, this adapter replaces the one set there.
            val planTypeListAux = planTypeList.distinct()
            planTypeAdapter = ArrayAdapter(
                context!!,
                R.layout.dropdown_menu_popup_item, planTypeListAux
            )

            clubSelectedEditText.setAdapter(planTypeAdapter)
            // The adapter holds the new list from distinct(), so later changes to planTypeList do
            // not reach it.
            planTypeAdapter.setNotifyOnChange(true)
        }

    }

    /**
     * Binds the category to the view and installs the listeners. All of the option building
     * depends on context, but the three listeners at the end are set even when context is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = context

        if (context != null) {
            // Glide shows the placeholder drawable until bannerInfoPlan has loaded.
            GlideApp.with(context)
                .load(planCategories.bannerInfoPlan)
                .placeholder(R.drawable.ic_default_vertical)
                .into(ivPlanImageCategory)
            // Type 1 gets a yellow background and type 2 a white one. Any type other than 1, 2 or
            // 3 keeps the layout's own background.
            if (planCategories.weltanixClubCategoryType == 1) {
                llPlanImageCategoryBackgroun.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.club_yellow
                    )
                )
            } else if (planCategories.weltanixClubCategoryType == 2) {
                llPlanImageCategoryBackgroun.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else if (planCategories.weltanixClubCategoryType == 3) {
                // Type 3 gets purple, shows txtChoiceMovieCLubFan, hides the dropdown's input
                // layout and enables the button at once, without waiting for a selection.
                llPlanImageCategoryBackgroun.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.club_purple
                    )
                )
                txtChoiceMovieCLubFan.visibility = View.VISIBLE
                // The edit text inside the hidden layout still holds the label that the button
                // handler reads, so for type 3 the choice is whatever text code puts there.
                clubSelectedInputLayout.visibility = View.GONE
                btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
                btnIWantClub.isEnabled = true
            }

            // The fragment instance, and with it this list, outlives its view. Clearing first
            // keeps a second onViewCreated, for example after a back-stack return, from doubling
            // the options.
            planTypeList.clear()
            // Holds the label of the last type 3 category that matched the user's
            // meuWeltanixCategory. It stays empty when none matched.
            var planOptionNotBenefit = ""
            // Used only as a loop. If categories is null or empty, planTypeList stays empty and
            // the dropdown has no options.
            planCategories.categories?.map {
                val monthPrice = it.recurringPrice
                val planOption = it.name
                val planOptionDescription = it.description

                // These three fields are overwritten for every category, so after the loop they
                // hold the values of the last one.
                planName = it.name
                planDescription = it.description
                planAssets = it.assets

                // For type 3, a category is listed only if its meuWeltanixCategory equals the
                // user's. When the user's value is 0, every category is listed and the choice is
                // flagged as two options.
                if (planCategories.weltanixClubCategoryType == 3) {
                    if (meuWeltanixCategory == it.meuWeltanixCategory) {
                        // Type 3 labels start with the description, not the name. With a locale
                        // that formats 19.9 as "R$ 19,90", a description "Quinta" gives "Quinta R$
                        // 19,90".
                        planOptionNotBenefit =
                            "$planOptionDescription ${NumberFormat.getCurrencyInstance(locale).format(it.price)}"
                        planTypeList.add("$planOptionDescription ${NumberFormat.getCurrencyInstance(locale).format(it.price)}")
                    } else if (meuWeltanixCategory == 0) {
                        // Only this branch sets the flag. It leaves planOptionNotBenefit empty.
                        isClubFanTwoOptions = true
                        planTypeList.add("$planOptionDescription ${NumberFormat.getCurrencyInstance(locale).format(it.price)}")
                    }
                } else {
                    // Every type other than 3 labels by name. A category with installments gets a
                    // two-line label whose second line uses the priceInfo of its last installment:
                    // name "Anual", price "R$ 99,90" and priceInfo P give "Anual - R$ 99,90", then
                    // a new line "em até P".
                    if (it.installments.isNotEmpty()) {
                        val monthPriceCurrency = NumberFormat.getCurrencyInstance(locale).format(it.price)
                        val priceInstallments = it.installments.last().priceInfo

                        planTypeList.add("$planOption - $monthPriceCurrency\n" +
                                "em até $priceInstallments")

                        // Acts as continue: it ends this element's lambda so the single-line label
                        // below is not added as well.
                        return@map
                    }

                    // Without installments the label is the name, a space and the formatted price.
                    planTypeList.add("$planOption ${NumberFormat.getCurrencyInstance(locale).format(it.price)}")
                }
            }

            if (planCategories.weltanixClubCategoryType == 1) {
                // Type 1 only: white text for txtSelectedPlan, which an anual selection fills, and
                // a grey border on the field.
                txtSelectedPlan.setTextColor(ContextCompat.getColor(context, R.color.white))
                context.also { context ->
                    clubSelectedEditText.setBackgroundResource(R.drawable.border_club_grey)
                }
            }

            val planTypeAdapter: ArrayAdapter<String>
            // The field is emptied and the adapter is set over planTypeList itself. onResume,
            // which runs next, replaces it with an adapter over a de-duplicated copy.
            clubSelectedEditText.setText("")
            clubSelectedEditText.hint = "Escolha seu plano"
            planTypeAdapter = ArrayAdapter(
                context,
                R.layout.dropdown_menu_popup_item, planTypeList
            )
            clubSelectedEditText.setAdapter(planTypeAdapter)
            planTypeAdapter.setNotifyOnChange(true)

            // A single type 3 option is pre-filled and the button enabled, so the user does not
            // have to open the dropdown. planTypeList holds only the entries built for this view.
            if (planTypeList.size == 1 && planCategories.weltanixClubCategoryType == 3) {
                // planOptionNotBenefit equals the lone entry only when that entry came from the
                // matching branch. When it came from the meuWeltanixCategory == 0 branch, the
                // variable is still empty, so the field is set blank while the button is enabled.
                this.clubSelectedEditText.setText(planOptionNotBenefit)
                btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
                btnIWantClub.isEnabled = true
            }

        }

        // Tapping the field only restyles the button; isEnabled is left as it was.
        clubSelectedEditText.setOnClickListener {
            btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)

        }

        // Runs after the dropdown has written the picked label into the field, so the text read
        // here is that label. Words are tested in the order mensal, trimestral, anual. A label
        // with none of these words, such as a semestral one, skips all three and reaches the
        // common steps at the end.
        clubSelectedEditText.setOnItemClickListener { arrayAdapter, view, i, l ->
            val selectedPlan = clubSelectedEditText.text.toString().lowercase()
            if (selectedPlan.contains("mensal")) {
                if (planCategories.weltanixClubCategoryType == 1) {

                    planCategories.categories?.map { main ->
                        if (planCategories.name.lowercase().contains("mensal")) {

                        }
                    }
                }
                if (planCategories.weltanixClubCategoryType == 2) {

                    planCategories.categories?.map { main ->
                        if (planCategories.name.lowercase().contains("mensal")) {

                        }
                    }
                }
                // Once a monthly option is picked, the floating hint is turned off. The trimestral
                // and anual branches do the same.
                clubSelectedInputLayout.isHintEnabled = false
                btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
            } else if (clubSelectedEditText.text.toString().lowercase().contains("trimestral")) {
                if (planCategories.weltanixClubCategoryType == 1) {
                    planCategories.categories?.map { main ->
                        if (planCategories.name.lowercase().contains("trimestral")) {
                        }
                    }
                }
                if (planCategories.weltanixClubCategoryType == 2) {

                    planCategories.categories?.map { main ->
                        if (planCategories.name.lowercase().contains("trimestral")) {
                        }
                    }
                }

                clubSelectedInputLayout.isHintEnabled = false
                btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
            } else if (clubSelectedEditText.text.toString().lowercase().contains("anual")) {
                if (planCategories.weltanixClubCategoryType == 1) {

                    planCategories.categories?.map { main ->
                        if (main.name.lowercase().contains("anual") && main.name.lowercase().contains("recorrente") == selectedPlan.contains("recorrente")) {

                            // Only a description of exactly 161 characters is shown; any other
                            // length leaves txtSelectedPlan as it was. The span from 132 to 161
                            // bolds its last 29 characters, and setSpan would throw if the end
                            // passed the text's length.
                            if (main.description.length == 161) {
                                val text = SpannableStringBuilder()
                                val subDescriptionOne = SpannableString(main.description)
                                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of
                                // the span out of the bold style.
                                subDescriptionOne.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 132, 161, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                text.append(subDescriptionOne);
                                txtSelectedPlan.setText(text, TextView.BufferType.SPANNABLE);
                                txtSelectedPlan.visibility = View.VISIBLE

                            }

                        }
                    }
                }
                // Type 2 repeats the type 1 rule unchanged.
                if (planCategories.weltanixClubCategoryType == 2) {

                    planCategories.categories?.map { main ->
                        if (main.name.lowercase().contains("anual") && main.name.lowercase().contains("recorrente") == selectedPlan.contains("recorrente")) {
                            if (main.description.length == 161) {
                                val text = SpannableStringBuilder()
                                val subDescriptionOne = SpannableString(main.description)
                                subDescriptionOne.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 132, 161, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                text.append(subDescriptionOne);
                                txtSelectedPlan.setText(text, TextView.BufferType.SPANNABLE);
                                txtSelectedPlan.visibility = View.VISIBLE

                            }

                        }
                    }
                }

                clubSelectedInputLayout.isHintEnabled = false
                btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
            }

            // Writing the text back and setting the selection to its length leaves the caret after
            // the last character of the chosen label.
            val tf = clubSelectedEditText.text
            clubSelectedEditText.setText(tf)
            clubSelectedEditText.setSelection(tf.length)

            btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
            val planTypeAdapter: ArrayAdapter<String>
            // After every pick, a new adapter over a de-duplicated copy of planTypeList replaces
            // the current one. The next opening of the dropdown therefore offers every distinct
            // option, whatever the old adapter held.
            val planTypeListAux = planTypeList.distinct()
            planTypeAdapter = ArrayAdapter(
                context!!,
                R.layout.dropdown_menu_popup_item, planTypeListAux
            )

            clubSelectedEditText.setAdapter(planTypeAdapter)
            planTypeAdapter.setNotifyOnChange(true)

        }

        // Every path reads the label text in the field. The two run blocks handle types 1 and 2,
        // and a type 3 block follows. Each block checks the type first, so at most one of them
        // does anything on a tap.
        btnIWantClub.setOnClickListener {
            // Picks the price out of the selected option text, e.g. "12,90"
            val regex = """\d+(,\d+)?""".toRegex()
            // return@run leaves only this block, not the click listener. The later blocks still
            // run, but their type checks fail for type 1.
            run {
                // Branches are tried in order: mensal, trimestral recorrente, trimestral,
                // semestral recorrente, semestral, anual recorrente, anual. Because the recorrente
                // form is tested first, each plain branch only sees labels without "recorrente". A
                // label with none of the period words emits nothing.
                if (planCategories.weltanixClubCategoryType == 1 && clubSelectedEditText.text.toString().lowercase().contains("mensal")) {

                    // Only the first digit run counts, so the price must be the first number in
                    // the label. Example: "Mensal R$ 29,90" yields "29,90", then 29.9. A label
                    // without digits gives null, which equals no price, so nothing is emitted.
                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    // Matches on price and on whether the name says "recorrente" as the label
                    // does, and sends only the first such category.
                    planCategories.categories?.map {
                        if (priceNumber == it.price.toDouble() && it.name.lowercase().contains("recorrente") == clubSelectedEditText.text.toString().lowercase().contains("recorrente")) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                            return@run
                        }
                    }
                    // Reached when no category matched; nothing is emitted.
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 1 && clubSelectedEditText.text.toString().lowercase()
                        .contains("trimestral") && clubSelectedEditText.text.toString().lowercase().contains("recorrente")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    // Only the price and "recorrente" in the category name are checked here, not
                    // the period word. There is no early return, so every recurring category at
                    // that price is emitted.
                    planCategories.categories?.map {
                        if (priceNumber == it.price.toDouble() && it.name.lowercase().contains("recorrente")) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run
                } else if (planCategories.weltanixClubCategoryType == 1 && clubSelectedEditText.text.toString().lowercase()
                        .contains("trimestral")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // A one-off trimestral plan must have "trimestral" in both label and name,
                        // lack "recorrente" in its name and match the price. Each such category is
                        // emitted.
                        if ((clubSelectedEditText.text.toString().lowercase()
                                .contains("trimestral") && it.name.lowercase()
                                .contains("trimestral")) && (!it.name.lowercase()
                                .contains("recorrente") && priceNumber == it.price.toDouble())
                        ) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 1 && clubSelectedEditText.text.toString().lowercase()
                        .contains("semestral") && clubSelectedEditText.text.toString().lowercase()
                        .contains("recorrente")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // Same test as the trimestral recorrente branch: the price plus
                        // "recorrente" in the name, emitting every match.
                        if (priceNumber == it.price.toDouble() && it.name.lowercase().contains("recorrente")) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 1 && clubSelectedEditText.text.toString().lowercase()
                        .contains("semestral")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // Mirrors the plain trimestral test, using "semestral".
                        if ((clubSelectedEditText.text.toString().lowercase()
                                .contains("semestral") && it.name.lowercase()
                                .contains("semestral")) && (!it.name.lowercase()
                                .contains("recorrente") && priceNumber == it.price.toDouble())
                        ) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 1 && clubSelectedEditText.text.toString().lowercase()
                        .contains("anual") && clubSelectedEditText.text.toString().lowercase()
                        .contains("recorrente")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // Recurring annual: the price plus "recorrente" in the name, emitting
                        // every match.
                        if (priceNumber == it.price.toDouble() && it.name.lowercase().contains("recorrente")) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 1 && clubSelectedEditText.text.toString().lowercase()
                        .contains("anual")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // One-off annual: "anual" in both label and name, no "recorrente" in the
                        // name, and the same price.
                        if ((clubSelectedEditText.text.toString().lowercase()
                                .contains("anual") && it.name.lowercase()
                                .contains("anual")) && (!it.name.lowercase()
                                .contains("recorrente") && priceNumber == it.price.toDouble())
                        ) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                }
            }

            // The type 2 block has the same branches and matching as the type 1 block. Only the
            // type checked differs, and the emitted LoyaltyClubTypeVM carries 2.
            run {
                if (planCategories.weltanixClubCategoryType == 2 && clubSelectedEditText.text.toString().lowercase().contains("mensal")) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    // Matches on price and on whether the name says "recorrente" as the label
                    // does, and sends only the first such category.
                    planCategories.categories?.map {
                        if (priceNumber == it.price.toDouble() && it.name.lowercase().contains("recorrente") == clubSelectedEditText.text.toString().lowercase().contains("recorrente")) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                            return@run
                        }
                    }
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 2 && clubSelectedEditText.text.toString().lowercase()
                        .contains("trimestral") && clubSelectedEditText.text.toString().lowercase().contains("recorrente")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // Price and "recorrente" only, as in type 1, with every match emitted.
                        if (priceNumber == it.price.toDouble() && it.name.lowercase().contains("recorrente")) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }

                    return@run
                } else if (planCategories.weltanixClubCategoryType == 2 && clubSelectedEditText.text.toString().lowercase()
                        .contains("trimestral")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // One-off trimestral for type 2: the period word in label and name, no
                        // "recorrente" in the name, and the same price.
                        if ((clubSelectedEditText.text.toString().lowercase()
                                .contains("trimestral") && it.name.lowercase()
                                .contains("trimestral")) && (!it.name.lowercase()
                                .contains("recorrente") && priceNumber == it.price.toDouble())
                        ) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }

                    return@run
                } else if (planCategories.weltanixClubCategoryType == 2 && clubSelectedEditText.text.toString().lowercase()
                        .contains("semestral") && clubSelectedEditText.text.toString().lowercase()
                        .contains("recorrente")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // Recurring semestral for type 2: price plus "recorrente" in the name.
                        if (priceNumber == it.price.toDouble() && it.name.lowercase().contains("recorrente")) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 2 && clubSelectedEditText.text.toString().lowercase()
                        .contains("semestral")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // One-off semestral for type 2, tested as the trimestral one.
                        if ((clubSelectedEditText.text.toString().lowercase()
                                .contains("semestral") && it.name.lowercase()
                                .contains("semestral")) && (!it.name.lowercase()
                                .contains("recorrente") && priceNumber == it.price.toDouble())
                        ) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 2 && clubSelectedEditText.text.toString().lowercase()
                        .contains("anual") && clubSelectedEditText.text.toString().lowercase()
                        .contains("recorrente")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // Recurring annual for type 2: price plus "recorrente" in the name.
                        if (priceNumber == it.price.toDouble() && it.name.lowercase().contains("recorrente")) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                } else if (planCategories.weltanixClubCategoryType == 2 && clubSelectedEditText.text.toString().lowercase()
                        .contains("anual")
                ) {

                    val matchResult = regex.find(clubSelectedEditText.text.toString())?.value
                    val priceNumber = matchResult?.replace(",", ".")?.toDouble()

                    planCategories.categories?.map {
                        // One-off annual for type 2: "anual" in label and name, no "recorrente" in
                        // the name, same price.
                        if ((clubSelectedEditText.text.toString().lowercase()
                                .contains("anual") && it.name.lowercase()
                                .contains("anual")) && (!it.name.lowercase()
                                .contains("recorrente") && priceNumber == it.price.toDouble())
                        ) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType
                                    )
                                )
                            )
                        }
                    }
                    return@run

                }
            }

            // Type 3 labels carry no parsed price; the category is found by a day word alone.
            if (planCategories.weltanixClubCategoryType == 3) {

                // The club fan event goes out first, on every type 3 tap, whatever the text.
                onCLubFanSelectedSubject.onNext(Unit)

                // "quinta" is tested before "domingo". A category is matched when its name
                // contains the same word, giving meuWeltanixCategory 1 or 2. isClubFanTwoOptions is
                // true only when meuWeltanixCategory was 0 while the options were built.
                if (clubSelectedEditText.text.toString().lowercase().contains("quinta")) {

                    // The word is searched in the category name, while the label was built from
                    // the description, so it must appear in both. Every category whose name
                    // contains it is emitted.
                    planCategories.categories?.map {
                        if ((it.name.lowercase().contains("quinta"))) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType,
                                        meuWeltanixCategory = 1,
                                        isClubFanTwoOptions = isClubFanTwoOptions
                                    )
                                )
                            )
                        }
                    }
                } else if (clubSelectedEditText.text.toString().lowercase().contains("domingo")) {

                    // A text with neither "quinta" nor "domingo" emits only the club fan event.
                    planCategories.categories?.map {
                        if ((it.name.lowercase().contains("domingo"))) {

                            onPlanCategorySelectedSubject.onNext(
                                Pair(
                                    it,
                                    LoyaltyClubTypeVM(
                                        price = it.price.toDouble(),
                                        clubPlanTypeName = planCategories.name,
                                        weltanixClubCategoryType = planCategories.weltanixClubCategoryType,
                                        meuWeltanixCategory = 2,
                                        isClubFanTwoOptions = isClubFanTwoOptions
                                    )
                                )
                            )
                        }
                    }
                }

                return@setOnClickListener
            }
        }

    }

}
