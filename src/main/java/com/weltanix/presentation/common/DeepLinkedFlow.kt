/*
 * Pairs each flow constant with a fixed path string, for example CINE with "cine".
 */
package com.weltanix.presentation.common

enum class DeepLinkedFlow(val path: String) {
    MOVIES("movies"),
    SNACK("snackbar"),
    PROFILEHOME("my-account"),
    HOME("home"),
    CINE("cine"),
    LOYALTY("loyalty"),
    FIDELIDADE("fidelidade")
}
