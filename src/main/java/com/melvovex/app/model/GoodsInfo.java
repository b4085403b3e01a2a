/*
 * Plain mutable bean for a goods item, filled through its setters; every field starts as null or
 * zero until it is set.
 */
package com.melvovex.app.model;

/**
 * A goods item on sale: its id, name, the coins it gives, its price in money and its picture.
 */
public class GoodsInfo {
    private String id;
    private String name;
    private int coin;
    /**
     * The money price is a double while coin is an int count, so the two are kept apart and are
     * never converted into each other here.
     */
    private double money;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
