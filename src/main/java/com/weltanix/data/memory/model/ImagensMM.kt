/*
 * Holds one image URL tagged with an integer type code.
 */
package com.weltanix.data.memory.model

data class ImagensMM(val imageURL: String,
                     val type: Int)
