/*
 * Describes navigation to the chat bot activity: getActivityIntent builds an explicit Intent to
 * ChatBotActivity for the given context, and the parceling methods let the screen object itself be
 * written to and restored from a Parcel.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.weltanix.presentation.scene.chatbot.ChatBotActivity

class ChatBotActivityScreen() : Screen() {

    override fun getActivityIntent(context: Context): Intent? {
        return Intent(context, ChatBotActivity::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The screen has no state, so one constant 1 is written only to give createFromParcel a
        // value to consume.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBotActivityScreen> = object : Parcelable.Creator<ChatBotActivityScreen> {
            override fun createFromParcel(source: Parcel): ChatBotActivityScreen {
                source.readInt()
                return ChatBotActivityScreen()
            }

            override fun newArray(size: Int): Array<ChatBotActivityScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
