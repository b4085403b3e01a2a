/*
 * Plain immutable holder that pairs an image string and a jump URL with a long rank; values are
 * set only in the constructor and read through getters.
 */
package com.melvovex.app.model;

public class MelvovexRankConfig {
    private String image;
    private long rank;
    private String jumpUrl;


    public MelvovexRankConfig(String image, long rank, String jumpUrl) {
        this.image = image;
        this.rank = rank;
        this.jumpUrl = jumpUrl;
    }

    public String getImage() {
        return image;
    }

    public long getRank() {
        return rank;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
