/*
 * Holds a group update request, with a GroupInfo at tag 1 and a GroupSettingInfo at tag 2, and
 * converts it to and from protobuf bytes with Wire. Instances are immutable. newBuilder copies
 * both fields and any unknown fields into a Builder, and build on that Builder makes a new
 * instance. The nested adapter in ADAPTER sizes, writes, reads and redacts the message, and it
 * passes each nested field to that type's own ADAPTER. It keeps tags it does not recognise as
 * unknown fields, so they survive a decode followed by an encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqUpdateGroup extends Message<ReqUpdateGroup, ReqUpdateGroup.Builder> {
  public static final ProtoAdapter<ReqUpdateGroup> ADAPTER = new ProtoAdapter_ReqUpdateGroup();

  private static final long serialVersionUID = 0L;

  public final GroupInfo GroupInfo_;

  public final GroupSettingInfo Setting;

  public ReqUpdateGroup(GroupInfo GroupInfo_, GroupSettingInfo Setting) {
    // Starts with no unknown fields, so a message made here encodes only the two known tags.
    this(GroupInfo_, Setting, ByteString.EMPTY);
  }

  public ReqUpdateGroup(GroupInfo GroupInfo_, GroupSettingInfo Setting, ByteString unknownFields) {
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
    if (GroupInfo_ != null) builder.append(", G=").append(GroupInfo_);
    if (Setting != null) builder.append(", S=").append(Setting);
    // Each present field appends a leading ", " pair, and replace swaps the first two characters
    // for the class prefix. For example, with only Setting set, ", S=…" becomes
    // "ReqUpdateGroup{S=…}". With both fields null, the empty buffer gives "ReqUpdateGroup{}".
    return builder.replace(0, 2, "ReqUpdateGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUpdateGroup, Builder> {
    public GroupInfo GroupInfo_;

    public GroupSettingInfo Setting;

    /**
     * Both fields are messages, so there is nothing to preset, and decode leaves an absent field
     * null.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder() {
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
    public ReqUpdateGroup build() {
      return new ReqUpdateGroup(GroupInfo_, Setting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUpdateGroup extends ProtoAdapter<ReqUpdateGroup> {
    ProtoAdapter_ReqUpdateGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUpdateGroup.class);
    }

    @Override
    public int encodedSize(ReqUpdateGroup value) {
      // Sums the tag, length prefix and body of each non-null field as sized by its own adapter,
      // plus the raw unknown bytes. This total has to match exactly what encode writes.
      return (value.GroupInfo_ != null ? GroupInfo.ADAPTER.encodedSizeWithTag(1, value.GroupInfo_) : 0)
          + (value.Setting != null ? GroupSettingInfo.ADAPTER.encodedSizeWithTag(2, value.Setting) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUpdateGroup value) throws IOException {
      if (value.GroupInfo_ != null) GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.GroupInfo_);
      if (value.Setting != null) GroupSettingInfo.ADAPTER.encodeWithTag(writer, 2, value.Setting);
      // Unknown fields are written after the known ones, whatever position they had when read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUpdateGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears again, the setter replaces the earlier value.
          case 1: builder.GroupInfo_(GroupInfo.ADAPTER.decode(reader)); break;
          case 2: builder.Setting(GroupSettingInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value of an unrecognised tag by its wire type, so it can be kept and
            // written back out later.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage so the reader checks it consumed exactly this
      // message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUpdateGroup redact(ReqUpdateGroup value) {
      Builder builder = value.newBuilder();
      // Redacts the nested messages through their own adapters, then drops unknown fields, because
      // their contents cannot be checked field by field.
      if (builder.GroupInfo_ != null) builder.GroupInfo_ = GroupInfo.ADAPTER.redact(builder.GroupInfo_);
      if (builder.Setting != null) builder.Setting = GroupSettingInfo.ADAPTER.redact(builder.Setting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
