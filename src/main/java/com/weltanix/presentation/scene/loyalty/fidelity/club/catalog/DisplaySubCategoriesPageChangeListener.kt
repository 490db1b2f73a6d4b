/*
 * Resizes a ViewPager's layout height to one of five fixed pixel heights, chosen from an Int
 * stored per page in a shared map. The map is read through a Ref.ObjectRef on every callback, so a
 * map placed in that reference elsewhere is used from the next scroll or selection on.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import kotlin.jvm.internal.Ref

class DisplaySubCategoriesPageChangeListener(private val hashMap: Ref.ObjectRef<HashMap<Int, Int>>,
                                             private val params: ViewGroup.LayoutParams) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only scrolls from page 0 resize. The return in any branch is a non-local return out of
        // the map lambda, so only the first entry in HashMap iteration order counts, whatever its
        // key. For example, a first value of 5 fails >8 and >6 and passes >4, giving 2400.
        if (position == 0) {
            hashMap.element.map {
                when {
                    it.value > 8 -> {
                        params.height = 4300
                        return
                    }
                    it.value > 6 -> {
                        params.height = 3800
                        return
                    }
                    it.value > 4 -> {
                        params.height = 2400
                        return
                    }
                    it.value > 2 -> {
                        params.height = 2000
                        return
                    }
                    else -> { // it.value < 3
                        params.height = 1300
                        return
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        println("Altura entrada: ${params.height}")
        // Only the entry whose key equals the selected page is used. The when covers every Int, so
        // a match always returns; for example, a value of 7 gives 3800.
        hashMap.element.map {
            if (it.key == position) {
                when {
                    // Value 2 is caught here, so the later <3 branch only sees values of 1 or
                    // less. This branch sets the same 1300 but skips the exit log.
                    it.value == 2 -> {
                        params.height = 1300
                        return
                    }
                    it.value > 8 -> {
                        params.height = 4300
                        println("Altura saida: ${params.height}")
                        return
                    }
                    it.value > 6 -> {
                        params.height = 3800
                        println("Altura saida: ${params.height}")
                        return
                    }
                    it.value > 4 -> {
                        params.height = 2400
                        println("Altura saida: ${params.height}")
                        return
                    }
                    it.value > 2 -> {
                        params.height = 2000
                        println("Altura saida: ${params.height}")
                        return
                    }
                    it.value < 3 -> {
                        params.height = 1300
                        println("Altura saida: ${params.height}")
                        return
                    }
                }
            }
        }
        // Reached only when no key matches the selected page, so the height stays as it was.
        println("Altura saida: ${params.height}")
    }

}
