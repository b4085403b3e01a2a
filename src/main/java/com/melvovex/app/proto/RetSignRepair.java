/*
 * Carries two required int32 values, GetGold and RepaireDay, and one optional int32, GetSignCoin,
 * as an immutable Wire protobuf message under tags 1, 2 and 3. Callers fill a Builder and call
 * build, which rejects a missing required value. The nested adapter decodes bytes into a
 * Builder(true) and ends in the same build, so a payload lacking tag 1 or 2 does not decode.
 * encodedSize and encode apply the same null test to GetSignCoin, and they must agree for the byte
 * count to match what is written. Unrecognized tags are carried as unknown fields and removed by
 * redact.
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

public final class RetSignRepair extends Message<RetSignRepair, RetSignRepair.Builder> {
  public static final ProtoAdapter<RetSignRepair> ADAPTER = new ProtoAdapter_RetSignRepair();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GETGOLD = 0;

  public static final Integer DEFAULT_REPAIREDAY = 0;

  public static final Integer DEFAULT_GETSIGNCOIN = 0;

  /**
   * 获得甲银
   */
  public final Integer GetGold;

  /**
   * 补签天数
   */
  public final Integer RepaireDay;

  /**
   * May be null when built by hand, but a decoded message holds 0 when tag 3 was absent, because
   * decode starts from Builder(true).
   */
  public final Integer GetSignCoin;

  public RetSignRepair(Integer GetGold, Integer RepaireDay, Integer GetSignCoin) {
    this(GetGold, RepaireDay, GetSignCoin, ByteString.EMPTY);
  }

  public RetSignRepair(Integer GetGold, Integer RepaireDay, Integer GetSignCoin,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GetGold = GetGold;
    this.RepaireDay = RepaireDay;
    this.GetSignCoin = GetSignCoin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GetGold = GetGold;
    builder.RepaireDay = RepaireDay;
    builder.GetSignCoin = GetSignCoin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GetGold);
    builder.append(", R=").append(RepaireDay);
    // GetSignCoin reuses the G= label, so position tells it apart from GetGold: GetGold 5,
    // RepaireDay 2, GetSignCoin 3 prints RetSignRepair{G=5, R=2, G=3}.
    if (GetSignCoin != null) builder.append(", G=").append(GetSignCoin);
    return builder.replace(0, 2, "RetSignRepair{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSignRepair, Builder> {
    public Integer GetGold;

    public Integer RepaireDay;

    public Integer GetSignCoin;

    public Builder(boolean applyDefaults) {
      // Decoding starts from the optional field's default value
      if (applyDefaults) {
        GetSignCoin = DEFAULT_GETSIGNCOIN;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 获得甲银
     */
    public Builder GetGold(Integer GetGold) {
      this.GetGold = GetGold;
      return this;
    }

    /**
     * 补签天数
     */
    public Builder RepaireDay(Integer RepaireDay) {
      this.RepaireDay = RepaireDay;
      return this;
    }

    public Builder GetSignCoin(Integer GetSignCoin) {
      this.GetSignCoin = GetSignCoin;
      return this;
    }

    @Override
    public RetSignRepair build() {
      if (GetGold == null
          || RepaireDay == null) {
        throw Internal.missingRequiredFields(GetGold, "G",
            RepaireDay, "R");
      }
      return new RetSignRepair(GetGold, RepaireDay, GetSignCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSignRepair extends ProtoAdapter<RetSignRepair> {
    ProtoAdapter_RetSignRepair() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSignRepair.class);
    }

    @Override
    public int encodedSize(RetSignRepair value) {
      int size = 0;
      // Example: GetGold 5 and RepaireDay 2 each take one tag byte plus one varint byte, 4 bytes
      // together, while a negative int32 takes a 10-byte varint, making 11 bytes for that field.
      size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.GetGold);
      size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.RepaireDay);
      // This null test must match the one in encode, or the reported size would differ from the
      // bytes written.
      if (value.GetSignCoin != null) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.GetSignCoin);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetSignRepair value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GetGold);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RepaireDay);
      // A null GetSignCoin writes nothing for tag 3, so that message decodes back with GetSignCoin
      // 0.
      if (value.GetSignCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.GetSignCoin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSignRepair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GetGold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.RepaireDay(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.GetSignCoin(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are kept raw with their wire type, so encode can write them back
            // after the known fields.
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
    public RetSignRepair redact(RetSignRepair value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
