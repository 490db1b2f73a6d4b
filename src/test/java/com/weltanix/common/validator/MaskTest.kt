package com.weltanix.common.validator

import android.app.Application
import android.widget.EditText
import androidx.appcompat.view.ContextThemeWrapper
import com.weltanix.R
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.common.custom.setMask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Masks put typed digits into a CPF, phone or card layout, and the clean text takes the
 * separators out again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaskTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Weltanix)

    @Test
    fun masksAndCleanText() {
        assertEquals("123.456.789-01", setMask("12345678901", "###.###.###-##"))
        assertEquals("123.45", Mask.mask("###.###", "12345"))
        assertEquals("12345678901", "123.456.789-01".getCleanText())
        assertEquals("11923456789", getCleanText("(11) 923-456-789"))
        assertEquals("1234", Mask.unmask("12/34"))
    }

    @Test
    fun fieldsFormatWhileTyping() {
        // With two masks the first with room for the digits is used: 10 digits, then 11.
        val phone = EditText(context).setMask(listOf("(##) ####-####", "(##) ###-###-###"))
        "1123456789".forEach { phone.append(it.toString()) }
        assertEquals("(11) 2345-6789", phone.text.toString())
        phone.append("0")
        assertEquals("(11) 234-567-890", phone.text.toString())
        assertEquals("11234567890", phone.getCleanText())

        // A card field keeps one mask even when the mask is set again, as a recycled row does.
        val card = MaskEditText(context)
        card.setMask("#### #### #### ####")
        card.setMask("#### #### #### ####")
        "41111111111111112".forEach { card.append(it.toString()) }
        assertEquals("4111 1111 1111 1111", card.text.toString())
        assertEquals("4111111111111111", card.getCleanText())
    }
}
