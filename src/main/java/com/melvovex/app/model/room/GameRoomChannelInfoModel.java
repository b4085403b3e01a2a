/*
 * Mutable bean for one selectable label; selected starts false and changes only through
 * setSelected.
 */
package com.melvovex.app.model.room;

/**
 * A sub-channel label that can be picked for a game room: its id, label and whether it is picked.
 */
public class GameRoomChannelInfoModel {
    private int id;
    private String label;
    /**
     * The pick state lives on the item itself, so the same instance has to be kept to remember the
     * choice.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
