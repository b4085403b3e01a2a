/*
 * Holds an immutable request of a session id, a user id, a start index and a count, and converts
 * it to and from protobuf bytes with the Wire library. Values are set on the nested Builder, and
 * build() refuses to produce a message unless all four are non-null. The nested adapter writes the
 * fields as tags 1 to 4, then any unknown fields. decode reads the tags into a Builder and ends in
 * the same build() check.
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

public final class ReqInviteUsers extends Message<ReqInviteUsers, ReqInviteUsers.Builder> {
  /**
   * Both constructors hand this adapter to the superclass, so each instance encodes, sizes and
   * decodes through it.
   */
  public static final ProtoAdapter<ReqInviteUsers> ADAPTER = new ProtoAdapter_ReqInviteUsers();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_STARTINDEX = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer StartIndex;

  public final Integer Count;

  public ReqInviteUsers(String SessionId, Long UserId, Integer StartIndex, Integer Count) {
    this(SessionId, UserId, StartIndex, Count, ByteString.EMPTY);
  }

  /**
   * Stores the values without null checks; only Builder.build() enforces that all four are
   * present. unknownFields holds tags this class does not know, so they survive re-encoding.
   */
  public ReqInviteUsers(String SessionId, Long UserId, Integer StartIndex, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.StartIndex = StartIndex;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.StartIndex = StartIndex;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(StartIndex);
    builder.append(", C=").append(Count);
    // Each append starts with ", ", and the first two characters are replaced by the prefix;
    // SessionId "ab", UserId 7, StartIndex 0, Count 20 gives "ReqInviteUsers{S=ab, U=7, S=0,
    // C=20}".
    return builder.replace(0, 2, "ReqInviteUsers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqInviteUsers, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer StartIndex;

    public Integer Count;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder StartIndex(Integer StartIndex) {
      this.StartIndex = StartIndex;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqInviteUsers build() {
      // Any null field aborts the build, and the exception names each missing field by the label
      // paired with it below.
      if (SessionId == null
          || UserId == null
          || StartIndex == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            StartIndex, "S",
            Count, "C");
      }
      return new ReqInviteUsers(SessionId, UserId, StartIndex, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqInviteUsers extends ProtoAdapter<ReqInviteUsers> {
    ProtoAdapter_ReqInviteUsers() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqInviteUsers.class);
    }

    @Override
    public int encodedSize(ReqInviteUsers value) {
      // Must match encode byte for byte, since both cover the same tags and the unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.StartIndex)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqInviteUsers value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.StartIndex);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqInviteUsers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message opened by beginMessage; if a tag repeats, the
      // later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.StartIndex(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire encoding and kept as unknown fields, so
            // they are written back out when this message is encoded again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs after endMessage, so input lacking any of tags 1 to 4 fails with the
      // missing-field exception and never yields a partial message.
      return builder.build();
    }

    @Override
    public ReqInviteUsers redact(ReqInviteUsers value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the four known fields are kept and build() checks
      // them again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
