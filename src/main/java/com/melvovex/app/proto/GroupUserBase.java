/*
 * Wraps one required group member as a protobuf record, with field 1 holding the nested
 * GroupMember message. Sizing, encoding, decoding and redaction of that member are all handed to
 * GroupMember.ADAPTER, and this adapter adds only the tag and any unknown fields. Build refuses a
 * record without the member, so decoding bytes that lack field 1 throws.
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

public final class GroupUserBase extends Message<GroupUserBase, GroupUserBase.Builder> {
  public static final ProtoAdapter<GroupUserBase> ADAPTER = new ProtoAdapter_GroupUserBase();

  private static final long serialVersionUID = 0L;

  public final GroupMember Member;

  public GroupUserBase(GroupMember Member) {
    this(Member, ByteString.EMPTY);
  }

  public GroupUserBase(GroupMember Member, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Member = Member;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Member = Member;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints the member's own toString, then replaces the leading ", " with the class name.
    builder.append(", M=").append(Member);
    return builder.replace(0, 2, "GroupUserBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupUserBase, Builder> {
    public GroupMember Member;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Member(GroupMember Member) {
      this.Member = Member;
      return this;
    }

    @Override
    public GroupUserBase build() {
      if (Member == null) {
        // Names the missing member with the label M in the exception.
        throw Internal.missingRequiredFields(Member, "M");
      }
      return new GroupUserBase(Member, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupUserBase extends ProtoAdapter<GroupUserBase> {
    ProtoAdapter_GroupUserBase() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupUserBase.class);
    }

    @Override
    public int encodedSize(GroupUserBase value) {
      return GroupMember.ADAPTER.encodedSizeWithTag(1, value.Member) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupUserBase value) throws IOException {
      GroupMember.ADAPTER.encodeWithTag(writer, 1, value.Member);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupUserBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If field 1 appears more than once, the last decoded member replaces the earlier ones.
          case 1: builder.Member(GroupMember.ADAPTER.decode(reader)); break;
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
    public GroupUserBase redact(GroupUserBase value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the member and then drops this record's unknown fields. Build
      // still checks that the member is present.
      builder.Member = GroupMember.ADAPTER.redact(builder.Member);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
