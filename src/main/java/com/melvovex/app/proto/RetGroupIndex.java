/*
 * Wraps a group's details, its settings and an admin flag as one protobuf message, and build
 * demands all three. The adapter decodes tags 1 to 3 into a Builder and keeps other tags as raw
 * unknown values. It encodes the fields back in tag order, followed by those unknown bytes. redact
 * goes through newBuilder and runs each nested message through its own adapter's redact.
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

public final class RetGroupIndex extends Message<RetGroupIndex, RetGroupIndex.Builder> {
  public static final ProtoAdapter<RetGroupIndex> ADAPTER = new ProtoAdapter_RetGroupIndex();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only. Neither builder constructor applies it, so IsAdmin stays null unless
   * set.
   */
  public static final Integer DEFAULT_ISADMIN = 0;

  /**
   * 群信息
   */
  public final GroupInfo GroupInfo_;

  /**
   * 群设置信息
   */
  public final GroupSettingInfo Setting;

  /**
   * 是不是群管理员
   */
  public final Integer IsAdmin;

  public RetGroupIndex(GroupInfo GroupInfo_, GroupSettingInfo Setting, Integer IsAdmin) {
    this(GroupInfo_, Setting, IsAdmin, ByteString.EMPTY);
  }

  public RetGroupIndex(GroupInfo GroupInfo_, GroupSettingInfo Setting, Integer IsAdmin,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupInfo_ = GroupInfo_;
    this.Setting = Setting;
    this.IsAdmin = IsAdmin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupInfo_ = GroupInfo_;
    builder.Setting = Setting;
    builder.IsAdmin = IsAdmin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The fields are appended without null checks, so an unset one prints as "null". For example,
    // IsAdmin 1 ends the text with ", I=1}".
    builder.append(", G=").append(GroupInfo_);
    builder.append(", S=").append(Setting);
    builder.append(", I=").append(IsAdmin);
    return builder.replace(0, 2, "RetGroupIndex{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupIndex, Builder> {
    public GroupInfo GroupInfo_;

    public GroupSettingInfo Setting;

    public Integer IsAdmin;

    /**
     * No defaults are applied even when decoding, so a message missing any of tags 1 to 3 fails in
     * build.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 群信息
     */
    public Builder GroupInfo_(GroupInfo GroupInfo_) {
      this.GroupInfo_ = GroupInfo_;
      return this;
    }

    /**
     * 群设置信息
     */
    public Builder Setting(GroupSettingInfo Setting) {
      this.Setting = Setting;
      return this;
    }

    /**
     * 是不是群管理员
     */
    public Builder IsAdmin(Integer IsAdmin) {
      this.IsAdmin = IsAdmin;
      return this;
    }

    @Override
    public RetGroupIndex build() {
      // Any null field throws; missingRequiredFields reports each missing one by its short label.
      if (GroupInfo_ == null
          || Setting == null
          || IsAdmin == null) {
        throw Internal.missingRequiredFields(GroupInfo_, "G",
            Setting, "S",
            IsAdmin, "I");
      }
      return new RetGroupIndex(GroupInfo_, Setting, IsAdmin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupIndex extends ProtoAdapter<RetGroupIndex> {
    ProtoAdapter_RetGroupIndex() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupIndex.class);
    }

    @Override
    public int encodedSize(RetGroupIndex value) {
      // Each nested message costs a tag, a length prefix and its own encoded size. IsAdmin 1 as
      // int32 costs 2 bytes, but a negative value is sign-extended to a 10-byte varint.
      return GroupInfo.ADAPTER.encodedSizeWithTag(1, value.GroupInfo_)
          + GroupSettingInfo.ADAPTER.encodedSizeWithTag(2, value.Setting)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.IsAdmin)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupIndex value) throws IOException {
      GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.GroupInfo_);
      GroupSettingInfo.ADAPTER.encodeWithTag(writer, 2, value.Setting);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.IsAdmin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupIndex decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 replaces the earlier GroupInfo rather than merging with it.
            builder.GroupInfo_(GroupInfo.ADAPTER.decode(reader)); break;
          }
          case 2: {
            builder.Setting(GroupSettingInfo.ADAPTER.decode(reader)); break;
          }
          case 3: {
            builder.IsAdmin(ProtoAdapter.INT32.decode(reader)); break;
          }
          default: {
            // Unknown tags are stored as raw values so encode can write them back after the known
            // fields.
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
    public RetGroupIndex redact(RetGroupIndex value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters. IsAdmin is copied unchanged and
      // unknown fields are dropped.
      builder.GroupInfo_ = GroupInfo.ADAPTER.redact(builder.GroupInfo_);
      builder.Setting = GroupSettingInfo.ADAPTER.redact(builder.Setting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
