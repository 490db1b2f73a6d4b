/*
 * Identifies which of the two ButtonChooser buttons is selected.
 */
package com.weltanix.presentation.common.custom

enum class ButtonChooserOptions {
    LEFT, RIGHT
}
