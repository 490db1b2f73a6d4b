package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CouponsDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.CineSnackContentType
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.NewsLetterUpdate
import com.weltanix.domain.model.NewsLetterUpdateResponse
import com.weltanix.domain.model.OfferProductCategoryListing
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.model.ProductCouponAccompaniment
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Single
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

    @Test
    fun aCouponWhoseAccompanimentsNeedNoPickGoesToTheCartWithNoPicks() {
        val cine = Cine(7, "Paulista", Location(0.0, 0.0), "", null, null, true, "", null, true, null, null, null, null, null,
            false, true, false, CineSnackContentType.ONLY_REGULAR, null, null, false, 1, null)
        fun coupon(id: Int, accompaniments: List<ProductCouponAccompaniment>?) = ProductCoupon(id, "Combo", "", 25.0, 0.0, 0,
            accompaniments, "", "", 1, true, emptyList(), 0, 1, 0, true, "", 0, false, false)
        // the popcorn comes with the combo: one product, one allowed, nothing to pick
        val combo = coupon(3302, listOf(ProductCouponAccompaniment(1, "Pipoca", true, listOf(coupon(3905, null)), 1)))
        val users = fake<UserDataRepository> { _, _ -> Single.just(cine) }
        val coupons = fake<CouponsDataRepository> { name, _ ->
            if (name == "getSingleCoupon") Single.just(combo) else Single.just(OfferProductCategoryListing(emptyList(), emptyList(), null, null))
        }
        val orders = fake<OrderDataRepository> { name, _ -> if (name == "getCartProducts") Single.just(emptyList<Any>()) else Completable.complete() }

        AddCouponCartProduct(scheduler, scheduler, logger, orders, coupons, users)
            .getCompletable(AddCouponCartProduct.Request(AddCouponCartProduct.CartCouponRequest(3302, 1, null))).test().assertComplete()
        assertEquals(1, calls.count { it.startsWith("addCartProduct") })
    }
}
