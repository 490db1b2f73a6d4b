package com.weltanix.jobs

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.work.*
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonParser
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.common.SyncWorker
import com.weltanix.common.WeltanixApplication
import com.weltanix.jobs.UserActs.awaitScene
import com.weltanix.jobs.UserActs.tap
import com.weltanix.jobs.UserActs.views
import com.weltanix.presentation.common.ProfileFlowFragment
import com.weltanix.presentation.scene.myorder.myorder.MyOrderFragment
import com.weltanix.presentation.scene.profile.myorders.MyOrdersFragment
import com.weltanix.presentation.scene.voucher.tickets.TicketsVoucherFragment
import io.paperdb.Paper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Offline order sync: a ticket validation made without network is queued and replayed by SyncWorker when the network is back. */
@RunWith(RobolectricTestRunner::class)
class OfflineSyncTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The app's WorkManager, set up as work-testing does, with its own database and one thread of its own. */
    private val workThread = Executors.newSingleThreadExecutor().also {
        val config = Configuration.Builder().setExecutor(it).setTaskExecutor(it).setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(it), true))
    }

    @After
    fun reset() {
        WorkManagerImpl.setDelegate(null)
        workThread.shutdown()
        TestApp.backend.setReachable(true)
    }

    /** The backend as the logged-in user's app calls it. */
    private fun call(path: String, body: String? = null) = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(TestApp.backend.baseUrl() + path)
        .header("Authorization", WeltanixApplication.daggerComponent.authCacheDataSource().getAccessToken().blockingGet())
        .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()).execute().body!!.string()).asJsonObject

    /** A ticket the logged-in user bought earlier: a seat in the next session of a cinema, paid by card. */
    private fun ticketBoughtEarlier(): String {
        val session = call("showtime/theater/715")["Theaters"].asJsonArray[0].asJsonObject["Dates"].asJsonArray
            .flatMap { it.asJsonObject["ShowTimes"].asJsonArray }.first { !it.asJsonObject["IsSessionExpired"].asBoolean }.asJsonObject["ShowTimeId"].asString
        return call("order/v2/startorder", """{"theaterId":715,"tickets":[{"sessionCode":"$session","seatCode":"701","ticketCode":"Inteira"}],
            "appInfo":{"deviceUUID":"earlier"},"payment":{"number":"4111111111111111","cvc":"123","expiryMonth":12,"expiryYear":2030,"type":"Visa"}}""")["id"].asString
    }

    private fun ticketStatus(orderId: String) = call("order/v1/getorder/$orderId")["tickets"].asJsonArray[0].asJsonObject["status"].asString

    private fun queued() = Paper.book().read<List<Any>>("INCOMPLETE_TASKS").orEmpty().size

    /** Opens the order's ticket voucher from the link to the order and, without network, validates its ticket. */
    private fun validatedOffline(orderId: String) {
        val main = TestApp.start("weltanix://my-account/orders/$orderId")
        val orders = awaitScene<MyOrdersFragment>(main, ProfileFlowFragment.className).requireView()
        TestApp.idleUntil("the order") { views(orders).any { it.id == R.id.constraintLayoutOrderStatus } }
        tap(views(orders).first { it.id == R.id.constraintLayoutOrderStatus })
        tap(awaitScene<MyOrderFragment>(main, ProfileFlowFragment.className).requireView().findViewById(R.id.txtViewSeeMoreMyOrderTickets))
        val voucher = awaitScene<TicketsVoucherFragment>(main, ProfileFlowFragment.className).requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher)
        TestApp.idleUntil("the voucher") { voucher.adapter!!.itemCount > 1 }
        // no network: the device has none (what WorkManager watches) and the server can't be reached
        TestApp.backend.setReachable(false)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tap((0 until voucher.adapter!!.itemCount).map { UserActs.row(voucher, it) }.flatMap { views(it) }.first { it.id == R.id.frameLayoutVoucherValidate })
        TestApp.idleUntil("the validation queued") { queued() == 1 }
    }

    /** The sync the validation asked WorkManager for: waiting for a connected network. */
    private fun syncWaitingForNetwork() {
        fun works() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("OrderValidationSync").get()
        TestApp.idleUntil("the sync asked for") { works().isNotEmpty() }
        val work = works().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val needs = workThread.submit<NetworkType> { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString()).constraints.requiredNetworkType }
        assertEquals(NetworkType.CONNECTED, needs.get())
    }

    /**
     * SyncWorker as WorkManager runs it once the network is back. WorkManager can't start it itself here:
     * work-rxjava2 2.11.2's RxWorker needs TaskExecutor.getSerialTaskExecutor(), which work-runtime 2.7.1
     * lacks; so the worker is run through its public API.
     */
    private fun syncWorkerRuns(): ListenableWorker.Result {
        val now = Executor { it.run() }
        val noUpdates = SettableFuture.create<Void>()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, now, WorkManagerTaskExecutor(now),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> noUpdates }, { _, _, _ -> noUpdates })
        return SyncWorker(app, params).createWork().blockingGet()
    }

    /** While the server still doesn't answer, the worker asks to be retried and the request stays queued; then it is sent. */
    @Test
    fun aValidationMadeOfflineIsSentWhenTheNetworkIsBack() {
        UserActs.login("lara@example.com", "lara12345")  // a seeded user whose orders no other test sees
        val order = ticketBoughtEarlier()
        validatedOffline(order)
        syncWaitingForNetwork()
        assertEquals(ListenableWorker.Result.retry(), syncWorkerRuns())
        assertEquals(1, queued())

        TestApp.backend.setReachable(true)
        assertEquals("A resgatar", ticketStatus(order))
        assertEquals(ListenableWorker.Result.success(), syncWorkerRuns())
        assertEquals(0, queued())
        assertEquals("Resgatado", ticketStatus(order))
    }
}
