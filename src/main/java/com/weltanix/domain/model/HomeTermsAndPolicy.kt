/*
 * Plain class, not a data class, so equality compares references rather than id, docType, version
 * or active.
 */
package com.weltanix.domain.model

class HomeTermsAndPolicy (val id: String,
                 val docType: Int,
                 val version: Int,
                 val  active:Boolean
                 )
