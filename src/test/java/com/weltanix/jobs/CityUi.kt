package com.weltanix.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.DialogCitySelect
import org.robolectric.shadows.ShadowDialog

/** What the home, movies and cinema tests share: the city picker, the tabs' screens and what they show. */
object CityUi {

    fun cityDialog(): DialogCitySelect? =
        ShadowDialog.getShownDialogs().lastOrNull { it is DialogCitySelect && it.isShowing } as DialogCitySelect?

    /** Types the city into the picker the app shows and takes the one suggestion it offers. */
    fun pickCity(name: String) {
        TestApp.idleUntil("the city picker") { cityDialog() != null }
        val field = cityDialog()!!.findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText)
        field.setText(name)
        TestApp.idleUntil("one suggestion for $name") { field.adapter.count == 1 }
        field.showDropDown()
        TestApp.idle()
        field.listSelection = 0
        TestApp.idle()
        field.performCompletion()
        TestApp.idle()
    }

    fun scene(main: MainActivity, flowTag: String): Fragment? =
        main.supportFragmentManager.findFragmentByTag(flowTag)?.childFragmentManager?.findFragmentById(R.id.sceneContainer)

    inline fun <reified T : Fragment> awaitScene(main: MainActivity, flowTag: String): T {
        TestApp.idleUntil(T::class.java.simpleName) { (scene(main, flowTag) as? T)?.view != null }
        return scene(main, flowTag) as T
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun shown(root: View, id: Int): List<View> = ShopUi.shown(root, id)

    fun texts(root: View, id: Int): List<String> = shown(root, id).map { (it as TextView).text.toString() }
}
