/*
 * Shows the private session screen: it builds its Dagger component from the parent flow container,
 * injects the Cicerone router on attach, inflates a toolbar layout and sends the button tap to
 * MainActivity with an internal link. Toolbar home and the back button both leave through the
 * injected router, so injection must happen before either can fire.
 */
package com.weltanix.presentation.scene.home.homeprivatesession

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.weltanix.R
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.scene.home.homehighlight.HomeHighlightView
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class HomePrivateSessionFragment: BaseFragment(), BackButtonListener, HomeHighlightView {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Built on first access; the cast throws if the fragment is not hosted inside a
     * FlowContainerFragment, and the module receives this fragment as its HomeHighlightView.
     */
    private val component: HomePrivateSessionComponent by lazy {
        DaggerHomePrivateSessionComponent
            .builder()
            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
            .homePrivateSessionModule(HomePrivateSessionModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injecting here, before any view or menu callback, means cicerone is set when
        // onOptionsItemSelected or onBackPressed use it.
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_home_private_session, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById<View>(R.id.fragmentToolbar) as Toolbar, true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.screen_private_session)
        requireView().findViewById<View>(R.id.btnIWant).setOnClickListener {
            navigateToLinkedScreen(getString(R.string.movie_list_internal_link))
        }
    }

    fun navigateToLinkedScreen(link: String) {
         // Does nothing when the fragment has no context; the link goes into a new MainActivity
         // intent rather than through the router.
         context?.let { startActivity(MainActivity.newIntent(it, link)) }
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
     * Returns true to mark the back press as handled once the router has left this screen.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    companion object {

        fun newInstance(): HomePrivateSessionFragment {
            return HomePrivateSessionFragment()
        }
    }
}
