/*
 * Defines an immutable protobuf request message with five optional fields: doubles at tags 1 and
 * 2, and int32 values at tags 3, 4 and 5. encodedSize and encode leave out any null field. decode,
 * however, starts from a Builder that presets every field to zero, so a decoded instance has no
 * nulls and re-encodes all five fields. Unknown tags pass through as raw bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqEssenceRoomList extends Message<ReqEssenceRoomList, ReqEssenceRoomList.Builder> {
  public static final ProtoAdapter<ReqEssenceRoomList> ADAPTER = new ProtoAdapter_ReqEssenceRoomList();

  private static final long serialVersionUID = 0L;

  public static final Double DEFAULT_LONGITUDE = 0.0d;

  public static final Double DEFAULT_LATITUDE = 0.0d;

  public static final Integer DEFAULT_CLOSE = 0;

  public static final Integer DEFAULT_NEEDTYPE = 0;

  public static final Integer DEFAULT_NEEDFILTERATTEN = 0;

  /**
   * 经度
   */
  public final Double Longitude;

  /**
   * 纬度
   */
  public final Double Latitude;

  /**
   * Close, NeedType and NeedFilterAtten are optional int32 values at tags 3, 4 and 5; null means
   * absent and is not encoded.
   */
  public final Integer Close;

  public final Integer NeedType;

  public final Integer NeedFilterAtten;

  public ReqEssenceRoomList(Double Longitude, Double Latitude, Integer Close, Integer NeedType,
      Integer NeedFilterAtten) {
    this(Longitude, Latitude, Close, NeedType, NeedFilterAtten, ByteString.EMPTY);
  }

  public ReqEssenceRoomList(Double Longitude, Double Latitude, Integer Close, Integer NeedType,
      Integer NeedFilterAtten, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Longitude = Longitude;
    this.Latitude = Latitude;
    this.Close = Close;
    this.NeedType = NeedType;
    this.NeedFilterAtten = NeedFilterAtten;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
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
    // Null fields are skipped, so an instance with all fields null prints as ReqEssenceRoomList{};
    // replace clamps its end to the empty length. Longitude and Latitude both print under L=, and
    // NeedType and NeedFilterAtten both print under N=, so only their position tells them apart.
    if (Longitude != null) builder.append(", L=").append(Longitude);
    if (Latitude != null) builder.append(", L=").append(Latitude);
    if (Close != null) builder.append(", C=").append(Close);
    if (NeedType != null) builder.append(", N=").append(NeedType);
    if (NeedFilterAtten != null) builder.append(", N=").append(NeedFilterAtten);
    return builder.replace(0, 2, "ReqEssenceRoomList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqEssenceRoomList, Builder> {
    public Double Longitude;

    public Double Latitude;

    public Integer Close;

    public Integer NeedType;

    public Integer NeedFilterAtten;

    /**
     * When withDefaults is set (as the decoder does), all fields start at zero.
     */
    public Builder(boolean withDefaults) {
      // The no-argument builder leaves every field null instead, and encode then omits them. The
      // two construction paths therefore produce different bytes for a message with no values set.
      if (withDefaults) {
        Longitude = 0.0;
        Latitude = 0.0;
        Close = 0;
        NeedType = 0;
        NeedFilterAtten = 0;
      }
    }

    public Builder() {
      this(false);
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

    public Builder NeedFilterAtten(Integer NeedFilterAtten) {
      this.NeedFilterAtten = NeedFilterAtten;
      return this;
    }

    @Override
    public ReqEssenceRoomList build() {
      // No field is required, so build accepts any mix of null fields.
      return new ReqEssenceRoomList(Longitude, Latitude, Close, NeedType, NeedFilterAtten, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqEssenceRoomList extends ProtoAdapter<ReqEssenceRoomList> {
    ProtoAdapter_ReqEssenceRoomList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqEssenceRoomList.class);
    }

    @Override
    public int encodedSize(ReqEssenceRoomList value) {
      // For a message decoded from empty input, all fields are zero. Each double takes 1 tag byte
      // plus 8 bytes (9), and each zero int32 takes 1 + 1 = 2, for a total of 24 bytes. A negative
      // int32 is written as a 10-byte varint, which makes 11 bytes with its tag.
      return (value.Longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.Longitude) : 0)
          + (value.Latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.Latitude) : 0)
          + (value.Close != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Close) : 0)
          + (value.NeedType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.NeedType) : 0)
          + (value.NeedFilterAtten != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.NeedFilterAtten) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqEssenceRoomList value) throws IOException {
      if (value.Longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.Longitude);
      if (value.Latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.Latitude);
      if (value.Close != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Close);
      if (value.NeedType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.NeedType);
      if (value.NeedFilterAtten != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.NeedFilterAtten);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqEssenceRoomList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A tag that appears more than once overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.Latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.Close(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.NeedType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.NeedFilterAtten(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is decoded with the raw adapter for its wire type and kept for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqEssenceRoomList redact(ReqEssenceRoomList value) {
      // Only the unknown fields are removed; the coordinates and flags are returned unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
