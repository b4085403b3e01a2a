/*
 * Handler whose handleMessage matches no message codes, so every message it receives is ignored.
 */
package com.melvovex.app.ui.main.home

import android.os.Handler
import android.os.Message

class MessageHandler : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            else -> {}
        }
    }
}
