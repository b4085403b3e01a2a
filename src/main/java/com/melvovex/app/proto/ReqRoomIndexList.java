/*
 * Immutable request message holding User, SessionId, ChanId, Unix, Offset and Count, converted to
 * and from protobuf bytes by the nested Wire ProtoAdapter. Callers fill a Builder and call
 * build(), which throws unless all six fields are set. decode takes the same route: it reads tags
 * into a Builder and then calls build(). encode writes tags 1 to 6 in order, followed by any
 * unknown-field bytes. newBuilder() and redact() also rebuild through the Builder, so they are
 * subject to the same required-field check.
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

public final class ReqRoomIndexList extends Message<ReqRoomIndexList, ReqRoomIndexList.Builder> {
  public static final ProtoAdapter<ReqRoomIndexList> ADAPTER = new ProtoAdapter_ReqRoomIndexList();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not fall back to these DEFAULT_ values. If the input lacks any of tags 1 to 6,
   * that Builder field stays null and build() throws.
   */
  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_CHANID = 0;

  public static final Integer DEFAULT_UNIX = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long User;

  public final String SessionId;

  public final Integer ChanId;

  public final Integer Unix;

  public final Integer Offset;

  public final Integer Count;

  public ReqRoomIndexList(Long User, String SessionId, Integer ChanId, Integer Unix, Integer Offset,
      Integer Count) {
    this(User, SessionId, ChanId, Unix, Offset, Count, ByteString.EMPTY);
  }

  /**
   * Stores the arguments without null checks, so only the Builder enforces that every field is
   * present. unknownFields holds the raw bytes of unrecognised tags, and encode writes them back
   * out.
   */
  public ReqRoomIndexList(Long User, String SessionId, Integer ChanId, Integer Unix, Integer Offset,
      Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.ChanId = ChanId;
    this.Unix = Unix;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so build() on an unchanged builder yields an equal
    // message.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.ChanId = ChanId;
    builder.Unix = Unix;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each field is prefixed with ", " and replace(0, 2, ...) swaps the first separator for the
    // class name, giving for example ReqRoomIndexList{U=1, S=a, C=2, U=3, O=0, C=10}. The labels U
    // and C each occur twice, so those fields are told apart by position.
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", C=").append(ChanId);
    builder.append(", U=").append(Unix);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqRoomIndexList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomIndexList, Builder> {
    public Long User;

    public String SessionId;

    public Integer ChanId;

    public Integer Unix;

    public Integer Offset;

    public Integer Count;

    public Builder(boolean z) {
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

    public Builder ChanId(Integer ChanId) {
      this.ChanId = ChanId;
      return this;
    }

    public Builder Unix(Integer Unix) {
      this.Unix = Unix;
      return this;
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqRoomIndexList build() {
      if (User == null
          || SessionId == null
          || ChanId == null
          || Unix == null
          || Offset == null
          || Count == null) {
        // missingRequiredFields takes value/label pairs and builds an exception listing the labels
        // whose values are null.
        throw Internal.missingRequiredFields(User, "U", SessionId, "S", ChanId, "C", Unix, "U", Offset, "O", Count, "C");
      }
      return new ReqRoomIndexList(User, SessionId, ChanId, Unix, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomIndexList extends ProtoAdapter<ReqRoomIndexList> {
    ProtoAdapter_ReqRoomIndexList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomIndexList.class);
    }

    @Override
    public int encodedSize(ReqRoomIndexList value) {
      // Must count exactly what encode writes. For example, User=300 costs 3 bytes: one key byte
      // plus a two-byte varint. A negative INT32 such as Offset=-1 is sign-extended to a 10-byte
      // varint, which is 11 bytes with its key.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Unix)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomIndexList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanId);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Unix);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Count);
      // Unknown fields are written after all known tags, whatever their position in the original
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomIndexList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Tags may arrive in any order, and a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ChanId(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Unix(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire type, which keeps the reader
            // aligned; the raw values are then kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the region opened by beginMessage. Because it runs before build(), the reader is
      // already past this message even when build() then throws for a missing field.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqRoomIndexList redact(ReqRoomIndexList value) {
      // Keeps every declared field, SessionId included, and drops only the unknown bytes. build()
      // throws here if the value holds any null field.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
