/*
 * Immutable description of a room theme: id and name, big and small background strings, microphone
 * decoration strings for owner and other seats when occupied and when empty, speaking-ripple
 * strings, a price with its type code, a theme type and an expireAt value. The single constructor
 * sets every field, and the class exposes getters only.
 */
package com.melvovex.app.model.room;

public class RoomThemeInfo {
    private int id;
    private String name;
    private String bigThemeBg;
    private String smallThemeBg;
    private String ownerMicDress;
    private String otherMicDress;
    private String ownerEmptyMicDress;
    private String otherEmptyMicDress;
    private float price;
    private int pricetype;
    private int themetype;
    private long expireAt;
    private String ownerMicSpeakRipple;
    private String otherMicSpeakRipple;




    /**
     * Takes fourteen arguments, nine of them Strings, many of them adjacent. Swapping two of them,
     * such as ownerMicDress and otherMicDress, or the adjacent ints pricetype and themetype,
     * compiles without error and silently mixes up the theme, so callers must follow this exact
     * order.
     */
    public RoomThemeInfo(int id, String name, String bigThemeBg, String smallThemeBg, String ownerMicDress, String otherMicDress, String ownerEmptyMicDress, String otherEmptyMicDress, float price, int pricetype, int themetype, long expireAt, String ownerMicSpeakRipple, String otherMicSpeakRipple) {
        this.id = id;
        this.name = name;
        this.bigThemeBg = bigThemeBg;
        this.smallThemeBg = smallThemeBg;
        this.ownerMicDress = ownerMicDress;
        this.otherMicDress = otherMicDress;
        this.ownerEmptyMicDress = ownerEmptyMicDress;
        this.otherEmptyMicDress = otherEmptyMicDress;
        this.price = price;
        this.pricetype = pricetype;
        this.themetype = themetype;
        this.expireAt = expireAt;
        this.ownerMicSpeakRipple = ownerMicSpeakRipple;
        this.otherMicSpeakRipple = otherMicSpeakRipple;

    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBigThemeBg() {
        return bigThemeBg;
    }

    public String getSmallThemeBg() {
        return smallThemeBg;
    }

    public String getOwnerMicDress() {
        return ownerMicDress;
    }

    public String getOtherMicDress() {
        return otherMicDress;
    }

    public float getPrice() {
        return price;
    }

    public int getPricetype() {
        return pricetype;
    }

    public int getThemetype() {
        return themetype;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getOwnerMicSpeakRipple() {
        return ownerMicSpeakRipple;
    }

    public String getOtherMicSpeakRipple() {
        return otherMicSpeakRipple;
    }

    public String getOwnerEmptyMicDress() {
        return ownerEmptyMicDress;
    }

    public String getOtherEmptyMicDress() {
        return otherEmptyMicDress;
    }
}
