/*
 * Request message with a required session string, a required 64-bit Atack value and a repeated
 * list of 64-bit user values, serialized with the Wire protobuf runtime. The list is the only
 * field allowed to be empty. The Builder always starts with a mutable list that decode appends to
 * one element at a time. The built message holds an immutable copy, and newBuilder hands out a
 * mutable copy, so editing a builder never changes an existing message.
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

public final class ReqUserRelationList extends Message<ReqUserRelationList, ReqUserRelationList.Builder> {
  public static final ProtoAdapter<ReqUserRelationList> ADAPTER = new ProtoAdapter_ReqUserRelationList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATACK = 0L;

  public final String SessionId;

  public final Long Atack;

  public final List<Long> Users;

  public ReqUserRelationList(String SessionId, Long Atack, List<Long> Users) {
    this(SessionId, Atack, Users, ByteString.EMPTY);
  }

  public ReqUserRelationList(String SessionId, Long Atack, List<Long> Users,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Atack = Atack;
    // Stores an immutable copy, so later changes to the list the caller passed in are not seen by
    // this message.
    this.Users = Internal.immutableCopyOf("Users", Users);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Atack = Atack;
    // A mutable copy lets the builder add or remove users without touching this message's
    // immutable list.
    builder.Users = Internal.copyOf("Users", Users);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", A=").append(Atack);
    // Users is left out of the text when empty, while the two required fields always appear, so
    // the first appended entry always starts with the ", " that gets replaced.
    if (!Users.isEmpty()) builder.append(", U=").append(Users);
    return builder.replace(0, 2, "ReqUserRelationList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserRelationList, Builder> {
    public String SessionId;

    public Long Atack;

    public List<Long> Users;

    public Builder(boolean decoding) {
      // Both constructors start with an empty mutable list, because decode adds to Users directly
      // rather than going through the setter.
      Users = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Atack(Long Atack) {
      this.Atack = Atack;
      return this;
    }

    public Builder Users(List<Long> Users) {
      // The list is stored as given, not copied; the copy is taken only when build() constructs
      // the message.
      Internal.checkElementsNotNull(Users);
      this.Users = Users;
      return this;
    }

    @Override
    public ReqUserRelationList build() {
      // Only SessionId and Atack are checked; an empty Users list is a valid message.
      if (SessionId == null
          || Atack == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Atack, "A");
      }
      return new ReqUserRelationList(SessionId, Atack, Users, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserRelationList extends ProtoAdapter<ReqUserRelationList> {
    ProtoAdapter_ReqUserRelationList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserRelationList.class);
    }

    @Override
    public int encodedSize(ReqUserRelationList value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.Users)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserRelationList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.Users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserRelationList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          // Each occurrence of tag 3 carries one value, appended in arrival order, so the decoded
          // list keeps the order in which they were written.
          case 3: builder.Users.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqUserRelationList redact(ReqUserRelationList value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; session, Atack and every user value are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
