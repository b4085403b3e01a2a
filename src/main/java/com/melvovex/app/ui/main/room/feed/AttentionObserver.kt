/*
 * Receives a successful attention result, casts the value to a list of
 * RetRoomAttentionIn.RListNode, and passes it to onAttentionLoaded.
 */
package com.melvovex.app.ui.main.room.feed

import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.RetRoomAttentionIn

internal class AttentionObserver : BaseViewModel.ResultObserver<Any>() {

    override fun onSuccess(value: Any) {
        onAttentionLoaded(value as List<RetRoomAttentionIn.RListNode>)
    }

    fun onAttentionLoaded(roomAttentionList: List<RetRoomAttentionIn.RListNode>) {

    }
}
