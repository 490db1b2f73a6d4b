package com.weltanix.jobs

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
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
import org.junit.Before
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

/** Job 19: a ticket validation made without network is queued and replayed by SyncWorker when the network is back. */
@RunWith(RobolectricTestRunner::class)
class OfflineSyncTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)
    private val http = OkHttpClient()

    /** WorkManager's own thread: the app's WorkManager runs its work there, one thing at a time. */
    private val workThread = Executors.newSingleThreadExecutor()

    /** The app's WorkManager, set up here as work-testing does, with its own database and thread. */
    @Before
    fun workManager() {
        val config = Configuration.Builder().setExecutor(workThread).setTaskExecutor(workThread).setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(workThread), true))
    }

    @After
    fun reset() {
        WorkManagerImpl.setDelegate(null)
        workThread.shutdown()
        TestApp.backend.setReachable(true)
    }

    /** No network: the device has none (what WorkManager watches) and the server can't be reached. */
    private fun offline() {
        TestApp.backend.setReachable(false)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** The backend as the logged-in user's app calls it. */
    private fun call(path: String, body: String? = null) = JsonParser.parseString(http.newCall(Request.Builder().url(TestApp.backend.baseUrl() + path)
        .header("Authorization", WeltanixApplication.daggerComponent.authCacheDataSource().getAccessToken().blockingGet())
        .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()).execute().body!!.string())

    /** A ticket the logged-in user bought earlier: a seat in the next session of a cinema, paid by card. */
    private fun ticketBoughtEarlier(seat: String): String {
        val session = call("showtime/theater/715").asJsonObject["Theaters"].asJsonArray[0].asJsonObject["Dates"].asJsonArray
            .flatMap { it.asJsonObject["ShowTimes"].asJsonArray }.first { !it.asJsonObject["IsSessionExpired"].asBoolean }.asJsonObject["ShowTimeId"].asString
        return call("order/v2/startorder", """{"theaterId":715,"tickets":[{"sessionCode":"$session","seatCode":"$seat","ticketCode":"Inteira"}],
            "appInfo":{"deviceUUID":"earlier"},"payment":{"number":"4111111111111111","cvc":"123","expiryMonth":12,"expiryYear":2030,"type":"Visa"}}""")
            .asJsonObject["id"].asString
    }

    private fun ticketStatus(orderId: String) = call("order/v1/getorder/$orderId").asJsonObject["tickets"].asJsonArray[0].asJsonObject["status"].asString

    private fun queued() = Paper.book().read<List<Any>>("INCOMPLETE_TASKS").orEmpty()

    /** Opens the order's ticket voucher from the link to the order and, without network, validates its tickets. */
    private fun validatedOffline(orderId: String) {
        val main = TestApp.start("weltanix://my-account/orders/$orderId")
        val orders = awaitScene<MyOrdersFragment>(main, ProfileFlowFragment.className).requireView()
        TestApp.idleUntil("the order") { views(orders).any { it.id == R.id.constraintLayoutOrderStatus } }
        tap(views(orders).first { it.id == R.id.constraintLayoutOrderStatus })
        tap(awaitScene<MyOrderFragment>(main, ProfileFlowFragment.className).requireView().findViewById(R.id.txtViewSeeMoreMyOrderTickets))
        val voucher = awaitScene<TicketsVoucherFragment>(main, ProfileFlowFragment.className).requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher)
        TestApp.idleUntil("the voucher") { voucher.adapter!!.itemCount > 1 }
        offline()
        tap((0 until voucher.adapter!!.itemCount).map { UserActs.row(voucher, it) }.flatMap { views(it) }.first { it.id == R.id.frameLayoutVoucherValidate })
        TestApp.idleUntil("the validation queued") { queued().size == 1 }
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

    /** The sync the validation asked WorkManager for: waiting for a connected network. */
    private fun syncWaitingForNetwork() {
        fun works() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("OrderValidationSync").get()
        TestApp.idleUntil("the sync asked for") { works().isNotEmpty() }
        val work = works().single()
        assertEquals(WorkInfo.State.ENQUEUED to 0, work.state to work.runAttemptCount)
        val spec = workThread.submit<WorkSpec> { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString()) }.get()
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
    }

    @Test
    fun aValidationMadeOfflineIsSentWhenTheNetworkIsBack() {
        UserActs.login()
        val order = ticketBoughtEarlier("701")
        validatedOffline(order)
        syncWaitingForNetwork()

        TestApp.backend.setReachable(true)
        assertEquals(ListenableWorker.Result.success(), syncWorkerRuns())
        assertEquals(0, queued().size)
        assertEquals("Resgatado", ticketStatus(order))
    }

    @Test
    fun whileTheServerStillDoesNotAnswerTheValidationStaysQueued() {
        UserActs.login()
        val order = ticketBoughtEarlier("702")
        validatedOffline(order)
        syncWaitingForNetwork()

        assertEquals(ListenableWorker.Result.retry(), syncWorkerRuns())
        assertEquals(1, queued().size)
        TestApp.backend.setReachable(true)
        assertEquals("A resgatar", ticketStatus(order))
    }
}
