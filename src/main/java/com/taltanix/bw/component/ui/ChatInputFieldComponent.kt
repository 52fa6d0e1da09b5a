/*
 * Wires the main screen's chat button: a user with an account hides the button and opens the chat
 * text menu, and a user without one goes to login or sign-up.
 */
package com.taltanix.bw.component.ui

import android.app.Activity
import com.taltanix.bw.databinding.ActivityMainBinding
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

class ChatInputFieldComponent(val activity: Activity, mainBinding: ActivityMainBinding) {

    private val chatButton = mainBinding.chatButton

    fun setCustomVisibility(show: Boolean) {
        with(ViewUtils) {
            chatButton.setCustomVisibilityGone(show)
        }
    }

    /**
     * Runs after chatButton is assigned, since Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    init {
        chatButton.setOnClickListener {
            if (UserAccountWrapper.hasAccount()) {
                setCustomVisibility(false)
                NavigationWrapper.showMenuChatText(null, null)
            } else {
                // not login yet, go login
                NavigationWrapper.showUserLoginSignUp()
            }
        }
    }
}
