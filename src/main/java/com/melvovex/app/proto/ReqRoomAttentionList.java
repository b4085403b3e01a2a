/*
 * Carries a request of four required fields (a 64-bit user id, a session id string, and two 32-bit
 * ints Offset and Count) and converts it to and from protobuf bytes with Wire. Values are built
 * through Builder, whose build rejects any null field. The nested adapter writes the fields as
 * tags 1 to 4 and reads them back into a Builder, so decoded messages pass the same check.
 * Unrecognised tags are kept as unknown fields and written back out after the known ones.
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

public final class ReqRoomAttentionList extends Message<ReqRoomAttentionList, ReqRoomAttentionList.Builder> {
  public static final ProtoAdapter<ReqRoomAttentionList> ADAPTER = new ProtoAdapter_ReqRoomAttentionList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_OFFSET = 0;

  /**
   * Both defaults equal 0, but build does not fall back to them, so a caller must set Offset and
   * Count explicitly.
   */
  public static final Integer DEFAULT_COUNT = DEFAULT_OFFSET;

  /**
   * 用户 ID
   */
  public final Long User;

  /**
   * 会话ID
   */
  public final String SessionId;

  public final Integer Offset;

  public final Integer Count;

  /**
   * Convenience form with no unknown fields; unlike Builder.build, this constructor does no null
   * checks itself.
   */
  public ReqRoomAttentionList(Long User, String SessionId, Integer Offset, Integer Count) {
    this(User, SessionId, Offset, Count, ByteString.EMPTY);
  }

  public ReqRoomAttentionList(Long User, String SessionId, Integer Offset, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Offset = Offset;
    builder.Count = Count;
    // Copying the preserved unknown fields lets a builder round trip re-encode them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // Each field adds a leading ", " and replace(0, 2, ...) swaps the first one for the class
    // prefix. For example, User 5, SessionId "s", Offset 0 and Count 20 give
    // ReqRoomAttentionList{U=5, S=s, O=0, C=20}.
    return builder.replace(0, 2, "ReqRoomAttentionList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomAttentionList, Builder> {
    public Long User;

    public String SessionId;

    public Integer Offset;

    public Integer Count;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户 ID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * 会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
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
    public ReqRoomAttentionList build() {
      // All four fields are required: any null makes build throw the exception from
      // Internal.missingRequiredFields, which names the short labels of the missing ones.
      if (User == null
          || SessionId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Offset, "O",
            Count, "C");
      }
      return new ReqRoomAttentionList(User, SessionId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomAttentionList extends ProtoAdapter<ReqRoomAttentionList> {
    ProtoAdapter_ReqRoomAttentionList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomAttentionList.class);
    }

    @Override
    public int encodedSize(ReqRoomAttentionList value) {
      // Must total exactly what encode writes, since each field costs a one-byte tag plus its
      // value. User 300 takes 1 + 2 varint bytes, SessionId "abc" takes 1 + 1 length byte + 3, and
      // Offset 0 takes 2. A negative Offset or Count takes 10 value bytes, because int32 is
      // sign-extended.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomAttentionList value) throws IOException {
      // Fields go out in tag order, followed by the raw unknown bytes, matching what decode
      // accepts.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomAttentionList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag simply overwrites
      // the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are decoded by their wire type and kept rather than dropped, so they
          // survive a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The message scope is closed before build, which then throws if any of tags 1 to 4 never
      // appeared.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqRoomAttentionList redact(ReqRoomAttentionList value) {
      // Redaction here only drops unknown fields; all four declared fields are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
