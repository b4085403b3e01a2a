package com.melvovex.app.model.room.carnival

import com.melvovex.app.proto.RoomActivityInfo
import com.melvovex.app.proto.RoomActivityState

/**
 * 狂欢节活动信息和状态的领域对象（就是一个普通容器）
 */
data class RoomCarnival(
    /** 活动信息  */
    var carnivalInfo: RoomActivityInfo,
    /**活动状态  */
    var carnivalState: RoomActivityState,
    /** 拿到数据的时间  */
    var serverTime: Long
)
