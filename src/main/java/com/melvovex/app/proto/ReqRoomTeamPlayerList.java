/*
 * Immutable request message with four required fields: a session string, an unsigned 64-bit user
 * id and two 32-bit integers, Limit and Count, sent as protobuf fields 1 to 4. Builder collects
 * them, and build() throws if any of the four is null. ADAPTER writes the fields in tag order
 * followed by any unknown-field bytes, and decodes by filling a Builder, so a decoded message
 * missing any field fails in build(). newBuilder() copies all four fields plus the unknown bytes,
 * and redact() rebuilds the message from that copy without the unknown fields.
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

public final class ReqRoomTeamPlayerList extends Message<ReqRoomTeamPlayerList, ReqRoomTeamPlayerList.Builder> {
  public static final ProtoAdapter<ReqRoomTeamPlayerList> ADAPTER = new ProtoAdapter_ReqRoomTeamPlayerList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  /**
   * Points at DEFAULT_LIMIT, so Limit and Count both default to 0.
   */
  public static final Integer DEFAULT_COUNT = DEFAULT_LIMIT;

  public final String SessionId;

  public final Long UserId;

  public final Integer Limit;

  public final Integer Count;

  public ReqRoomTeamPlayerList(String SessionId, Long UserId, Integer Limit, Integer Count) {
    this(SessionId, UserId, Limit, Count, ByteString.EMPTY);
  }

  /**
   * No null check is made here; the four-field requirement holds only for values produced by
   * Builder.build().
   */
  public ReqRoomTeamPlayerList(String SessionId, Long UserId, Integer Limit, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Limit = Limit;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Limit = Limit;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", L=").append(Limit);
    builder.append(", C=").append(Count);
    // Each entry starts with ", ", and the first one is replaced by the type name. So "abc", 5,
    // 10, 0 prints as "ReqRoomTeamPlayerList{S=abc, U=5, L=10, C=0}".
    return builder.replace(0, 2, "ReqRoomTeamPlayerList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomTeamPlayerList, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer Limit;

    public Integer Count;

    public Builder(boolean decoding) {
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

    public Builder Limit(Integer Limit) {
      this.Limit = Limit;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqRoomTeamPlayerList build() {
      if (SessionId == null
          || UserId == null
          || Limit == null
          || Count == null) {
        // Every null field is named by its short label in a single exception. For example, a
        // builder with only SessionId set reports "U", "L" and "C".
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Limit, "L",
            Count, "C");
      }
      return new ReqRoomTeamPlayerList(SessionId, UserId, Limit, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomTeamPlayerList extends ProtoAdapter<ReqRoomTeamPlayerList> {
    ProtoAdapter_ReqRoomTeamPlayerList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomTeamPlayerList.class);
    }

    @Override
    public int encodedSize(ReqRoomTeamPlayerList value) {
      // The string costs a tag, a varint length and its UTF-8 bytes; the ints are tagged varints.
      // Example: "abc", 5, 10, 0 gives 5 + 2 + 2 + 2 = 13 bytes. A negative Limit or Count is
      // sign-extended by int32 to a 10-byte varint, 11 bytes with its tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Limit)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomTeamPlayerList value) throws IOException {
      // The write order follows tag numbers, and the total must match encodedSize, which Wire uses
      // as the length prefix when the message is nested.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Limit);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomTeamPlayerList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The session is read as a length-delimited UTF-8 string, while UserId uses unsigned
          // varint decoding.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          // Limit and Count are read as int32 varints, so negative values come back with their
          // sign.
          case 3: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqRoomTeamPlayerList redact(ReqRoomTeamPlayerList value) {
      // Clears only the unknown fields; SessionId and the other three values are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
