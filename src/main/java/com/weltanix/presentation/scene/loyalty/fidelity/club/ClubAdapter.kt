/*
 * Shows one plan-category card in a RecyclerView and reports the plan the user picks. On bind it
 * loads the banner image, shows a formatted recurring price and fills a dropdown with one entry
 * per category of the given LoyaltyProgramCategoriesVM. Picking an entry restyles the button, and
 * for entries containing "anual" it may show a partly bolded description. Pressing btnIWantClub
 * matches the dropdown's current text against category names by keyword and pushes each matching
 * category, paired with a LoyaltyClubTypeVM, through onPlanCategorySelected; that text is the only
 * state passed from the selection to the button press.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyClubTypeVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramCategoriesVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanCategoriesVM
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_plan_category.view.*
import java.text.NumberFormat

class ClubAdapter(
    val context: Context?,
    val planCategories: LoyaltyProgramCategoriesVM
): RecyclerView.Adapter<ClubAdapter.ClubViewHolder>() {

    /**
     * The subject stays private so only this adapter can emit, and callers get a read-only
     * Observable. A PublishSubject replays nothing, so only clicks made after a caller subscribes
     * reach that caller.
     */
    private val onPlanCategorySelectedSubject = PublishSubject.create<Pair<LoyaltyProgramPlanCategoriesVM,LoyaltyClubTypeVM>>()
    val onPlanCategorySelected: Observable<Pair<LoyaltyProgramPlanCategoriesVM, LoyaltyClubTypeVM>> get() = onPlanCategorySelectedSubject



    /**
     * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubViewHolder =
        ClubViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plan_category, parent, false))



    /**
     * Every value shown comes from planCategories and none from position. getItemCount never
     * exceeds 1, so this runs for a single card at most.
     */
    override fun onBindViewHolder(holder: ClubViewHolder, position: Int) {
        // Rebuilt on each bind so the dropdown holds exactly one entry per category, in category
        // order, with no entries left over from an earlier bind.
        val spinnerList = mutableListOf<String>()
        context?.let { context ->
            GlideApp.with(context)
                .load(planCategories.bannerInfoPlan)
                .placeholder(R.drawable.ic_default_vertical)
                .into(holder.itemView.ivPlanImageCategory)

            // Each pass overwrites txtclubPlanSelectedPrice, so the last category's recurringPrice
            // is the one shown. For example, recurring prices 29.9 then 79.9 leave the formatted
            // 79.9 followed by "/ MÊS". With null or empty categories the price keeps its layout
            // text and the dropdown stays empty.
            planCategories.categories?.forEach {categories ->
                categories.apply {
                    val selectedPrice = categories.recurringPrice
                    val planPrice = categories.name
                    // Formatted with the currency format of the shared locale value, so the symbol
                    // and separators follow that locale rather than the device.
                    val planPriceFormated = NumberFormat.getCurrencyInstance(locale).format(selectedPrice)
                    holder.itemView.txtclubPlanSelectedPrice.text = "$planPriceFormated / MÊS"


                    // An entry is the name plus the priceInfo of the last installment, or the name
                    // alone when there are none. For example, name "Plano X" with a last priceInfo
                    // of "12x" gives "Plano X - em até 12x".
                    if(categories.installments.isNotEmpty()) {
                        spinnerList.add("$planPrice - em até ${categories.installments.last().priceInfo}")
                    } else {
                        spinnerList.add("$planPrice".toString())
                    }
                }
            }

            // Only type 1 turns both texts white and gives the field a grey border; any other type
            // keeps the layout's colors.
            if(planCategories.weltanixClubCategoryType == 1) {
                holder.itemView.txtclubPlanSelectedPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.itemView.txtSelectedPlan.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.itemView.clubSelectedEditText.setBackgroundResource(R.drawable.border_club_grey)
            }

            // The AutoCompleteTextView shows these strings as its list. When one is picked, it
            // writes that string into its own text, and both listeners below read that text.
            val adapter = ArrayAdapter(
                context,
                R.layout.dropdown_menu_popup_item,
                spinnerList
            )
            holder.itemView.clubSelectedEditText.setAdapter(adapter)
        }


        // A tap on the field paints the button with a plain black color before any entry is
        // chosen.
        holder.itemView.clubSelectedEditText.setOnClickListener {
            holder.itemView.btnIWantClub.setBackgroundColor(ContextCompat.getColor(context!!,R.color.black))
        }

        // The keywords are checked in the order "mensal", "trimestral", "anual", and only the
        // first match counts. Text that contains none of them changes nothing. Each matching
        // branch turns off the hint and gives the button the rounded black drawable.
        holder.itemView.clubSelectedEditText.setOnItemClickListener { parent, view, position, id ->

            val planClubName = holder.itemView.clubSelectedEditText.text.toString().lowercase()

            if(planClubName.contains("mensal")){

                    if(planCategories.weltanixClubCategoryType == 1) {
                        planCategories.categories?.map {
                            if (planCategories.name.lowercase().contains("mensal")) {
                            }
                        }
                    }
                    if(planCategories.weltanixClubCategoryType == 2) {
                        planCategories.categories?.map {
                            if (planCategories.name.lowercase().contains("mensal")) {
                            }
                        }
                    }

                holder.itemView.clubSelectedInputLayout.isHintEnabled = false
                holder.itemView.btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
            } else if(holder.itemView.clubSelectedEditText.text.toString().lowercase().contains("trimestral")){

                if(planCategories.weltanixClubCategoryType == 1) {
                    planCategories.categories?.map {
                        if (planCategories.name.lowercase().contains("trimestral")) {
                        }
                    }
                }
                if(planCategories.weltanixClubCategoryType == 2) {
                    planCategories.categories?.map {
                        if (planCategories.name.lowercase().contains("trimestral")) {
                        }
                    }
                }

                holder.itemView.clubSelectedInputLayout.isHintEnabled = false
                holder.itemView.btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
            } else if(holder.itemView.clubSelectedEditText.text.toString().lowercase().contains("anual")){

                if(planCategories.weltanixClubCategoryType == 1) {
                    planCategories.categories?.map {
                        if (planCategories.name.lowercase().contains("anual")) {
                            // The span is applied only when the first category's description is
                            // exactly 161 characters long. This keeps the range 132 to 161 inside
                            // the text; setSpan throws if the end goes past the length. The span
                            // bolds the last 29 characters (161 - 132). The check uses the
                            // parent's name, not the current item's, so the same text is set once
                            // for each category.
                            if (planCategories.categories!!.first().description.length == 161) {
                                // Bold the closing part of the annual plan description
                                val builder = SpannableStringBuilder()
                                val desc = SpannableString(planCategories.categories!!.first().description)
                                desc.setSpan(StyleSpan(Typeface.BOLD),132, 161, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.append(desc)
                                holder.itemView.txtSelectedPlan.setText(builder, TextView.BufferType.SPANNABLE)
                                holder.itemView.txtSelectedPlan.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Type 2 goes through the same steps as type 1, so the bolded description appears
                // for either type.
                if(planCategories.weltanixClubCategoryType == 2) {
                    planCategories.categories?.map {
                        if (planCategories.name.lowercase().contains("anual")) {
                            if (planCategories.categories!!.first().description.length == 161) {
                                val builder = SpannableStringBuilder()
                                val desc = SpannableString(planCategories.categories!!.first().description)
                                desc.setSpan(StyleSpan(Typeface.BOLD),132, 161, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.append(desc)
                                holder.itemView.txtSelectedPlan.setText(builder, TextView.BufferType.SPANNABLE)
                                holder.itemView.txtSelectedPlan.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                // Runs for any "anual" entry, even when the description length does not allow the
                // bold text.
                holder.itemView.clubSelectedInputLayout.isHintEnabled = false
                holder.itemView.btnIWantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
            }

        }

        // Only types 1 and 2 emit anything. For those, the keyword found in the dropdown text
        // decides which category names are matched. Each category whose own name contains the
        // keyword emits one pair, so a click can emit zero, one or several events. For example,
        // the text "Plano Anual - em até 12x" lowercases to contain "anual", and every category
        // named with "anual" is emitted.
        holder.itemView.btnIWantClub.setOnClickListener {
            if(planCategories.weltanixClubCategoryType == 1) {
                val planClubName = holder.itemView.clubSelectedEditText.text.toString().lowercase()
                if(planClubName.contains("mensal")){
                    planCategories.categories?.map {
                        val planClubCategories = it
                        if (planClubCategories.name.lowercase().contains("mensal")) {
                            onPlanCategorySelectedSubject.onNext(Pair(planClubCategories,LoyaltyClubTypeVM(planClubCategories.price.toDouble(), planCategories.name, planCategories.weltanixClubCategoryType)))
                        }
                    }
                } else if(holder.itemView.clubSelectedEditText.text.toString().lowercase().contains("trimestral")){
                    planCategories.categories?.map {
                        val planClubCategories = it
                        if (planClubCategories.name.lowercase().contains("trimestral")) {
                            onPlanCategorySelectedSubject.onNext(Pair(planClubCategories,LoyaltyClubTypeVM(planClubCategories.price.toDouble(), planCategories.name, planCategories.weltanixClubCategoryType)))
                        }
                    }
                } else if(holder.itemView.clubSelectedEditText.text.toString().lowercase().contains("anual")){
                    planCategories.categories?.map {
                        val planClubCategories = it
                        if (planClubCategories.name.lowercase().contains("anual")) {
                            onPlanCategorySelectedSubject.onNext(Pair(planClubCategories,LoyaltyClubTypeVM(planClubCategories.price.toDouble(), planCategories.name, planCategories.weltanixClubCategoryType)))
                        }
                    }
                }
            }

            // Same matching and emission as type 1. The two checks exclude each other, so one
            // click never runs both.
            if(planCategories.weltanixClubCategoryType == 2) {
                val planClubName = holder.itemView.clubSelectedEditText.text.toString().lowercase()
                if(planClubName.contains("mensal")){
                    planCategories.categories?.map {
                        val planClubCategories = it
                        if (planClubCategories.name.lowercase().contains("mensal")) {
                            onPlanCategorySelectedSubject.onNext(Pair(planClubCategories,LoyaltyClubTypeVM(planClubCategories.price.toDouble(), planCategories.name, planCategories.weltanixClubCategoryType)))
                        }
                    }
                } else if(holder.itemView.clubSelectedEditText.text.toString().lowercase().contains("trimestral")){
                    planCategories.categories?.map {
                        val planClubCategories = it
                        if (planClubCategories.name.lowercase().contains("trimestral")) {
                            onPlanCategorySelectedSubject.onNext(Pair(planClubCategories,LoyaltyClubTypeVM(planClubCategories.price.toDouble(), planCategories.name, planCategories.weltanixClubCategoryType)))
                        }
                    }
                } else if(holder.itemView.clubSelectedEditText.text.toString().lowercase().contains("anual")){
                    planCategories.categories?.map {
                        val planClubCategories = it
                        if (planClubCategories.name.lowercase().contains("anual")) {
                            onPlanCategorySelectedSubject.onNext(Pair(planClubCategories,LoyaltyClubTypeVM(planClubCategories.price.toDouble(), planCategories.name, planCategories.weltanixClubCategoryType)))
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns 0 when categories is null or empty and 1 otherwise, even for three categories. A
     * single card lists every category in its dropdown.
     */
    override fun getItemCount(): Int = (planCategories.categories?.count() ?: 0).coerceAtMost(1)

    /**
     * Holds no fields. Views are reached through the synthetic properties imported for
     * item_plan_category on itemView.
     */
    class ClubViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
