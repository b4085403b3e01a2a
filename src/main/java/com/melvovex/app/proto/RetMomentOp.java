/*
 * Holds an immutable reply whose only known field is a ReplyBase at tag 1, encoded with Wire. You
 * can create it directly or through the Builder, and newBuilder copies the field and any unknown
 * fields back out for editing. The private adapter exposed as ADAPTER handles sizing, encoding,
 * decoding and redaction, delegating Base to ReplyBase.ADAPTER. It keeps any other tag as an
 * unknown field, so extra data decoded from the wire is written out again by encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMomentOp extends Message<RetMomentOp, RetMomentOp.Builder> {
  public static final ProtoAdapter<RetMomentOp> ADAPTER = new ProtoAdapter_RetMomentOp();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  /**
   * Starts with no unknown fields; a null Base produces an empty encoding.
   */
  public RetMomentOp(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetMomentOp(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // With Base null the buffer is empty, replace clips to length 0, and the result is
    // RetMomentOp{}.
    return builder.replace(0, 2, "RetMomentOp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMomentOp, Builder> {
    public ReplyBase Base;

    /**
     * The flag has no effect because Base is a message with no scalar default.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetMomentOp build() {
      return new RetMomentOp(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMomentOp extends ProtoAdapter<RetMomentOp> {
    ProtoAdapter_RetMomentOp() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMomentOp.class);
    }

    @Override
    public int encodedSize(RetMomentOp value) {
      // The size counts the tagged Base, if present, plus the unknown bytes that encode writes
      // after it.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMomentOp value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMomentOp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if Base appears more than once, the last one read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Each unmatched tag is read through its wire type's raw adapter and stored, so it can
          // be re-encoded unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Has to receive the token from beginMessage to finish this nested read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMomentOp redact(RetMomentOp value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // Redacts the nested Base and drops all unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
