/*
 * Represents a request with a session string, an unsigned 64-bit user id and a nested
 * SystemNoticeSettingItem, and converts it to and from protobuf bytes through ADAPTER.
 * Builder.build requires all three fields, and both decode and redact end in it, so a payload
 * missing any of tags 1 to 3 fails to decode. The nested item is sized, written, read and redacted
 * by its own ADAPTER, which ties this message to SystemNoticeSettingItem's encoding. Unrecognised
 * tags are carried along as unknown fields until redact drops them.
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

public final class ReqSystemNoticeSetting extends Message<ReqSystemNoticeSetting, ReqSystemNoticeSetting.Builder> {
  public static final ProtoAdapter<ReqSystemNoticeSetting> ADAPTER = new ProtoAdapter_ReqSystemNoticeSetting();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public final SystemNoticeSettingItem Setting;

  public ReqSystemNoticeSetting(String SessionId, Long UserId,
      SystemNoticeSettingItem Setting) {
    this(SessionId, UserId, Setting, ByteString.EMPTY);
  }

  public ReqSystemNoticeSetting(String SessionId, Long UserId,
      SystemNoticeSettingItem Setting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Setting = Setting;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Setting = Setting;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields are appended without null checks, so an instance built through the public constructor
    // with nulls prints them as null.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(Setting);
    return builder.replace(0, 2, "ReqSystemNoticeSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSystemNoticeSetting, Builder> {
    public String SessionId;

    public Long UserId;

    public SystemNoticeSettingItem Setting;

    public Builder() {
    }

    /**
     * The flag has no effect here, so decoding starts with every field null and build can detect
     * tags that never arrived.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Setting(SystemNoticeSettingItem Setting) {
      this.Setting = Setting;
      return this;
    }

    @Override
    public ReqSystemNoticeSetting build() {
      // All missing names go into one exception instead of failing on the first. The constructors
      // do not make this check.
      if (SessionId == null
          || UserId == null
          || Setting == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Setting, "S");
      }
      return new ReqSystemNoticeSetting(SessionId, UserId, Setting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSystemNoticeSetting extends ProtoAdapter<ReqSystemNoticeSetting> {
    ProtoAdapter_ReqSystemNoticeSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSystemNoticeSetting.class);
    }

    @Override
    public int encodedSize(ReqSystemNoticeSetting value) {
      // Instances from build carry no nulls. Field 3 is length-delimited, so it costs a tag byte,
      // a varint length and the item's own encoded size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + SystemNoticeSettingItem.ADAPTER.encodedSizeWithTag(3, value.Setting)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSystemNoticeSetting value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      SystemNoticeSettingItem.ADAPTER.encodeWithTag(writer, 3, value.Setting);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSystemNoticeSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          // A repeated tag 3 replaces the earlier item rather than merging into it.
          case 3: builder.Setting(SystemNoticeSettingItem.ADAPTER.decode(reader)); break;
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
    public ReqSystemNoticeSetting redact(ReqSystemNoticeSetting value) {
      Builder builder = value.newBuilder();
      // The nested item goes through its own adapter's redact, so whatever that adapter clears
      // inside the item is cleared here too, before the unknown fields are dropped.
      builder.Setting = SystemNoticeSettingItem.ADAPTER.redact(builder.Setting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
