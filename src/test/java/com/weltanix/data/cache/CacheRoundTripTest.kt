package com.weltanix.data.cache

import android.app.Application
import com.pacoworks.rxpaper2.RxPaperBook
import com.weltanix.data.cache.model.CineCM
import com.weltanix.data.cache.model.CityCM
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.StateCM
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.memory.model.TicketTypeMM
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.CineSnackContentType
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.MovieAgeRating
import com.weltanix.domain.model.MovieCategoryType
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.model.TicketProductType
import com.weltanix.domain.usecase.AddTicketCartProduct
import com.weltanix.presentation.scene.tickets.movieinfo.toViewModel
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

    @Test
    fun aTicketInTheCartKeepsItsMoviesSnackIdsAndSessionTypes() {
        val movie = Movie(
            "m1", "Farol", "O Farol do Norte", 100, MovieAgeRating.FREE, "", "", "", "", "", "", "", "", "", "", "",
            MovieCategoryType.ON_SHOW, false, 11, null, 4, null, null, null, null
        )
        val cine = Cine(
            1, "Weltanix Paulista", Location(0.0, 0.0), "", null, null, true, "", null, true, null, null, null, null, null,
            false, true, false, CineSnackContentType.ONLY_REGULAR, null, null, false, 9668, null
        )
        val session = SessionTime(
            "s1", "10", 20, 0L, "20:00", false, true, false, false, false, false, true, false, cine, movie, 3, false, true,
            0, "", emptyList(), false, false, false, "", "", "", "", ""
        )
        val fullPrice = TicketTypeMM.FullPrice("Inteira", "", 0, BigDecimal.TEN, BigDecimal.TEN, true, null, null, null, null, null, null, null)
        val ticket = AddTicketCartProduct.TicketCartProductRequest("s1", TicketProductType.FullPrice, "201", "", 0, emptyList())
            .toCacheModel(session, "c1", Seat(1, 1, "201", "B 1", "0", description = null, descriptionDBOX = null), listOf(fullPrice), 1, 0)
        assertEquals(listOf(11, 4), listOf(ticket.snackCategoryId, ticket.snackPartnerId))
        assertEquals("Dublado | Prime", ticket.movieSessionType)
        assertEquals("Dublado | Prime", session.toViewModel().sessionType)
    }

    @Test
    fun aCineMissingFromTheCachedListGivesNoCineAndNoError() {
        val cines = CineCacheDataSource()
        cines.upsertCines(listOf(CineCM(715, "Paulista", 0.0, 0.0, "", null, null, true, "", null, true, null, null, null, null, null,
            false, true, false, 0, null, null, false, 1, null))).blockingAwait()
        assertEquals(715, cines.getCine(715).blockingGet()?.id)
        cines.getCine(99).test().await().assertNoErrors().assertNoValues().assertComplete()
    }
}
