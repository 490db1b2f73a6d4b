/*
 * Three partner constants: Partner without CLUB and CATALOGPARTNER.
 */
package com.weltanix.presentation.scene.snackbar.productselection

enum class PartnerInProduct {
    BRADESCO,
    BRADESCOELO,
    NON_PARTNER
}
