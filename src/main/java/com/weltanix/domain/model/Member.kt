/*
 * Member details where city, phone number and birth date may each be null.
 */
package com.weltanix.domain.model

data class Member(
    val city: City?,
    val phoneNumber: String?,
    val birthDate: String?,
)
