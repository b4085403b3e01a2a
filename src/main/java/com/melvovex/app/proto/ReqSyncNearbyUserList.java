/*
 * Holds a request with a required session id and user id plus optional longitude, latitude, Close,
 * NeedType and NeedFilterAtten, and converts it to and from protobuf bytes through Wire. A caller
 * fills the Builder and calls build(), which throws while either required field is null.
 * newBuilder starts a Builder from an existing message for editing. ADAPTER's decode feeds tags
 * into a Builder that starts with defaults and finishes with build(). Its encode and encodedSize
 * walk fields 1 to 7 in the same order, then add any unknown fields kept from decoding.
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

public final class ReqSyncNearbyUserList extends Message<ReqSyncNearbyUserList, ReqSyncNearbyUserList.Builder> {

  public static final ProtoAdapter<ReqSyncNearbyUserList> ADAPTER = new ProtoAdapter_ReqSyncNearbyUserList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Double DEFAULT_LONGITUDE = 0D;

  public static final Double DEFAULT_LATITUDE = 0D;

  public static final Integer DEFAULT_CLOSE = 0;

  public static final Integer DEFAULT_NEEDTYPE = 0;

  public static final Integer DEFAULT_NEEDFILTERATTEN = 0;

  /**
   * 客户会话ID
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long Userid;

  /**
   * 经度
   */
  public final Double Longitude;

  /**
   * 纬度
   */
  public final Double Latitude;

  /**
   * Optional signed 32-bit field 5, like NeedType and NeedFilterAtten at 6 and 7. Null leaves the
   * field out of the encoded bytes.
   */
  public final Integer Close;

  public final Integer NeedType;

  /**
   * 是否要过滤关注好友
   */
  public final Integer NeedFilterAtten;

  public ReqSyncNearbyUserList(String SessionId, Long Userid, Double Longitude, Double Latitude,
      Integer Close, Integer NeedType, Integer NeedFilterAtten) {
    this(SessionId, Userid, Longitude, Latitude, Close, NeedType, NeedFilterAtten, ByteString.EMPTY);
  }

  public ReqSyncNearbyUserList(String SessionId, Long Userid, Double Longitude, Double Latitude,
      Integer Close, Integer NeedType, Integer NeedFilterAtten, ByteString unknownFields) {
    // The unknown-field bytes go to the base Message, and encode writes them after field 7.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.Longitude = Longitude;
    this.Latitude = Latitude;
    this.Close = Close;
    this.NeedType = NeedType;
    this.NeedFilterAtten = NeedFilterAtten;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.Longitude = Longitude;
    builder.Latitude = Latitude;
    builder.Close = Close;
    builder.NeedType = NeedType;
    builder.NeedFilterAtten = NeedFilterAtten;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    // Longitude and Latitude share the "L=" label, and NeedType and NeedFilterAtten share "N=".
    // Only their order in the output tells each pair apart.
    if (Longitude != null) builder.append(", L=").append(Longitude);
    if (Latitude != null) builder.append(", L=").append(Latitude);
    if (Close != null) builder.append(", C=").append(Close);
    if (NeedType != null) builder.append(", N=").append(NeedType);
    if (NeedFilterAtten != null) builder.append(", N=").append(NeedFilterAtten);
    return builder.replace(0, 2, "ReqSyncNearbyUserList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSyncNearbyUserList, Builder> {
    public String SessionId;

    public Long Userid;

    public Double Longitude;

    public Double Latitude;

    public Integer Close;

    public Integer NeedType;

    public Integer NeedFilterAtten;

    /**
     * When {@code z} is true, optional fields start at their proto defaults.
     */
    public Builder(boolean z) {
      // Decode uses this path, so a decoded message never has these five fields null. Encoding it
      // again writes all five, adding 9 + 9 + 2 + 2 + 2 = 24 bytes even when the input held only
      // fields 1 and 2.
      if (z) {
        Longitude = 0.0;
        Latitude = 0.0;
        Close = 0;
        NeedType = 0;
        NeedFilterAtten = 0;
      }
    }

    /**
     * The no-argument form leaves the optional fields null, so a hand-built message omits any
     * field its caller never set.
     */
    public Builder() {
      this(false);
    }

    /**
     * 客户会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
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

    public Builder Close(Integer Close) {
      this.Close = Close;
      return this;
    }

    public Builder NeedType(Integer NeedType) {
      this.NeedType = NeedType;
      return this;
    }

    /**
     * 是否要过滤关注好友
     */
    public Builder NeedFilterAtten(Integer NeedFilterAtten) {
      this.NeedFilterAtten = NeedFilterAtten;
      return this;
    }

    @Override
    public ReqSyncNearbyUserList build() {
      // Both required fields are checked at once, so one exception names every missing one by the
      // labels "S" and "U".
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqSyncNearbyUserList(SessionId, Userid, Longitude, Latitude, Close, NeedType, NeedFilterAtten, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSyncNearbyUserList extends ProtoAdapter<ReqSyncNearbyUserList> {
    ProtoAdapter_ReqSyncNearbyUserList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSyncNearbyUserList.class);
    }

    @Override
    public int encodedSize(ReqSyncNearbyUserList value) {
      // Fields 1 and 2 are counted without a null check because build() ensures they are set.
      // Example: SessionId "s" and Userid 300 with no optional fields give 3 + 3 = 6 bytes. A
      // negative Close such as -1 costs 1 + 10 = 11 bytes, since INT32 sign-extends to a 10-byte
      // varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + (value.Longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.Longitude) : 0)
          + (value.Latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.Latitude) : 0)
          + (value.Close != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Close) : 0)
          + (value.NeedType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.NeedType) : 0)
          + (value.NeedFilterAtten != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.NeedFilterAtten) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSyncNearbyUserList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      // A double always takes 8 fixed bytes plus a one-byte tag, whatever its value.
      if (value.Longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.Longitude);
      if (value.Latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.Latitude);
      if (value.Close != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Close);
      if (value.NeedType != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.NeedType);
      if (value.NeedFilterAtten != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.NeedFilterAtten);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSyncNearbyUserList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case calls a setter, so if a tag appears twice the later value wins.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // The unsigned 64-bit id lands in a signed Long, so values above Long.MAX_VALUE come
          // back negative.
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.Latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 5: builder.Close(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.NeedType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.NeedFilterAtten(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading with the raw adapter for the field's wire type moves the reader past the
            // value. The value is stored and re-emitted by encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqSyncNearbyUserList redact(ReqSyncNearbyUserList value) {
      // Only unknown fields are removed. The ids, coordinates and flags all stay, and build()
      // succeeds because the required fields were already set.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
