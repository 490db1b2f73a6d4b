/*
 * Builds the home screen's list of sections from highlight view models and turns the user's taps
 * into Rx streams. setData clears the list, adds a login prompt when logged out, and then, for
 * each highlight section, adds zero, one or two Groupie items chosen by the section's resource
 * type. Each item inflates its layout on bind, fills it from its constructor data, and pushes taps
 * into one of the adapter's private PublishSubjects. Callers see those subjects only through
 * read-only Observable getters. Items that subscribe to clicks keep the subscriptions in a
 * disposable holder and release them in unbind; isLogged is written by setData and read when the
 * top banner binds.
 */
package com.weltanix.presentation.scene.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.looping.LoopingPagerAdapter
import com.weltanix.common.looping.LoopingViewPager
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.custom.generichorizontalrecyclerviewadapter.GenericHorizontalRecyclerViewAdapter
import com.weltanix.presentation.common.custom.generichorizontalrecyclerviewadapter.GenericHorizontalRecyclerViewVM
import com.weltanix.presentation.scene.movies.MovieSelectVM
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductSelectVM
import com.example.moeidbannerlibrary.banner.BannerLayout
import com.rd.PageIndicatorView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.math.ceil

/**
 * clear() and add() come from GenericHorizontalRecyclerViewAdapter. The constructor context is
 * kept so the inner items can resolve strings, drawables, colors and image loads against it.
 */
class HomeAdapter(private val context: Context) : GenericHorizontalRecyclerViewAdapter(context) {

    /**
     * Holds the login state from the latest setData call. HighlightCarouselItem reads it when it
     * binds instead of capturing it in its constructor, so the flag must be set before that item
     * is bound.
     */
    private var isLogged = false
    /**
     * Each subject is private so only this adapter can emit, and the public getter exposes it as
     * Observable so callers can subscribe but never push. A PublishSubject delivers only the taps
     * that happen after a subscriber attaches, so earlier taps are not replayed.
     */
    private val onLoginClick = PublishSubject.create<Unit>()
    val onLoginClicked: Observable<Unit>
        get() = onLoginClick
    private val onRegisterClick = PublishSubject.create<Unit>()
    val onRegisterClicked: Observable<Unit>
        get() = onRegisterClick

    /**
     * Carries the tapped top-carousel resource on its own, with no section title attached.
     */
    private val onHighlightCarouselBannerClick = PublishSubject.create<HighlightSectionResourceVM>()
    val onHighlightCarouselBannerClicked: Observable<HighlightSectionResourceVM>
        get() = onHighlightCarouselBannerClick

    /**
     * Pairs the partnership section title with the tapped banner, so the receiver can tell which
     * section the tap came from.
     */
    private val onPromotionsCarouselBannerClick =
        PublishSubject.create<Pair<String, HighlightSectionResourceVM>>()
    val onPromotionsCarouselBannerClicked: Observable<Pair<String, HighlightSectionResourceVM>>
        get() = onPromotionsCarouselBannerClick

    /**
     * Fed by MoviesOnShowAdapter through the Observer that setData hands to MoviesOnShowItem.
     */
    private val onPremiereClick = PublishSubject.create<MovieSelectVM>()
    val onPremiereClicked: Observable<MovieSelectVM>
        get() = onPremiereClick

    private val onDiscountCouponClick = PublishSubject.create<ProductSelectVM>()
    val onDiscountCouponClicked: Observable<ProductSelectVM>
        get() = onDiscountCouponClick

    /**
     * Receives the section title from the premieres header's see-more label.
     */
    private val onSeeMorePremiereMoviesClick = PublishSubject.create<String>()
    val onSeeMorePremiereMoviesClicked: Observable<String>
        get() = onSeeMorePremiereMoviesClick

    private val onSeeMoreDiscountCouponsClick = PublishSubject.create<String>()
    val onSeeMoreDiscountCouponsClicked: Observable<String>
        get() = onSeeMoreDiscountCouponsClick

    /**
     * Receives a title/resource pair from the news pages. NewsViewAdapter subscribes this subject
     * directly to the merged clicks of the four news views on each page it inflates.
     */
    private val onNewsClick = PublishSubject.create<Pair<String, HighlightSectionResourceVM>>()
    val onNewsClicked: Observable<Pair<String, HighlightSectionResourceVM>>
        get() = onNewsClick

    /**
     * This subject and the next three Unit subjects are fed only by HighlightCarouselItem's city
     * label, cart, notification and orders views. Because each emits Unit, the subject that fires
     * is the only sign of which control was tapped.
     */
    private val onCityClick = PublishSubject.create<Unit>()
    val onCityClicked: Observable<Unit>
        get() = onCityClick

    private val onCartClick = PublishSubject.create<Unit>()
    val onCartClicked: Observable<Unit>
        get() = onCartClick

    private val onNotificationClick = PublishSubject.create<Unit>()
    val onNotificationClicked: Observable<Unit>
        get() = onNotificationClick

    private val onOrdersClick = PublishSubject.create<Unit>()
    val onOrdersClicked: Observable<Unit>
        get() = onOrdersClick

    /**
     * Emits the section title together with the single resource shown by WeltanixManiaItem.
     */
    private val onWeltanixManiaBannerClick = PublishSubject.create<Pair<String, HighlightSectionResourceVM>>()
    val onWeltanixManiaBannerClicked: Observable<Pair<String, HighlightSectionResourceVM>>
        get() = onWeltanixManiaBannerClick

    /**
     * Rebuilds the whole list in one pass. clear() drops every earlier item, so each call must
     * pass the complete current state. Sections appear in list order, with the login prompt first
     * when the user is logged out. cartItemCount, city, totalPushes and totalOrders affect only
     * the HIGHLIGHTS banner, isDarkModeEnabled reaches only the login item, and showClubCategory
     * only filters the HIGHLIGHTS resources. Example: logged out with sections [PREMIERES, NEWS]
     * gives five items: login, premieres header, movie row, news header, news pager.
     */
    fun setData(
        highlightSections: List<HighlightSectionVM>,
        isUserLoggedIn: Boolean,
        isDarkModeEnabled: Boolean,
        cartItemCount: Int,
        showClubCategory: Boolean,
        city: String,
        totalPushes: Int,
        totalOrders: Int
    ) {
        // Runs before any add, so the new items replace the old ones instead of being appended
        // after them.
        clear()
        // Set before the items are added, so HighlightCarouselItem reads the new value when it
        // binds.
        isLogged = isUserLoggedIn
        if (!isUserLoggedIn) {
            add(LoginItem(isDarkModeEnabled))
        }

        // A section whose resource type matches none of the branches below adds nothing and is
        // skipped silently.
        highlightSections.forEach {
            when (it.resourceType) {
                HighlightTypeVM.PREMIERES -> {
                    // The arguments are isDarkModeEnabled true and showSeeMore false. The see-more
                    // label is therefore GONE, yet bind still subscribes
                    // onSeeMorePremiereMoviesClick to it because the observer is non-null.
                    add(
                        MoviesOnShowRoundedCornersHeader(
                            it.title,
                            true,
                            false,
                            onSeeMorePremiereMoviesClick
                        )
                    )
                    // Taps on a poster in this row go straight into onPremiereClick.
                    add(
                        MoviesOnShowItem(
                            it.resources,
                            onPremiereClick,
                            true
                        )
                    )
                }
                HighlightTypeVM.HIGHLIGHTS -> {
                    // When the club category must be hidden, every resource with the club
                    // redirection type is filtered out before the carousel gets the list, so it
                    // never becomes a page. Example: five resources with one club entry give a
                    // four-page carousel.
                    if (!showClubCategory) {
                        val resourcesWithoutWeltanixClub =
                            it.resources.filter { item ->
                                item.redirectionType != HighlightRedirectionTypeVM.CINEMARKCLUB
                            }

                        add(
                            HighlightCarouselItem(
                                resourcesWithoutWeltanixClub,
                                cartItemCount,
                                city,
                                totalPushes,
                                totalOrders
                            )
                        )
                    } else {
                        add(HighlightCarouselItem(it.resources, cartItemCount, city, totalPushes, totalOrders))
                    }
                }
                HighlightTypeVM.PARTNERSHIP -> {
                    // Plain header with no see-more action: showSeeMore is false and no observer
                    // is given.
                    add(GenericHorizontalRecyclerViewHeader(it.title, true, false))
                    // The section title is also passed as screenTitle, so each banner tap can be
                    // reported together with it.
                    add(
                        PromotionsCarouselItem(
                            it.resources,
                            it.title,
                            true
                        )
                    )
                }
                HighlightTypeVM.NEWS -> {
                    add(GenericHorizontalRecyclerViewHeader(it.title, true, false))
                    // NewsCarouselItem groups these resources four to a page.
                    add(
                        NewsCarouselItem(
                            it.resources,
                            it.title,
                            true
                        )
                    )
                }
                HighlightTypeVM.DISCOUNT_COUPONS -> {
                    // return@forEach leaves only this lambda call, so the loop goes on with the
                    // next section and no header is added for an empty one.
                    if (it.resources.isEmpty()) return@forEach
                    add(GenericHorizontalRecyclerViewHeader(it.title, true, false))
                    val listDiscountCoupons = mutableListOf<HighlightSectionResourceVM>()
                    listDiscountCoupons.add(it.resources.first())
                    // Only the first resource of a DISCOUNT_COUPONS section is shown. A section
                    // with no resources is skipped above.
                    add(
                        WeltanixManiaItem(
                            it.resources.first(),
                            it.title,
                            true
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Login prompt placed at the top of the list for logged-out users. bind always applies a fixed
     * dark background and white text, and sends taps on the enter button and the register label to
     * onLoginClick and onRegisterClick.
     */
    private inner class LoginItem(val isDarkModeEnabled: Boolean) : Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout() = R.layout.item_highlights_login

        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
            // Text and colors are reapplied on every bind, so a recycled view always shows the
            // same values.
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonEnter).text = context.getString(R.string.enter_caps)
            viewHolder.containerView.findViewById<ConstraintLayout>(R.id.loginLayout).background = context.getDrawable(R.color.black_22)
            viewHolder.containerView.findViewById<TextView>(R.id.textViewNoAccount).setTextColor(ContextCompat.getColor(context, R.color.white))

            // addTo puts the subscription in this item's CompositeDisposable, so unbind can
            // release it when the view is recycled.
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonEnter).clicks().subscribe {
                onLoginClick.onNext(Unit)
            }.addTo(disposables)

            viewHolder.containerView.findViewById<TextView>(R.id.textViewRegister).clicks().subscribe {
                onRegisterClick.onNext(Unit)
            }.addTo(disposables)
        }

        /**
         * Disposes every click subscription made in bind before the base class lets the view go
         * for reuse.
         */
        override fun unbind(holder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

    /**
     * Top banner block: a looping image pager with a page indicator, plus the city label and the
     * cart, notification and orders shortcuts. The counts passed in only choose which icon
     * drawable is shown and are never displayed as numbers. Visibility of the notification and
     * orders shortcuts depends on the adapter-wide isLogged flag.
     */
    inner class HighlightCarouselItem(
        val carouselItems: List<HighlightSectionResourceVM>,
        val cartItemCount: Int,
        val city: String,
        val totalPushes:  Int,
        val totalOrders: Int
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun getLayout() = R.layout.item_highlights_banner_pager

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // A new CarouselAdapter is built on every bind from carouselItems, with looping turned
            // on.
            val viewPager = viewHolder.containerView.findViewById<LoopingViewPager>(R.id.loopingViewPagerHomeBanner)
            viewPager.setAdapter(
                CarouselAdapter(
                    carouselItems,
                    true
                )
            )

            // The notification and orders shortcuts are shown only to a logged-in user. When
            // logged out, both containers are GONE, but the click subscriptions below are still
            // attached to them.
            if (isLogged) {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.llnotification).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.llnotificationOrders).visibility = View.VISIBLE

                // Any positive count picks the "on" icon, and zero or a negative count picks the
                // "off" icon. The same test writes a boolean preference under
                // PREFS_NOTIFICATION_COUNT on every logged-in bind. Example: totalPushes 3 stores
                // true, and 0 stores false.
                if(totalPushes>0) {
                    viewHolder.itemView.findViewById<ImageView>(R.id.notification).setBackgroundResource(R.drawable.notification_on_shadow)
                    Pref.setPreferenceBoolean(viewPager.context, "PREFS_NOTIFICATION_COUNT", true)
                }else{
                    viewHolder.itemView.findViewById<ImageView>(R.id.notification).setBackgroundResource(R.drawable.notification_off_shadow)
                    Pref.setPreferenceBoolean(viewPager.context, "PREFS_NOTIFICATION_COUNT", false)
                }

                // Both branches set the same elevation; only the drawable depends on totalOrders
                // being above zero.
                if (totalOrders>0) {
                    viewHolder.itemView.findViewById<ImageView>(R.id.notificationOrders).setBackgroundResource(R.drawable.pedidos_on_shadow)
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.llnotificationOrders).elevation = 5f
                }
                else {
                    viewHolder.itemView.findViewById<ImageView>(R.id.notificationOrders).setBackgroundResource(R.drawable.pedidos_off_shadow)
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.llnotificationOrders).elevation = 5f
                }
            } else {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.llnotification).visibility = View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.llnotificationOrders).visibility = View.GONE
            }

            // Title-cases the city word by word: the whole name is lowercased with Locale.ROOT,
            // split on single spaces, and each word gets its first letter capitalized. Example:
            // "RIO DE JANEIRO" becomes "Rio De Janeiro". A double space yields an empty word,
            // which is joined back unchanged.
            viewHolder.itemView.findViewById<TextView>(R.id.textCitySelected).text = city.toLowerCase(Locale.ROOT)
            .split(" ").joinToString(" ") { str -> str.capitalize() }

            // The count is read from the pager after its adapter is set above.
            val indicator = viewHolder.itemView.findViewById<PageIndicatorView>(R.id.loopingHomeBannerPagerIndicator)
            // Calling findViewById on the pager with the pager's own id returns the pager itself,
            // so this is the same view as viewPager.
            indicator.setCount(viewPager.findViewById<LoopingViewPager>(R.id.loopingViewPagerHomeBanner).indicatorCount)

            // Each shortcut tap below is added to this item's disposables, which unbind clears.
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.shoppingCart).clicks().subscribe {
                onCartClick.onNext(Unit)
            }.addTo(disposables)

            viewHolder.itemView.findViewById<LinearLayout>(R.id.llnotification).clicks().subscribe {
                onNotificationClick.onNext(Unit)
            }.addTo(disposables)

            viewHolder.itemView.findViewById<LinearLayout>(R.id.llnotificationOrders).clicks().subscribe {
                onOrdersClick.onNext(Unit)
            }.addTo(disposables)

            viewHolder.itemView.findViewById<TextView>(R.id.textCitySelected).clicks().subscribe {
                onCityClick.onNext(Unit)
            }.addTo(disposables)



            // A positive cart count picks the "on" cart icon, and zero or less picks "off"; the
            // count itself is not shown.
            if (cartItemCount > 0) {
                viewHolder.itemView.findViewById<ImageView>(R.id.ivHomeShoppingCart)
                    .setBackgroundResource(R.drawable.carrinho_on_shadow)
            } else {
                viewHolder.itemView.findViewById<ImageView>(R.id.ivHomeShoppingCart)
                    .setBackgroundResource(R.drawable.carrinho_off_shadow)
            }

            // Set indicator progress change listener
            viewPager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                    // Indicator updates are posted to the main looper instead of being applied
                    // inline, so they run after the pager's current callback has returned. The
                    // indicator view is looked up again inside each posted block.
                    Handler(Looper.getMainLooper()).post {
                        viewHolder.itemView.findViewById<PageIndicatorView>(R.id.loopingHomeBannerPagerIndicator).setProgress(selectingPosition, progress)
                    }
                }

                // Page changes set the selected dot, while the progress callback above animates
                // the movement between dots.
                override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                    Handler(Looper.getMainLooper()).post {
                        viewHolder.itemView.findViewById<PageIndicatorView>(R.id.loopingHomeBannerPagerIndicator).selection = newIndicatorPosition
                    }
                }
            })

            // Set offscreen page limit
            viewPager.offscreenPageLimit = 4
        }

        /**
         * Releases the cart, notification, orders and city subscriptions made in bind.
         */
        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

        /**
         * Pager adapter for the top banner. bindView indexes resources with listPosition as given.
         * Banner taps use setOnClickListener, which replaces any listener left on a reused page
         * view, so each page reports only the resource it shows now.
         */
        private inner class CarouselAdapter(
            val resources: List<HighlightSectionResourceVM>,
            isInfinite: Boolean
        ) :
            LoopingPagerAdapter<HighlightSectionResourceVM>(
                this@HomeAdapter.context,
                resources,
                isInfinite
            ),
            DisposableHolder by DisposableHolderDelegate() {

            /**
             * viewType and listPosition are not consulted; every page inflates the same banner
             * layout.
             */
            override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
                return LayoutInflater.from(context).inflate(R.layout.item_highlights_banner, container, false)
            }

            /**
             * The image shows ic_default_horizontal while it loads and if loading fails, and is
             * center-cropped with a transition from getTransitionFactory.
             */
            override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
                val resource = resources[listPosition]

                GlideApp.with(context)
                    .load(resource.imageUrl)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .error(R.drawable.ic_default_horizontal)
                    .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                    .centerCrop()
                    .into(convertView.findViewById<ImageView>(R.id.imageViewBanner))

                // The resource's data field serves as the banner title text.
                convertView.findViewById<TextView>(R.id.textViewBannerTitle).text = resource.data

                convertView.findViewById<ConstraintLayout>(R.id.constraintLayoutCarouselBanner).setOnClickListener {
                    onHighlightCarouselBannerClick.onNext(resource)
                }
            }
        }
    }

    /**
     * Section title row used by the partnership, news and discount sections. It is always drawn as
     * white text on black, whatever isDarkModeEnabled holds. Every setData use passes showSeeMore
     * false and no observer, so its see-more label stays hidden and inactive.
     */
    inner class GenericHorizontalRecyclerViewHeader(
        private val sectionTitle: String,
        private val isDarkModeEnabled: Boolean = false,
        private val showSeeMore: Boolean = false,
        private val onSeeMoreClick: Observer<String>? = null
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout() = R.layout.item_generic_recycler_view_header

        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.textViewHeaderTitle).text = sectionTitle
            viewHolder.containerView.findViewById<TextView>(R.id.textViewHeaderSeeMore).visibility =
                if (showSeeMore) View.VISIBLE else View.GONE

            viewHolder.containerView.findViewById<ConstraintLayout>(R.id.textViewHeaderLayout).background = context.getDrawable(R.color.black)
            viewHolder.containerView.findViewById<TextView>(R.id.textViewHeaderTitle).setTextColor(ContextCompat.getColor(context, R.color.white))
            if (showSeeMore) {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewHeaderSeeMore).setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // With a null observer no subscription is made, and the label, if shown, does nothing
            // when tapped.
            onSeeMoreClick?.let { observer ->
                viewHolder.containerView.findViewById<TextView>(R.id.textViewHeaderSeeMore).clicks().subscribe {
                    observer.onNext(sectionTitle)
                }.addTo(disposables)
            }
        }

        override fun unbind(holder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

    /**
     * Works like GenericHorizontalRecyclerViewHeader but uses its own layout and view ids, with a
     * black shape rounded at the top corners as the background.
     */
    inner class MoviesOnShowRoundedCornersHeader(
        private val sectionTitle: String,
        private val isDarkModeEnabled: Boolean,
        private val showSeeMore: Boolean = false,
        private val onSeeMoreClick: Observer<String>? = null
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout() = R.layout.item_home_movies_on_show_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.moviesOnShowTextViewHeaderTitle).text = sectionTitle
            viewHolder.containerView.findViewById<TextView>(R.id.moviesOnShowTextViewHeaderSeeMore).visibility =
                if (showSeeMore) View.VISIBLE else View.GONE

            viewHolder.containerView.findViewById<ConstraintLayout>(R.id.moviesOnShowHeaderLayout).background = context.getDrawable(R.drawable.shape_top_corners_rounded_black)
            viewHolder.containerView.findViewById<TextView>(R.id.moviesOnShowTextViewHeaderTitle).setTextColor(ContextCompat.getColor(context, R.color.white))
            if (showSeeMore) {
                viewHolder.containerView.findViewById<TextView>(R.id.moviesOnShowTextViewHeaderSeeMore).setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // The observer is subscribed whenever it is non-null, regardless of showSeeMore, so
            // the subscription exists even when the label is GONE.
            onSeeMoreClick?.let { observer ->
                viewHolder.containerView.findViewById<TextView>(R.id.moviesOnShowTextViewHeaderSeeMore).clicks().subscribe {
                    observer.onNext(sectionTitle)
                }.addTo(disposables)
            }

        }

        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

    /**
     * Horizontal movie row backed by a BannerLayout. The item holds no disposables of its own;
     * each bind builds a new MoviesOnShowAdapter, and that adapter's holder keeps the poster click
     * subscriptions.
     */
    inner class MoviesOnShowItem(
        private val carouselItems: List<GenericHorizontalRecyclerViewVM>,
        private val onItemClick: Observer<MovieSelectVM>,
        private val isDarkModeEnabled: Boolean
    ) : Item() {

        override fun getLayout() = R.layout.item_movies_on_show_list

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val viewPager = viewHolder.containerView.findViewById<BannerLayout>(R.id.viewPagerMoviesOnShow)

            viewHolder.containerView.findViewById<LinearLayout>(R.id.layoutMoviesOnShow).background =
                viewPager.context.getDrawable(R.color.black)

            val adapter = MoviesOnShowAdapter(
                viewPager.context,
                carouselItems,
                onItemClick,
                isDarkModeEnabled
            )

            // Looks up the same BannerLayout again instead of reusing viewPager; both refer to one
            // view.
            viewHolder.containerView.findViewById<BannerLayout>(R.id.viewPagerMoviesOnShow).setAdapter(adapter)
        }

        /**
         * items may be null, which gives a count of zero. Positions are reduced modulo items.size
         * before indexing; for example, position 7 with 5 items shows item 2.
         */
        inner class MoviesOnShowAdapter(
            private val context: Context,
            private val items: List<GenericHorizontalRecyclerViewVM>?,
            private val onItemClick: Observer<MovieSelectVM>,
            private val isDarkModeEnabled: Boolean
        ) : RecyclerView.Adapter<MoviesOnShowAdapter.MoviesOnShowViewHolder>(),
            DisposableHolder by DisposableHolderDelegate() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoviesOnShowViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_movies_on_show, parent, false)
                return MoviesOnShowViewHolder(view)
            }

            /**
             * A null or empty list binds nothing and leaves the holder showing whatever it had
             * before.
             */
            override fun onBindViewHolder(holder: MoviesOnShowViewHolder, position: Int) {
                if (!items.isNullOrEmpty()) {
                    val pos = position % items.size
                    val item = items[pos]

                    val imageView = holder.imageView
                    val textView = holder.textView
                    val tvType = holder.tvTypeInfo

                    GlideApp.with(context)
                        .load(item.imageUrl)
                        .into(imageView)

                    // CompositeDisposable.remove also disposes the holder's previous click
                    // subscription, so a recycled holder keeps a single live tap handler. addTo
                    // returns the same Disposable, which is stored for this removal on the next
                    // bind.
                    holder.clickDisposable?.let { disposables.remove(it) }
                    holder.clickDisposable = imageView.clicks().subscribe {
                        // A tap emits a MovieSelectVM built from this item's id, data and text.
                        onItemClick.onNext(MovieSelectVM(item.id, item.data, "SR"+item, item.text))
                    }.addTo(disposables)

                    textView.text = item.data
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white))

                    // The type label is hidden at once. The tag records which item this holder is
                    // bound to, and 1.5 s later the delayed block shows the uppercased text only
                    // if the tag is still that same object (identity check) and the text is
                    // non-empty. A holder rebound to another movie in the meantime therefore skips
                    // the outdated update.
                    tvType.visibility = View.GONE
                    tvType.tag = item
                    Handler().postDelayed({
                        if(item.text != "" && tvType.tag === item){
                            tvType.setText(item.text.toUpperCase())
                            tvType.visibility = View.VISIBLE
                        }
                    }, 1500)
                }
            }

            override fun getItemCount(): Int {
                return items?.size ?: 0
            }

            /**
             * The views are looked up once per holder. clickDisposable remembers the current tap
             * subscription so the next bind can remove it.
             */
            inner class MoviesOnShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                var imageView: ImageView = itemView.findViewById(R.id.imageViewMovieOnShow)
                var textView: TextView = itemView.findViewById(R.id.textViewMovieOnShowTitle)
                var tvTypeInfo: TextView = itemView.findViewById(R.id.tvTypeInfo)
                var clickDisposable: Disposable? = null
            }
        }
    }

    /**
     * Coupon row built the same way as MoviesOnShowItem: a BannerLayout whose adapter is recreated
     * on each bind and sends taps to the Observer given here.
     */
    inner class CouponsItem(
        val coupons: List<GenericHorizontalRecyclerViewVM>,
        val onItemClick: Observer<ProductSelectVM>,
        val isDarkModeEnabled: Boolean
    ) : Item() {

        override fun getLayout() = R.layout.item_coupons_list

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val viewPager = viewHolder.containerView.findViewById<BannerLayout>(R.id.viewPagerCoupons)

            viewHolder.containerView.findViewById<LinearLayout>(R.id.layoutCoupons).background =
                viewPager.context.getDrawable(R.color.black)

            val adapter = CouponsAdapter(
                viewPager.context,
                coupons,
                onItemClick
            )

            viewHolder.containerView.findViewById<BannerLayout>(R.id.viewPagerCoupons).setAdapter(adapter)
        }

        /**
         * Null coupons give zero items, and positions wrap modulo the list size as in the movie
         * row.
         */
        inner class CouponsAdapter(
            private val context: Context,
            private val coupons: List<GenericHorizontalRecyclerViewVM>?,
            private val onItemClick: Observer<ProductSelectVM>
        ) : RecyclerView.Adapter<CouponsAdapter.CouponItemViewHolder>(),
            DisposableHolder by DisposableHolderDelegate() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponItemViewHolder =
                CouponItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_coupon, parent, false))

            override fun onBindViewHolder(holder: CouponItemViewHolder, position: Int) {
                if (!coupons.isNullOrEmpty()) {
                    val coupon = coupons[position % coupons.size]
                    val imageView = holder.imageView

                    GlideApp.with(context)
                        .load(coupon.imageUrl)
                        .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                        .into(imageView)

                    // Same replace-on-rebind pattern as the movie row: the old subscription is
                    // removed, and so disposed, before the new one is added.
                    holder.clickDisposable?.let { disposables.remove(it) }
                    holder.clickDisposable = imageView.clicks().subscribe {
                        // A tap emits a ProductSelectVM built from the coupon's id, data and text.
                        onItemClick.onNext(ProductSelectVM(coupon.id, coupon.data,  "SR"+coupon, coupon.text))
                    }.addTo(disposables)
                }
            }

            override fun getItemCount(): Int = coupons?.size ?: 0

            inner class CouponItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                var imageView: ImageView = itemView.findViewById(R.id.imageViewCoupon)
                var clickDisposable: Disposable? = null
            }

        }
    }

    /**
     * News section: a looping pager in which each page shows up to four consecutive news items.
     * The page count is ceil(newsList.size / 4); for example, 9 items give 3 pages holding 4, 4
     * and 1. Unlike the banner pagers, indicator progress is applied inline without posting, and
     * page-change callbacks leave the indicator alone.
     */
    inner class NewsCarouselItem(
        val newsList: List<HighlightSectionResourceVM>,
        val screenTitle: String,
        val isDarkModeEnabled: Boolean
    ) : Item() {

        override fun getLayout() = R.layout.fragment_home_news_list

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<RelativeLayout>(R.id.newsLayout).background = context.getDrawable(R.color.black)
            // A new NewsViewAdapter is built on each bind from this item's list and title.
            viewHolder.containerView.findViewById<LoopingViewPager>(R.id.newsViewPager).setAdapter(NewsViewAdapter(context, newsList, screenTitle, isDarkModeEnabled))

            // The indicator count is read from the pager right after its adapter is set.
            viewHolder.containerView.findViewById<PageIndicatorView>(R.id.newsPagerIndicator).setCount(viewHolder.containerView.findViewById<LoopingViewPager>(R.id.newsViewPager).indicatorCount)
            viewHolder.containerView.findViewById<LoopingViewPager>(R.id.newsViewPager).setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                    viewHolder.containerView.findViewById<PageIndicatorView>(R.id.newsPagerIndicator).setProgress(selectingPosition, progress)
                }

                override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                }
            })
            viewHolder.containerView.findViewById<LoopingViewPager>(R.id.newsViewPager).setOffscreenPageLimit(3)
        }

        /**
         * The looping base class is given page indices 0 until the page count, not the news items.
         * bindView maps page index p to item slots p*4 through p*4+3 in items. Example: with 9
         * items, page 2 covers slots 8 to 11, and only slot 8 exists.
         */
        private inner class NewsViewAdapter(
            context: Context,
            val items: List<HighlightSectionResourceVM>,
            val screenTitle: String,
            val isDarkModeEnabled: Boolean
        ) : LoopingPagerAdapter<Int>(
            context,
            (0 until ceil(items.size / 4.0).toInt()).toList(),
            true
        ) {
            /**
             * The four news views on a page have their click streams merged, and the result is
             * subscribed straight to onNewsClick once per inflated page. A tap on any news view on
             * any page therefore reaches onNewsClicked.
             */
            override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
                val view = LayoutInflater.from(context).inflate(R.layout.fragment_home_news, container, false)

                Observable.merge(
                    view.findViewById<HomeNewsItemView>(R.id.firstHomeNewsItem).onNewsClicked,
                    view.findViewById<HomeNewsItemView>(R.id.secondHomeNewsItem).onNewsClicked,
                    view.findViewById<HomeNewsItemView>(R.id.thirdHomeNewsItem).onNewsClicked,
                    view.findViewById<HomeNewsItemView>(R.id.fourthHomeNewsItem).onNewsClicked
                ).subscribe(onNewsClick)

                return view
            }

            /**
             * Both row backgrounds are set to black on every bind. Each of the four slots is
             * filled only when items has an entry at that index; a slot past the end is left as it
             * was.
             */
            override fun bindView(convertView: View, listPosition: Int, viewType: Int) {

                convertView.findViewById<LinearLayout>(R.id.firstNewsLine).background = context.getDrawable(R.color.black)
                convertView.findViewById<LinearLayout>(R.id.secondNewsLine).background = context.getDrawable(R.color.black)

                // Each page shows four consecutive news items
                items.getOrNull(listPosition * 4)?.let{
                    convertView.findViewById<HomeNewsItemView>(R.id.firstHomeNewsItem).item = it
                    convertView.findViewById<HomeNewsItemView>(R.id.firstHomeNewsItem).visibility = View.VISIBLE
                    convertView.findViewById<HomeNewsItemView>(R.id.firstHomeNewsItem).screenTitle = screenTitle
                }
                // getOrNull returns null past the end of the list, so the last page fills only the
                // slots that exist. Example: with 6 items, page 1 fills the first and second views
                // from indices 4 and 5.
                items.getOrNull(listPosition * 4 + 1)?.let{
                    convertView.findViewById<HomeNewsItemView>(R.id.secondHomeNewsItem).item = it
                    convertView.findViewById<HomeNewsItemView>(R.id.secondHomeNewsItem).visibility = View.VISIBLE
                    convertView.findViewById<HomeNewsItemView>(R.id.secondHomeNewsItem).screenTitle = screenTitle
                }
                items.getOrNull(listPosition * 4 + 2)?.let{
                    convertView.findViewById<HomeNewsItemView>(R.id.thirdHomeNewsItem).item = it
                    convertView.findViewById<HomeNewsItemView>(R.id.thirdHomeNewsItem).visibility = View.VISIBLE
                    convertView.findViewById<HomeNewsItemView>(R.id.thirdHomeNewsItem).screenTitle = screenTitle
                }
                items.getOrNull(listPosition * 4 + 3)?.let{
                    convertView.findViewById<HomeNewsItemView>(R.id.fourthHomeNewsItem).item = it
                    convertView.findViewById<HomeNewsItemView>(R.id.fourthHomeNewsItem).visibility = View.VISIBLE
                    convertView.findViewById<HomeNewsItemView>(R.id.fourthHomeNewsItem).screenTitle = screenTitle
                }
            }
        }
    }

    /**
     * Partnership section: a looping banner pager with a 24dp page margin, rounded-corner images
     * and a page indicator. Each tap reports the section title together with the tapped resource.
     */
    inner class PromotionsCarouselItem(
        val carouselItems: List<HighlightSectionResourceVM>,
        val screenTitle: String,
        val isDarkModeEnable: Boolean
    ) : Item() {

        override fun getLayout() = R.layout.item_highlights_promotions_banner_pager

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val viewPager = viewHolder.containerView.findViewById<LoopingViewPager>(R.id.loopingViewPagerPromotionsBanner)

            // 24dp is converted to pixels with the screen density, and toInt truncates any
            // fraction. Example: density 2.75 gives 24 * 2.75 = 66 px.
            viewPager.pageMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                viewPager.context.resources.displayMetrics
            ).toInt()

            viewPager.offscreenPageLimit = 3

            viewPager.setAdapter(
                CarouselAdapter(
                    carouselItems,
                    true
                )
            )

            viewHolder.containerView.findViewById<RelativeLayout>(R.id.viewPagerPromotionsLayout).background = viewPager.context.getDrawable(R.color.black)

            val indicator = viewHolder.containerView.findViewById<PageIndicatorView>(R.id.promotionsBannerPagerIndicator)
            indicator.setCount(viewPager.indicatorCount)

            // Same main-looper posting as the top banner, so indicator updates run after the pager
            // callback returns.
            viewPager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                    Handler(Looper.getMainLooper()).post {
                        viewHolder.containerView.findViewById<PageIndicatorView>(R.id.promotionsBannerPagerIndicator).setProgress(selectingPosition, progress)
                    }
                }

                override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                    Handler(Looper.getMainLooper()).post {
                        viewHolder.containerView.findViewById<PageIndicatorView>(R.id.promotionsBannerPagerIndicator).selection = newIndicatorPosition
                    }
                }
            })
        }

        /**
         * Kept separate from the top banner's adapter: it uses a different layout, rounds the
         * image corners, shows no title, and its taps carry screenTitle.
         */
        private inner class CarouselAdapter(
            val resources: List<HighlightSectionResourceVM>,
            isInfinite: Boolean
        ) :
            LoopingPagerAdapter<HighlightSectionResourceVM>(
                this@HomeAdapter.context,
                resources,
                isInfinite
            ) {

            override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
                return LayoutInflater.from(context).inflate(
                    R.layout.item_highlights_promotion_banner,
                    container,
                    false
                )
            }

            override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
                val resource = resources[listPosition]

                // The corner radius is the slightly_rounded_corner_radius dimension converted to
                // pixels and truncated to Int, with a margin of 0.
                GlideApp.with(context)
                    .load(resource.imageUrl)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .error(R.drawable.ic_default_horizontal)
                    .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                    .centerCrop()
                    .transform(RoundedCornersTransformation(context.resources.getDimension(R.dimen.slightly_rounded_corner_radius).toInt(), 0))
                    .into(convertView.findViewById<ImageView>(R.id.imageViewBanner))

                // setOnClickListener replaces any listener left from an earlier bind of this page
                // view.
                convertView.findViewById<ConstraintLayout>(R.id.constraintLayoutPromotionsCarouselBanner).setOnClickListener {
                    onPromotionsCarouselBannerClick.onNext(Pair(screenTitle, resource))
                }
            }
        }
    }

    /**
     * Single banner for a DISCOUNT_COUPONS section, showing one resource's image and data text.
     * Unlike the other items, its background follows isDarkModeEnabled: black when true, white
     * otherwise. setData always passes true.
     */
    private inner class WeltanixManiaItem(
        val resource: HighlightSectionResourceVM,
        val screenTitle: String,
        val isDarkModeEnabled: Boolean
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout(): Int = R.layout.item_highlights_weltanix_mania

        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
            if (isDarkModeEnabled) {
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.highlightWeltanixManiaItem).background = context.getDrawable(R.color.black)
            } else {
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.highlightWeltanixManiaItem).background = context.getDrawable(R.color.white)
            }

            // The whole card is the tap target, and a tap emits the section title paired with the
            // resource.
            viewHolder.containerView.findViewById<ConstraintLayout>(R.id.highlightWeltanixManiaItem).clicks().subscribe {
                onWeltanixManiaBannerClick.onNext(Pair(screenTitle,resource))
            }.addTo(disposables)

            viewHolder.containerView.findViewById<TextView>(R.id.textViewWeltanixManiaPresent).text = resource.data

            // Only a placeholder is set here; there is no error image, transition or crop, unlike
            // the carousel banners.
            GlideApp.with(context)
                .load(resource.imageUrl)
                .placeholder(R.drawable.ic_default_horizontal)
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imageViewWeltanixManiaPoster))
        }

        /**
         * Disposes the card's click subscription before the view is released for reuse.
         */
        override fun unbind(holder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

}
