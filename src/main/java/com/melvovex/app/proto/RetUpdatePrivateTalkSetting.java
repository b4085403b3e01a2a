/*
 * Holds a reply with one required PrivateTalkSetting under field 1 and converts it to and from
 * protobuf wire format through the Wire library. Instances are immutable. Changes go through
 * newBuilder(), which copies the setting and any unknown fields into a mutable Builder whose
 * build() rejects a missing setting. The nested adapter computes size, writes, reads and redacts,
 * and hands the nested value to PrivateTalkSetting.ADAPTER. Fields with tags other than 1 are
 * carried along as unknown fields, so they survive a decode followed by an encode.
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

public final class RetUpdatePrivateTalkSetting extends Message<RetUpdatePrivateTalkSetting, RetUpdatePrivateTalkSetting.Builder> {
  public static final ProtoAdapter<RetUpdatePrivateTalkSetting> ADAPTER = new ProtoAdapter_RetUpdatePrivateTalkSetting();

  private static final long serialVersionUID = 0L;

  public final PrivateTalkSetting Setting;

  public RetUpdatePrivateTalkSetting(PrivateTalkSetting Setting) {
    this(Setting, ByteString.EMPTY);
  }

  /**
   * There is no null check here, unlike Builder.build(). The unknownFields bytes are kept and
   * written back after field 1 on encode.
   */
  public RetUpdatePrivateTalkSetting(PrivateTalkSetting Setting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Setting = Setting;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Setting = Setting;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(Setting);
    // The field is always appended, so replacing the first two characters drops the leading ", "
    // and inserts the prefix. A setting X gives RetUpdatePrivateTalkSetting{S=X}.
    return builder.replace(0, 2, "RetUpdatePrivateTalkSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUpdatePrivateTalkSetting, Builder> {
    public PrivateTalkSetting Setting;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder Setting(PrivateTalkSetting Setting) {
      this.Setting = Setting;
      return this;
    }

    @Override
    public RetUpdatePrivateTalkSetting build() {
      // Field 1 is required, so a null setting fails here. Because decode() finishes through
      // build(), input with no tag 1 also fails to decode.
      if (Setting == null) {
        throw Internal.missingRequiredFields(Setting, "S");
      }
      return new RetUpdatePrivateTalkSetting(Setting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUpdatePrivateTalkSetting extends ProtoAdapter<RetUpdatePrivateTalkSetting> {
    ProtoAdapter_RetUpdatePrivateTalkSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUpdatePrivateTalkSetting.class);
    }

    @Override
    public int encodedSize(RetUpdatePrivateTalkSetting value) {
      // There is no null guard. The size is the tag byte, the length prefix and the nested bytes,
      // plus the raw unknown bytes; for example, a 5-byte setting gives 1 + 1 + 5 = 7.
      return PrivateTalkSetting.ADAPTER.encodedSizeWithTag(1, value.Setting)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUpdatePrivateTalkSetting value) throws IOException {
      PrivateTalkSetting.ADAPTER.encodeWithTag(writer, 1, value.Setting);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUpdatePrivateTalkSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. A repeated tag 1 replaces the earlier
      // value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Setting(PrivateTalkSetting.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so encode()
            // can write it back.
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
    public RetUpdatePrivateTalkSetting redact(RetUpdatePrivateTalkSetting value) {
      Builder builder = value.newBuilder();
      // Redacts the nested setting, then drops every unknown field.
      builder.Setting = PrivateTalkSetting.ADAPTER.redact(builder.Setting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
