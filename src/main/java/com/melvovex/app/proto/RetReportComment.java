/*
 * Wraps an optional nested ReplyBase under field tag 1 as an immutable Wire message. To change a
 * message, call newBuilder, which copies Base and the unknown fields into a mutable Builder, then
 * call build to get a new instance. The nested adapter reads and writes the bytes. Tags it does
 * not recognise are kept as unknown fields and written back after Base, so they survive a decode
 * and re-encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetReportComment extends Message<RetReportComment, RetReportComment.Builder> {
  public static final ProtoAdapter<RetReportComment> ADAPTER = new ProtoAdapter_RetReportComment();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public RetReportComment(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetReportComment(ReplyBase Base, ByteString unknownFields) {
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
    // Each present field is written with a leading ", ", and the replace below overwrites those
    // first two characters. With Base null the buffer is empty, and the result is just
    // "RetReportComment{}".
    if (Base != null) builder.append(", B=").append(Base);
    return builder.replace(0, 2, "RetReportComment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetReportComment, Builder> {
    public ReplyBase Base;

    /**
     * Nothing gets a default here because the only field is a message. A decoded reply without tag
     * 1 therefore keeps Base null.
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
    public RetReportComment build() {
      return new RetReportComment(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetReportComment extends ProtoAdapter<RetReportComment> {
    ProtoAdapter_RetReportComment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetReportComment.class);
    }

    @Override
    public int encodedSize(RetReportComment value) {
      // Must agree with encode byte for byte: both skip a null Base, and both add the raw
      // unknown-field bytes unchanged.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetReportComment value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetReportComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 replaces the earlier value rather than merging with it, so the last
            // occurrence wins.
            builder.Base(ReplyBase.ADAPTER.decode(reader));
            break;
          }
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
    public RetReportComment redact(RetReportComment value) {
      Builder builder = value.newBuilder();
      // The nested reply is redacted through its own adapter, and unknown fields are dropped
      // because their contents cannot be inspected.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
