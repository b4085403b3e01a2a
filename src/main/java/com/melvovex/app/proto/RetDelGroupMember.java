/*
 * Carries a reply holding one required GroupInfo at tag 1, and converts it to and from protobuf
 * bytes. Builder.build is the gate for the required field: it throws when GroupInfo_ is null.
 * Decode ends in build, so input bytes without tag 1 make decoding fail. The adapter methods then
 * write, size and redact GroupInfo_ without a null check, while unrecognized tags are kept as
 * unknown fields and written back on encode.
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

public final class RetDelGroupMember extends Message<RetDelGroupMember, RetDelGroupMember.Builder> {
  public static final ProtoAdapter<RetDelGroupMember> ADAPTER = new ProtoAdapter_RetDelGroupMember();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors store whatever they receive; only build refuses null.
   */
  public final GroupInfo GroupInfo_;

  public RetDelGroupMember(GroupInfo GroupInfo_) {
    this(GroupInfo_, ByteString.EMPTY);
  }

  public RetDelGroupMember(GroupInfo GroupInfo_, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupInfo_ = GroupInfo_;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupInfo_ = GroupInfo_;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // There is no presence check, so every string contains G=, for example
    // RetDelGroupMember{G=...}.
    builder.append(", G=").append(GroupInfo_);
    return builder.replace(0, 2, "RetDelGroupMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDelGroupMember, Builder> {
    public GroupInfo GroupInfo_;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder GroupInfo_(GroupInfo GroupInfo_) {
      this.GroupInfo_ = GroupInfo_;
      return this;
    }

    @Override
    public RetDelGroupMember build() {
      if (GroupInfo_ == null) {
        // The thrown error names the field by its short label G.
        throw Internal.missingRequiredFields(GroupInfo_, "G");
      }
      return new RetDelGroupMember(GroupInfo_, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDelGroupMember extends ProtoAdapter<RetDelGroupMember> {
    ProtoAdapter_RetDelGroupMember() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDelGroupMember.class);
    }

    @Override
    public int encodedSize(RetDelGroupMember value) {
      // Tag 1 is counted unconditionally to match encode, which also always writes it.
      return GroupInfo.ADAPTER.encodedSizeWithTag(1, value.GroupInfo_)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDelGroupMember value) throws IOException {
      GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.GroupInfo_);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDelGroupMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces any earlier value.
          case 1: builder.GroupInfo_(GroupInfo.ADAPTER.decode(reader)); break;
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
    public RetDelGroupMember redact(RetDelGroupMember value) {
      Builder builder = value.newBuilder();
      // Calls redact on GroupInfo_ without a null check, and the build below again requires the
      // result to be non-null.
      builder.GroupInfo_ = GroupInfo.ADAPTER.redact(builder.GroupInfo_);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
