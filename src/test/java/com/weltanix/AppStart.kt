package com.weltanix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weltanix.presentation.common.HomeFlowFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app under Robolectric, its host, against the backend replacement,
 * from SplashActivity to MainActivity's home tab, prints what the screen shows and saves a screenshot.
 * Not a test (surefire's default run leaves it out); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        println("backend replacement at ${TestApp.backend.baseUrl()}")
        val main = TestApp.start()
        val home = main.supportFragmentManager.findFragmentByTag(HomeFlowFragment.className)!!
        TestApp.idleUntil("the home screen") { home.view != null }
        repeat(50) { TestApp.idle(); Thread.sleep(20) }
        val decor = main.window.decorView
        println("== ${main.javaClass.simpleName}, tab ${home.javaClass.simpleName} ==")
        printTexts(decor, 0)
        try {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File("target/screenshots/home.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("no screenshot here: $e")
        }
    }

    private fun printTexts(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ".repeat(depth.coerceAtMost(12)) + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), depth + 1)
    }
}
