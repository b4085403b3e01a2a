/*
 * Holds a channel name together with its numeric channel id as a value object, where equality and
 * hash both depend on the two fields together, so two instances match only when name and id both
 * agree.
 */
package com.melvovex.app.container.room.channel

class ChannelNameInfo(private val name: String, private val channelId: Int) {

    fun getName(): String {
        return name;
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelNameInfo) return false

        if (name != other.name) return false
        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Mixes the fields with multiplier 31; for a name hashing to h and id 5 this gives 31*h+5,
        // and any overflow wraps silently.
        result = 31 * result + channelId
        return result
    }

    override fun toString(): String {
        return "RoomRandNameInfo(name=$name, channelId=$channelId)"
    }
}
