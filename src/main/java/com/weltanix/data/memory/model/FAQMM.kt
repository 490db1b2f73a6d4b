package com.weltanix.data.memory.model

/**
 * One question of a FAQCategoryMM; hidden ones are dropped when mapped to the domain.
 */
data class FAQMM(val id: Int,
                 val description: String,
                 val instructions: String,
                 val isHidden: Boolean)
