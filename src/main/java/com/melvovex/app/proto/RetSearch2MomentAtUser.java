/*
 * Immutable Wire protobuf message carrying one repeated field, tag 1, of Search2UserNode entries.
 * Callers either fill a Builder and call build(), or start from an existing message with
 * newBuilder(). The private adapter sizes, writes and reads entries as tag-1 length-delimited
 * records, keeps unrecognized fields across a decode and encode round trip, and builds redacted
 * copies.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetSearch2MomentAtUser extends Message<RetSearch2MomentAtUser, RetSearch2MomentAtUser.Builder> {
  public static final ProtoAdapter<RetSearch2MomentAtUser> ADAPTER = new ProtoAdapter_RetSearch2MomentAtUser();

  private static final long serialVersionUID = 0L;

  public final List<Search2UserNode> UserList;

  public RetSearch2MomentAtUser(List<Search2UserNode> UserList) {
    this(UserList, ByteString.EMPTY);
  }

  public RetSearch2MomentAtUser(List<Search2UserNode> UserList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The no-argument Builder already holds an empty list, which is replaced at once by a mutable
    // copy of this message's entries. Unknown fields are carried over so that build() emits them
    // again.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints only when entries exist. Two entries a and b give ", U=[a, b]", and the first two
    // characters are then swapped for "RetSearch2MomentAtUser{", giving
    // "RetSearch2MomentAtUser{U=[a, b]}".
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    return builder.replace(0, 2, "RetSearch2MomentAtUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearch2MomentAtUser, Builder> {
    public List<Search2UserNode> UserList;

    public Builder(boolean z) {
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * No copy is taken here, so the builder and the caller share this list until build() runs.
     */
    public Builder UserList(List<Search2UserNode> UserList) {
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    @Override
    public RetSearch2MomentAtUser build() {
      return new RetSearch2MomentAtUser(UserList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearch2MomentAtUser extends ProtoAdapter<RetSearch2MomentAtUser> {
    ProtoAdapter_RetSearch2MomentAtUser() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearch2MomentAtUser.class);
    }

    @Override
    public int encodedSize(RetSearch2MomentAtUser value) {
      return Search2UserNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearch2MomentAtUser value) throws IOException {
      // Writes one tag-1 record per entry in list order, or nothing for an empty list; the
      // unknown-field bytes then follow as stored.
      Search2UserNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearch2MomentAtUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded as a nested message and appends exactly one entry.
          case 1: builder.UserList.add(Search2UserNode.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are consumed with the raw adapter for their wire type and kept on the
            // builder, so their bytes survive and the loop stays aligned on the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSearch2MomentAtUser redact(RetSearch2MomentAtUser value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its redacted form; unknown fields are cleared because they
      // cannot be redacted field by field.
      Internal.redactElements(builder.UserList, Search2UserNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
