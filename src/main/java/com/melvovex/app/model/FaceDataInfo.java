/*
 * Holds eight strings (a face id, an agreement number, five openApi values and a key licence),
 * offers getters only, and passes them through a Parcel as eight consecutive strings. Nothing here
 * checks or builds these values; they are stored and returned exactly as given.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceDataInfo implements Parcelable {

    private String faceId;
    private String agreementNo;
    private String openApiAppId;
    private String openApiAppVersion;
    private String openApiNonce;
    private String openApiUserId;
    private String openApiSign;
    private String keyLicence;

    /**
     * All eight parameters share one type, so swapping two arguments compiles without error. The
     * order here is faceId, agreementNo, the five openApi values, then keyLicence, and it matches
     * the Parcel order.
     */
    public FaceDataInfo(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign, String keyLicence) {
        this.faceId = faceId;
        this.agreementNo = agreementNo;
        this.openApiAppId = openApiAppId;
        this.openApiAppVersion = openApiAppVersion;
        this.openApiNonce = openApiNonce;
        this.openApiUserId = openApiUserId;
        this.openApiSign = openApiSign;
        this.keyLicence = keyLicence;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getOpenApiAppId() {
        return openApiAppId;
    }

    public String getOpenApiAppVersion() {
        return openApiAppVersion;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getKeyLicence() {
        return keyLicence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight writeString calls in field order. Since every field is a String, a reordering here
        // with no matching change in the reader would not fail; it would silently swap values.
        dest.writeString(this.faceId);
        dest.writeString(this.agreementNo);
        dest.writeString(this.openApiAppId);
        dest.writeString(this.openApiAppVersion);
        dest.writeString(this.openApiNonce);
        dest.writeString(this.openApiUserId);
        dest.writeString(this.openApiSign);
        dest.writeString(this.keyLicence);
    }

    /**
     * Mirrors writeToParcel; a null field written there comes back as null here.
     */
    protected FaceDataInfo(Parcel in) {
        this.faceId = in.readString();
        this.agreementNo = in.readString();
        this.openApiAppId = in.readString();
        this.openApiAppVersion = in.readString();
        this.openApiNonce = in.readString();
        this.openApiUserId = in.readString();
        this.openApiSign = in.readString();
        this.keyLicence = in.readString();
    }

    /**
     * Static creator that Android finds by name to rebuild objects and typed arrays.
     */
    public static final Creator<FaceDataInfo> CREATOR = new Creator<FaceDataInfo>() {
        @Override
        public FaceDataInfo createFromParcel(Parcel source) {
            return new FaceDataInfo(source);
        }

        @Override
        public FaceDataInfo[] newArray(int size) {
            return new FaceDataInfo[size];
        }
    };
}
