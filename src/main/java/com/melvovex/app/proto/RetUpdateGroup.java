/*
 * Represents a reply holding two required nested messages, a GroupInfo at tag 1 and a
 * GroupSettingInfo at tag 2, encoded with the Wire protobuf runtime. Decoding collects both into a
 * Builder and keeps any other tags as unknown fields. build then refuses to create an instance
 * unless both fields are set. Because instances from build pass that check, the adapter's encode,
 * encodedSize and redact handle both fields without null tests. newBuilder copies the fields and
 * the unknown bytes so an instance can be altered and rebuilt.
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

public final class RetUpdateGroup extends Message<RetUpdateGroup, RetUpdateGroup.Builder> {
  public static final ProtoAdapter<RetUpdateGroup> ADAPTER = new ProtoAdapter_RetUpdateGroup();

  private static final long serialVersionUID = 0L;

  /**
   * Required: build never produces an instance with this null, though the public constructors
   * perform no check of their own.
   */
  public final GroupInfo GroupInfo_;

  public final GroupSettingInfo Setting;

  public RetUpdateGroup(GroupInfo GroupInfo_, GroupSettingInfo Setting) {
    this(GroupInfo_, Setting, ByteString.EMPTY);
  }

  public RetUpdateGroup(GroupInfo GroupInfo_, GroupSettingInfo Setting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupInfo_ = GroupInfo_;
    this.Setting = Setting;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupInfo_ = GroupInfo_;
    builder.Setting = Setting;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are appended unconditionally, so a null passed through a constructor prints as
    // null. The leading ", " is then replaced, giving RetUpdateGroup{G=..., S=...}.
    builder.append(", G=").append(GroupInfo_);
    builder.append(", S=").append(Setting);
    return builder.replace(0, 2, "RetUpdateGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUpdateGroup, Builder> {
    public GroupInfo GroupInfo_;

    public GroupSettingInfo Setting;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder GroupInfo_(GroupInfo GroupInfo_) {
      this.GroupInfo_ = GroupInfo_;
      return this;
    }

    public Builder Setting(GroupSettingInfo Setting) {
      this.Setting = Setting;
      return this;
    }

    @Override
    public RetUpdateGroup build() {
      // If either field is unset, for example after decoding input that lacks tag 2, build throws
      // the exception produced by Internal.missingRequiredFields. That call is given each value
      // paired with its short label, so it can report which of them are null.
      if (GroupInfo_ == null
          || Setting == null) {
        throw Internal.missingRequiredFields(GroupInfo_, "G",
            Setting, "S");
      }
      return new RetUpdateGroup(GroupInfo_, Setting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUpdateGroup extends ProtoAdapter<RetUpdateGroup> {
    ProtoAdapter_RetUpdateGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUpdateGroup.class);
    }

    @Override
    public int encodedSize(RetUpdateGroup value) {
      // There are no null guards: both tagged sizes are summed exactly as encode writes them,
      // relying on build having ensured both fields are present.
      return GroupInfo.ADAPTER.encodedSizeWithTag(1, value.GroupInfo_)
          + GroupSettingInfo.ADAPTER.encodedSizeWithTag(2, value.Setting)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUpdateGroup value) throws IOException {
      GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.GroupInfo_);
      GroupSettingInfo.ADAPTER.encodeWithTag(writer, 2, value.Setting);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUpdateGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of tag 1 or tag 2 overwrites the value decoded earlier.
          case 1: builder.GroupInfo_(GroupInfo.ADAPTER.decode(reader)); break;
          case 2: builder.Setting(GroupSettingInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUpdateGroup redact(RetUpdateGroup value) {
      Builder builder = value.newBuilder();
      // Both nested values are redacted through their own adapters without null checks. The result
      // is then rebuilt, so the required-field check in build runs again.
      builder.GroupInfo_ = GroupInfo.ADAPTER.redact(builder.GroupInfo_);
      builder.Setting = GroupSettingInfo.ADAPTER.redact(builder.Setting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
