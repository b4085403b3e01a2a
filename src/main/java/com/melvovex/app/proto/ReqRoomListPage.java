/*
 * Represents a paged request holding a user, a session, a limit and a count, exchanged as Wire
 * protobuf tags 1 to 4. Builder gathers the values, and build() requires all four. The static
 * ADAPTER uses this Builder for decoding and writes the known fields in tag order, followed by any
 * unknown fields. newBuilder() copies an immutable instance back into a Builder so a change yields
 * a new message.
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

public final class ReqRoomListPage extends Message<ReqRoomListPage, ReqRoomListPage.Builder> {
  public static final ProtoAdapter<ReqRoomListPage> ADAPTER = new ProtoAdapter_ReqRoomListPage();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_LIMIT = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long User;

  public final String SessionId;

  /**
   * Sent as UINT64 in a signed Long: wire values above Long.MAX_VALUE appear negative in Java.
   */
  public final Long Limit;

  /**
   * Sent as UINT32, so values above Integer.MAX_VALUE decode as negative Integers.
   */
  public final Integer Count;

  public ReqRoomListPage(Long User, String SessionId, Long Limit, Integer Count) {
    this(User, SessionId, Limit, Count, ByteString.EMPTY);
  }

  public ReqRoomListPage(Long User, String SessionId, Long Limit, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Limit = Limit;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = this.User;
    builder.SessionId = this.SessionId;
    builder.Limit = this.Limit;
    builder.Count = this.Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The first ", " is replaced by the class name: 5, "ab", 20 and 300 print as
    // ReqRoomListPage{U=5, S=ab, L=20, C=300}.
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", L=").append(Limit);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqRoomListPage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomListPage, Builder> {
    public Long User;

    public String SessionId;

    public Long Limit;

    public Integer Count;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Limit(Long Limit) {
      this.Limit = Limit;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqRoomListPage build() {
      // Any null among the four throws before construction, naming the missing fields by the
      // labels U, S, L and C.
      if (User == null
          || SessionId == null
          || Limit == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Limit, "L",
            Count, "C");
      }
      return new ReqRoomListPage(User, SessionId, Limit, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomListPage extends ProtoAdapter<ReqRoomListPage> {
    ProtoAdapter_ReqRoomListPage() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomListPage.class);
    }

    @Override
    public int encodedSize(ReqRoomListPage value) {
      // This must match encode byte for byte. For User 5, SessionId "ab", Limit 20 and Count 300,
      // the sizes are 2 + 4 + 2 + 3 = 11 bytes before unknown fields, because 300 needs a two-byte
      // varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Limit)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomListPage value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Limit);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomListPage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Each known tag goes to its setter, so a repeated tag keeps the last value. Other tags are
      // read raw by their peeked wire type and kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Limit(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input missing any of tags 1 to 4 fails here with the missing-fields exception.
      return builder.build();
    }

    @Override
    public ReqRoomListPage redact(ReqRoomListPage value) {
      // Strips unknown fields only; User, SessionId, Limit and Count carry over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
