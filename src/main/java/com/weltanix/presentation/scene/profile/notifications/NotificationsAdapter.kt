package com.weltanix.presentation.scene.profile.notifications

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * One row per push: its title, and its messages in a list of their own that the title row opens
 * and closes. Every message row reports its taps to the same stream.
 */
class NotificationsAdapter : GroupAdapter<GroupieViewHolder>() {

    private val messageClickSubject = PublishSubject.create<MessageVM>()

    fun onMessageClick(): Observable<MessageVM> = messageClickSubject

    fun setData(pushes: List<PushVM>) {
        clear()
        pushes.forEach { add(TitleItem(it)) }
    }

    private inner class TitleItem(private val push: PushVM) : Item() {
        /**
         * Kept with the item rather than the holder, so a recycled row shows this push's state.
         */
        private var isExpanded = false

        private val messagesAdapter = GroupAdapter<GroupieViewHolder>().apply {
            push.messages.forEachIndexed { index, message ->
                add(MessageItem(message, index == push.messages.size - 1))
            }
        }

        override fun getLayout() = R.layout.item_notification_title

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.txtNotificationTitle).text = push.title
            viewHolder.containerView.findViewById<RecyclerView>(R.id.rclviewNotificationsMessages).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = messagesAdapter
            }
            update(viewHolder)
            viewHolder.containerView.findViewById<RelativeLayout>(R.id.llNotificationTitle)
                .setOnClickListener {
                    isExpanded = !isExpanded
                    update(viewHolder)
                }
        }

        private fun update(viewHolder: GroupieViewHolder) {
            viewHolder.containerView.findViewById<ImageView>(R.id.ivNotificationTitle)
                .setImageResource(if (isExpanded) R.drawable.expand_less else R.drawable.expand_more)
            viewHolder.containerView.findViewById<RecyclerView>(R.id.rclviewNotificationsMessages)
                .isVisible = isExpanded
        }
    }

    private inner class MessageItem(private val message: MessageVM, private val isLast: Boolean) : Item() {

        override fun getLayout() = R.layout.item_notification_message

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.txtMessageTitle).text = message.title
            viewHolder.containerView.findViewById<TextView>(R.id.txtMessage).text = message.message
            // The marker shows on messages not read yet.
            viewHolder.containerView.findViewById<ImageView>(R.id.ivMessageTitle).apply {
                setImageResource(R.drawable.ic_logo_notification)
                isVisible = !message.isRead
            }
            viewHolder.containerView.findViewById<View>(R.id.lineMessage).isVisible = !isLast
            viewHolder.containerView.setOnClickListener { messageClickSubject.onNext(message) }
        }
    }
}
