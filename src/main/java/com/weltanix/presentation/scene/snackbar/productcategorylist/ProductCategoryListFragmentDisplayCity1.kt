/*
 * Uppercases the first letter of a city name; empty input is returned unchanged.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

private object ProductCategoryListFragmentDisplayCity1: Function1<String, CharSequence> {
        override fun invoke(city: String): CharSequence {
            return city.capitalize()
        }
    }
