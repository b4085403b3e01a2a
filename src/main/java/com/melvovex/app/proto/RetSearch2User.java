/*
 * Wraps a protobuf message carrying a single repeated field, tag 1, of Search2UserNode entries,
 * and moves it between objects and bytes through Wire. Decoding fills a Builder whose build()
 * makes the immutable message; newBuilder() copies a message back into a Builder for changes.
 * Unrecognised tags read during decode are carried along and emitted after the list on encode.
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

public final class RetSearch2User extends Message<RetSearch2User, RetSearch2User.Builder> {
  /**
   * Static codec for this type; it is passed to the superclass in the constructor and used by all
   * conversions.
   */
  public static final ProtoAdapter<RetSearch2User> ADAPTER = new ProtoAdapter_RetSearch2User();

  private static final long serialVersionUID = 0L;

  public final List<Search2UserNode> UserList;

  public RetSearch2User(List<Search2UserNode> UserList) {
    this(UserList, ByteString.EMPTY);
  }

  public RetSearch2User(List<Search2UserNode> UserList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy is stored, so the field cannot be changed through this message or the list
    // the caller kept.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to the builder's list does not alter this message.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " of the first part is replaced with the class name by the next line; an
    // empty list leaves the buffer empty, replace(0, 2, ...) then works on length 0 and yields
    // "RetSearch2User{}".
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    return builder.replace(0, 2, "RetSearch2User{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearch2User, Builder> {
    public List<Search2UserNode> UserList;

    public Builder(boolean z) {
      // Begins empty and mutable, which decode relies on when it appends each user node.
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder UserList(List<Search2UserNode> UserList) {
      Internal.checkElementsNotNull(UserList);
      // The given list is stored as is after its elements are checked; build() makes the immutable
      // copy.
      this.UserList = UserList;
      return this;
    }

    @Override
    public RetSearch2User build() {
      return new RetSearch2User(UserList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearch2User extends ProtoAdapter<RetSearch2User> {
    ProtoAdapter_RetSearch2User() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearch2User.class);
    }

    @Override
    public int encodedSize(RetSearch2User value) {
      // Has to match encode: the size of every tag-1 entry plus the unknown-field bytes.
      return Search2UserNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearch2User value) throws IOException {
      Search2UserNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearch2User decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag reports -1 at the end of this message's span.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one element, so nodes are appended in the order they appear on
          // the wire.
          case 1: builder.UserList.add(Search2UserNode.ADAPTER.decode(reader)); break;
          default: {
            // For a tag this type does not define, the raw adapter of its wire encoding reads the
            // value, which is kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must use the token from beginMessage and run only after the loop ends.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSearch2User redact(RetSearch2User value) {
      Builder builder = value.newBuilder();
      // Redacts every node with its adapter and clears unknown fields, so the copy holds only the
      // redacted list.
      Internal.redactElements(builder.UserList, Search2UserNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
