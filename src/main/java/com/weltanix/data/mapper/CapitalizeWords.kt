/*
 * Wraps String.capitalize as a function value: "hello world" becomes "Hello world".
 */
package com.weltanix.data.mapper

private object CapitalizeWords : (String) -> CharSequence {
    override fun invoke(str: String) = str.capitalize()
}
