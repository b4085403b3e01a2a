/*
 * Gives room views the current room theme's seat decorations and speaking ripples through one
 * shared instance. Every getter except getRoomTheme returns null when the user is not in a room or
 * the room has no theme, so callers must handle null as "no themed asset". The two wave colour
 * getters ignore the theme and return fixed hex strings.
 */
package com.melvovex.app.container.room.theme;

import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.model.room.RoomThemeInfo;

public class RoomThemeManager {

    private RoomThemeManager(){}

    private static RoomThemeManager instance;

    /**
     * Created on first call and kept for the life of the process; the manager holds no state of
     * its own and reads everything from RoomEngine.
     */
    public static RoomThemeManager getInstance(){
        if(instance == null){
            instance = new RoomThemeManager();
        }
        return instance;
    }

    /**
     * Unlike the getters below, this does not check isInRoom and returns whatever the room data
     * holds.
     */
    public RoomThemeInfo getRoomTheme(){
        return RoomEngine.getInstance().getRoomData().getRoomTheme();
    }

    public String getOwnerMicSpeakRipple(){
        // The room check runs first, so a theme left in the room data is not used after leaving
        // the room.
        if(!RoomEngine.getInstance().isInRoom()){
            return null;
        }
        RoomThemeInfo info = getRoomTheme();
        return info != null ? info.getOwnerMicSpeakRipple() : null;
    }

    public String getOtherMicSpeakRipple(){
        if(!RoomEngine.getInstance().isInRoom()){
            return null;
        }
        RoomThemeInfo info = getRoomTheme();
        return info != null ? info.getOtherMicSpeakRipple() : null;
    }

    public String getOwnerMicDress(){
        if(!RoomEngine.getInstance().isInRoom()){
            return null;
        }
        RoomThemeInfo info = getRoomTheme();
        return info != null ? info.getOwnerMicDress() : null;
    }

    public String getOwnerEmptyMicDress(){
        if(!RoomEngine.getInstance().isInRoom()){
            return null;
        }
        RoomThemeInfo info = getRoomTheme();
        return info != null ? info.getOwnerEmptyMicDress() : null;
    }

    public String getOtherMicDress(){
        if(!RoomEngine.getInstance().isInRoom()){
            return null;
        }
        RoomThemeInfo info = getRoomTheme();
        return info != null ? info.getOtherMicDress() : null;
    }

    public String getOtherEmptyMicDress(){
        if(!RoomEngine.getInstance().isInRoom()){
            return null;
        }
        RoomThemeInfo info = getRoomTheme();
        return info != null ? info.getOtherEmptyMicDress() : null;
    }

    /**
     * Wave colour of the two PK seats, as Color.parseColor reads it. The theme carries no wave
     * colour, so it is the app's yellow.
     */
    public String getPkSeatWaveColor(){
        return "#FFC811";
    }

    /**
     * Wave colour of the other seats, as Color.parseColor reads it: white.
     */
    public String getSeatWaveColor(){
        return "#FFFFFF";
    }

}
