/*
 * Renders one row of a snack product list with Groupie and turns taps on the row into events on
 * the adapter's PublishSubjects, which a subscriber must already be listening to, since these
 * subjects do not replay past emissions. Each ProductListItem binds price, name, image, badges and
 * either quantity buttons or a selection checkbox from its ProductVM and the counts passed in at
 * construction. Binding a checked row writes cart values and exclusive-product parameters back to
 * the adapter, so that state follows whichever checked row bound last. Click subscriptions are
 * added to the item's disposables on each bind and cleared in unbind, so a recycled view holds
 * only the current row's handlers.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.removeCentsIfZero
import com.weltanix.presentation.common.setOnClickListenerWithPoint
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat
import java.util.Locale

/**
 * Holds the event subjects and the selection state shared by every ProductListItem; the inner item
 * class reads and writes these fields directly.
 */
class ProductListAdapter : GroupAdapter<GroupieViewHolder>() {

    /**
     * Emits a product when the plus button allows a plain add or when the refill strip is tapped.
     */
    private val onAddProduct = PublishSubject.create<ProductVM>()

    /**
     * Emits the product with its accompaniment categories when an add needs the accompaniment
     * choice first, instead of adding straight away.
     */
    private val onRequestAccompaniment =
        PublishSubject.create<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>()

    /**
     * Emits the product id when the minus button is tapped with a quantity above zero.
     */
    private val onRemoveProduct = PublishSubject.create<Int>()

    /**
     * Index of the row whose checkbox was tapped last; it is set just before onClick() runs so
     * that handler can read which row it was.
     */
    private var indexSubSub = 0
    /**
     * Replaced with the checked product's exclusiveSuggestedProducts whenever a checked row binds.
     */
    private var suggestion: List<ProductVM> = arrayListOf()

    /**
     * Compared against 21 in bind, where it forces the accompaniment text as the row name.
     */
    private var categoryId = 0
    /**
     * Lateinit, so the analytics code checks isInitialized and falls back to an empty string
     * before reading it.
     */
    private lateinit var categoryName: String

    /**
     * Assigned again from FirebaseAnalytics.getInstance on every bind, so it is set before any
     * click handler can log.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Emits products whose partner is BRADESCO or BRADESCOELO when the plus button is tapped, in
     * place of the add or accompaniment events.
     */
    private val onValidateBinPartnerCart: PublishSubject<ProductVM> = PublishSubject.create()

    private val isPrime: Boolean

    /**
     * One row's data is fixed at construction; only selectedQuantity and totalSelected are vars,
     * and only the minus handler changes selectedQuantity. isSuggestion defaults to false, so the
     * refill strip shows only for items built with null explicitly.
     */
    inner class ProductListItem(
        private val product: ProductVM,
        private var selectedQuantity: Int,
        private val isPreOrder: Boolean,
        private var totalSelected: Int,
        private val showDivider: Boolean,
        private val allowedQuantity: Int?,
        private val allowedTotalQuantity: Int,
        private val isChecked: Boolean,
        private val index: Int,
        private val productUpgradeName: String,
        private val isSuggestion: Boolean? = false
    ) : Item(), DisposableHolder {

        override fun getLayout(): Int = R.layout.list_item_product_default

        /**
         * Sets every view state for this row and wires the plus, minus, refill and checkbox
         * handlers. A view is only changed in some branches, such as the pre-order views, so it
         * keeps whatever state the layout or an earlier bind gave it.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(getContext())
            val currencyFormat = NumberFormat.getCurrencyInstance(locale)
            // The per-product limit wins when present; with allowedQuantity null and
            // allowedTotalQuantity 5, the row caps at 5.
            val maxQuantity = allowedQuantity ?: allowedTotalQuantity

            // A checked row pushes its id, app price and suggestions to the adapter on every bind,
            // not only when the user checks it.
            if (isChecked) {
                setProductIdToCart(product.id)
                setProductValueToCart(product.priceAPP)

                suggestion = product.exclusiveSuggestedProducts

                setExclusiveProductsParameters(ExclusiveProductsParametersVM(20, suggestion))
            }

            // Only the non-pre-order case is handled here; for pre-order rows these two views are
            // left untouched.
            if (!isPreOrder) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewNewProductPreOrder).visibility =
                    View.GONE
                viewHolder.containerView.findViewById<Space>(R.id.spaceProductList).visibility =
                    View.VISIBLE
            }

            if (showDivider) {
                viewHolder.containerView.findViewById<View>(R.id.viewNewProductList).visibility =
                    View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<View>(R.id.viewNewProductList).visibility =
                    View.GONE
            }

            // CLUB products always show a money value of 0.0 whatever their price field holds.
            val value = if (product.partner != Partner.CLUB) product.price else 0.0
            val points = product.points
            // A suffix of the form " ou <points> pts" is appended only when points is non-null and
            // above zero, otherwise it is empty. String.format uses the default locale here while
            // the currency uses locale, so the two separators can differ.
            val pointsFormatted =
                if (points != null && points > 0) " ou " + String.format("%.2f", product.points)
                    .removeCentsIfZero() + " pts" else ""

            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductValue).text =
                currencyFormat.format(value) + pointsFormatted

            // With an app discount, the single price is hidden and a from/to pair shows price
            // struck against priceAPP, with the same points suffix after the new price.
            if (product.showDiscountAPP) {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductValue).visibility =
                    View.GONE
                viewHolder.containerView.findViewById<LinearLayout>(R.id.llFromTo).visibility =
                    View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(R.id.txtProductValueDiscountFrom).text =
                    currencyFormat.format(value)

                val pointsDiscount = if (points != null && points > 0) " ou " + String.format(
                    "%.2f",
                    product.points
                ).removeCentsIfZero() + " pts" else ""

                viewHolder.containerView.findViewById<TextView>(R.id.txtProductValueDiscountTo).text =
                    currencyFormat.format(product.priceAPP) + pointsDiscount
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductValue).visibility =
                    View.VISIBLE
                viewHolder.containerView.findViewById<LinearLayout>(R.id.llFromTo).visibility =
                    View.GONE
            }

            // The description view is always hidden, though its text is still filled below.
            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductDescription).visibility =
                false.toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductDescription).text =
                product.description
            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductCount).text =
                selectedQuantity.toString()

            // The accompaniment text replaces the product name unless it is empty or noSubSub is
            // set.
            if (product.txAcompanhamentoProduto.isNullOrEmpty() || noSubSub) {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductName).text =
                    product.name
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductName).text =
                    product.txAcompanhamentoProduto
            }

            // For category 21 the accompaniment text is used even when noSubSub would have kept
            // the plain name.
            if (categoryId == 21 && product.txAcompanhamentoProduto.isNullOrEmpty().not()) {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductName).text =
                    product.txAcompanhamentoProduto
            }

            // Uses the accompaniment image when one exists and noSubSub is off; otherwise the
            // first image of type 10 from imagens, falling back to imageUrl. The square drawable
            // serves as both placeholder and error image.
            if (product.acompanhamentoUrlImagem.isNullOrEmpty().not() && noSubSub.not()) {
                Glide.with(getContext())
                    .load(product.acompanhamentoUrlImagem)
                    .error(R.drawable.square)
                    .placeholder(R.drawable.square)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(viewHolder.containerView.findViewById(R.id.imgviewNewProductItem))
            } else {
                val imageList = product.imagens?.filter { it.type == 10 }
                Glide.with(getContext())
                    .load(if (!imageList.isNullOrEmpty()) imageList.first().imageURL else product.imageUrl)
                    .error(R.drawable.square)
                    .placeholder(R.drawable.square)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(viewHolder.containerView.findViewById(R.id.imgviewNewProductItem))
            }

            // Only BRADESCOELO products show the tag image; BRADESCO alone does not.
            if (product.partner == Partner.BRADESCOELO) {
                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewNewProductItemTag).visibility =
                    View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewNewProductItemTag).visibility =
                    View.GONE
            }

            // The refill strip appears only for descriptions containing "refil" in any case and
            // items built with isSuggestion null. The null checks let layouts without llRefill
            // bind without crashing.
            if (product.description.lowercase(Locale.ROOT).contains("refil") && isSuggestion == null) {
                if (viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill) != null) {
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill).visibility =
                        View.VISIBLE
                    // A refill tap shows a custom toast at the tap's height, when the context is
                    // an Activity, and then adds the product directly with no limit check.
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill)
                        .setOnClickListenerWithPoint { point ->
                            (getContext() as? Activity)?.let { activity ->
                                Toast(activity).showAddToast(point.x.toInt(), point.y.toInt(), activity)
                            }
                            onAddProduct.onNext(product)
                        }
                }
            } else {
                if (viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill) != null) {
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill).visibility =
                        View.GONE
                }
            }

            // Quantity controls show by default; the minus button and count appear only once at
            // least one unit is selected.
            viewHolder.containerView.findViewById<LinearLayout>(R.id.moreLessNewProductButtonLayout).visibility =
                true.toVisibility()
            viewHolder.containerView.findViewById<ImageView>(R.id.lessNewProductButton).visibility =
                (selectedQuantity > 0).toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductCount).visibility =
                (selectedQuantity > 0).toVisibility()

            // The checkbox tint is set on every bind, and the prime theme is applied on top when
            // isPrime is set.
            viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox).buttonTintList =
                ContextCompat.getColorStateList(getContext(), R.color.selector_radio_button)
            if (isPrime) {
                viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox)
                    .setPrimeTheme()
            }

            // A non-empty subSubList switches the row into checkbox mode: refill and quantity
            // controls are hidden and the checkbox mirrors isChecked.
            if (subSubList.isNotEmpty()) {
                if (viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill) != null) {
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill).visibility =
                        View.GONE
                }
                viewHolder.containerView.findViewById<LinearLayout>(R.id.moreLessNewProductButtonLayout).visibility =
                    false.toVisibility()
                viewHolder.containerView.findViewById<ImageView>(R.id.lessNewProductButton).visibility =
                    false.toVisibility()
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductCount).visibility =
                    false.toVisibility()
                viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox).visibility =
                    true.toVisibility()
                viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox).isChecked =
                    isChecked
                viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox)
                    .setOnClickListener {
                        indexSubSub = index
                        onClick()
                    }

                // When this product matches the upgrade name it is checked and onClick() fires 200
                // ms later on the main thread. This runs on every bind where the names match, and
                // indexSubSub is not updated on this path.
                if (productUpgradeName == product.name) {
                    viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox).isChecked =
                        true

                    Handler(Looper.getMainLooper()).postDelayed({
                        onClick()
                    }, 200L)
                }
            }

            // The plus button is dimmed to 0.2 alpha and disabled when either limit is reached;
            // for example selectedQuantity 3 with maxQuantity 3, or totalSelected 10 with
            // allowedTotalQuantity 10.
            if (selectedQuantity == maxQuantity || totalSelected == allowedTotalQuantity) {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).alpha =
                    0.2f
                viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).isEnabled =
                    false
            } else {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).alpha =
                    1f
                viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).isEnabled =
                    true
            }

            // Partner products go to the bin-validation subject with no limit check; other
            // products are added only while both counts are below their limits. The select_item
            // event is logged after either branch, even when nothing was emitted.
            viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).clicks()
                .subscribe {
                    if (product.partner == Partner.BRADESCO || product.partner == Partner.BRADESCOELO) {
                        onValidateBinPartnerCart.onNext(product)
                    } else {
                        if (selectedQuantity < maxQuantity && totalSelected < allowedTotalQuantity) {

                            if (!product.accompanimentCategories.isNullOrEmpty()) {
                                onRequestAccompaniment.onNext(Pair(product, product.accompanimentCategories))
                            } else {
                                onAddProduct.onNext(product)
                            }
                        }
                    }

                    // Builds one analytics item for this product at quantity 1, with the category
                    // name or empty when it is unassigned.
                    val itemList = ArrayList<FirebaseAnalyticsRecorder.MovieItemTag>()
                    itemList.add(
                        FirebaseAnalyticsRecorder.MovieItemTag(
                            product.name,
                            product.id.toString(),
                            product.priceAPP,
                            "Weltanix",
                            "Snackbar",
                            getSubCategoryName().toString(),
                            "",
                            "",
                            "",
                            "Snackbar",
                            if (::categoryName.isInitialized) categoryName else "",
                            "",
                            0L,
                            1L,
                            "",
                            false,
                            product.convenienceFee
                        )
                    )

                    // position is the adapter position at bind time, captured by the lambda, so it
                    // can be stale if rows move without a rebind.
                    val itemBundle = itemBundle(
                        product.name,
                        product.id.toString(),
                        getCityName().toString(),
                        getCineName().toString(),
                        itemList.first(),
                        position.toLong(),
                        ""
                    )

                    val params = Bundle()
                    params.putString("city_id", getCityName())
                    params.putString("theater_id", getCineName())
                    params.putString("user_id", getUserId())
                    params.putString("user_id_method", getUserIdMethod())
                    params.putString("user_id_anonymous", getDeviceUUID())
                    params.putString("movie_name", "")
                    params.putString("movie_id", "")
                    params.putString("item_list_id", "snackbar_selection")
                    // categoryName is lateinit, so an empty name is logged while it is unassigned.
                    params.putString("item_list_name", getSubCategoryName())
                    params.putParcelableArray("items", arrayOf(itemBundle))

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, params)
                }.addTo(disposables)

            viewHolder.containerView.findViewById<ImageView>(R.id.lessNewProductButton).clicks()
                .subscribe {
                    // Removing clears the local count to 0 and re-enables the plus button so the
                    // next plus tap passes the limit check. Alpha and the count text keep their
                    // values until the row binds again.
                    if (selectedQuantity > 0) {
                        onRemoveProduct.onNext(product.id)
                        selectedQuantity = 0
                        viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).isEnabled =
                            true
                    }
                }.addTo(disposables)
        }

        /**
         * Clearing before super.unbind stops this row's click subscriptions from firing for
         * whatever item the recycled view shows next.
         */
        override fun unbind(viewHolder: GroupieViewHolder) {
            disposables.clear()
            super.unbind(viewHolder)
        }

        /**
         * Inflates the refill toast layout and places it at the top of the screen, offset down by
         * y, shown for the long duration.
         */
        fun Toast.showAddToast(x: Int, y: Int, activity: Activity) {
            val layout: View = activity.layoutInflater.inflate(
                R.layout.toast_refill,
                activity.findViewById(R.id.toast_container) as ViewGroup?
            )
            setGravity(Gravity.TOP, 0, y)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }
}
