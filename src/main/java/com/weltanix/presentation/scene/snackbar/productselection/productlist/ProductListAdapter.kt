package com.weltanix.presentation.scene.snackbar.productselection.productlist

private const val MAX_PRODUCTS = 1
private const val SHOW_SUGGESTION_CATEGORIES = 12
private const val MAX_SUGGESTIONS = 20

/**
 * File-level mutable state, shared by every user of this package.
 */
var COUNT = 0
var hasWarning = false
var hasRefill = false
