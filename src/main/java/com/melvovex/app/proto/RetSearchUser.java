/*
 * Carries a user search result as a Wire protobuf message: a list of UserBase entries under tag 1
 * and a required Total under tag 2. The message is immutable and is made through its Builder,
 * which the adapter also fills while decoding. encode and encodedSize cover the same fields in the
 * same order. Unrecognised tags are kept as unknown fields and written back on encode.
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

public final class RetSearchUser extends Message<RetSearchUser, RetSearchUser.Builder> {
  public static final ProtoAdapter<RetSearchUser> ADAPTER = new ProtoAdapter_RetSearchUser();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final List<UserBase> UserList;

  public final Integer Total;

  public RetSearchUser(List<UserBase> UserList, Integer Total) {
    this(UserList, Total, ByteString.EMPTY);
  }

  public RetSearchUser(List<UserBase> UserList, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an unmodifiable copy, so later changes to the passed list do not reach the
    // message.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " of the first part is swapped for the class prefix below. With an empty list
    // and Total 3 the text becomes "RetSearchUser{T=3}".
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetSearchUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearchUser, Builder> {
    public List<UserBase> UserList;

    public Integer Total;

    public Builder(boolean z) {
      // Decoding appends to this list directly, so it must start empty and mutable.
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Only null elements are rejected. The list itself is stored by reference until build() copies
     * it.
     */
    public Builder UserList(List<UserBase> UserList) {
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetSearchUser build() {
      // Total is required, so input without tag 2 also fails here during decode. An empty UserList
      // is fine.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetSearchUser(UserList, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearchUser extends ProtoAdapter<RetSearchUser> {
    ProtoAdapter_RetSearchUser() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearchUser.class);
    }

    @Override
    public int encodedSize(RetSearchUser value) {
      // The terms mirror encode exactly, and the repeated adapter contributes one tagged record
      // per user.
      return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearchUser value) throws IOException {
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearchUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one user in arrival order.
          case 1: builder.UserList.add(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept, so encode writes them
            // back.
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
    public RetSearchUser redact(RetSearchUser value) {
      // Redacts every user through its adapter and clears unknown fields. Total is kept, so
      // build() still succeeds.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.UserList, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
