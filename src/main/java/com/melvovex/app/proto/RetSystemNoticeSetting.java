/*
 * Wraps one required nested message, Setting of type SystemNoticeSettingItem at tag 1, and
 * converts it to and from protobuf bytes with the Wire library. Builder.build() refuses a null
 * Setting, so every instance it produces has one, and the adapter's size, encode and redact steps
 * call SystemNoticeSettingItem's adapter without null checks. decode feeds tag 1 into the Builder
 * and keeps other tags as unknown fields. Input lacking tag 1 therefore fails in build() instead
 * of yielding an empty message.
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

public final class RetSystemNoticeSetting extends Message<RetSystemNoticeSetting, RetSystemNoticeSetting.Builder> {
  public static final ProtoAdapter<RetSystemNoticeSetting> ADAPTER = new ProtoAdapter_RetSystemNoticeSetting();

  private static final long serialVersionUID = 0L;

  public final SystemNoticeSettingItem Setting;

  public RetSystemNoticeSetting(SystemNoticeSettingItem Setting) {
    this(Setting, ByteString.EMPTY);
  }

  public RetSystemNoticeSetting(SystemNoticeSettingItem Setting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Setting = Setting;
  }

  public RetSystemNoticeSetting.Builder newBuilder() {
    RetSystemNoticeSetting.Builder builder = new RetSystemNoticeSetting.Builder();
    builder.Setting = Setting;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Unlike the optional fields elsewhere, there is no null check here; a null Setting would
    // print as S=null.
    builder.append(", S=").append(Setting);
    return builder.replace(0, 2, "RetSystemNoticeSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSystemNoticeSetting, RetSystemNoticeSetting.Builder> {
    public SystemNoticeSettingItem Setting;

    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    public RetSystemNoticeSetting.Builder Setting(SystemNoticeSettingItem Setting) {
      this.Setting = Setting;
      return this;
    }

    public RetSystemNoticeSetting build() {
      // Internal.missingRequiredFields builds an exception naming the absent field, and it is
      // thrown here. decode ends in this build() call, so bytes without tag 1 surface as this
      // exception.
      if (Setting == null) {
        throw Internal.missingRequiredFields(Setting, "S");
      }
      return new RetSystemNoticeSetting(Setting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSystemNoticeSetting extends ProtoAdapter<RetSystemNoticeSetting> {
    ProtoAdapter_RetSystemNoticeSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSystemNoticeSetting.class);
    }

    @Override
    public int encodedSize(RetSystemNoticeSetting value) {
      // Relies on Setting being non-null, as build() ensures. The result is the nested size with
      // its tag plus the raw unknown-field length, matching what encode writes.
      return SystemNoticeSettingItem.ADAPTER.encodedSizeWithTag(1, value.Setting) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSystemNoticeSetting value) throws IOException {
      SystemNoticeSettingItem.ADAPTER.encodeWithTag(writer, 1, value.Setting);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSystemNoticeSetting decode(ProtoReader reader) throws IOException {
      // The flag has no effect because this Builder defines no defaults; Setting stays null until
      // tag 1 is read.
      RetSystemNoticeSetting.Builder builder = new RetSystemNoticeSetting.Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Setting(SystemNoticeSettingItem.ADAPTER.decode(reader));
            break;
          }
          default: {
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
    public RetSystemNoticeSetting redact(RetSystemNoticeSetting value) {
      Builder builder = value.newBuilder();
      // Setting goes through its own redactor, and the build() below checks again that the result
      // is non-null.
      builder.Setting = SystemNoticeSettingItem.ADAPTER.redact(builder.Setting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
