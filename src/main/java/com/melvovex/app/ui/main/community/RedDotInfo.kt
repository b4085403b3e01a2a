/*
 * Holds a message type, a description and a count as an immutable value. The hand-written equals,
 * hashCode and toString cover the same three fields a data class would. toString labels the value
 * HyCommunityRedDotInfo.
 */
package com.melvovex.app.ui.main.community

data class RedDotInfo(
    val messageType: Int,


    val desc: String,

    val count: Int

) {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RedDotInfo) {
            return false
        }
        if (messageType != other.messageType) {
            return false
        }
        if (desc != other.desc) {
            return false
        }
        return count == other.count
    }

    override fun hashCode(): Int {
        var result = messageType
        // Combined as 31 times the running result plus the next field, so messageType 2 gives 31*2
        // + desc's hash before count is added.
        result = 31 * result + desc.hashCode()
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "HyCommunityRedDotInfo(messageType=$messageType, desc=$desc, count=$count)"
    }


}
