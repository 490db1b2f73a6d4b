package com.weltanix.presentation.common

import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.presentation.scene.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsFromSplashOnTheHomeTab() {
        val main = TestApp.start()
        val home = main.supportFragmentManager.findFragmentByTag(HomeFlowFragment.className)!!
        TestApp.idleUntil("home scene") { home.childFragmentManager.findFragmentById(R.id.sceneContainer) is HomeFragment }
        assertTrue(home.isVisible)
    }

    @Test
    fun aDeepLinkOpensItsTab() {
        val main = TestApp.start(DeepLinkedFlow.MOVIES.path)
        TestApp.idleUntil("movies tab") { main.supportFragmentManager.findFragmentByTag(MoviesFlowFragment.className)?.isVisible == true }
        assertTrue(main.supportFragmentManager.findFragmentByTag(HomeFlowFragment.className)!!.isHidden)
    }
}
