package com.weltanix.presentation.scene.tickets

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.weltanix.R
import com.weltanix.presentation.common.ValidationStatusVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Ticket types of three seats: the add limits (card quantity, seats left), the price total that
 * leaves Super Saver out, the seat each ticket takes, the card-number check it starts, the
 * partner error it shows and the removal that gives the seat back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Weltanix)

    private fun method(name: String, type: PaymentMethodTypeVM, price: Double, withFee: Double, quantity: Int) =
        PaymentMethodVM(name, type, type.partnerId!!, price, withFee, null, quantity, null, null, null, null, null, 0.0)

    @Test
    fun addLimitsTotalsSeatsAndPartnerValidation() {
        val view = Proxy.newProxyInstance(TicketsView::class.java.classLoader, arrayOf(TicketsView::class.java)) { _, _, _ -> null } as TicketsView
        val adapter = TicketsAdapter(context, view, false)
        val methods = listOf(
            method("Inteira", PaymentMethodTypeVM.FullPrice(1), 20.0, 22.0, 10),
            method("Meia Bradesco", PaymentMethodTypeVM.HalfPriceBradesco(3, 1), 10.0, 11.0, 1),
            method("Super Saver", PaymentMethodTypeVM.SuperSaver(5), 0.0, 0.0, 10)
        )
        val seats = listOf("A1", "A2", "A3").map { SeatVM(it, it.drop(1), SeatTypeVM.NORMAL, methods) }
        adapter.setData(ChosenSeatsVM(mapOf(SeatTypeVM.NORMAL to seats), false), true, null, false, "",
            false, false, "", false, false)
        val totals = mutableListOf<Double>()
        adapter.onTotalPriceChange.subscribe { totals += it }
        val binChecks = mutableListOf<List<ChosenPaymentMethodVM>>()
        adapter.onValidateCardBin.subscribe { binChecks += it }

        // the seat section alone, so its rows get adapter positions without the club points row
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = GroupAdapter<GroupieViewHolder>().apply { add(adapter.seatSections[0]) }
        }
        fun layout() = list.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 8000)
        }
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun add(position: Int) { row(position).findViewById<View>(R.id.imgviewTicketExpandAdd).performClick(); layout() }
        layout()

        add(3)                  // super saver adds nothing to the total
        add(2); add(2)          // the Bradesco half price allows one ticket: the second tap is ignored
        add(1)                  // full price takes the last seat
        add(1)                  // no seat left
        assertEquals(listOf(11.0, 22.0), totals)
        val chosen = adapter.chosenPaymentMethods
        // each ticket takes the last seat still free: super saver A3, Bradesco A2, full price A1
        assertEquals(listOf("A1", "A2", "A3"), chosen.map { it.seatName })
        assertEquals(listOf(PaymentMethodTypeVM.FullPrice::class, PaymentMethodTypeVM.HalfPriceBradesco::class, PaymentMethodTypeVM.SuperSaver::class),
            chosen.map { it.paymentMethodTypeVM::class })
        assertEquals(listOf(20.0, 10.0, 0.0), chosen.map { it.price })
        assertEquals(listOf(2.0, 1.0, 0.0), chosen.map { it.fee })

        // the masked card prefix "1234 56" starts the bin check of the Bradesco ticket
        val fields = row(2).findViewById<RecyclerView>(R.id.recyclerViewInputFields)
        val cardField = fields.getChildAt(0).findViewById<EditText>(R.id.txtInputMaskedEditTextPaymentMethodField)
        cardField.setText("123456")
        assertEquals("1234 56", cardField.text.toString())
        assertEquals(listOf("1234 56"), binChecks.last().map { it.fieldValue })

        // a rejected partner code marks that field and the adapter
        adapter.validateField(PartnerInputValidationVM("1234 56", SeatTypeVM.NORMAL, chosen[1].paymentMethodTypeVM),
            ValidationStatusVM.INVALID, "obrigatório", "Cartão inválido", false)
        assertEquals("Cartão inválido", fields.getChildAt(0).findViewById<TextInputLayout>(R.id.txtInputLayoutPaymentMethodField).error)
        assertTrue(adapter.invalidField)

        // removing the Bradesco ticket takes its price off and frees its seat for another ticket
        row(2).findViewById<View>(R.id.imgviewTicketExpandRemove).performClick()
        layout()
        assertEquals(-11.0, totals.last(), 0.0)
        assertEquals(listOf("A1", "A3"), adapter.chosenPaymentMethods.map { it.seatName })
        add(1)
        assertEquals(listOf("A1", "A2", "A3"), adapter.chosenPaymentMethods.map { it.seatName })
    }

    /** Ticket types loaded again for the same seats (as "try again" reloads them): the new picks alone, one per seat. */
    @Test
    fun ticketTypesLoadedAgainHoldOnlyTheNewPicks() {
        val view = Proxy.newProxyInstance(TicketsView::class.java.classLoader, arrayOf(TicketsView::class.java)) { _, _, _ -> null } as TicketsView
        val adapter = TicketsAdapter(context, view, false)
        val methods = listOf(method("Inteira", PaymentMethodTypeVM.FullPrice(1), 20.0, 22.0, 10))
        val seats = listOf("A1", "A2").map { SeatVM(it, it.drop(1), SeatTypeVM.NORMAL, methods) }
        fun loadAndPickBoth() {
            adapter.setData(ChosenSeatsVM(mapOf(SeatTypeVM.NORMAL to seats), false), true, null, false, "",
                false, false, "", false, false)
            val list = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = GroupAdapter<GroupieViewHolder>().apply { add(adapter.seatSections.last()) }
            }
            repeat(2) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 8000)
                list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgviewTicketExpandAdd).performClick()
            }
        }

        loadAndPickBoth()
        loadAndPickBoth()
        assertEquals(listOf("A2", "A1"), adapter.chosenPaymentMethods.map { it.seatName })
    }
}
