package com.weltanix.common.di

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.weltanix.data.repository.OrderRepository
import com.weltanix.data.repository.UserRepository
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The checked-in Dagger graph: the application component built as WeltanixApplication builds it,
 * and a flow component on top of it, hand out their repositories, each once per component.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaggerGraphTest {

    @Test
    fun applicationAndFlowComponentsHandOutTheirRepositories() {
        val app = RuntimeEnvironment.getApplication()
        val component = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(app.applicationContext)).build()

        val users = component.userRepositoryProtocol()
        assertTrue(users is UserRepository)
        assertSame(users, component.userRepositoryProtocol())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val flow = DaggerFlowComponent.builder()
            .flowModule(FlowModule(activity, activity.supportFragmentManager, android.R.id.content))
            .applicationComponent(component).build()

        val orders = flow.orderDataRepository()
        assertTrue(orders is OrderRepository)
        assertSame(orders, flow.orderDataRepository())
        // the flow reads application-wide bindings from the application component
        assertSame(users, flow.userRepositoryProtocol())
    }
}
