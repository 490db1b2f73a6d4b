package com.weltanix.presentation.scene.chatbot

import androidx.fragment.app.Fragment

import com.weltanix.R
import com.weltanix.presentation.common.GenericFlowContainerFragment
import com.weltanix.presentation.common.SingleFragmentContainerActivity
import com.weltanix.presentation.common.navigator.WebViewScreen

/**
 * The support chat, opened from the attendance menu: the chat page runs in the app's web view,
 * hosted in a flow of its own on this screen. Leaving the web view (toolbar home or back) ends
 * the flow and closes the screen.
 */
class ChatBotActivity : SingleFragmentContainerActivity() {

    override val fragment: Fragment by lazy {
        GenericFlowContainerFragment.newInstance(
            WebViewScreen(getString(R.string.chat_bot_url), getString(R.string.profile_attendance))
        )
    }
}
