package com.weltanix.presentation.scene.profile.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity

import io.reactivex.Observable

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * The user's push notifications. Opened from the profile menu, or modally from the home screen;
 * in modal mode the toolbar closes the screen instead of going back.
 */
class NotificationsFragment : BaseFragment(), NotificationsView {

    @Inject
    lateinit var notificationsPresenter: NotificationsPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    private var isModal: Boolean = false

    private lateinit var notificationsAdapter: NotificationsAdapter

    /**
     * Kept so a recreated view shows the loaded list again without a new request.
     */
    private var notifications: NotificationsVM? = null

    override val onMessageSelected: Observable<MessageVM>
        get() = notificationsAdapter.onMessageClick()

    /**
     * Built once, on first access. It is null while the fragment has no context. The parent
     * fragment must be a FlowContainerFragment, or the cast throws.
     */
    val component: NotificationsComponent? by lazy {
        context?.let {
            DaggerNotificationsComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .notificationsModule(NotificationsModule(this))
                .build()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter exists before injection, so onMessageSelected can be read by the presenter.
        notificationsAdapter = NotificationsAdapter()
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isModal) {
            setToolbar(view.findViewById<Toolbar>(R.id.notificationsToolbar), isClosable = true)
        } else {
            setToolbar(view.findViewById<Toolbar>(R.id.notificationsToolbar), isReturnable = true)
        }
        view.findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.notifications_title)

        view.findViewById<RecyclerView>(R.id.rclviewNotifications).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = notificationsAdapter
        }

        notifications?.let { displayNotifications(it) }
    }

    override fun displayNotifications(notifications: NotificationsVM) {
        this.notifications = notifications
        requireView().findViewById<View>(R.id.notificationsEmpty).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.rclviewNotifications).isVisible = true
        requireView().findViewById<TextView>(R.id.ivMessageCount).apply {
            text = notifications.unread.toString()
            isVisible = notifications.unread > 0
        }
        notificationsAdapter.setData(notifications.pushes)
    }

    override fun displayNoNotifications() {
        requireView().findViewById<RecyclerView>(R.id.rclviewNotifications).isVisible = false
        requireView().findViewById<TextView>(R.id.ivMessageCount).isVisible = false
        requireView().findViewById<View>(R.id.notificationsEmpty).isVisible = true
    }

    override fun navigateToDeepLink(deepLink: String) {
        context?.let {
            startActivity(MainActivity.newIntent(it, deepLink))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Always consumes the back press and leaves the screen through the router.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    companion object {
        fun newInstance(isModal: Boolean) = NotificationsFragment().apply {
            this.isModal = isModal
        }
    }
}
