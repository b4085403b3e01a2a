/*
 * Holds a request carrying a required phone and session id plus a list of user ids, and converts
 * it to and from protobuf bytes with Wire. The Builder gathers the values, build() rejects a
 * missing phone or session, and the message keeps an immutable copy of the list. ADAPTER writes
 * phone, session and each list entry as fields 1, 2 and 3, followed by unknown fields kept from an
 * earlier decode. decode() reverses this and collects the repeated field-3 entries into the
 * builder's list.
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

public final class ReqGetUserList extends Message<ReqGetUserList, ReqGetUserList.Builder> {
  public static final ProtoAdapter<ReqGetUserList> ADAPTER = new ProtoAdapter_ReqGetUserList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PHONE = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long Phone;

  public final String SessionId;

  public final List<Long> UserList;

  public ReqGetUserList(Long Phone, String SessionId, List<Long> UserList) {
    this(Phone, SessionId, UserList, ByteString.EMPTY);
  }

  public ReqGetUserList(Long Phone, String SessionId, List<Long> UserList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Phone = Phone;
    this.SessionId = SessionId;
    // Stores an immutable copy, so later changes to the list passed in do not reach the message.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Phone = Phone;
    builder.SessionId = SessionId;
    // A mutable copy lets the builder add or remove ids without touching this message's list.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(Phone);
    builder.append(", S=").append(SessionId);
    // An empty list is left out of the text; phone and session always appear, even when null.
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    return builder.replace(0, 2, "ReqGetUserList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserList, Builder> {
    public Long Phone;

    public String SessionId;

    public List<Long> UserList;

    public Builder(boolean withDefaults) {
      // The list is created whether or not defaults are asked for, so decode() can append to it
      // directly.
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserList(List<Long> UserList) {
      // Rejects null elements up front; the list itself is kept by reference until the message
      // constructor copies it.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    @Override
    public ReqGetUserList build() {
      if (Phone == null
          || SessionId == null) {
        // Reports whichever of phone (P) and session (S) is null; the id list is not required.
        throw Internal.missingRequiredFields(Phone, "P",
            SessionId, "S");
      }
      return new ReqGetUserList(Phone, SessionId, UserList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserList extends ProtoAdapter<ReqGetUserList> {
    ProtoAdapter_ReqGetUserList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserList.class);
    }

    @Override
    public int encodedSize(ReqGetUserList value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.UserList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.UserList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Field 3 may appear many times, and each occurrence is appended in wire order, so [5,
          // 7] decodes back to [5, 7].
          case 3: builder.UserList.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are kept so that encode() can write them back after the known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetUserList redact(ReqGetUserList value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; phone, session and ids pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
