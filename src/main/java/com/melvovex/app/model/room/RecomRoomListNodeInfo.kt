/*
 * Moves one recommended room entry through an Android Parcel. writeToParcel writes the fields in
 * constructor order, and Creator reads them back in that same order, so a change to one side must
 * be matched on the other. CREATOR exposes a Creator instance to the Parcelable framework.
 */
package com.melvovex.app.model.room

import android.os.Parcel
import android.os.Parcelable
import com.melvovex.app.model.BaseInfo

data class RecomRoomListNodeInfo(
        // 长信息
        var user: BaseInfo,
        var roomId: Long,
        var roomName: String,
        var roomMemCount: Long,
        var channelType: Int, // 0普通频道， 1厅
        var channelId: Int, // channel_type = 0 标识房间频道 ，channel_type =1
        // 标识房厅频道
        var channelName: String,
        var desc: String,
        var recReason: List<String>, // 标签
        var isStar: Int,
        var isCute: Int,
        var activeType: Int,
        var isLock: Int,
        var score: Long,
        var createTime: Long
) : Parcelable {

  /**
   * Returns an empty bitmask, so no special content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The user is written through its own Parcelable, and recReason is written as a string list so
   * that createStringArrayList can rebuild it.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(user, flags)
    parcel.writeLong(roomId)
    parcel.writeString(roomName)
    parcel.writeLong(roomMemCount)
    parcel.writeInt(channelType)
    parcel.writeInt(channelId)
    parcel.writeString(channelName)
    parcel.writeString(desc)
    parcel.writeStringList(recReason)
    parcel.writeInt(isStar)
    parcel.writeInt(isCute)
    parcel.writeInt(activeType)
    parcel.writeInt(isLock)
    parcel.writeLong(score)
    parcel.writeLong(createTime)
  }

  class Creator : Parcelable.Creator<RecomRoomListNodeInfo> {
    override fun createFromParcel(parcel: Parcel): RecomRoomListNodeInfo {
      // Each !! throws NullPointerException when the parcel yields null for the user, a string or
      // the list.
      return RecomRoomListNodeInfo(parcel.readParcelable<BaseInfo>(RecomRoomListNodeInfo::class.java.classLoader)!!,
              parcel.readLong(),
              parcel.readString()!!,
              parcel.readLong(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.createStringArrayList()!!,
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readLong(),
              parcel.readLong())
    }

    /**
     * Returns an array of the given size filled with nulls.
     */
    override fun newArray(size: Int): Array<RecomRoomListNodeInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RecomRoomListNodeInfo> = Creator()
  }
}
