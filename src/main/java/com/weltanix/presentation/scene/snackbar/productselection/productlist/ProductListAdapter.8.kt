package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.weltanix.presentation.common.removeCentsIfZero
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.rxkotlin.addTo
import java.text.NumberFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ProductListAdapter(
	val context: Context,
	val isPrime: Boolean,
	private val subCategoryName: String
) : GroupAdapter<GroupieViewHolder>() {

	private lateinit var productCategoryAccomp: ProductCategoryVM
	val subSubList: MutableList<SubSubCategoryListItem> = mutableListOf()
	private lateinit var subSubSelected: SubCategoryVM
	private var productSubList: MutableList<ProductListItem> = mutableListOf()

	private var imageBannerSub: String? = null

	/**
	 * One selectable sub-subcategory row. Rows are replaced by copies when the selection changes,
	 * so the instance held by the adapter and the one stored in subSubList can differ.
	 */
	inner class SubSubCategoryListItem(
		val subCategoryName: String,
		val subSubCategory: SubCategoryVM,
		val showDivider: Boolean,
		val reduceValue: Double = 0.0,
		var productCategory: ProductCategoryVM,
		val userPickedProduct: List<ProductPickVM>,
		val isChecked: Boolean,
		val subSubCategoryName: String? = null,
		val productUpgradeName: String? = null
	) : Item(), DisposableHolder {

		/**
		 * Copies keep neither subSubCategoryName nor productUpgradeName, so both fall back to
		 * null. A copied row therefore never triggers the automatic selection in bind again.
		 */
		fun copy(
			subCategoryName: String = this.subCategoryName,
			subSubCategory: SubCategoryVM = this.subSubCategory,
			showDivider: Boolean = this.showDivider,
			reduceValue: Double = this.reduceValue,
			productCategory: ProductCategoryVM = this.productCategory,
			userPickedProduct: List<ProductPickVM> = this.userPickedProduct,
			isChecked: Boolean = this.isChecked
		): SubSubCategoryListItem = SubSubCategoryListItem(
			subCategoryName,
			subSubCategory,
			showDivider,
			reduceValue,
			productCategory,
			userPickedProduct,
			isChecked
		)

		override fun bind(viewHolder: GroupieViewHolder, position: Int) {
			with(viewHolder) {
				containerView.findViewById<LinearLayout>(R.id.moreLessProductSimpleButtonLayout).visibility = View.GONE
				// Views are recycled, so the checkbox state and visibility are reset on every
				// bind.
				containerView.findViewById<CheckBox>(R.id.subSubCheckBox).visibility = View.VISIBLE
				val colorStateList = ContextCompat.getColorStateList(context, R.color.selector_radio_button)
				containerView.findViewById<CheckBox>(R.id.subSubCheckBox).buttonTintList = colorStateList
				// The prime theme is applied after the default tint so that it takes precedence.
				if(isPrime){
					containerView.findViewById<CheckBox>(R.id.subSubCheckBox).setPrimeTheme()
				}
				val numberFormat = NumberFormat.getCurrencyInstance(locale)
				if (showDivider) {
					containerView.findViewById<View>(R.id.viewProductSimpleList).visibility = View.VISIBLE
				} else {
					containerView.findViewById<View>(R.id.viewProductSimpleList).visibility = View.GONE
				}
				containerView.findViewById<TextView>(R.id.textViewProductSimpleName).text = subSubCategory.name
				// This is null when the subcategory has no products, and then no value text is
				// set. For example, a cheapest price of 12.5 with reduceValue 2.5 formats 10.0.
				val minPrice = subSubCategory.products.minOfOrNull { it.price }
				if (minPrice != null) {
					containerView.findViewById<TextView>(R.id.textViewProductSimpleValue).text =
						context.getString(R.string.snackbar_plus_value, numberFormat.format(minPrice - reduceValue).removeCentsIfZero())

					containerView.findViewById<TextView>(R.id.textViewProductSimpleValue).visibility = View.GONE
				}
				// The description is hidden first so that a recycled row never shows text from
				// another item.
				containerView.findViewById<TextView>(R.id.textViewProductSimpleDescription).visibility = false.toVisibility()
				subSubCategory.description?.let {
					containerView.findViewById<TextView>(R.id.textViewProductSimpleDescription).text = it
					containerView.findViewById<TextView>(R.id.textViewProductSimpleDescription).visibility = true.toVisibility()
				}

				Glide.with(context)
					.load(subSubCategory.imageUrl)
					.error(R.drawable.ic_default_square)
					.placeholder(R.drawable.ic_default_square)
					.transition(DrawableTransitionOptions.with(transitionFactory))
					.into(containerView.findViewById<ImageView>(R.id.imgviewProductSimpleItem))

				containerView.findViewById<CheckBox>(R.id.subSubCheckBox).isChecked = isChecked
				containerView.findViewById<CheckBox>(R.id.subSubCheckBox).setOnClickListener {
					onClick()
				}

				containerView.findViewById<ImageView>(R.id.moreProductSimpleButton).clicks()
					.subscribe {
					}
					.addTo(disposables)
				// The click is posted 200 ms later so that the adapter is cleared and rebuilt only
				// after this bind has returned, not while the row is still being laid out.
				if(subSubCategoryName == subSubCategory.name){
					containerView.findViewById<CheckBox>(R.id.subSubCheckBox).isChecked = true
					Handler(Looper.getMainLooper()).postDelayed({onClick()}, 200)
				}
			}
		}

		/**
		 * The result is true when this row was already checked, which turns the click into a
		 * deselection. Every row is then rebuilt unchecked, and only this row is set to checked,
		 * or left unchecked when it was deselected.
		 */
		private fun onClick() {
			val list = subSubList
			// This unchecks the first row other than this one. The remaining rows are unchecked by
			// the bulk copy below.
			var indexPreSelected = list.find { it != this@SubSubCategoryListItem }?.let {
				val index = list.indexOf(it)
				if (index != -1) {
					list[index] = it.copy(isChecked = false)
				}
				if (this@SubSubCategoryListItem.isChecked) {
					list[index] = it.copy(isChecked = false)
					true
				} else {
					false
				}
			} ?: false
			val selectedIndex = list.indexOf(this@SubSubCategoryListItem)
			selectedItem = selectedIndex
			if (selectedIndex != -1) {
				if (indexPreSelected) {
					list[selectedIndex] = this@SubSubCategoryListItem.copy(isChecked = false)
					val mSubSubList = this@ProductListAdapter.subSubList.map { it.copy(isChecked = false) }
					this@ProductListAdapter.subSubList.clear()
					this@ProductListAdapter.subSubList.addAll(mSubSubList)
					this@ProductListAdapter.subSubList[selectedIndex] = this@SubSubCategoryListItem.copy(isChecked = false)
					subSubSelected = subSubCategory
					imageBannerSub = productCategory.subCategories.firstOrNull {
						it.name == subCategoryName
					}?.bannerUrl
				} else {
					list[selectedIndex] = this@SubSubCategoryListItem.copy(isChecked = true)
					val mSubSubList = this@ProductListAdapter.subSubList.map { it.copy(isChecked = false) }
					this@ProductListAdapter.subSubList.clear()
					this@ProductListAdapter.subSubList.addAll(mSubSubList)
					this@ProductListAdapter.subSubList[selectedIndex] = this@SubSubCategoryListItem.copy(isChecked = true)
					subSubSelected = subSubCategory
					imageBannerSub = productCategory.subCategories.firstOrNull {
						it.name == subCategoryName
					}?.bannerUrl
				}
			}
			// A deselection rebuilds the list without the product section.
			update(indexPreSelected)
		}

		/**
		 * Products are listed under the selected sub-subcategory. With -1 no index matches, so no
		 * product starts selected.
		 */
		fun subSubSelected(indexSelectd: Int) {
			add(
				ProductListSectionHeader(
					title = subSubSelected.description ?: context.getString(R.string.subcategory_description_size_drink),
					subTitle = context.resources.getQuantityString(R.plurals.subcategory_choose_option, 1, 1),
					isTextVisible = true,
					isRefill = false
				)
			)
			productSubList.clear()
			subSubSelected.products.forEachIndexed { index, productVM ->
				val currentDate = DateTime(DateTimeZone.UTC).millis
				// This is true only while the redeem start is still in the future. With no special
				// condition, 0 is never greater than now, so it is false.
				val isValid = (productCategory.snackSpecialCondition?.redeemDateStart ?: 0L) > currentDate
				val isSelected = indexSelectd == index
				// Partner products also get the partner logo and a minimum quantity of 1.
				if (productVM.partner == Partner.NON_PARTNER) {
					productSubList.add(
						ProductListItem(
							product = productVM,
							count = userPickedProduct.count { it.id == productVM.id },
							isTicketValid = isValid,
							totalCount = userPickedProduct.size,
							needTopMargin = index != 0,
							quantityDiscount = 0.0,
							isSelected = isSelected,
							selectedPosition = index,
							productUpgradeName = productUpgradeName
						)
					)
				} else {
					productSubList.add(
						ProductListItem(
							product = productVM,
							count = userPickedProduct.count { it.id == productVM.id },
							isTicketValid = isValid,
							totalCount = userPickedProduct.size,
							needTopMargin = index != 0,
							showPartnerLogo = 1,
							quantityMin = 1,
							quantityDiscount = 0.0,
							isSelected = isSelected,
							selectedPosition = index,
							productUpgradeName = productUpgradeName
						)
					)
				}
			}
			addAll(productSubList)
		}

		/**
		 * The whole adapter is rebuilt from scratch in this order: banner header, optional
		 * validity block, flavor header, the sub-subcategory rows, then the products.
		 */
		private fun update(isLoadSub: Boolean) {
			clear()
			// Fails when no sub-sub category has been selected yet
			subSubSelected
			// The check is case-insensitive, so "Refill" also matches.
			val isRefil = subCategoryName.lowercase().contains("refil")
			// Falls back to the category image when no subcategory with this name has a banner.
			add(ProductListHeader(productCategoryAccomp.subCategories.firstOrNull { it.name == subCategoryName }?.bannerUrl ?: productCategoryAccomp.imageURL))
			productCategoryAccomp.snackSpecialCondition?.let {
				add(
					ProductListValidate(
						startValidity = it.redeemDateStart.parseToDateFormatWithUTC("dd/MM/yy"),
						endValidity = it.redeemDateEnd.parseToDateFormatWithUTC("dd/MM/yy"),
						comboProduct = productCategoryAccomp.products.any { it.exclusiveSuggestedProducts.isNotEmpty() }
					)
				)
			}
			add(
				ProductListSectionHeader(
					title = context.getString(R.string.subcategory_description_flavor),
					subTitle = context.resources.getString(R.string.subcategory_choose_option),
					isTextVisible = true,
					isRefill = isRefil,
				)
			)
			addAll(subSubList)
			if(!isLoadSub) {
				subSubSelected(-1)
			}
			notifyDataSetChanged()
		}
	}
}
