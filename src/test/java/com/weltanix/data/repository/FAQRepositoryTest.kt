package com.weltanix.data.repository

import com.sun.net.httpserver.HttpServer
import com.weltanix.data.memory.FAQMemoryDataSource
import com.weltanix.data.remote.FAQRemoteDataSource
import com.weltanix.data.remote.infrastructure.RxCallAdapterFactory
import com.weltanix.domain.exception.BadRequestException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The FAQ repository reads the categories through its Retrofit source from a local server answer:
 * hidden categories and hidden questions leave the domain list but stay in memory, and a server
 * failure reaches the caller as BadRequestException.
 */
class FAQRepositoryTest {

    private var status = 200
    private val answer = """[
        {"FaqCategoryId": 1, "Description": "Ingressos", "Deleted": false, "FaqType": 1, "Faqs": [
            {"FaqId": 11, "Description": "Como compro?", "Instructions": "Pelo app.", "Deleted": false},
            {"FaqId": 12, "Description": "Antiga", "Instructions": "-", "Deleted": true}]},
        {"FaqCategoryId": 2, "Description": "Oculta", "Deleted": true, "FaqType": 1, "Faqs": []}]"""

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/bus/v1/support/faqcategories") { exchange ->
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val memory = FAQMemoryDataSource()
    private val repository = FAQRepository(
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addCallAdapterFactory(RxCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FAQRemoteDataSource::class.java),
        memory
    )

    @After
    fun stop() = server.stop(0)

    @Test
    fun hiddenEntriesLeaveTheListButStayInMemory() {
        val categories = repository.getFAQCategories().blockingGet()
        assertEquals(listOf(1), categories.map { it.id })
        assertEquals(listOf("Como compro?"), categories.first().faqs.map { it.description })
        assertEquals(listOf(1, 2), memory.getFAQCategories().blockingGet().map { it.id })
        assertEquals("Oculta", repository.getFAQCategory(2).blockingGet().description)
    }

    @Test
    fun serverFailureBecomesBadRequest() {
        status = 500
        val error = repository.getFAQCategories().map<Throwable> { IllegalStateException() }
            .onErrorReturn { it }.blockingGet()
        assertTrue(error is BadRequestException)
    }
}
