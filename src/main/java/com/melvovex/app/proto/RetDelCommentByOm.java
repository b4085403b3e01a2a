/*
 * Carries a reply whose only known field is an optional ReplyBase at tag 1, and turns it into
 * protobuf bytes and back. Instances are immutable: newBuilder copies Base and the unknown fields
 * into a mutable Builder, and build makes a fresh instance from it. The nested adapter behind
 * ADAPTER sizes, writes, reads and redacts messages. Tags it does not recognize are kept as
 * unknown fields, so a decode followed by an encode writes them back.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDelCommentByOm extends Message<RetDelCommentByOm, RetDelCommentByOm.Builder> {
  /**
   * One stateless adapter serves every instance; the constructor hands it to Message, which uses
   * it when the message encodes itself.
   */
  public static final ProtoAdapter<RetDelCommentByOm> ADAPTER = new ProtoAdapter_RetDelCommentByOm();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public RetDelCommentByOm(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetDelCommentByOm(ReplyBase Base, ByteString unknownFields) {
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
    // Each present field is appended with a leading ", " and the first two characters are then
    // replaced by the prefix. A set Base gives RetDelCommentByOm{B=...} and a null Base gives
    // RetDelCommentByOm{}.
    return builder.replace(0, 2, "RetDelCommentByOm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDelCommentByOm, Builder> {
    public ReplyBase Base;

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
    public RetDelCommentByOm build() {
      return new RetDelCommentByOm(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDelCommentByOm extends ProtoAdapter<RetDelCommentByOm> {
    ProtoAdapter_RetDelCommentByOm() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDelCommentByOm.class);
    }

    @Override
    public int encodedSize(RetDelCommentByOm value) {
      // Must count exactly the bytes encode writes; a null Base adds zero, and a set one adds its
      // tag, length prefix and body.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDelCommentByOm value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDelCommentByOm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value replaces the earlier one.
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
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
    public RetDelCommentByOm redact(RetDelCommentByOm value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // Base goes through its own redaction above, and every unknown field is removed from the
      // copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
