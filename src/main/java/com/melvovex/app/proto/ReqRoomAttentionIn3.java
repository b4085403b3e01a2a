/*
 * Holds an immutable request with a user id, a session string and a count, all required, and
 * converts it to and from the protobuf wire format with Wire. The tag numbers are 1, 2 and 4, so
 * no field of this class uses tag 3. When decoding, any tag 3 or other unlisted tag is kept as an
 * unknown field and written back when the message is re-encoded. Both the Builder path and the
 * decoding path end in build(), which throws if any field is null.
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

public final class ReqRoomAttentionIn3 extends Message<ReqRoomAttentionIn3, ReqRoomAttentionIn3.Builder> {
  public static final ProtoAdapter<ReqRoomAttentionIn3> ADAPTER = new ProtoAdapter_ReqRoomAttentionIn3();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 用户UID
   */
  public final Long User;

  /**
   * 会话使用的sessionid
   */
  public final String SessionId;

  /**
   * Encoded under tag 4; tag 3 is left unassigned in this message.
   */
  public final Integer Count;

  public ReqRoomAttentionIn3(Long User, String SessionId, Integer Count) {
    this(User, SessionId, Count, ByteString.EMPTY);
  }

  /**
   * Unknown fields, such as a tag 3 seen while decoding, are stored here and later appended by
   * encode.
   */
  public ReqRoomAttentionIn3(Long User, String SessionId, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", C=").append(Count);
    // For User=1, SessionId=s and Count=20 this gives ReqRoomAttentionIn3{U=1, S=s, C=20}.
    return builder.replace(0, 2, "ReqRoomAttentionIn3{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomAttentionIn3, Builder> {
    /**
     * 用户UID
     */
    public Long User;

    /**
     * 会话使用的sessionid
     */
    public String SessionId;

    public Integer Count;

    /**
     * The flag changes nothing here, so decoding starts with all three fields null and build()
     * needs every tag present.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户UID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * 会话使用的sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqRoomAttentionIn3 build() {
      // Count is required as well, so a caller must set all three before building.
      if (User == null
          || SessionId == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Count, "C");
      }
      return new ReqRoomAttentionIn3(User, SessionId, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomAttentionIn3 extends ProtoAdapter<ReqRoomAttentionIn3> {
    ProtoAdapter_ReqRoomAttentionIn3() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomAttentionIn3.class);
    }

    @Override
    public int encodedSize(ReqRoomAttentionIn3 value) {
      // Count is sized under tag 4 to match encode; unknown bytes are counted raw because encode
      // writes them unchanged.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomAttentionIn3 value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      // Writing Count as tag 4 keeps the encoding readable by a decoder that expects Count at tag
      // 4 and ignores tags it does not know.
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomAttentionIn3 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // The same tag 4 is used for reading and writing, so a round trip keeps Count.
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // For example, a stream that also carries tag 3 or tag 5 keeps those values here as
            // unknown fields rather than dropping them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1, 2 or 4 never arrived.
      return builder.build();
    }

    @Override
    public ReqRoomAttentionIn3 redact(ReqRoomAttentionIn3 value) {
      // Only unknown fields are dropped; User, SessionId and Count are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
