/*
 * Newsletter result: a success flag, a Boolean message and the subscribe reason.
 */
package com.weltanix.domain.model

data class NewsLetter(
    val sucess : Boolean,
    val message: Boolean,
    val userSubscribeReason: UserSubscribeReason
)
