/*
 * Five partner constants, with NON_PARTNER for the no-partner case.
 */
package com.weltanix.presentation.scene.snackbar.productselection

enum class Partner{
    BRADESCO,
    BRADESCOELO,
    CLUB,
    NON_PARTNER,
    CATALOGPARTNER
}
