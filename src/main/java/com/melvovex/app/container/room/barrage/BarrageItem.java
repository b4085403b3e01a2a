/*
 * A serializable holder for one scrolling barrage entry: its text, color string, extra payload,
 * selection flag, assigned track and whether it is currently on screen. Equality and hashing use
 * all six fields, including the mutable selected, track and played flags, so changing any of them
 * alters the item's hash while it sits in a map.
 */
package com.melvovex.app.container.room.barrage;

import java.io.Serializable;

public class BarrageItem implements Serializable {

    private String text;
    private String color;
    private String extra;
    private boolean selected;
    /**
     * -1 means no track is assigned yet; computeTrackY in BarrageView replaces it with a row index
     * when the item is first shown.
     */
    private int track = -1;
    private boolean played;

    public BarrageItem(String text,String color,String extra,boolean selected,boolean played){
        this.text=text;
        this.color=color;
        this.extra=extra;
        this.selected=selected;
        this.played=played;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTrack() {
        return track;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    @Override
    public boolean equals(Object obj) {
        if(this==obj)
            return true;
        if(obj==null||getClass()!=obj.getClass())
            return false;
        BarrageItem item= (BarrageItem) obj;
        // Expects non-null text, color and extra on this item, since each is dereferenced.
        return (selected == item.selected&& track == item.track
                &&played==item.played && text.equals(item.text) && color.equals(item.color)
                &&extra.equals(item.extra));
    }

    @Override
    public int hashCode() {
        // The hash comes from concatenating every field, e.g. "hi", "#ffffff", "x", true, 1, false
        // gives "hi#ffffffxtrue1false".
        String string=text+color+extra+selected+track+played;
        return string.hashCode();
    }
}
