/*
 * Immutable FAQ category carrying its FAQ entries and a hidden flag.
 */
package com.weltanix.data.memory.model

data class FAQCategoryMM(val id: Int,
                         val description: String,
                         val isHidden: Boolean,
                         val faqs: List<FAQMM>)
