/*
 * Shows a single home highlight: a toolbar title, a heading, a body whose URLs open
 * ExternalLinkScreen through the Cicerone router, and a rounded image loaded with Glide. The data
 * arrives in homeHighlightParameters, which newInstance sets and the state saver persists, rather
 * than in fragment arguments. The Dagger component is built lazily from the parent
 * FlowContainerFragment and injected in onAttach, so the router is ready before any view code
 * runs.
 */
package com.weltanix.presentation.scene.home.homehighlight

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.getUrlListFromText
import com.weltanix.presentation.common.withMultipleClickableSpan
import com.weltanix.presentation.common.navigator.ExternalLinkScreen
import com.weltanix.presentation.scene.home.HighlightSectionResourceVM

import javax.inject.Inject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class HomeHighlightFragment : BaseFragment(), BackButtonListener, HomeHighlightView {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * When this is null, the toolbar shows the default highlights string and the heading, body and
     * image stay unfilled.
     */
    var homeHighlightParameters: HomeHighlightParametersVM? = null

    companion object {
        fun newInstance(homeHighlightResources: HomeHighlightParametersVM): HomeHighlightFragment {
            return HomeHighlightFragment().apply {
                homeHighlightParameters = homeHighlightResources
            }
        }
    }

    /**
     * The parent fragment must be a FlowContainerFragment. Any other parent makes this cast throw
     * the first time onAttach reads the property.
     */
    val component by lazy {
        DaggerHomeHighlightComponent.builder()
            .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
            .homeHighlightModule(HomeHighlightModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_home_highlight, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById(R.id.fragmentToolbar), isReturnable = true)
        // Falls back to the highlights string when there are no parameters or when their title is
        // null.
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.let { view ->
            val title = homeHighlightParameters?.title ?: getString(R.string.highlights)
            view.text = title
        }
        homeHighlightParameters?.let {
            displayHighlight(it.highlightSectionResource)
        }
    }

    private fun displayHighlight(highlightSectionResourceVM: HighlightSectionResourceVM) {
        // data holds the domain text and text holds the domain title, as set by the VM mapper.
        requireView().findViewById<TextView>(R.id.highlightName).text =
            highlightSectionResourceVM.data
        requireView().findViewById<TextView>(R.id.textViewHighlightDetail)
            .movementMethod = LinkMovementMethod.getInstance()
        // The URL list is computed twice from the same text, so the lambdas follow URL order. Each
        // lambda navigates to ExternalLinkScreen for the URL at the same position, so with two
        // links the second lambda opens the second URL.
        requireView().findViewById<TextView>(R.id.textViewHighlightDetail).text =
            SpannableString(highlightSectionResourceVM.text).withMultipleClickableSpan(
                getUrlListFromText(highlightSectionResourceVM.text),
                true,
                false,
                null,
                *getUrlListFromText(highlightSectionResourceVM.text)
                    .map { item: String -> { cicerone.router.navigateTo(ExternalLinkScreen(item)) } }
                    .toTypedArray()
            )
        // The image load is skipped when the fragment has no context. The corner radius comes from
        // a dimension resource, with a margin of 0.
        context?.let {
            GlideApp.with(it)
                .load(highlightSectionResourceVM.imageUrl)
                .placeholder(R.drawable.ic_default_horizontal)
                .centerCrop()
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .transforms(
                    RoundedCornersTransformation(
                        it.resources.getDimension(
                            R.dimen.slightly_rounded_corner_radius
                        ).toInt(), 0
                    )
                )
                .into(requireView().findViewById<ImageView>(R.id.imgviewHighlightDetail))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                cicerone.router.exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true to mark back as handled, after exiting this screen through the router.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }
}
