/*
 * Models a request to change the private-talk setting of one session and user, and converts it to
 * and from protobuf bytes through the Wire library. A Builder collects SessionId, UserId and
 * Setting, and its build() rejects any that is null; the adapter writes them as tags 1, 2 and 3.
 * Decoding fills a Builder tag by tag and ends in that same check, so input lacking any of the
 * three fails. Unrecognised tags are kept as unknown fields and written back after the known ones.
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
 * 修改私聊设置
 */
public final class ReqUpdatePrivateTalkSetting extends Message<ReqUpdatePrivateTalkSetting, ReqUpdatePrivateTalkSetting.Builder> {
  public static final ProtoAdapter<ReqUpdatePrivateTalkSetting> ADAPTER = new ProtoAdapter_ReqUpdatePrivateTalkSetting();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 会话uid
   */
  public final Long UserId;

  /**
   * 修改的设置
   */
  public final PrivateTalkSetting Setting;

  public ReqUpdatePrivateTalkSetting(String SessionId, Long UserId, PrivateTalkSetting Setting) {
    // Starts with no unknown fields; neither constructor checks for null, only build() does.
    this(SessionId, UserId, Setting, ByteString.EMPTY);
  }

  public ReqUpdatePrivateTalkSetting(String SessionId, Long UserId, PrivateTalkSetting Setting, ByteString unknownFields) {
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
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(Setting);
    // Every part begins with ", ", so the first two characters are swapped for the prefix:
    // SessionId "a", UserId 5 and Setting X give ReqUpdatePrivateTalkSetting{S=a, U=5, S=X}.
    return builder.replace(0, 2, "ReqUpdatePrivateTalkSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUpdatePrivateTalkSetting, Builder> {
    public String SessionId;

    public Long UserId;

    public PrivateTalkSetting Setting;

    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 会话uid
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 修改的设置
     */
    public Builder Setting(PrivateTalkSetting Setting) {
      this.Setting = Setting;
      return this;
    }

    @Override
    public ReqUpdatePrivateTalkSetting build() {
      if (SessionId == null
          || UserId == null
          || Setting == null) {
        // Lists the label of each field that is null, so one exception reports every missing field
        // at once.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Setting, "S");
      }
      return new ReqUpdatePrivateTalkSetting(SessionId, UserId, Setting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUpdatePrivateTalkSetting extends ProtoAdapter<ReqUpdatePrivateTalkSetting> {
    ProtoAdapter_ReqUpdatePrivateTalkSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUpdatePrivateTalkSetting.class);
    }

    @Override
    public int encodedSize(ReqUpdatePrivateTalkSetting value) {
      // Must equal what encode writes: SessionId "abc" takes 1 tag + 1 length + 3 = 5 bytes, and
      // UserId 300 takes 1 tag + 2 varint = 3 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + PrivateTalkSetting.ADAPTER.encodedSizeWithTag(3, value.Setting)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUpdatePrivateTalkSetting value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      PrivateTalkSetting.ADAPTER.encodeWithTag(writer, 3, value.Setting);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUpdatePrivateTalkSetting decode(ProtoReader reader) throws IOException {
      // The flag sets no start values here, so any field absent from the input stays null until
      // build() rejects it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; a repeated tag overwrites, so the last value
      // wins and a second Setting replaces the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Setting(PrivateTalkSetting.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads an unknown field by its wire type alone so its value can be kept and
            // re-encoded unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUpdatePrivateTalkSetting redact(ReqUpdatePrivateTalkSetting value) {
      Builder builder = value.newBuilder();
      // Redacts the nested Setting with its own adapter and drops unknown fields; build() still
      // requires all three fields.
      builder.Setting = PrivateTalkSetting.ADAPTER.redact(builder.Setting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
