/*
 * Holds card text fields as strings plus a list of integer warning codes. Each field has a getter
 * and a setter that read or replace it without checks. Nothing is initialised, so every field is
 * null until it is set.
 */
package com.melvovex.app.ui.main.home.ocr.model;

import java.util.List;

/**
 * 结构化数据
 */
public class MLIdCardInfo {
    //姓名
    private String Name;
    //身份证号
    private String ID;
    //住址
    private String Address;
    //出生年月日
    private String Birthday;
    //身份证种类
    private String Type;
    //性别
    private String Sex;
    //人像照
    private String Image;
    //照片信息
    private String AdvancedInfo;
    //请求id
    private String RequestId;
    //告警码
    private List<Integer> Warn;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field here, so this. is required. The other setters
     * differ from their fields only by case and assign directly.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getAdvancedInfo() {
        return AdvancedInfo;
    }

    public void setAdvancedInfo(String advancedInfo) {
        AdvancedInfo = advancedInfo;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public List<Integer> getWarn() {
        return Warn;
    }

    /**
     * The caller's list is stored as is, not copied, so later changes to that list show through
     * getWarn.
     */
    public void setWarn(List<Integer> warn) {
        Warn = warn;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }
}
