/*
 * Gson model reading the capitalized City, Phone1 and DateOfBirth keys, where every field is
 * nullable.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class MemberRM(

    @SerializedName("City")
    val city: CityRM?,

    @SerializedName("Phone1")
    val phoneNumber: String?,

    @SerializedName("DateOfBirth")
    val birthDate: String?,

)
