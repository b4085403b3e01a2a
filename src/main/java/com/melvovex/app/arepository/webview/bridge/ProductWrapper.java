/*
 * Incoming payload {"type", "data": {"productId", "money", "name"}}, of which only data is exposed
 * through a getter.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class ProductWrapper {

    @SerializedName("type")
    private int type;
    @SerializedName("data")
    private ProductData data;

    public ProductData getData() {
        return data;
    }

    /**
     * A static nested class, so it can be created without an enclosing ProductWrapper.
     */
    public static class ProductData {

        @SerializedName("productId")
        private String productId;
        /**
         * A boxed Double that stays null when the JSON omits "money", so check it for null before
         * unboxing.
         */
        @SerializedName("money")
        private Double money;
        @SerializedName("name")
        private String name;

        public String getProductId() {
            return productId;
        }

        public Double getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }
    }
}
