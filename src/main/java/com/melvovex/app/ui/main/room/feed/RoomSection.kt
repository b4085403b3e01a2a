package com.melvovex.app.ui.main.room.feed

import com.melvovex.app.proto.RetRoomAttentionIn3

/**
 * The followed-rooms row at the head of the recommend list: its title and the followed rooms (the
 * list may be empty).
 */
class RoomSection(val title: String, val rooms: List<RetRoomAttentionIn3.Node>)
