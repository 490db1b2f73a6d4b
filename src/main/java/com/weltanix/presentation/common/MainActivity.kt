package com.weltanix.presentation.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.weltanix.R
import com.weltanix.common.WeltanixApplication
import com.weltanix.common.prefs.Pref
import com.weltanix.databinding.BottomNavigationBinding
import com.weltanix.presentation.common.custom.SnackBarCustom

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The tab host: one flow fragment per tab (made by the *FlowFragmentFactory objects and
 * tagged with the flows' className), switched by the bottom navigation. A link given to newIntent
 * ("flow/screen/...?query") opens its flow's tab with the screens buildDeepLinkScreen makes of it.
 */
class MainActivity : BaseActivity() {

    private class Tab(val tag: String, val create: () -> Fragment, val item: View, val text: TextView?, val image: ImageView?)

    private lateinit var bottomNavigation: BottomNavigationBinding

    private lateinit var tabs: List<Tab>

    private var currentTab = HOME

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNavigation = BottomNavigationBinding.bind(findViewById(R.id.bottomNavigation))
        with(bottomNavigation) {
            tabs = listOf(
                Tab(HomeFlowFragment.className, HomeFlowFragmentFactory, teste, null, null),
                Tab(MoviesFlowFragment.className, MoviesFlowFragmentFactory, llnavMenuMovies, navMenuMovies, navMenuMoviesImage),
                Tab(CineFlowFragment.className, CineFlowFragmentFactory, llnavMenuCines, navMenuCines, navMenuCinesImage),
                Tab(SnackBarFlowFragment.className, SnackBarFlowFragmentFactory, llnavMenuSnackBar, navMenuSnackBar, navMenuSnackBarImage),
                Tab(FidelityFlowFragment.className, FidelityFlowFragmentFactory, llnavMenuloyalty, navMenuloyalty, navMenuloyaltyImage),
                Tab(ProfileFlowFragment.className, ProfileFlowFragmentFactory, llnavMenuMore, navMenuMore, navMenuMoreImage)
            )
        }
        tabs.forEachIndexed { index, tab -> tab.item.setOnClickListener { selectTab(index) } }
        currentTab = savedInstanceState?.getInt(CURRENT_TAB, HOME) ?: HOME
        selectTab(currentTab)
        refreshBottomNavigationTheme()
        if (savedInstanceState == null) openDeepLink(intent.getStringExtra(DEEP_LINK))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        openDeepLink(intent?.getStringExtra(DEEP_LINK))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_TAB, currentTab)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The current flow pops its own stack; from the root of another tab, back returns home.
        val flow = supportFragmentManager.findFragmentByTag(tabs[currentTab].tag) as? FlowContainerFragment
        val scene = flow?.childFragmentManager?.findFragmentById(R.id.sceneContainer)
        when {
            scene is BackButtonListener && scene.onBackPressed() -> Unit
            currentTab != HOME -> selectTab(HOME)
            else -> finish()
        }
    }

    fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            val fragment = supportFragmentManager.findFragmentByTag(tab.tag)
            if (i == index) {
                if (fragment == null) transaction.add(R.id.mainContainer, tab.create(), tab.tag) else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
                @Suppress("DEPRECATION")
                fragment.userVisibleHint = false
            }
        }
        transaction.commitNow()
        // A flow restored with the activity has no view yet: its scene then loads when it resumes, not
        // on a hint that would reach it before its view and presenter are there.
        @Suppress("DEPRECATION")
        supportFragmentManager.findFragmentByTag(tabs[index].tag)?.takeIf { it.view != null }?.userVisibleHint = true
        currentTab = index
        initTab()
    }

    /**
     * Marks the current tab in the bottom navigation, or the snack bar's when isSnack.
     */
    fun initTab(isSnack: Boolean = false) {
        val selected = if (isSnack) SNACK else currentTab
        val isPrime = Pref.getPreferenceBoolean(this, "PREFS_IS_PRIME")
        val on = ContextCompat.getColor(this, if (isPrime) R.color.prime_golden else R.color.rouge)
        val off = ContextCompat.getColor(this, if (isPrime) R.color.white else R.color.greyish_grey)
        tabs.forEachIndexed { i, tab ->
            tab.item.isSelected = i == selected
            tab.text?.setTextColor(if (i == selected) on else off)
            tab.image?.setColorFilter(if (i == selected) on else off)
        }
    }

    /**
     * Paints the bottom navigation for prime (PREFS_IS_PRIME) or regular sessions.
     */
    fun refreshBottomNavigationTheme() {
        val isPrime = Pref.getPreferenceBoolean(this, "PREFS_IS_PRIME")
        bottomNavigation.root.setBackgroundColor(ContextCompat.getColor(this, if (isPrime) R.color.black else R.color.white))
        initTab()
    }

    fun showSnackbarMessage(message: String) {
        SnackBarCustom(this).build(message, SnackBarCustom.SUCCESS).show()
    }

    private fun openDeepLink(link: String?) {
        if (link.isNullOrEmpty()) return
        val uri = Uri.parse(link)
        val segments = if (uri.scheme != null && uri.host != null) listOf(uri.host!!) + uri.pathSegments else uri.pathSegments
        val tab = when (DeepLinkedFlow.values().firstOrNull { it.path == segments.firstOrNull() }) {
            DeepLinkedFlow.MOVIES -> MOVIES
            DeepLinkedFlow.CINE -> CINE
            DeepLinkedFlow.SNACK -> SNACK
            DeepLinkedFlow.LOYALTY, DeepLinkedFlow.FIDELIDADE -> FIDELITY
            DeepLinkedFlow.PROFILEHOME -> PROFILE
            DeepLinkedFlow.HOME -> HOME
            null -> return
        }
        val query = HashMap<String, String>().apply {
            uri.queryParameterNames.forEach { name -> uri.getQueryParameter(name)?.let { put(name, it) } }
        }
        WeltanixApplication.daggerComponent.authDataRepository().checkIsUserLoggedIn()
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLogged ->
                selectTab(tab)
                val screens = buildDeepLinkScreen(segments.drop(1), isLogged, query)
                if (screens.isNotEmpty()) {
                    (supportFragmentManager.findFragmentByTag(tabs[tab].tag) as? FlowContainerFragment)?.buildScreenStack(screens)
                }
            }
            .addTo(disposables)
    }

    companion object {
        private const val DEEP_LINK = "DEEP_LINK"
        private const val CURRENT_TAB = "CURRENT_TAB"
        private const val HOME = 0
        private const val MOVIES = 1
        private const val CINE = 2
        private const val SNACK = 3
        private const val FIDELITY = 4
        private const val PROFILE = 5

        fun newIntent(context: Context, link: String?): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra(DEEP_LINK, link)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
    }
}
