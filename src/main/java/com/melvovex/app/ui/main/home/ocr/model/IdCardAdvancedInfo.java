/*
 * Holds one JSON object for Gson: four string values and a list of integer warning codes, each
 * bound to its capitalised key by @SerializedName. The getters and setters read and replace the
 * fields without checks, and toString prints every field.
 */
package com.melvovex.app.ui.main.home.ocr.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 结构化数据
 */
public class IdCardAdvancedInfo {

    /**
     * The string fields start empty, so a key missing from the JSON leaves an empty string rather
     * than null.
     */
    @SerializedName("IdCard")
    private String idCard = "";
    @SerializedName("Portrait")
    private String portrait = "";
    @SerializedName("Quality")
    private String quality = "";
    @SerializedName("BorderCodeValue")
    private String borderCodeValue = "";
    /**
     * This field has no initializer, so it stays null when its key is absent, and toString then
     * prints null.
     */
    @SerializedName("WarnInfos")
    private List<Integer> warnInfos;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getBorderCodeValue() {
        return borderCodeValue;
    }

    public void setBorderCodeValue(String borderCodeValue) {
        this.borderCodeValue = borderCodeValue;
    }

    public List<Integer> getWarnInfos() {
        return warnInfos;
    }

    public void setWarnInfos(List<Integer> warnInfos) {
        this.warnInfos = warnInfos;
    }

    @Override
    public String toString() {
        return "IdCardAdvancedInfo{" +
                "idCard='" + idCard + '\'' +
                ", portrait='" + portrait + '\'' +
                ", quality='" + quality + '\'' +
                ", borderCodeValue='" + borderCodeValue + '\'' +
                ", warnInfos=" + warnInfos +
                '}';
    }
}
