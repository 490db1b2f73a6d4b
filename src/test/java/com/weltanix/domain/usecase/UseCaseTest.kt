package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.NewsLetterUpdate
import com.weltanix.domain.model.NewsLetterUpdateResponse
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

/** Use cases through their repository interfaces (jobs 3 and 11). */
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
}
