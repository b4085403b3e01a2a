/*
 * Defines a device description message for the Wire protobuf runtime, with two nested messages for
 * Android and Apple details, and all three are built the same way: an immutable value class, a
 * mutable Builder and a private ProtoAdapter that reads and writes the wire format. Decoding runs
 * from the adapter into Builder(true) and then build(), which throws when a required field is
 * missing, so a parsed message always has its required fields set. Encoding writes the known
 * fields in tag order and then the unknown-field bytes kept from decoding, and encodedSize must
 * match encode term for term. DeviceBase embeds AndroidBase under tag 10 and AppleBase under tag
 * 11, and uses their ADAPTER instances to size, write, read and redact them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Immutable message whose fields under tags 1 to 9 are required and 10 to 14 optional;
 * unknownFields holds tags this class does not name, so they survive a decode and re-encode
 * unchanged.
 */
public final class DeviceBase extends Message<DeviceBase, DeviceBase.Builder> {
  /**
   * Static, so it is created when the class loads, before any constructor passes it to Message.
   */
  public static final ProtoAdapter<DeviceBase> ADAPTER = new ProtoAdapter_DeviceBase();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_VERSIONCODE = 0;

  public static final String DEFAULT_VERSIONNAME = "";

  public static final String DEFAULT_BUILDCODE = "";

  public static final String DEFAULT_CHANNELID = "";

  public static final String DEFAULT_CITYID = "";

  public static final Double DEFAULT_LONGITUDE = 0.0d;

  public static final Double DEFAULT_LATITUDE = 0.0d;

  public static final String DEFAULT_OS = "";

  public static final String DEFAULT_NET = "";

  /**
   * DEFAULT_PROTOVER, DEFAULT_CHANNELCODE and DEFAULT_CHANNELVERSION seed Builder(true), which
   * decode uses, so an absent tag 12, 13 or 14 decodes as 0, 0 or the empty string instead of
   * null.
   */
  public static final Integer DEFAULT_PROTOVER = 0;

  public static final Integer DEFAULT_CHANNELCODE = 0;

  public static final String DEFAULT_CHANNELVERSION = "";

  /**
   * 客户端版本号，整形
   */
  public final Integer VersionCode;

  /**
   * 客户端版本名字，字符串
   */
  public final String VersionName;

  /**
   * String under tag 3, required: build() throws when it is null.
   */
  public final String BuildCode;

  /**
   * 渠道ID
   */
  public final String ChannelId;

  /**
   * String under tag 5, required like BuildCode.
   */
  public final String CityId;

  /**
   * 经度
   */
  public final Double Longitude;

  /**
   * 纬度
   */
  public final Double Latitude;

  /**
   * 操作系统版本
   */
  public final String OS;

  /**
   * 网络
   */
  public final String Net;

  /**
   * Optional nested message under tag 10; when null it adds nothing to encodedSize, encode or
   * toString, and redact recurses into it when present.
   */
  public final AndroidBase Android;

  /**
   * Optional nested message under tag 11, handled exactly as Android is.
   */
  public final AppleBase Apple;

  /**
   * Optional int32 under tag 12; a decoded message gets 0 here when the tag was absent, so
   * re-encoding that message then writes tag 12 with 0.
   */
  public final Integer ProtoVer;

  /**
   * Optional int32 under tag 13, set to 0 on decode when absent, as ProtoVer is.
   */
  public final Integer ChannelCode;

  /**
   * Optional string under tag 14, set to the empty string on decode when absent.
   */
  public final String ChannelVersion;

  public DeviceBase(Integer VersionCode, String VersionName, String BuildCode, String ChannelId,
      String CityId, Double Longitude, Double Latitude, String OS, String Net, AndroidBase Android,
      AppleBase Apple, Integer ProtoVer, Integer ChannelCode, String ChannelVersion) {
    // Records no unknown fields, and like the full constructor it runs no required-field check, so
    // nulls passed for required fields reach the instance as they are.
    this(VersionCode, VersionName, BuildCode, ChannelId, CityId, Longitude, Latitude, OS, Net, Android, Apple, ProtoVer, ChannelCode, ChannelVersion, ByteString.EMPTY);
  }

  public DeviceBase(Integer VersionCode, String VersionName, String BuildCode, String ChannelId,
      String CityId, Double Longitude, Double Latitude, String OS, String Net, AndroidBase Android,
      AppleBase Apple, Integer ProtoVer, Integer ChannelCode, String ChannelVersion,
      ByteString unknownFields) {
    // Hands the adapter and the unknown-field bytes to Message; unknownFields() reads these bytes
    // back in newBuilder, encodedSize and encode.
    super(ADAPTER, unknownFields);
    this.VersionCode = VersionCode;
    this.VersionName = VersionName;
    this.BuildCode = BuildCode;
    this.ChannelId = ChannelId;
    this.CityId = CityId;
    this.Longitude = Longitude;
    this.Latitude = Latitude;
    this.OS = OS;
    this.Net = Net;
    this.Android = Android;
    this.Apple = Apple;
    this.ProtoVer = ProtoVer;
    this.ChannelCode = ChannelCode;
    this.ChannelVersion = ChannelVersion;
  }

  /**
   * Uses the no-argument Builder because every field is copied from this instance, so defaults
   * would be overwritten anyway; a caller can change one field and rebuild a message that keeps
   * all the others.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.VersionCode = VersionCode;
    builder.VersionName = VersionName;
    builder.BuildCode = BuildCode;
    builder.ChannelId = ChannelId;
    builder.CityId = CityId;
    builder.Longitude = Longitude;
    builder.Latitude = Latitude;
    builder.OS = OS;
    builder.Net = Net;
    builder.Android = Android;
    builder.Apple = Apple;
    builder.ProtoVer = ProtoVer;
    builder.ChannelCode = ChannelCode;
    builder.ChannelVersion = ChannelVersion;
    // Carries the unknown fields into the builder so build() reattaches them through
    // buildUnknownFields; without this an edited copy would lose tags this class does not name.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each entry is prefixed with ", " and the first entry is written with no condition, so the
   * final replace can swap the first two characters for the class name. Example: VersionCode 7 and
   * VersionName "a" start as ", V=7, V=a" and end as "DeviceBase{V=7, V=a...}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels repeat (V, C, L, A), so entries are told apart only by their position in this fixed
    // order.
    builder.append(", V=");
    builder.append(VersionCode);
    builder.append(", V=");
    builder.append(VersionName);
    builder.append(", B=");
    builder.append(BuildCode);
    builder.append(", C=");
    builder.append(ChannelId);
    builder.append(", C=");
    builder.append(CityId);
    builder.append(", L=");
    builder.append(Longitude);
    builder.append(", L=");
    builder.append(Latitude);
    builder.append(", O=");
    builder.append(OS);
    builder.append(", N=");
    builder.append(Net);
    // Optional fields appear only when set, while required ones are always printed; a required
    // field given as null by the constructor prints as "null".
    if (Android != null) {
      builder.append(", A=");
      builder.append(Android);
    }
    if (Apple != null) {
      builder.append(", A=");
      builder.append(Apple);
    }
    if (ProtoVer != null) {
      builder.append(", P=");
      builder.append(ProtoVer);
    }
    if (ChannelCode != null) {
      builder.append(", C=");
      builder.append(ChannelCode);
    }
    if (ChannelVersion != null) {
      builder.append(", C=");
      builder.append(ChannelVersion);
    }
    // replace(0, 2, ...) relies on the buffer starting with ", ", which holds because the
    // VersionCode entry is appended first with no condition.
    return builder.replace(0, 2, "DeviceBase{").append('}').toString();
  }

  /**
   * Mutable collector used by callers and by decode; newBuilder and redact set its public fields
   * directly, while decode calls the fluent setters once per tag. Setting a field twice keeps the
   * last value.
   */
  public static final class Builder extends Message.Builder<DeviceBase, Builder> {
    public Integer VersionCode;

    public String VersionName;

    public String BuildCode;

    public String ChannelId;

    public String CityId;

    public Double Longitude;

    public Double Latitude;

    public String OS;

    public String Net;

    public AndroidBase Android;

    public AppleBase Apple;

    public Integer ProtoVer;

    public Integer ChannelCode;

    public String ChannelVersion;

    /**
     * Leaves every field null; newBuilder uses this form since it overwrites all fields.
     */
    public Builder() {
    }

    /**
     * With true, fills in only the three optional scalars, so a decoded message has them non-null
     * even when their tags were absent; required fields are never filled in, so build() still
     * catches them when missing.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.ProtoVer = DEFAULT_PROTOVER;
        this.ChannelCode = DEFAULT_CHANNELCODE;
        this.ChannelVersion = DEFAULT_CHANNELVERSION;
      }
    }

    /**
     * 客户端版本号，整形
     */
    public Builder VersionCode(Integer VersionCode) {
      this.VersionCode = VersionCode;
      return this;
    }

    /**
     * 客户端版本名字，字符串
     */
    public Builder VersionName(String VersionName) {
      this.VersionName = VersionName;
      return this;
    }

    public Builder BuildCode(String BuildCode) {
      this.BuildCode = BuildCode;
      return this;
    }

    /**
     * 渠道ID
     */
    public Builder ChannelId(String ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    public Builder CityId(String CityId) {
      this.CityId = CityId;
      return this;
    }

    /**
     * 经度
     */
    public Builder Longitude(Double Longitude) {
      this.Longitude = Longitude;
      return this;
    }

    /**
     * 纬度
     */
    public Builder Latitude(Double Latitude) {
      this.Latitude = Latitude;
      return this;
    }

    /**
     * 操作系统版本
     */
    public Builder OS(String OS) {
      this.OS = OS;
      return this;
    }

    /**
     * 网络
     */
    public Builder Net(String Net) {
      this.Net = Net;
      return this;
    }

    public Builder Android(AndroidBase Android) {
      this.Android = Android;
      return this;
    }

    public Builder Apple(AppleBase Apple) {
      this.Apple = Apple;
      return this;
    }

    /**
     * Like every setter here it only stores and returns this for chaining; no validation happens
     * before build().
     */
    public Builder ProtoVer(Integer ProtoVer) {
      this.ProtoVer = ProtoVer;
      return this;
    }

    public Builder ChannelCode(Integer ChannelCode) {
      this.ChannelCode = ChannelCode;
      return this;
    }

    public Builder ChannelVersion(String ChannelVersion) {
      this.ChannelVersion = ChannelVersion;
      return this;
    }

    /**
     * Required fields are exactly those under tags 1 to 9; Android, Apple and the three optional
     * scalars may stay null. Example: a decode that saw every tag except 5 reaches this check with
     * CityId null and throws.
     */
    @Override
    public DeviceBase build() {
      if (VersionCode == null
          || VersionName == null
          || BuildCode == null
          || ChannelId == null
          || CityId == null
          || Longitude == null
          || Latitude == null
          || OS == null
          || Net == null) {
        // Internal.missingRequiredFields takes value and label pairs and reports the labels whose
        // value is null; the method throws the result, so no partial message is returned.
        throw Internal.missingRequiredFields(VersionCode, "V", VersionName, "V", BuildCode, "B", ChannelId, "C", CityId, "C", Longitude, "L", Latitude, "L", OS, "O", Net, "N");
      }
      // buildUnknownFields turns what addUnknownField or addUnknownFields collected into the bytes
      // the constructor stores.
      return new DeviceBase(VersionCode, VersionName, BuildCode, ChannelId, CityId, Longitude, Latitude, OS, Net, Android, Apple, ProtoVer, ChannelCode, ChannelVersion, super.buildUnknownFields());
    }
  }

  /**
   * Reads and writes DeviceBase on the protobuf wire; encodedSize, encode and decode share one tag
   * table, 1 to 14, which must agree among the three and with any peer that reads these bytes.
   */
  private static final class ProtoAdapter_DeviceBase extends ProtoAdapter<DeviceBase> {
    ProtoAdapter_DeviceBase() {
      // LENGTH_DELIMITED is the framing a message gets when it is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, com.melvovex.app.proto.DeviceBase.class);
    }

    /**
     * Adds up tag-plus-value sizes in the same order and with the same null checks as encode, plus
     * the raw length of unknownFields. Wire uses this size as the length prefix of an embedded
     * message, so a term added here without the matching write, or the reverse, breaks the
     * framing.
     */
    @Override
    public int encodedSize(DeviceBase value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.VersionCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.VersionName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.BuildCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ChannelId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.CityId)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.Longitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.Latitude)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.OS)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.Net)
          + (value.Android != null ? AndroidBase.ADAPTER.encodedSizeWithTag(10, value.Android) : 0)
          + (value.Apple != null ? AppleBase.ADAPTER.encodedSizeWithTag(11, value.Apple) : 0)
          + (value.ProtoVer != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.ProtoVer) : 0)
          + (value.ChannelCode != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.ChannelCode) : 0)
          + (value.ChannelVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.ChannelVersion) : 0)
          + value.unknownFields().size();
    }

    /**
     * Required fields are written with no null check, and optional ones only when non-null,
     * mirroring the conditional terms in encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, DeviceBase value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.VersionCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.VersionName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.BuildCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ChannelId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.CityId);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.Longitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.Latitude);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.OS);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.Net);
      // The nested adapter writes tag 10, the nested length taken from its own encodedSize, and
      // then the nested fields.
      if (value.Android != null) {
        AndroidBase.ADAPTER.encodeWithTag(writer, 10, value.Android);
      }
      if (value.Apple != null) {
        AppleBase.ADAPTER.encodeWithTag(writer, 11, value.Apple);
      }
      if (value.ProtoVer != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.ProtoVer);
      }
      if (value.ChannelCode != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.ChannelCode);
      }
      if (value.ChannelVersion != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ChannelVersion);
      }
      // Unknown fields go last as raw bytes, so they come out after all known tags even if they
      // arrived between them.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Starts from Builder(true) so tags 12 to 14 fall back to defaults; each known tag then
     * overwrites its field, so a repeated tag keeps the last value and a repeated nested message
     * replaces the earlier one rather than merging with it.
     */
    @Override
    public DeviceBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token marks this message's bounds: nextTag returns -1 at its end, and endMessage must
      // get the same token to return to the enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.VersionCode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.VersionName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.BuildCode(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ChannelId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.CityId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 7: builder.Latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 8: builder.OS(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.Net(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.Android(AndroidBase.ADAPTER.decode(reader)); break;
          case 11: builder.Apple(AppleBase.ADAPTER.decode(reader)); break;
          case 12: builder.ProtoVer(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.ChannelCode(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.ChannelVersion(ProtoAdapter.STRING.decode(reader)); break;
          // For an unknown tag, the peeked wire encoding picks a raw adapter that consumes the
          // value so the loop can move past it, and the value is kept to be written again by
          // encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 9 never appeared, so bytes from a peer that omits a required
      // field fail here instead of yielding a partial message.
      return builder.build();
    }

    /**
     * Rebuilds from a copy, replaces the nested messages with their redacted forms and drops
     * unknown fields; no field of this class is cleared, so its known values pass through
     * unchanged.
     */
    @Override
    public DeviceBase redact(DeviceBase value) {
      Builder builder = value.newBuilder();
      if (builder.Android != null) builder.Android = AndroidBase.ADAPTER.redact(builder.Android);
      if (builder.Apple != null) builder.Apple = AppleBase.ADAPTER.redact(builder.Apple);
      builder.clearUnknownFields();
      // build() checks the required fields again, so a value made by the constructor with a
      // required field null throws here.
      return builder.build();
    }
  }

  /**
   * Nested message for Android details, embedded as tag 10 of DeviceBase; tags 1 to 10 are
   * required and 11 and 12 optional, with the same Builder and adapter flow as the outer class.
   */
  public static final class AndroidBase extends Message<AndroidBase, AndroidBase.Builder> {
    public static final ProtoAdapter<AndroidBase> ADAPTER = new ProtoAdapter_AndroidBase();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_FACTORY = "";

    public static final String DEFAULT_OSVERSION = "";

    public static final String DEFAULT_SIGNATURE = "";

    public static final String DEFAULT_PACKAGENAME = "";

    public static final Integer DEFAULT_SCREENWITH = 0;

    public static final Integer DEFAULT_SCREENHIGHT = 0;

    public static final Float DEFAULT_SCREENDENSITY = 0.0f;

    public static final String DEFAULT_UUID = "";

    /**
     * DEFAULT_ISSIMULATOR and DEFAULT_UMID seed Builder(true), so a decoded message without tag 11
     * or 12 gets 0 or the empty string there.
     */
    public static final Integer DEFAULT_ISSIMULATOR = 0;

    public static final String DEFAULT_UMID = "";

    /**
     * 设备ID
     */
    public final String Id;

    /**
     * 设备名称
     */
    public final String Name;

    /**
     * 设备生产厂家
     */
    public final String Factory;

    /**
     * 操作系统版本
     */
    public final String OsVersion;

    /**
     * 签名信息
     */
    public final String Signature;

    /**
     * 包名
     */
    public final String PackageName;

    /**
     * 屏幕宽度
     */
    public final Integer ScreenWith;

    /**
     * 屏幕高度
     */
    public final Integer ScreenHight;

    /**
     * 屏幕密度
     */
    public final Float ScreenDensity;

    /**
     * String under tag 10, the last required field.
     */
    public final String UUID;

    /**
     * 是否为虚拟机
     */
    public final Integer IsSimulator;

    /**
     * Optional string under tag 12; encoded and printed only when non-null.
     */
    public final String UMID;

    public AndroidBase(String Id, String Name, String Factory, String OsVersion, String Signature,
        String PackageName, Integer ScreenWith, Integer ScreenHight, Float ScreenDensity,
        String UUID, Integer IsSimulator, String UMID) {
      // Records no unknown fields and checks no required field.
      this(Id, Name, Factory, OsVersion, Signature, PackageName, ScreenWith, ScreenHight, ScreenDensity, UUID, IsSimulator, UMID, ByteString.EMPTY);
    }

    public AndroidBase(String Id, String Name, String Factory, String OsVersion, String Signature,
        String PackageName, Integer ScreenWith, Integer ScreenHight, Float ScreenDensity,
        String UUID, Integer IsSimulator, String UMID, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Name = Name;
      this.Factory = Factory;
      this.OsVersion = OsVersion;
      this.Signature = Signature;
      this.PackageName = PackageName;
      this.ScreenWith = ScreenWith;
      this.ScreenHight = ScreenHight;
      this.ScreenDensity = ScreenDensity;
      this.UUID = UUID;
      this.IsSimulator = IsSimulator;
      this.UMID = UMID;
    }

    /**
     * Copies every field and the unknown fields into a plain Builder, so an edit followed by
     * build() keeps everything that was not changed.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Name = Name;
      builder.Factory = Factory;
      builder.OsVersion = OsVersion;
      builder.Signature = Signature;
      builder.PackageName = PackageName;
      builder.ScreenWith = ScreenWith;
      builder.ScreenHight = ScreenHight;
      builder.ScreenDensity = ScreenDensity;
      builder.UUID = UUID;
      builder.IsSimulator = IsSimulator;
      builder.UMID = UMID;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Same scheme as DeviceBase.toString: the first entry is written with no condition and the
     * final replace removes its leading separator; IsSimulator and UMID are printed only when set.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", I=");
      builder.append(Id);
      builder.append(", N=");
      builder.append(Name);
      builder.append(", F=");
      builder.append(Factory);
      builder.append(", O=");
      builder.append(OsVersion);
      builder.append(", S=");
      builder.append(Signature);
      builder.append(", P=");
      builder.append(PackageName);
      builder.append(", S=");
      builder.append(ScreenWith);
      builder.append(", S=");
      builder.append(ScreenHight);
      builder.append(", S=");
      builder.append(ScreenDensity);
      builder.append(", U=");
      builder.append(UUID);
      if (IsSimulator != null) {
        builder.append(", I=");
        builder.append(IsSimulator);
      }
      if (UMID != null) {
        builder.append(", U=");
        builder.append(UMID);
      }
      // Example: Id "x" and Name "y" start as ", I=x, N=y" and end as "AndroidBase{I=x, N=y...}".
      return builder.replace(0, 2, "AndroidBase{").append('}').toString();
    }

    /**
     * Setters only store and chain, and decode calls them once per tag, so a repeated tag keeps
     * its last value.
     */
    public static final class Builder extends Message.Builder<AndroidBase, Builder> {
      public String Id;

      public String Name;

      public String Factory;

      public String OsVersion;

      public String Signature;

      public String PackageName;

      public Integer ScreenWith;

      public Integer ScreenHight;

      public Float ScreenDensity;

      public String UUID;

      public Integer IsSimulator;

      public String UMID;

      public Builder() {
      }

      /**
       * Only IsSimulator and UMID get defaults; the ten required fields stay null until set, so
       * build() can still reject them.
       */
      public Builder(boolean setDefaults) {
        if (setDefaults) {
          this.IsSimulator = DEFAULT_ISSIMULATOR;
          this.UMID = DEFAULT_UMID;
        }
      }

      /**
       * 设备ID
       */
      public Builder Id(String Id) {
        this.Id = Id;
        return this;
      }

      /**
       * 设备名称
       */
      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      /**
       * 设备生产厂家
       */
      public Builder Factory(String Factory) {
        this.Factory = Factory;
        return this;
      }

      /**
       * 操作系统版本
       */
      public Builder OsVersion(String OsVersion) {
        this.OsVersion = OsVersion;
        return this;
      }

      /**
       * 签名信息
       */
      public Builder Signature(String Signature) {
        this.Signature = Signature;
        return this;
      }

      /**
       * 包名
       */
      public Builder PackageName(String PackageName) {
        this.PackageName = PackageName;
        return this;
      }

      /**
       * 屏幕宽度
       */
      public Builder ScreenWith(Integer ScreenWith) {
        this.ScreenWith = ScreenWith;
        return this;
      }

      /**
       * 屏幕高度
       */
      public Builder ScreenHight(Integer ScreenHight) {
        this.ScreenHight = ScreenHight;
        return this;
      }

      /**
       * 屏幕密度
       */
      public Builder ScreenDensity(Float ScreenDensity) {
        this.ScreenDensity = ScreenDensity;
        return this;
      }

      public Builder UUID(String UUID) {
        this.UUID = UUID;
        return this;
      }

      /**
       * 是否为虚拟机
       */
      public Builder IsSimulator(Integer IsSimulator) {
        this.IsSimulator = IsSimulator;
        return this;
      }

      public Builder UMID(String UMID) {
        this.UMID = UMID;
        return this;
      }

      /**
       * Required fields are tags 1 to 10; ScreenDensity is a boxed Float, so it counts as missing
       * only when null, and 0.0 passes.
       */
      @Override
      public AndroidBase build() {
        if (Id == null
            || Name == null
            || Factory == null
            || OsVersion == null
            || Signature == null
            || PackageName == null
            || ScreenWith == null
            || ScreenHight == null
            || ScreenDensity == null
            || UUID == null) {
          throw Internal.missingRequiredFields(Id, "I", Name, "N", Factory, "F", OsVersion, "O", Signature, "S", PackageName, "P", ScreenWith, "S", ScreenHight, "S", ScreenDensity, "S", UUID, "U");
        }
        // The optional IsSimulator and UMID may be null here when the Builder was not made with
        // defaults.
        return new AndroidBase(Id, Name, Factory, OsVersion, Signature, PackageName, ScreenWith, ScreenHight, ScreenDensity, UUID, IsSimulator, UMID, super.buildUnknownFields());
      }
    }

    /**
     * Reads and writes AndroidBase, which has no nested messages; the tag table 1 to 12 must agree
     * across encodedSize, encode and decode.
     */
    private static final class ProtoAdapter_AndroidBase extends ProtoAdapter<AndroidBase> {
      ProtoAdapter_AndroidBase() {
        super(FieldEncoding.LENGTH_DELIMITED, com.melvovex.app.proto.DeviceBase.AndroidBase.class);
      }

      @Override
      public int encodedSize(AndroidBase value) {
        // Int32 fields are varints and ScreenDensity is a fixed 32-bit float, so their sizes
        // differ: ScreenWith 1080 costs one tag byte plus a two-byte varint, three in all, while
        // tag 9 always costs one tag byte plus four; a negative int32 takes ten varint bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Factory)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.OsVersion)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Signature)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.PackageName)
            + ProtoAdapter.INT32.encodedSizeWithTag(7, value.ScreenWith)
            + ProtoAdapter.INT32.encodedSizeWithTag(8, value.ScreenHight)
            + ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.ScreenDensity)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.UUID)
            + (value.IsSimulator != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.IsSimulator) : 0)
            + (value.UMID != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.UMID) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes required tags 1 to 10 with no null check, the optional 11 and 12 only when set, and
       * the unknown bytes last, in step with encodedSize.
       */
      @Override
      public void encode(ProtoWriter writer, AndroidBase value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Factory);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.OsVersion);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Signature);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.PackageName);
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ScreenWith);
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ScreenHight);
        ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.ScreenDensity);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.UUID);
        if (value.IsSimulator != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 11, value.IsSimulator);
        }
        if (value.UMID != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 12, value.UMID);
        }
        // Unknown fields come after all known tags whatever their original position.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Builder(true) gives defaults to tags 11 and 12; any tag number outside 1 to 12 is kept as
       * an unknown field.
       */
      @Override
      public AndroidBase decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Factory(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.OsVersion(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.Signature(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.PackageName(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.ScreenWith(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.ScreenHight(ProtoAdapter.INT32.decode(reader)); break;
            case 9: builder.ScreenDensity(ProtoAdapter.FLOAT.decode(reader)); break;
            case 10: builder.UUID(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.IsSimulator(ProtoAdapter.INT32.decode(reader)); break;
            case 12: builder.UMID(ProtoAdapter.STRING.decode(reader)); break;
            // The peeked wire encoding picks a raw adapter that reads the value so the reader
            // moves past it; the value is then stored for encode to write again.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws when any of tags 1 to 10 was absent from the bytes.
        return builder.build();
      }

      /**
       * With no nested messages to recurse into, only unknown fields are dropped; build() then
       * checks the required fields again.
       */
      @Override
      public AndroidBase redact(AndroidBase value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message for Apple details, embedded as tag 11 of DeviceBase; all ten fields are
   * strings, tags 1 to 7 required and 8 to 10 optional.
   */
  public static final class AppleBase extends Message<AppleBase, AppleBase.Builder> {
    public static final ProtoAdapter<AppleBase> ADAPTER = new ProtoAdapter_AppleBase();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DEVNAME = "";

    public static final String DEFAULT_OSVERSION = "";

    public static final String DEFAULT_BUNDLEVER = "";

    public static final String DEFAULT_MACID = "";

    public static final String DEFAULT_IUUID = "";

    public static final String DEFAULT_IUDID = "";

    public static final String DEFAULT_IIDFA = "";

    /**
     * DEFAULT_NAME, DEFAULT_PACKAGENAME and DEFAULT_BUNDLEID seed Builder(true), so an absent tag
     * 8, 9 or 10 decodes as the empty string.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PACKAGENAME = "";

    public static final String DEFAULT_BUNDLEID = "";

    /**
     * 设备名
     */
    public final String DevName;

    /**
     * 操作系统版本
     */
    public final String OsVersion;

    /**
     * String under tag 3, required.
     */
    public final String BundleVer;

    /**
     * MAC地址
     */
    public final String MacId;

    /**
     * 设备UUID
     */
    public final String IUUID;

    /**
     * String under tag 6, required.
     */
    public final String IUDID;

    /**
     * String under tag 7, the last required field.
     */
    public final String IIDFA;

    /**
     * 设备名
     */
    public final String Name;

    /**
     * 包名
     */
    public final String PackageName;

    /**
     * Optional string under tag 10; encoded and printed only when non-null.
     */
    public final String BundleId;

    public AppleBase(String DevName, String OsVersion, String BundleVer, String MacId, String IUUID,
        String IUDID, String IIDFA, String Name, String PackageName, String BundleId) {
      // Records no unknown fields; the required-field check exists only in Builder.build().
      this(DevName, OsVersion, BundleVer, MacId, IUUID, IUDID, IIDFA, Name, PackageName, BundleId, ByteString.EMPTY);
    }

    public AppleBase(String DevName, String OsVersion, String BundleVer, String MacId, String IUUID,
        String IUDID, String IIDFA, String Name, String PackageName, String BundleId,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.DevName = DevName;
      this.OsVersion = OsVersion;
      this.BundleVer = BundleVer;
      this.MacId = MacId;
      this.IUUID = IUUID;
      this.IUDID = IUDID;
      this.IIDFA = IIDFA;
      this.Name = Name;
      this.PackageName = PackageName;
      this.BundleId = BundleId;
    }

    /**
     * Copies all ten fields and the unknown fields, so a rebuilt copy equals this one until a
     * field is changed.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.DevName = DevName;
      builder.OsVersion = OsVersion;
      builder.BundleVer = BundleVer;
      builder.MacId = MacId;
      builder.IUUID = IUUID;
      builder.IUDID = IUDID;
      builder.IIDFA = IIDFA;
      builder.Name = Name;
      builder.PackageName = PackageName;
      builder.BundleId = BundleId;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Required fields DevName to IIDFA are always printed and the optional three only when set;
     * the leading ", " is replaced by the class name at the end.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", D=");
      builder.append(DevName);
      builder.append(", O=");
      builder.append(OsVersion);
      builder.append(", B=");
      builder.append(BundleVer);
      builder.append(", M=");
      builder.append(MacId);
      builder.append(", I=");
      builder.append(IUUID);
      builder.append(", I=");
      builder.append(IUDID);
      builder.append(", I=");
      builder.append(IIDFA);
      if (Name != null) {
        builder.append(", N=");
        builder.append(Name);
      }
      if (PackageName != null) {
        builder.append(", P=");
        builder.append(PackageName);
      }
      if (BundleId != null) {
        builder.append(", B=");
        builder.append(BundleId);
      }
      // Works because the DevName entry is appended first with no condition, so the buffer always
      // starts with ", ".
      return builder.replace(0, 2, "AppleBase{").append('}').toString();
    }

    /**
     * Setters store and chain only; decode relies on them overwriting, so the last copy of a
     * repeated tag wins.
     */
    public static final class Builder extends Message.Builder<AppleBase, Builder> {
      public String DevName;

      public String OsVersion;

      public String BundleVer;

      public String MacId;

      public String IUUID;

      public String IUDID;

      public String IIDFA;

      public String Name;

      public String PackageName;

      public String BundleId;

      public Builder() {
      }

      /**
       * Defaults reach only the three optional fields, so the seven required ones stay null until
       * set.
       */
      public Builder(boolean setDefaults) {
        if (setDefaults) {
          this.Name = DEFAULT_NAME;
          this.PackageName = DEFAULT_PACKAGENAME;
          this.BundleId = DEFAULT_BUNDLEID;
        }
      }

      /**
       * 设备名
       */
      public Builder DevName(String DevName) {
        this.DevName = DevName;
        return this;
      }

      /**
       * 操作系统版本
       */
      public Builder OsVersion(String OsVersion) {
        this.OsVersion = OsVersion;
        return this;
      }

      public Builder BundleVer(String BundleVer) {
        this.BundleVer = BundleVer;
        return this;
      }

      /**
       * MAC地址
       */
      public Builder MacId(String MacId) {
        this.MacId = MacId;
        return this;
      }

      /**
       * 设备UUID
       */
      public Builder IUUID(String IUUID) {
        this.IUUID = IUUID;
        return this;
      }

      public Builder IUDID(String IUDID) {
        this.IUDID = IUDID;
        return this;
      }

      public Builder IIDFA(String IIDFA) {
        this.IIDFA = IIDFA;
        return this;
      }

      /**
       * 设备名
       */
      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      /**
       * 包名
       */
      public Builder PackageName(String PackageName) {
        this.PackageName = PackageName;
        return this;
      }

      public Builder BundleId(String BundleId) {
        this.BundleId = BundleId;
        return this;
      }

      /**
       * Required fields are tags 1 to 7; an empty string passes, and only null fails.
       */
      @Override
      public AppleBase build() {
        if (DevName == null
            || OsVersion == null
            || BundleVer == null
            || MacId == null
            || IUUID == null
            || IUDID == null
            || IIDFA == null) {
          throw Internal.missingRequiredFields(DevName, "D", OsVersion, "O", BundleVer, "B", MacId, "M", IUUID, "I", IUDID, "I", IIDFA, "I");
        }
        // Name, PackageName and BundleId may be null here when the Builder was made without
        // defaults.
        return new AppleBase(DevName, OsVersion, BundleVer, MacId, IUUID, IUDID, IIDFA, Name, PackageName, BundleId, super.buildUnknownFields());
      }
    }

    /**
     * Reads and writes AppleBase with string fields under tags 1 to 10, kept in step across
     * encodedSize, encode and decode.
     */
    private static final class ProtoAdapter_AppleBase extends ProtoAdapter<AppleBase> {
      ProtoAdapter_AppleBase() {
        super(FieldEncoding.LENGTH_DELIMITED, com.melvovex.app.proto.DeviceBase.AppleBase.class);
      }

      @Override
      public int encodedSize(AppleBase value) {
        // Each string costs a tag byte, a varint length and its UTF-8 bytes: OsVersion "17.2"
        // under tag 2 costs 1 + 1 + 4 = 6 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.DevName)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.OsVersion)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.BundleVer)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.MacId)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.IUUID)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.IUDID)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.IIDFA)
            + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Name) : 0)
            + (value.PackageName != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.PackageName) : 0)
            + (value.BundleId != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.BundleId) : 0)
            + value.unknownFields().size();
      }

      /**
       * Required tags 1 to 7 are written with no null check; the optional 8 to 10 only when set.
       */
      @Override
      public void encode(ProtoWriter writer, AppleBase value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.DevName);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.OsVersion);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.BundleVer);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.MacId);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.IUUID);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.IUDID);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.IIDFA);
        if (value.Name != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Name);
        }
        if (value.PackageName != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.PackageName);
        }
        if (value.BundleId != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.BundleId);
        }
        // Unknown bytes come after all known tags, matching the last term of encodedSize.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Builder(true) gives defaults to tags 8 to 10; each known tag overwrites its field and any
       * other tag is kept as unknown.
       */
      @Override
      public AppleBase decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.DevName(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.OsVersion(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.BundleVer(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.MacId(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.IUUID(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.IUDID(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.IIDFA(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.PackageName(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.BundleId(ProtoAdapter.STRING.decode(reader)); break;
            // The peeked encoding selects a raw adapter to consume the value, which is then stored
            // for encode to write again.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws when any of tags 1 to 7 was absent from the bytes.
        return builder.build();
      }

      /**
       * Drops unknown fields and keeps every known field as it is; build() checks the required
       * fields again.
       */
      @Override
      public AppleBase redact(AppleBase value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
