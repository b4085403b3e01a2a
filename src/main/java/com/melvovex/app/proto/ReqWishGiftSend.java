/*
 * Defines an immutable protobuf request with five required fields: Actack, Bear and RoomId as
 * unsigned 64-bit varints under tags 1, 2 and 5, Count as a signed 64-bit varint under tag 3, and
 * SessionId as a string under tag 4. The Builder collects the values, build() refuses to finish
 * while any of them is null, and the nested adapter measures, encodes and decodes the bytes in tag
 * order. Unrecognized tags met while decoding are kept and appended on the next encode, and
 * redaction drops them.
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

public final class ReqWishGiftSend extends Message<ReqWishGiftSend, ReqWishGiftSend.Builder> {
  /**
   * Set during class initialization before any constructor runs, so each instance hands this
   * adapter to the Message superclass.
   */
  public static final ProtoAdapter<ReqWishGiftSend> ADAPTER = new ProtoAdapter_ReqWishGiftSend();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ACTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ROOMID = 0L;

  public final Long Actack;

  public final Long Bear;

  /**
   * 礼物个数
   */
  public final Long Count;

  /**
   * SessionID
   */
  public final String SessionId;

  /**
   * 房间号
   */
  public final Long RoomId;

  public ReqWishGiftSend(Long Actack, Long Bear, Long Count, String SessionId, Long RoomId) {
    this(Actack, Bear, Count, SessionId, RoomId, ByteString.EMPTY);
  }

  public ReqWishGiftSend(Long Actack, Long Bear, Long Count, String SessionId, Long RoomId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Actack = Actack;
    this.Bear = Bear;
    this.Count = Count;
    this.SessionId = SessionId;
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Actack = Actack;
    builder.Bear = Bear;
    builder.Count = Count;
    builder.SessionId = SessionId;
    builder.RoomId = RoomId;
    // Also copies unknown fields, so editing a copy and rebuilding keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(Actack);
    builder.append(", B=").append(Bear);
    builder.append(", C=").append(Count);
    builder.append(", S=").append(SessionId);
    builder.append(", R=").append(RoomId);
    // replace(0, 2, ...) turns the first ", " into the prefix; values 1, 2, 3, "s", 9 give
    // ReqWishGiftSend{A=1, B=2, C=3, S=s, R=9}.
    return builder.replace(0, 2, "ReqWishGiftSend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWishGiftSend, Builder> {
    public Long Actack;

    public Long Bear;

    public Long Count;

    public String SessionId;

    public Long RoomId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder Actack(Long Actack) {
      this.Actack = Actack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    /**
     * 礼物个数
     */
    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    /**
     * SessionID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 房间号
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqWishGiftSend build() {
      // All five fields are required; any still null makes build() throw.
      if (Actack == null
          || Bear == null
          || Count == null
          || SessionId == null
          || RoomId == null) {
        // The exception names each field that is null, by its label A, B, C, S or R.
        throw Internal.missingRequiredFields(Actack, "A",
            Bear, "B",
            Count, "C",
            SessionId, "S",
            RoomId, "R");
      }
      return new ReqWishGiftSend(Actack, Bear, Count, SessionId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWishGiftSend extends ProtoAdapter<ReqWishGiftSend> {
    ProtoAdapter_ReqWishGiftSend() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWishGiftSend.class);
    }

    @Override
    public int encodedSize(ReqWishGiftSend value) {
      // Count goes through INT64, a signed varint: Count 3 takes 1 tag + 1 byte, but Count -1
      // takes 1 tag + 10 bytes, since negatives are sign-extended to 64 bits. A negative Long in
      // the UINT64 fields also costs 10 value bytes. SessionId adds 1 tag byte, its length varint
      // and its UTF-8 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Actack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Count)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWishGiftSend value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Actack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      // Count is written with INT64, so decode must read tag 3 with INT64 as well or its value
      // would not match.
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Count);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.RoomId);
      // Unknown fields are written after tag 5, matching the final term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWishGiftSend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags may come in any order, and a repeated
      // tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Actack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          // Reads Count with the same signed INT64 adapter that encode uses.
          case 3: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any tag outside 1 to 5 is read raw by its wire type and kept in the builder.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the five tags was missing from the input.
      return builder.build();
    }

    @Override
    public ReqWishGiftSend redact(ReqWishGiftSend value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown fields; all five known values pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
