package com.weltanix

import android.app.Application
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app theme from the manifest is accepted by AppCompat, and the format strings and plurals
 * resolve with the arguments their call sites pass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun appThemeAndFormattedResourcesResolve() {
        // AppCompatActivity.onCreate throws unless the theme derives from an AppCompat theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val primary = TypedValue()
        activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), primary.data)

        assertEquals("150 pontos ou R$ 12,00", activity.getString(R.string.club_points_ticket_value, 150, "R$ 12,00"))
        assertEquals("Escolha 1 opção", activity.resources.getQuantityString(R.plurals.subcategory_choose_option, 1, 1))
        assertEquals("Escolha até 3 opções", activity.resources.getQuantityString(R.plurals.subcategory_choose_option, 3, 3))
    }
}
