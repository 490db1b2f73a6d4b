package com.weltanix.common

/**
 * The side of a TextView that TextView.setDrawable puts its compound drawable on.
 */
enum class PositionEnum {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
