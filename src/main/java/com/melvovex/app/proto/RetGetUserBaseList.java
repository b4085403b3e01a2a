/*
 * Holds a reply made of one repeated field of UserBase entries and turns it into and back from
 * protobuf bytes with the Wire library. The message stores whatever list Internal.immutableCopyOf
 * returns, while the Builder keeps a mutable list that decode appends to, adding one element for
 * each tag 1 it meets. No field is required, so an empty list builds without error. Unrecognised
 * tags are kept as raw bytes and written after the list on encode.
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

public final class RetGetUserBaseList extends Message<RetGetUserBaseList, RetGetUserBaseList.Builder> {
  public static final ProtoAdapter<RetGetUserBaseList> ADAPTER = new ProtoAdapter_RetGetUserBaseList();

  private static final long serialVersionUID = 0L;

  public final List<UserBase> UserList;

  public RetGetUserBaseList(List<UserBase> UserList) {
    this(UserList, ByteString.EMPTY);
  }

  public RetGetUserBaseList(List<UserBase> UserList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The "UserList" label is what Internal reports if the given list cannot be accepted.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When the list is empty nothing is appended, and replace(0, 2, ...) on an empty builder just
    // inserts the prefix, giving RetGetUserBaseList{}.
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    return builder.replace(0, 2, "RetGetUserBaseList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserBaseList, Builder> {
    public List<UserBase> UserList;

    public Builder(boolean withDefaults) {
      // Starts with an empty mutable list in both constructors, so decode can call add on it
      // without a null check.
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder UserList(List<UserBase> UserList) {
      // Rejects lists that contain null elements, but then stores the caller's list itself, so
      // later edits to that list still reach the builder.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    @Override
    public RetGetUserBaseList build() {
      return new RetGetUserBaseList(UserList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserBaseList extends ProtoAdapter<RetGetUserBaseList> {
    ProtoAdapter_RetGetUserBaseList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserBaseList.class);
    }

    @Override
    public int encodedSize(RetGetUserBaseList value) {
      // Each element is written as its own tag-1 entry; three users cost three tags plus three
      // length-prefixed bodies.
      return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserBaseList value) throws IOException {
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserBaseList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends in wire order, so duplicates and the order in which entries arrived are both
          // kept.
          case 1: builder.UserList.add(UserBase.ADAPTER.decode(reader)); break;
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
    public RetGetUserBaseList redact(RetGetUserBaseList value) {
      Builder builder = value.newBuilder();
      // The result is not assigned, so the redaction acts on builder.UserList itself, the list
      // that newBuilder obtained through Internal.copyOf.
      Internal.redactElements(builder.UserList, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
