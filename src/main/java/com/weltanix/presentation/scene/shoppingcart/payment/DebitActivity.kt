/*
 * Declares status name constants and file-level holders for page HTML, card data, price and a
 * debug flag; the private ones are visible only inside this file.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

const val CHALLENGE_SUPPRESSION_STATUS = "CHALLENGE_SUPPRESSED"
const val ERROR_STATUS = "ERROR"
const val FAILURE_STATUS = "FAILURE"
const val SUCCESS_STATUS = "SUCCESS"
const val UNENROLLED_STATUS = "UNENROLLED"
const val UNSUPPORTED_BRAND_STATUS = "UNSUPPORTED_BRAND"

var html = ""

private const val interfaceName = "Android"
internal var cardNumberBraspag: String = ""
internal var cardDateMonthBraspag: String = ""
internal var cardDateYearBraspag: String = ""
private var totalPrice: Long = 0
private var buildTypeDebug = false
