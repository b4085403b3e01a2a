/*
 * Defines a Wire protobuf message holding a session string, a user id and a pair of doubles at
 * tags 1 to 4, with the same builder, adapter and unknown-field flow as the other request types.
 * All four values are required: Builder.build() refuses a null, and decode finishes through
 * build(), so bytes missing any of the four tags cannot produce an instance. The doubles are
 * written as fixed 64-bit values and the id as an unsigned varint.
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

public final class ReqGps extends Message<ReqGps, ReqGps.Builder> {
  public static final ProtoAdapter<ReqGps> ADAPTER = new ProtoAdapter_ReqGps();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 经度
   */
  public static final Double DEFAULT_LONGITUDE = 0D;

  /**
   * Reuses the longitude default, so both defaults are the same boxed zero.
   */
  public static final Double DEFAULT_LATITUDE = DEFAULT_LONGITUDE;

  /**
   * 登录SessionId
   */
  public final String SessionId;

  public final Long userID;

  /**
   * 经度
   */
  public final Double Longitude;

  /**
   * 纬度
   */
  public final Double Latitude;

  public ReqGps(String SessionId, Long userID, Double Longitude, Double Latitude) {
    this(SessionId, userID, Longitude, Latitude, ByteString.EMPTY);
  }

  /**
   * Stores the values without null checks; only Builder.build() requires all four.
   */
  public ReqGps(String SessionId, Long userID, Double Longitude, Double Latitude,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.userID = userID;
    this.Longitude = Longitude;
    this.Latitude = Latitude;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four values and the unknown fields, so changes made through the builder never
    // touch this instance.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.userID = userID;
    builder.Longitude = Longitude;
    builder.Latitude = Latitude;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", u=").append(userID);
    // Longitude and Latitude print under the same label, so only their order tells them apart,
    // with longitude first: ("s", 5, 1.5, 2.5) prints "ReqGps{S=s, u=5, L=1.5, L=2.5}".
    builder.append(", L=").append(Longitude);
    builder.append(", L=").append(Latitude);
    return builder.replace(0, 2, "ReqGps{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGps, Builder> {
    public String SessionId;

    public Long userID;

    public Double Longitude;

    public Double Latitude;

    /**
     * The flag has no effect; both constructors leave every field null until it is set.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 登录SessionId
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder userID(Long userID) {
      this.userID = userID;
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

    @Override
    public ReqGps build() {
      // Every field must be set; any that are null are listed by label in the thrown error, and no
      // message is built.
      if (SessionId == null
          || userID == null
          || Longitude == null
          || Latitude == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            userID, "u",
            Longitude, "L",
            Latitude, "L");
      }
      return new ReqGps(SessionId, userID, Longitude, Latitude, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGps extends ProtoAdapter<ReqGps> {
    ProtoAdapter_ReqGps() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGps.class);
    }

    @Override
    public int encodedSize(ReqGps value) {
      // Each DOUBLE field takes a one-byte tag plus a fixed 8 bytes, so the two coordinates add 18
      // bytes in total, while the string and the id vary with their length and magnitude.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.userID)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.Longitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.Latitude)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGps value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UINT64 treats the Long as unsigned, so a negative id is written as a ten-byte varint and
      // decodes back to the same Long bits.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.userID);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.Longitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.Latitude);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGps decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tag by tag until nextTag signals the end with -1; the order of fields in the input
      // does not matter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userID(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.Latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded with their raw wire encoding and kept, so re-encoding
            // preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGps redact(ReqGps value) {
      // Keeps all four values and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
