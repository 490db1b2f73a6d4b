/*
 * Declares a class with no fields, methods or constructor body.
 */
package com.weltanix.presentation.common.custom

class DialogCardBinValidate {
}
