package com.melvovex.app.arepository.socket.ids;

import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.UserBase;

import java.util.Random;

public class MessageIds {

    public static BaseInfo toBaseInfo(UserBase o) {
        if (o == null)
            return null;
        return ModelConverter.toBaseInfo(o);
    }

    /**
     * The server clock value is used unmasked here.
     */
    public static long getNodeId() {
        return ServerTime.getServerTime();
    }

    /**
     * StartTime 41bit后移 22
     */
    public static long getNodeIdShifted() {
        // Keeps the low 41 bits and places them at bits 22 to 62. For example, time 1000 becomes
        // 1000 << 22 = 4,194,304,000.
        return (getNodeId() & 0x1FFFFFFFFFFL) << 22;
    }

    /**
     * Random value in the low bits combined with the server time shifted left by 22 bits.
     */
    public static long newMessageId() {
        // The shift binds tighter than |, so the random value is below 1,000,000 and fits in the
        // low 22 bits. Two IDs made in the same millisecond differ only in that random part.
        return new Random().nextInt(1000000) | getNodeId() << 22;
    }


}
