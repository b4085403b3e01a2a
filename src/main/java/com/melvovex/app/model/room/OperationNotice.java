/*
 * Holds a notice message plus an optional icon and an optional link. The message is fixed at
 * construction, and the other parts are filled in groups by setIcon and setLink.
 */
package com.melvovex.app.model.room;

public class OperationNotice {
    private String iconUrl;
    private int iconWidth;
    private int iconHeight;
    private String message;
    private String link;
    private String linkDes;
    private String linkIcon;

    public OperationNotice(String message){
        this.message = message;
    }

    /**
     * Sets all three link fields together, and they stay null until this is called.
     */
    public void setLink(String linkIcon, String link, String linkDes){
        this.linkIcon = linkIcon;
        this.link = link;
        this.linkDes = linkDes;
    }

    /**
     * Until this is called, iconUrl is null and both sizes are 0.
     */
    public void setIcon(String iconUrl, int iconWidth, int iconHeight) {
        this.iconUrl = iconUrl;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getLinkDes() {
        return linkDes;
    }
}
