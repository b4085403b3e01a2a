/*
 * Holds an immutable request of a session id, two Long values Atack and Bear, and an Integer Op,
 * and converts it to and from protobuf bytes with the Wire library. The nested Builder collects
 * the values, and build() throws unless all four are set. The adapter writes tags 1 to 4 in field
 * order, then the unknown fields. decode reads the tags into a Builder and ends in that same
 * build() check, so bytes missing any field do not decode.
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

public final class ReqIsLikeU extends Message<ReqIsLikeU, ReqIsLikeU.Builder> {
  /**
   * Both constructors give this adapter to the superclass, so encoding and decoding of every
   * instance go through it.
   */
  public static final ProtoAdapter<ReqIsLikeU> ADAPTER = new ProtoAdapter_ReqIsLikeU();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final Integer DEFAULT_OP = 0;

  public final String SessionId;

  public final Long Atack;

  public final Long Bear;

  public final Integer Op;

  public ReqIsLikeU(String SessionId, Long Atack, Long Bear, Integer Op) {
    this(SessionId, Atack, Bear, Op, ByteString.EMPTY);
  }

  /**
   * No null checks here; only Builder.build() guarantees all four values are present.
   */
  public ReqIsLikeU(String SessionId, Long Atack, Long Bear, Integer Op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Atack = Atack;
    this.Bear = Bear;
    this.Op = Op;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown fields, so newBuilder().build() reproduces an equal
    // message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Atack = Atack;
    builder.Bear = Bear;
    builder.Op = Op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", A=").append(Atack);
    builder.append(", B=").append(Bear);
    builder.append(", O=").append(Op);
    // The leading ", " of the first entry is replaced by the prefix; SessionId "s", Atack 1, Bear
    // 2, Op 3 gives "ReqIsLikeU{S=s, A=1, B=2, O=3}".
    return builder.replace(0, 2, "ReqIsLikeU{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqIsLikeU, Builder> {
    public String SessionId;

    public Long Atack;

    public Long Bear;

    public Integer Op;

    public Builder(boolean ignored) {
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

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder Op(Integer Op) {
      this.Op = Op;
      return this;
    }

    @Override
    public ReqIsLikeU build() {
      // A null in any field stops the build, and the exception lists every null field by its
      // paired label.
      if (SessionId == null
          || Atack == null
          || Bear == null
          || Op == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Atack, "A",
            Bear, "B",
            Op, "O");
      }
      return new ReqIsLikeU(SessionId, Atack, Bear, Op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqIsLikeU extends ProtoAdapter<ReqIsLikeU> {
    ProtoAdapter_ReqIsLikeU() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqIsLikeU.class);
    }

    @Override
    public int encodedSize(ReqIsLikeU value) {
      // Atack and Bear both use UINT64, so negative values cost ten varint bytes each; the total
      // must equal the bytes encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Op)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqIsLikeU value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqIsLikeU decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a tag seen twice keeps its last value because each
      // setter just overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire encoding and kept, so encode writes them back
            // after tag 4.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs after endMessage, so input lacking any of tags 1 to 4 raises the missing-field
      // exception.
      return builder.build();
    }

    @Override
    public ReqIsLikeU redact(ReqIsLikeU value) {
      Builder builder = value.newBuilder();
      // Strips the unknown fields only and rebuilds, which re-checks the four required values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
