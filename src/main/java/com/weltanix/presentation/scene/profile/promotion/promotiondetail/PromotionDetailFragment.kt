/*
 * Shows one promotion's name, HTML description and rounded image, while the presenter loads the
 * data. The id comes in through newInstance or the restored arguments and is pushed into
 * onPromotionIdObtained. The presenter pairs that id with the view's onViewLoaded stream, fetches
 * the promotion and calls displayPromotion, which also caches the view model. Injection happens in
 * onAttach through a lazily built component, which needs the parent to be a FlowContainerFragment.
 * Toolbar up and back both leave the screen through the Cicerone router.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.setHtmlText

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class PromotionDetailFragment: BaseFragment(), PromotionDetailView {

    @Inject
    lateinit var promotionDetailPresenter: PromotionDetailPresenter
    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * -1 means no promotion was given, and onViewCreated then resets the flow stack. newInstance
     * also keeps the id in the arguments, so onCreate sets it back on a fragment rebuilt by the system.
     */
    var promotionId: Int = -1
    /**
     * A BehaviorSubject, so the id emitted in newInstance (or onCreate, after a rebuild) still
     * reaches the presenter when it subscribes later.
     */
    override val onPromotionIdObtained: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Last promotion shown, so a recreated view can be filled again in onViewCreated; the
     * presenter's zip uses the single id only once, so it sends no second displayPromotion.
     */
    var promotion: PromotionDetailVM? = null

    /**
     * Built once, on first access, and null if there is no context at that moment; the cast throws
     * if the parent fragment is missing or is not a FlowContainerFragment.
     */
    val component: PromotionDetailComponent? by lazy {
        context?.let { context ->
            DaggerPromotionDetailComponent
                .builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .promotionDetailModule(PromotionDetailModule(this, context))
                .build()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate and onViewCreated, because the presenter and cicerone fields
        // are lateinit; super.onAttach runs first so that context is available to the lazy
        // component.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0, not -1, when the key is absent.
            promotionId = it.getInt(PROMOTION_ID_ARG_KEY)
            // newInstance has emitted the id already; a fragment rebuilt by the system emits it here.
            if (!onPromotionIdObtained.hasValue()) onPromotionIdObtained.onNext(promotionId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasCartMenu(true)

        return inflater.inflate(R.layout.fragment_promotion_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No promotion was given, so the flow goes back to its root
        if (promotionId == -1) {
            (parentFragment as FlowContainerFragment).resetStack()
        }

        requireView().findViewById<Toolbar>(R.id.fragmentToolbar).also {
            setToolbar(it, true)
        }
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.profile_promotions)

        promotion?.let { promotion ->
            displayPromotion(promotion)
        }
    }

    /**
     * Home (toolbar up) exits through the router, but the return value still comes from the
     * superclass, so the event is not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true to mark back as handled once the router has exited.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    /**
     * Called by the presenter after a successful load; requireView throws IllegalStateException if
     * this runs while the fragment has no view.
     */
    override fun displayPromotion(promotion: PromotionDetailVM) {
        this.promotion = promotion
        requireView().findViewById<TextView>(R.id.promotionName).text = promotion.name
        requireView().findViewById<TextView>(R.id.textViewPromotionDetail).setHtmlText(promotion.descriptionHTML)

        // getDimension returns pixels as a Float, and toInt truncates it; for example, 8.75
        // becomes a corner radius of 8. The second argument is a margin of 0.
        context?.let { context ->
            GlideApp.with(context)
                .load(promotion.imageURL)
                .placeholder(R.drawable.ic_default_horizontal)
                .centerCrop()
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .transforms(
                    RoundedCornersTransformation(
                        context.resources.getDimension(R.dimen.rounded_corner_radius).toInt(), 0)
                    )
                .into(requireView().findViewById<ImageView>(R.id.imgviewPromotionDetail))
        }

    }

    companion object {

        /**
         * Sets the id in three places: the field for this instance, the arguments for a system
         * rebuild, and the subject for the presenter. onCreate then sees hasValue() and does not
         * emit a second time.
         */
        fun newInstance(promotionId: Int): PromotionDetailFragment {
            val fragment = PromotionDetailFragment()
            fragment.promotionId = promotionId
            // Adds to any existing arguments bundle instead of replacing it.
            fragment.arguments = (fragment.arguments ?: Bundle()).apply { putInt(PROMOTION_ID_ARG_KEY, promotionId) }
            fragment.onPromotionIdObtained.onNext(fragment.promotionId)
            return fragment
        }

        private const val PROMOTION_ID_ARG_KEY = "PROMOTION_ID_ARG_KEY"
    }
}
