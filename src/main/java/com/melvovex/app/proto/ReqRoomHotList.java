/*
 * Holds a six-field protobuf message (a user id, a session string, a channel id, a time value, an
 * offset and a count) and moves it to and from protobuf bytes through Wire. Code creates it
 * through a Builder, and build() throws unless every one of the six fields is non-null. The
 * private adapter encodes fields 1 to 6 in tag order followed by the retained unknown bytes.
 * Decoding fills a Builder tag by tag and ends in that same build(), so input that is missing any
 * field is rejected. newBuilder copies a message into a Builder for edits, and redact uses that
 * copy to strip unknown fields.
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

public final class ReqRoomHotList extends Message<ReqRoomHotList, ReqRoomHotList.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One adapter object shared by all instances; the constructors pass it to the Message base
   * class, which serializes through it.
   */
  public static final ProtoAdapter<ReqRoomHotList> ADAPTER = new ProtoAdapter_ReqRoomHotList();

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_CHANID = 0;

  public static final Integer DEFAULT_UNIX = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * User ID
   */
  public final Long User;

  /**
   * User SessionId
   */
  public final String SessionId;

  /**
   * Channel ID
   */
  public final Integer ChanId;

  /**
   * Unix time
   */
  public final Integer Unix;

  /**
   * Data offset
   */
  public final Integer Offset;

  /**
   * Data count
   */
  public final Integer Count;

  /**
   * Starts with no unknown fields. Values are stored as given without checks; the presence rules
   * live only in Builder.build().
   */
  public ReqRoomHotList(Long User, String SessionId, Integer ChanId, Integer Unix, Integer Offset, Integer Count) {
    this(User, SessionId, ChanId, Unix, Offset, Count, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are tags this class does not handle; encode appends them after field 6
   * so they are kept across a round trip.
   */
  public ReqRoomHotList(Long User, String SessionId, Integer ChanId, Integer Unix, Integer Offset, Integer Count, ByteString unknownFields) {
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
    // Copies all six fields and the unknown bytes; building the copy unchanged gives an equal
    // message, which redact relies on.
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
    // Builds ", key=value" pieces and replaces the leading ", " with the class name and a brace.
    // For example, 7, "ab", 5, 100, 0 and 20 become ReqRoomHotList{U=7, S=ab, C=5, U=100, O=0,
    // C=20}.
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", C=").append(ChanId);
    builder.append(", U=").append(Unix);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqRoomHotList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomHotList, Builder> {
    /**
     * These fields are set directly by newBuilder or through the chaining setters below; they stay
     * unchecked until build() runs.
     */
    public Long User;

    public String SessionId;

    public Integer ChanId;

    public Integer Unix;

    public Integer Offset;

    public Integer Count;

    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * User ID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * User SessionId
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * Channel ID
     */
    public Builder ChanId(Integer ChanId) {
      this.ChanId = ChanId;
      return this;
    }

    /**
     * Unix time
     */
    public Builder Unix(Integer Unix) {
      this.Unix = Unix;
      return this;
    }

    /**
     * Data offset
     */
    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    /**
     * Data count
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqRoomHotList build() {
      // If any of the six fields is still null, build() throws the exception produced by
      // Internal.missingRequiredFields. The decode path ends in this call, so input lacking any of
      // tags 1 to 6 fails here.
      if (User == null
          || SessionId == null
          || ChanId == null
          || Unix == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            ChanId, "C",
            Unix, "U",
            Offset, "O",
            Count, "C");
      }
      // buildUnknownFields() turns the unknown fields gathered on the Builder into the byte string
      // the message keeps.
      return new ReqRoomHotList(User, SessionId, ChanId, Unix, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomHotList extends ProtoAdapter<ReqRoomHotList> {
    ProtoAdapter_ReqRoomHotList() {
      // LENGTH_DELIMITED means that, when nested, this message is written as a length-prefixed
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomHotList.class);
    }

    @Override
    public int encodedSize(ReqRoomHotList value) {
      // Must match the bytes encode produces term for term, since an enclosing message's length
      // prefix is taken from it. For example, ChanId 5 costs 1 key byte + 1 varint byte = 2, and
      // Count 200 costs 1 + 2 = 3. A negative INT32 value costs 1 + 10 because it is
      // sign-extended.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Unix)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomHotList value) throws IOException {
      // Writes fields in tag order and then copies the unknown bytes verbatim.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanId);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Unix);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomHotList decode(ProtoReader reader) throws IOException {
      // Each field starts null, so a tag that never appears in the input leaves it null and
      // build() rejects the message.
      Builder builder = new Builder(true);
      // beginMessage and endMessage must be paired with the same token; the loop ends when nextTag
      // returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag appears more than once, the later value replaces the earlier one through
          // the setter.
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ChanId(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Unix(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags outside 1 to 6 are decoded raw by wire type and stored as unknown fields, so
            // re-encoding preserves them.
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
    public ReqRoomHotList redact(ReqRoomHotList value) {
      // Rebuilds a copy without unknown fields; the six known values are unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
