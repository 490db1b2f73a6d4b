package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.CouponsDataRepository
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.exception.ProductComboQuantityLimitExceeded
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.CineSnackContentType
import com.weltanix.domain.model.City
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.Device
import com.weltanix.domain.model.CouponsCategory
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.NewsLetterUpdate
import com.weltanix.domain.model.NewsLetterUpdateResponse
import com.weltanix.domain.model.OfferProductCategoryListing
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.model.ProductCouponAccompaniment
import com.weltanix.domain.model.SnackProductCategoryListing
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketTypeListing
import com.weltanix.domain.model.TicketTypeRequest
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

/** Use cases through their repository interfaces (cinemas and profile). */
class UseCaseTest {

    private val calls = mutableListOf<String>()
    private val logged = mutableListOf<Throwable>()
    private val logger = object : Logger {
        override fun log(t: Throwable) { logged += t }
    }
    private val scheduler = Schedulers.trampoline()

    /** A repository that answers only the calls a test gives it and records every call. */
    private inline fun <reified T : Any> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args?.toList() ?: emptyList()
            calls += method.name + arguments
            answer(method.name, arguments)
        } as T

    @Test
    fun singleUseCaseDeliversTheRepositoryResultOrItsLoggedError() {
        val update = NewsLetterUpdate("ana@mail.com", 2, false)
        val answer = NewsLetterUpdateResponse(true, "ok")
        var result: Single<NewsLetterUpdateResponse> = Single.just(answer)
        val useCase = UpdateNewsLetter(scheduler, scheduler, logger, fake<UserDataRepository> { _, _ -> result })

        assertSame(answer, useCase.getSingle(UpdateNewsLetter.Request(update)).blockingGet())
        assertEquals(listOf("updateNewsLetter[$update]"), calls)

        val failure = IllegalStateException("offline")
        result = Single.error(failure)
        useCase.getSingle(UpdateNewsLetter.Request(update)).test().assertError(failure)
        assertEquals(listOf<Throwable>(failure), logged)
    }

    @Test
    fun setUserCineDropsAHeldIndoorSaleCodeOnlyWhenTheCineChanges() {
        val done = mutableListOf<String>()
        fun work(name: String, args: List<Any?>) = Completable.fromAction { done += name + args }
        val users = fake<UserDataRepository> { name, args ->
            if (name == "getUserSnackbarCine") Single.error<Any>(NoUserCineException()) else work(name, args)
        }
        val orders = fake<OrderDataRepository> { name, args ->
            if (name == "getIndoorSale") Single.just(IndoorSale("QR-1", "Lobby")) else work(name, args)
        }
        val setUserCine = SetUserCine(scheduler, scheduler, logger, ClearIndoorSaleCode(scheduler, scheduler, logger, orders), users, orders)

        // No cine yet (-1) and -1 asked: nothing to drop.
        setUserCine.getCompletable(SetUserCine.Request(-1)).test().assertComplete()
        assertEquals(listOf("setUserCine[-1]"), done)

        done.clear()
        setUserCine.getCompletable(SetUserCine.Request(7)).test().assertComplete()
        assertEquals(listOf("clearIndoorSale[false]", "setUserCine[7]"), done)
    }

    private fun cine(id: Int = 7) = Cine(id, "Paulista", Location(0.0, 0.0), "", null, null, true, "", null, true, null, null, null, null, null,
        false, true, false, CineSnackContentType.ONLY_REGULAR, null, null, false, 1, null)

    private fun coupon(id: Int, accompaniments: List<ProductCouponAccompaniment>? = null) = ProductCoupon(id, "Combo", "", 25.0, 0.0, 0,
        accompaniments, "", "", 1, true, emptyList(), 0, 1, 0, true, "", 0, false, false)

    /** Adds the coupon [combo] (id 3302) with [picks] to an empty cart at cine 7. */
    private fun addCoupon(combo: ProductCoupon, picks: List<Int>?): TestObserver<Void> {
        val users = fake<UserDataRepository> { _, _ -> Single.just(cine()) }
        val coupons = fake<CouponsDataRepository> { name, _ ->
            if (name == "getSingleCoupon") Single.just(combo) else Single.just(OfferProductCategoryListing(emptyList(), emptyList(), null, null))
        }
        val orders = fake<OrderDataRepository> { name, _ -> if (name == "getCartProducts") Single.just(emptyList<Any>()) else Completable.complete() }
        return AddCouponCartProduct(scheduler, scheduler, logger, orders, coupons, users)
            .getCompletable(AddCouponCartProduct.Request(AddCouponCartProduct.CartCouponRequest(3302, 1, picks))).test()
    }

    @Test
    fun aCouponWhoseAccompanimentsNeedNoPickGoesToTheCartWithNoPicks() {
        // the popcorn comes with the combo: one product, one allowed, nothing to pick
        val combo = coupon(3302, listOf(ProductCouponAccompaniment(1, "Pipoca", true, listOf(coupon(3905, null)), 1)))
        addCoupon(combo, null).assertComplete()
        assertEquals(1, calls.count { it.startsWith("addCartProduct") })
    }

    @Test
    fun aCouponGoesToTheCartWithThePickedProductsOfItsAccompaniments() {
        // pick one popcorn (group 1) and one drink (group 2); the drink's product id is 1
        val combo = coupon(3302, listOf(
            ProductCouponAccompaniment(1, "Pipoca", true, listOf(coupon(3905, null), coupon(3906, null)), 1),
            ProductCouponAccompaniment(2, "Bebida", true, listOf(coupon(1, null), coupon(3907, null)), 1)))
        addCoupon(combo, listOf(3905, 1)).assertComplete()
        assertEquals(1, calls.count { it.startsWith("addCartProduct") })
    }

    @Test
    fun snackRedeemIsAvailableOnlyAtAListedCineWhereThePlanIsAvailable() {
        var snackCine = cine(7)
        val profile = UserProfile("Ana", null, "ana@mail.com", null, "", null, City(5, "Recife", null), 1, null, null, null,
            0, 0, false, "", "", null, null, null, null, null, null, null)
        val users = fake<UserDataRepository> { name, _ -> if (name == "getUserSnackbarCine") Single.just(snackCine) else Single.just(profile) }
        var planAvailable = true
        val loyalty = fake<LoyaltyProgramDataRepository> { _, _ -> Single.just(planAvailable) }
        val useCase = CheckMyWeltanixSnackRedeemAvailability(scheduler, scheduler, logger, users,
            CheckMyWeltanixAvailability(scheduler, scheduler, logger, users, loyalty))

        useCase.getSingle(Unit).test().assertValue(false)
        snackCine = cine(718)
        useCase.getSingle(Unit).test().assertValue(true)
        planAvailable = false
        useCase.getSingle(Unit).test().assertValue(false)
    }

    @Test
    fun eachCouponCategoryOfType30KeepsOnlyItsOwnProducts() {
        fun category(id: String, vararg products: ProductCoupon) =
            CouponsCategory(id, 1, "", true, null, products.toList(), 1, true, null, null, 7, 0, 30, "", "", false)
        val listing = OfferProductCategoryListing(listOf(category("a", coupon(1)), category("b", coupon(2), coupon(3))), emptyList(), null, true)
        val coupons = fake<CouponsDataRepository> { _, _ -> Single.just(listing) }

        val result = GetCoupons(scheduler, scheduler, logger, coupons, GetUserLoyaltyProgramSummary(scheduler, scheduler, logger, fake<LoyaltyProgramDataRepository> { _, _ -> null }))
            .getSingle(7).blockingGet()
        assertEquals(listOf(listOf(1), listOf(2, 3)), result.couponCategoryList.map { category -> category.products.map { it.id } })
    }

    @Test
    fun ticketTypesAreAskedWithTheStoredIndoorSaleCode() {
        val ticket = TicketTypeRequest(0, "sessionCode", 12, true, "NORMAL", "sessionDateTime", null, false, 1)
        val tickets = fake<TicketsDataRepository> { _, _ -> Single.just(hashMapOf("12" to TicketTypeListing(emptyList(), null))) }
        val orders = fake<OrderDataRepository> { _, _ -> Single.just(IndoorSale("QR-1", "Lobby")) }

        GetTicketTypesList(scheduler, scheduler, logger, tickets, AddIndoorSale(scheduler, scheduler, logger, orders),
            GetIndoorSale(scheduler, scheduler, logger, orders))
            .getSingle(GetTicketTypesList.Request("S1", null, listOf(ticket))).test().assertComplete()
        assertEquals("getTicketTypesList[S1, ${listOf(ticket.copy(discountCode = "QR-1"))}]", calls.last())
    }

    private val ana = UserProfile("Ana", null, "ana@mail.com", null, "", null, City(5, "Recife", null), 1, null, null, null,
        0, 0, false, "", "", null, null, null, null, null, null, null)
    private val phone = fake<PhoneInformationDeviceController> { name, _ -> if (name == "getDevice") Single.just(Device("Pixel")) else Single.just("bb-1") }
    private val location = fake<UserLocationDeviceController> { _, _ -> Single.just(Location(0.0, 0.0)) }
    private val auth = fake<AuthDataRepository> { _, _ -> Single.just("uuid-1") }
    private val snackUser = fake<UserDataRepository> { name, _ -> if (name == "getUserSnackbarCine") Single.just(cine()) else Single.just(ana) }

    @Test
    fun aSnackIncreaseWithCouponFailsWhenTheCartUpdateFails() {
        val snack = SnackbarCartProduct("u1", 41, "Pipoca", "", "", 20.0, "", 0.0, null, null, null, null, emptyList(), null, 0, false, null,
            20.0, false, emptyList(), null, null, null)
        val failure = IllegalStateException("offline")
        val orders = fake<OrderDataRepository> { name, _ ->
            when (name) {
                "getIndoorSale" -> Single.just(IndoorSale("", ""))
                "updateSnacksWithCoupon" -> Completable.error(failure)
                else -> Single.just(listOf(snack))
            }
        }
        IncreaseSnackbarCartProductQuantityWithCoupon(scheduler, scheduler, logger, orders, snackUser, GetIndoorSale(scheduler, scheduler, logger, orders),
            phone, location, auth).getCompletable(IncreaseSnackbarCartProductQuantityWithCoupon.Request(41, "CUPOM10")).test().assertError(failure)
    }

    @Test
    fun withAnEloSnackInTheCartAnotherSnackWithCouponIsRefusedAsWithoutCoupon() {
        val product = Product(41, "Pipoca", "", "", 20.0, "", null, 0.0, null, emptyList(), emptyList(), emptyList(), true, emptyList(), null,
            20.0, false, 10, null, null, null, null, null, null, null, null)
        val orders = fake<OrderDataRepository> { name, _ ->
            when (name) {
                "getSnackEloInCart" -> Single.just(true)
                "getIndoorSale" -> Single.just(IndoorSale("", ""))
                "getCartCoupon" -> Single.just(Coupon("", "", "", "", CouponType.SNACK, false))
                "addCartProductWithCoupon" -> Completable.complete()
                else -> Single.just(emptyList<Any>())
            }
        }
        val snacks = fake<SnackbarDataRepository> { name, _ ->
            if (name == "getProduct") Single.just(product) else Single.just(SnackProductCategoryListing(emptyList(), null, emptyList(), null, null))
        }
        AddSnackbarCartProductWithCoupon(scheduler, scheduler, logger, orders, snacks, snackUser, GetIndoorSale(scheduler, scheduler, logger, orders),
            HasSnackEloInCart(scheduler, scheduler, logger, orders), GetHasSnackInCart(scheduler, scheduler, logger, orders), phone, location, auth)
            .getCompletable(AddSnackbarCartProductWithCoupon.Request(listOf(AddSnackbarCartProductWithCoupon.CartProductRequest(41, 1, null, false)), 126))
            .test().assertError(ProductComboQuantityLimitExceeded::class.java)
    }
}
