/*
 * Immutable entry of a store list with two icons, a label, a price and a jump link; price is kept
 * as a String, so it is shown as received and never parsed or summed here.
 */
package com.melvovex.app.model.room.taobao;

public class TaobaoStoreItem {

    private String iconPlus;
    private String icon;
    private String text;
    private String price;
    private String jumpUrl;

    public TaobaoStoreItem(String iconPlus, String icon, String text, String price, String jumpUrl) {
        this.iconPlus = iconPlus;
        this.icon = icon;
        this.text = text;
        this.price = price;
        this.jumpUrl = jumpUrl;
    }

    public String getIconPlus() {
        return iconPlus;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getPrice() {
        return price;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
