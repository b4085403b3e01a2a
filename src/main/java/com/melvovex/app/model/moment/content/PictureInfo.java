/*
 * Holds one picture's url and its boxed width and height, filled through setters after the empty
 * constructor. Parcelling writes the url with writeString and each dimension with writeValue. The
 * Parcel constructor and readFromParcel read them in the same order and cast the dimensions back
 * to Integer.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureInfo implements Parcelable {

  private String Url;
  /**
   * Boxed so that a missing dimension can stay null; writeValue records the null, and readValue
   * returns null for it.
   */
  private Integer Width;
  private Integer Height;

  public PictureInfo() {
  }

  public String getUrl() {
    return Url;
  }

  public void setUrl(String url) {
    Url = url;
  }

  public Integer getWidth() {
    return Width;
  }

  public void setWidth(Integer width) {
    Width = width;
  }

  public Integer getHeight() {
    return Height;
  }

  public void setHeight(Integer height) {
    Height = height;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.Url);
    dest.writeValue(this.Width);
    dest.writeValue(this.Height);
  }

  /**
   * Makes the same reads as the Parcel constructor, applied to this existing instance.
   */
  public void readFromParcel(Parcel source) {
    this.Url = source.readString();
    this.Width = (Integer) source.readValue(Integer.class.getClassLoader());
    this.Height = (Integer) source.readValue(Integer.class.getClassLoader());
  }

  protected PictureInfo(Parcel in) {
    this.Url = in.readString();
    this.Width = (Integer) in.readValue(Integer.class.getClassLoader());
    this.Height = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  public static final Parcelable.Creator<PictureInfo> CREATOR = new Parcelable.Creator<PictureInfo>() {
    @Override
    public PictureInfo createFromParcel(Parcel source) {
      return new PictureInfo(source);
    }

    @Override
    public PictureInfo[] newArray(int size) {
      return new PictureInfo[size];
    }
  };
}
