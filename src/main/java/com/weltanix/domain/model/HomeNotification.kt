/*
 * Pairs a Boolean flag with a HomeDataResult; as a data class it compares by value.
 */
package com.weltanix.domain.model

data class HomeNotification(
    val sucess: Boolean,
    val dataResult: HomeDataResult
)
