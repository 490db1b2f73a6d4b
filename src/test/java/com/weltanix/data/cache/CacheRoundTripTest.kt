package com.weltanix.data.cache

import android.app.Application
import com.pacoworks.rxpaper2.RxPaperBook
import com.weltanix.data.cache.model.CityCM
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.StateCM
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The Paper caches write to disk and read back the same types: the snack cart grows and shrinks by
 * product, and cities are kept per state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheRoundTripTest {

    @Before
    fun initPaper() = RxPaperBook.init(RuntimeEnvironment.getApplication())

    private fun snack(id: String, productId: Int) = SnackbarCartProductCM(
        id, productId, "Pipoca $productId", "", "", BigDecimal("21.90"), "", 0.0, null, null, null, null,
        emptyList(), null, 10, false, null, 21.9, false, emptyList(), null, null, null
    )

    @Test
    fun snackCartQuantityChangesByProduct() {
        val cart = OrderCacheDataSource()
        cart.upsertCartProducts(listOf(snack("a", 7), snack("b", 7), snack("c", 9))).blockingAwait()

        cart.changeProductCartProductsQuantity(7, 4).blockingAwait()
        val grown = cart.getCartSnacks().blockingGet()
        assertEquals(5, cart.getCartProductsQuantity().blockingGet())
        assertEquals(4, grown.count { it.productId == 7 })
        assertEquals(5, grown.map { it.id }.toSet().size)
        assertEquals(BigDecimal("21.90"), grown.first().price)

        cart.changeProductCartProductsQuantity(7, 0).blockingAwait()
        assertEquals(listOf("c"), cart.getCartSnacks().blockingGet().map { it.id })

        cart.clearShoppingCart().blockingAwait()
        assertTrue(cart.getCartProducts().blockingGet().isEmpty())
    }

    @Test
    fun twoQuickIncreasesBothLand() {
        val cart = OrderCacheDataSource()
        cart.upsertCartProducts(listOf(snack("a", 7))).blockingAwait()
        Completable.merge(listOf(cart.increaseSnackbarCartProductQuantity(7), cart.increaseSnackbarCartProductQuantity(7))).blockingAwait()
        assertEquals(3, cart.getCartSnacks().blockingGet().count { it.productId == 7 })
    }

    @Test
    fun citiesAreKeptPerState() {
        val region = RegionCacheDataSource()
        val sp = StateCM(25, "São Paulo", "SP")
        region.upsertCities(25, listOf(CityCM(1, "Campinas", sp))).blockingAwait()
        region.upsertCities(19, listOf(CityCM(2, "Niterói", null))).blockingAwait()

        val cities = region.getCities(25).blockingGet()
        assertEquals(listOf("Campinas"), cities.map { it.name })
        assertEquals("SP", cities.first().state?.abbreviation)
        assertEquals(listOf(2), region.getCities(19).blockingGet().map { it.id })
        assertTrue(region.getCities(33).blockingGet().isEmpty())
        assertTrue(region.getStates().blockingGet().isEmpty())
    }
}
