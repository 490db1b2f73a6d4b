package com.weltanix.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import com.weltanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The layouts inflate through their checked-in binding classes: a fragment layout whose toolbar is
 * an <include> bound by a nested binding, and a <merge> layout that attaches to its parent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    @Test
    fun fragmentLayoutWithIncludeAndMergeLayoutBind() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Weltanix)
        )
        // bind() casts each view to its declared type, so a layout of the wrong shape throws here
        val about = FragmentAboutBinding.inflate(inflater)
        // the <include> id replaces the included Toolbar's own id, and its title sits inside it
        assertSame(about.aboutToolbar.root, about.root.findViewById<Toolbar>(R.id.aboutToolbar))
        assertSame(about.aboutToolbar.root, about.aboutToolbar.toolbarTitle.parent)

        val parent = FrameLayout(inflater.context)
        val chooser = CustomButtonChooserBinding.inflate(inflater, parent)
        // a <merge> layout has no root of its own: both buttons land directly in the parent
        assertSame(parent, chooser.root)
        assertEquals(2, parent.childCount)
        assertSame(parent, chooser.buttonLeft.parent)
        assertSame(parent, chooser.buttonRight.parent)
    }
}
