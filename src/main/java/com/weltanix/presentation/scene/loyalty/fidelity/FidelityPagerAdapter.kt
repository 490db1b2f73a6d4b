package com.weltanix.presentation.scene.loyalty.fidelity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.weltanix.R
import com.weltanix.common.getCardFlagIcon
import com.weltanix.databinding.PagerItemBinding
import com.weltanix.presentation.common.dateFromShortStringClub
import com.weltanix.presentation.common.fidelityScore
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramSummaryVM

/**
 * The membership cards of the loyalty home, one page per entry of pages: "Weltanix Club" shows
 * the club card (points, tickets, membership and payment dates, or the cancellation dates),
 * "Meu Weltanix" the Meu Weltanix card (points, membership and expiry dates).
 * FidelityFragment, its only user, sets it on the ViewPager of its cards.
 */
class FidelityPagerAdapter(
    private val context: Context?,
    private val pages: ArrayList<String>,
    private val userPlanSummary: UserLoyaltyProgramSummaryVM,
    private val isClubBlack: Boolean,
    private val cancelled: Boolean,
    private val ticketsAvailable: Int
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PagerItemBinding.inflate(LayoutInflater.from(context ?: container.context), container, false)
        binding.txtFidelityBalance.text = fidelityScore(userPlanSummary.balance.toLong().toString())
        if (pages[position] == "Weltanix Club") bindClub(binding) else bindMyWeltanix(binding)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun bindClub(binding: PagerItemBinding) {
        binding.llMyCnkInfo.visibility = View.GONE
        if (isClubBlack) {
            binding.ivFidelityPlanLogo.setBackgroundResource(R.drawable.logo_cnk_club_black)
            binding.llCnkClubInfoTop.setBackgroundResource(R.drawable.ic_bg_cnk_club_black)
            binding.ivTickesBalance.setBackgroundResource(R.drawable.ic_tickets_club_black)
        } else {
            binding.ivTickesBalance.setBackgroundResource(R.drawable.ic_tickets_club_plus)
        }
        // Exactly 1 takes the singular, any other non-zero count the plural.
        binding.txtTicketsBalance.text = when (ticketsAvailable) {
            0 -> "Não há ingressos disponíveis"
            1 -> "$ticketsAvailable ingresso disponível"
            else -> "$ticketsAvailable ingressos disponíveis"
        }

        val club = userPlanSummary.weltanixClub ?: return
        if (cancelled) {
            binding.llCnkClubInfo.visibility = View.GONE
            binding.llCnkClubCancel.visibility = View.VISIBLE
            binding.txtCnkClubCardAssociateDateCancel.text = dateFromShortStringClub(club.associateDate)
            binding.txtCnkClubCardNextRecurrencyCancel.text = club.cancelDate?.let { dateFromShortStringClub(it) }
        } else {
            binding.llCnkClubCancel.visibility = View.GONE
            binding.llCnkClubInfo.visibility = View.VISIBLE
            binding.txtCnkClubCardAssociateDate.text = dateFromShortStringClub(club.associateDate)
            binding.txtCnkClubCardNextRecurrency.text = dateFromShortStringClub(club.paymentInfo.nextRecurrency)
            val card = club.paymentInfo.cardInfo
            // Only the last four digits of the card are shown.
            binding.txtCnkClubCardFinalNumbers.text = card.number.takeLast(4)
            binding.txtCnkClubCardCvv.text = card.expirationDate
            binding.ivCnkClubInfoBrand.setImageDrawable(context?.getCardFlagIcon(card.brand))
        }
    }

    private fun bindMyWeltanix(binding: PagerItemBinding) {
        binding.llCnkClubInfo.visibility = View.GONE
        binding.llCnkClubCancel.visibility = View.GONE
        binding.llTickesBalance.visibility = View.GONE
        binding.llMyCnkInfo.visibility = View.VISIBLE
        val myWeltanix = userPlanSummary.myWeltanix ?: return
        binding.txtMyCnkCardAssociateDate.text = dateFromShortStringClub(myWeltanix.associateDate)
        binding.txtMyCnkExpiredDate.text = dateFromShortStringClub(myWeltanix.expiredDate)
    }
}
