/*
 * Wire enum of chat sub-command numbers: each constant carries its wire value, returned by
 * getValue, and fromValue maps a number back, so the two must list the same pairs.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Sub-commands of the chat main command (SocketMainCmd.Chat). Private 21, MultiInvite 23 and
 * GetPrivateMsg 60 are the ids MessageUtil maps to their replies; 71, 72 and 91 are the pushes it
 * reads as RetChatPrivate. The remaining pushes take the free numbers after them.
 */
public enum ChatCmd implements WireEnum {
    Private(21),

    MultiInvite(23),

    GetPrivateMsg(60),

    HelperMessage(71),

    HelperFamilyMessage(72),

    PlayerBookMessage(73),

    Order(74),

    HuDongIndex(75),

    HuDong(76),

    HelperBirthdayMessage(91);

    /**
     * Constants are encoded by their value rather than their ordinal, so reordering constants
     * leaves the wire format unchanged but renumbering one does not.
     */
    public static final ProtoAdapter<ChatCmd> ADAPTER = ProtoAdapter.newEnumAdapter(ChatCmd.class);

    private final int value;

    ChatCmd(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ChatCmd fromValue(int value) {
        // Numbers outside the ten listed, such as 22 or 0, fall to default and give null, which
        // callers must handle.
        switch (value) {
            case 21: return Private;
            case 23: return MultiInvite;
            case 60: return GetPrivateMsg;
            case 71: return HelperMessage;
            case 72: return HelperFamilyMessage;
            case 73: return PlayerBookMessage;
            case 74: return Order;
            case 75: return HuDongIndex;
            case 76: return HuDong;
            case 91: return HelperBirthdayMessage;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
