/*
 * Shows FAQ categories as a list of rows and turns row taps into a stream of the tapped category.
 * One PublishSubject owned by the adapter is handed to every view holder when it is created. Each
 * holder pipes its row's clicks into that subject, mapped to whichever item it was last bound to.
 * Callers swap the whole list with setData and listen to taps through onFAQItemClick.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_faq_category_list.*

class FAQCategoryListAdapter constructor(
    private var faqVMS: List<FAQCategoryVM>,
    private val context: Context?
) : RecyclerView.Adapter<FAQCategoryListAdapter.FAQListViewHolder>() {

    // Shared by all holders, so a single subscription to onFAQItemClick sees taps from every row.
    // A PublishSubject only delivers taps that happen after someone subscribes.
    private val faqClickSubject = PublishSubject.create<FAQCategoryVM>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQListViewHolder {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.item_faq_category_list,
            parent,
            false
        )
        // Holders are reused for different positions, so the subject is wired once here rather
        // than in onBindViewHolder.
        return FAQListViewHolder(itemView, faqClickSubject, context)
    }

    override fun getItemCount(): Int {
        return faqVMS.count()
    }

    fun setData(viewModel: List<FAQCategoryVM>) {
        this.faqVMS = viewModel
        // Replaces the list and redraws every row. An empty list leaves the RecyclerView with no
        // rows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FAQListViewHolder, position: Int) {
        holder.bind(faqVMS[position])
    }

    // Returned as an Observable so callers can subscribe but cannot push items of their own.
    fun onFAQItemClick(): Observable<FAQCategoryVM> {
        return faqClickSubject
    }

    class FAQListViewHolder constructor(
        itemView: View,
        publishSubject: PublishSubject<FAQCategoryVM>,
        var context: Context?
    ) :
        RecyclerView.ViewHolder(itemView), LayoutContainer {

        override val containerView: View = itemView

        /**
         * Set by bind and read only when the row is clicked. This way a recycled holder reports
         * its newest item, not the one it first showed.
         */
        lateinit var faqVM: FAQCategoryVM

        init {
            // Each click on the row emits the item currently bound to this holder
            rltlayoutFAQListMain.clicks().map { faqVM }.subscribe(publishSubject)
        }

        fun bind(faqVM: FAQCategoryVM) {
            this.faqVM = faqVM
            with(faqVM) {
                txtviewFAQDescription.text = description
            }
        }
    }
}
