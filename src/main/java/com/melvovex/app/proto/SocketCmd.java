/*
 * Lists socket-session commands such as login, logout, heartbeat and the background and foreground
 * switch. Each constant is tied to a fixed command number, and getValue() and fromValue() convert
 * between constant and number.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SocketCmd implements WireEnum {
    /**
     * The declaration order does not follow the numbers (241, 244, 245, 3, 4, 242, 243), so
     * ordinal() differs from the wire value and only getValue() gives the right number.
     */
    SocketGWLogin(241),

    ImplictLogin(244),

    SocketLogout(245),

    EnterBackground(3),

    EnterForeground(4),

    HeartBeat(242),

    TriggerReLogin(243);

    public static final ProtoAdapter<SocketCmd> ADAPTER = ProtoAdapter.newEnumAdapter(SocketCmd.class);

    public static final int SocketGWLogin_VALUE = 241;

    public static final int ImplictLogin_VALUE = 244;

    public static final int SocketLogout_VALUE = 245;

    public static final int EnterBackground_VALUE = 3;

    public static final int EnterForeground_VALUE = 4;

    public static final int HeartBeat_VALUE = 242;

    public static final int TriggerReLogin_VALUE = 243;

    private final int value;

    SocketCmd(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SocketCmd fromValue(int value) {
        switch(value) {
            case 241: return SocketGWLogin;
            case 244: return ImplictLogin;
            case 245: return SocketLogout;
            case 3: return EnterBackground;
            case 4: return EnterForeground;
            case 242: return HeartBeat;
            case 243: return TriggerReLogin;
            // Any unlisted number, for example 0 or 246, returns null.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
