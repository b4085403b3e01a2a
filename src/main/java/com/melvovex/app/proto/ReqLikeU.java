/*
 * Holds an immutable request with a session id, two 64-bit ids named Atack and Bear, and an
 * integer Op, and converts it to and from protobuf bytes. All four fields are required. Builder
 * collects the values, and build() refuses to create a message while any of them is null. The
 * nested adapter writes the fields under tags 1 to 4 and appends preserved unknown bytes. Its
 * decoder sets Builder fields tag by tag before calling build().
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

public final class ReqLikeU extends Message<ReqLikeU, ReqLikeU.Builder> {
  public static final ProtoAdapter<ReqLikeU> ADAPTER = new ProtoAdapter_ReqLikeU();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class: Builder(true) sets nothing, so an
   * absent field stays null and build() throws.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final Integer DEFAULT_OP = 0;

  /**
   * 会话id
   */
  public final String SessionId;

  public final Long Atack;

  public final Long Bear;

  public final Integer Op;

  public ReqLikeU(String SessionId, Long Atack, Long Bear, Integer Op) {
    // Starts with no unknown fields, so only the four declared fields are encoded.
    this(SessionId, Atack, Bear, Op, ByteString.EMPTY);
  }

  public ReqLikeU(String SessionId, Long Atack, Long Bear, Integer Op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Atack = Atack;
    this.Bear = Bear;
    this.Op = Op;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Atack = Atack;
    builder.Bear = Bear;
    builder.Op = Op;
    // Unknown fields are carried over so that they are written again when the rebuilt message is
    // encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Builds ", S=…, A=…, B=…, O=…" and swaps the leading ", " for the class name, for example
    // "ReqLikeU{S=x, A=1, B=2, O=0}".
    return new StringBuilder().append(", S=").append(SessionId)
      .append(", A=").append(Atack)
      .append(", B=").append(Bear)
      .append(", O=").append(Op)
      .replace(0, 2, "ReqLikeU{")
      .append('}')
      .toString();
  }

  public static final class Builder extends Message.Builder<ReqLikeU, Builder> {
    public String SessionId;

    public Long Atack;

    public Long Bear;

    public Integer Op;

    public Builder() {
      this(false);
    }

    /**
     * The flag is ignored; every field starts null either way.
     */
    public Builder(boolean defaults) {
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Atack(Long Atack) {
      this.Atack = Atack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder Op(Integer Op) {
      this.Op = Op;
      return this;
    }

    @Override
    public ReqLikeU build() {
      // All four fields are required. A null field makes build() throw an exception that lists the
      // missing fields by their short labels.
      if (SessionId == null
          || Atack == null
          || Bear == null
          || Op == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Atack, "A",
            Bear, "B",
            Op, "O");
      }
      return new ReqLikeU(SessionId, Atack, Bear, Op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLikeU extends ProtoAdapter<ReqLikeU> {
    ProtoAdapter_ReqLikeU() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLikeU.class);
    }

    @Override
    public int encodedSize(ReqLikeU value) {
      // Every field is counted without a null check, because a built message has all four set. For
      // example, SessionId "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Op)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLikeU value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Op);
      // Preserved unknown bytes are appended after the declared fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLikeU decode(ProtoReader reader) throws IOException {
      // Nothing is pre-filled, so a stream missing any of tags 1 to 4 makes the closing build()
      // throw.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire encoding and kept as unknown fields.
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
    public ReqLikeU redact(ReqLikeU value) {
      // Drops only the unknown fields; the four declared fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
