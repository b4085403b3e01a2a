/*
 * Defines an immutable protobuf message with a required boolean at tag 1, two optional nested
 * PkInfo messages at tags 2 and 3, an optional 64-bit integer at tag 4 and an optional string at
 * tag 5, plus its builder and Wire adapter. encodedSize and encode apply the same null checks, so
 * only non-null optional fields are counted and written, and the size always matches the bytes
 * written. decode starts from a Builder with tags 4 and 5 preset, overwrites them with whichever
 * tags appear, and calls build, which throws when tag 1 never arrived. redact rebuilds the message
 * through newBuilder, redacting both nested messages and dropping unknown fields.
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

public final class RetGetPkInfo extends Message<RetGetPkInfo, RetGetPkInfo.Builder> {
  public static final ProtoAdapter<RetGetPkInfo> ADAPTER = new ProtoAdapter_RetGetPkInfo();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASRERCORD = false;

  public static final Long DEFAULT_LEFTTIME = 0L;

  public static final String DEFAULT_TIP = "";

  public final Boolean HasRercord;

  public final PkInfo RedInfo;

  public final PkInfo BlueInfo;

  public final Long LeftTime;

  public final String Tip;

  public RetGetPkInfo(Boolean HasRercord, PkInfo RedInfo, PkInfo BlueInfo, Long LeftTime,
      String Tip) {
    this(HasRercord, RedInfo, BlueInfo, LeftTime, Tip, ByteString.EMPTY);
  }

  public RetGetPkInfo(Boolean HasRercord, PkInfo RedInfo, PkInfo BlueInfo, Long LeftTime,
      String Tip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.HasRercord = HasRercord;
    this.RedInfo = RedInfo;
    this.BlueInfo = BlueInfo;
    this.LeftTime = LeftTime;
    this.Tip = Tip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HasRercord = HasRercord;
    builder.RedInfo = RedInfo;
    builder.BlueInfo = BlueInfo;
    builder.LeftTime = LeftTime;
    builder.Tip = Tip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // HasRercord is appended unconditionally, so the buffer always begins with ", H=", and the
    // replace below swaps that ", " for the class name, giving for example RetGetPkInfo{H=true}
    // when every other field is null.
    builder.append(", H=").append(HasRercord);
    if (RedInfo != null) builder.append(", R=").append(RedInfo);
    if (BlueInfo != null) builder.append(", B=").append(BlueInfo);
    if (LeftTime != null) builder.append(", L=").append(LeftTime);
    if (Tip != null) builder.append(", T=").append(Tip);
    return builder.replace(0, 2, "RetGetPkInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetPkInfo, Builder> {
    public Boolean HasRercord;

    public PkInfo RedInfo;

    public PkInfo BlueInfo;

    public Long LeftTime;

    public String Tip;

    // Decoding starts from the optional fields' default values.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Because of these presets, a decoded message that lacked tags 4 and 5 holds 0 and ""
        // rather than null, so re-encoding it writes both: tag 4 as key 32 plus value 0, and tag 5
        // as key 42 plus length 0, four extra bytes. HasRercord gets no preset, so it stays null
        // until tag 1 is read.
        LeftTime = 0L;
        Tip = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder HasRercord(Boolean HasRercord) {
      this.HasRercord = HasRercord;
      return this;
    }

    public Builder RedInfo(PkInfo RedInfo) {
      this.RedInfo = RedInfo;
      return this;
    }

    public Builder BlueInfo(PkInfo BlueInfo) {
      this.BlueInfo = BlueInfo;
      return this;
    }

    public Builder LeftTime(Long LeftTime) {
      this.LeftTime = LeftTime;
      return this;
    }

    public Builder Tip(String Tip) {
      this.Tip = Tip;
      return this;
    }

    @Override
    public RetGetPkInfo build() {
      // Only tag 1 is checked; every other field may still be null in the built message.
      if (HasRercord == null) {
        throw Internal.missingRequiredFields(HasRercord, "H");
      }
      return new RetGetPkInfo(HasRercord, RedInfo, BlueInfo, LeftTime, Tip, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetPkInfo extends ProtoAdapter<RetGetPkInfo> {
    ProtoAdapter_RetGetPkInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetPkInfo.class);
    }

    @Override
    public int encodedSize(RetGetPkInfo value) {
      // With only HasRercord set to true and no unknown fields, the total is 2 bytes: key 8 and
      // value 1.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.HasRercord)
          + (value.RedInfo != null ? PkInfo.ADAPTER.encodedSizeWithTag(2, value.RedInfo) : 0)
          + (value.BlueInfo != null ? PkInfo.ADAPTER.encodedSizeWithTag(3, value.BlueInfo) : 0)
          + (value.LeftTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.LeftTime) : 0)
          + (value.Tip != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Tip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetPkInfo value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.HasRercord);
      if (value.RedInfo != null) {
        PkInfo.ADAPTER.encodeWithTag(writer, 2, value.RedInfo);
      }
      if (value.BlueInfo != null) {
        PkInfo.ADAPTER.encodeWithTag(writer, 3, value.BlueInfo);
      }
      if (value.LeftTime != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.LeftTime);
      }
      if (value.Tip != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Tip);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetPkInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites its field, so if a tag appears twice, the later value replaces
          // the earlier one, nested PkInfo included.
          case 1: builder.HasRercord(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.RedInfo(PkInfo.ADAPTER.decode(reader)); break;
          case 3: builder.BlueInfo(PkInfo.ADAPTER.decode(reader)); break;
          case 4: builder.LeftTime(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.Tip(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is kept as an unknown field, and encode writes it back after tag 5.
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
    public RetGetPkInfo redact(RetGetPkInfo value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through PkInfo's own adapter; the null checks keep an absent
      // side absent.
      if (builder.RedInfo != null) builder.RedInfo = PkInfo.ADAPTER.redact(builder.RedInfo);
      if (builder.BlueInfo != null) builder.BlueInfo = PkInfo.ADAPTER.redact(builder.BlueInfo);
      // With unknown fields dropped, encoding the redacted result writes only tags 1 to 5.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
