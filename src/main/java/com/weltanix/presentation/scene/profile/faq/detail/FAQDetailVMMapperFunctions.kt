/*
 * Maps domain FAQ models to view models: the category description becomes its name, and each FAQ's
 * description and instructions become its question and answer.
 */
package com.weltanix.presentation.scene.profile.faq.detail

import com.weltanix.domain.model.FAQ
import com.weltanix.domain.model.FAQCategory

fun FAQCategory.toFAQCategoryVM() =
    FAQCategoryVM(
        categoryName = description,
        questions = faqs.toFAQVM()
    )

fun List<FAQ>.toFAQVM() = map { it.toFAQVM() }

fun FAQ.toFAQVM() =
    FAQVM(
        id = id,
        question = description,
        answer = instructions
    )
