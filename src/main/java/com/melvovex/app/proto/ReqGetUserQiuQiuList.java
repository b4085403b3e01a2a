/*
 * Holds a request consisting only of a list of user ids, and converts it to and from protobuf
 * bytes with Wire. The Builder always starts with an empty mutable list, build() needs nothing,
 * and the message stores an immutable copy. ADAPTER writes each id as its own field-1 entry,
 * followed by unknown fields kept from decoding. decode() appends each field-1 entry to the
 * builder's list in wire order.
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

public final class ReqGetUserQiuQiuList extends Message<ReqGetUserQiuQiuList, ReqGetUserQiuQiuList.Builder> {
  public static final ProtoAdapter<ReqGetUserQiuQiuList> ADAPTER = new ProtoAdapter_ReqGetUserQiuQiuList();

  private static final long serialVersionUID = 0L;

  public final List<Long> UserIds;

  public ReqGetUserQiuQiuList(List<Long> UserIds) {
    this(UserIds, ByteString.EMPTY);
  }

  public ReqGetUserQiuQiuList(List<Long> UserIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so changes to the list passed in after construction are not seen here.
    this.UserIds = Internal.immutableCopyOf("UserIds", UserIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message's list as it was.
    builder.UserIds = Internal.copyOf("UserIds", UserIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!UserIds.isEmpty()) builder.append(", U=").append(UserIds);
    // With no ids the text buffer is empty, and replacing its first two characters only inserts
    // the prefix, giving ReqGetUserQiuQiuList{}.
    return builder.replace(0, 2, "ReqGetUserQiuQiuList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserQiuQiuList, Builder> {
    public List<Long> UserIds;

    public Builder(boolean withDefaults) {
      // Created regardless of the flag, so decode() can add to it without a null check.
      UserIds = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder UserIds(List<Long> UserIds) {
      // Null elements are rejected here; the list is held by reference until build() passes it to
      // the copying constructor.
      Internal.checkElementsNotNull(UserIds);
      this.UserIds = UserIds;
      return this;
    }

    @Override
    public ReqGetUserQiuQiuList build() {
      // There are no required fields, so an untouched builder yields a message with an empty list.
      return new ReqGetUserQiuQiuList(UserIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserQiuQiuList extends ProtoAdapter<ReqGetUserQiuQiuList> {
    ProtoAdapter_ReqGetUserQiuQiuList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserQiuQiuList.class);
    }

    @Override
    public int encodedSize(ReqGetUserQiuQiuList value) {
      // An empty list contributes nothing, so a message with no ids and no unknown fields has size
      // 0.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.UserIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserQiuQiuList value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.UserIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserQiuQiuList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of field 1 is appended, so ids written as 4 then 9 decode to [4, 9].
          case 1: builder.UserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGetUserQiuQiuList redact(ReqGetUserQiuQiuList value) {
      Builder builder = value.newBuilder();
      // Drops unknown fields and keeps every id.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
