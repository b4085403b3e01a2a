/*
 * Models a reply that carries one optional nested ReplyBase at tag 1, serialised with the Wire
 * protobuf runtime. The adapter's decode loop fills a Builder, keeps unrecognised tags as unknown
 * fields, and build turns the result into an immutable instance. encode and encodedSize mirror
 * each other by skipping Base when it is null. newBuilder copies the field and the unknown bytes
 * back into a Builder, and redact uses that copy to produce an instance with Base redacted and
 * unknown data dropped.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUpdateCommentStatus extends Message<RetUpdateCommentStatus, RetUpdateCommentStatus.Builder> {
  public static final ProtoAdapter<RetUpdateCommentStatus> ADAPTER = new ProtoAdapter_RetUpdateCommentStatus();

  private static final long serialVersionUID = 0L;

  /**
   * Optional: null means tag 1 was absent when decoded, and nothing is written for it on encode.
   */
  public final ReplyBase Base;

  public RetUpdateCommentStatus(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetUpdateCommentStatus(ReplyBase Base, ByteString unknownFields) {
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
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the prefix. With Base set the result is RetUpdateCommentStatus{B=...}; with Base
    // null it is RetUpdateCommentStatus{}.
    if (Base != null) builder.append(", B=").append(Base);
    return builder.replace(0, 2, "RetUpdateCommentStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUpdateCommentStatus, Builder> {
    public ReplyBase Base;

    /**
     * The decoding flag has no effect because this message has no scalar defaults to pre-fill.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetUpdateCommentStatus build() {
      return new RetUpdateCommentStatus(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUpdateCommentStatus extends ProtoAdapter<RetUpdateCommentStatus> {
    ProtoAdapter_RetUpdateCommentStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUpdateCommentStatus.class);
    }

    @Override
    public int encodedSize(RetUpdateCommentStatus value) {
      // This must total exactly the bytes encode writes, because the size serves as the length
      // prefix when this message is nested. A null Base contributes 0.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUpdateCommentStatus value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUpdateCommentStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier Base rather than merging with it.
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUpdateCommentStatus redact(RetUpdateCommentStatus value) {
      Builder builder = value.newBuilder();
      // Base is redacted through its own adapter only when present. Unknown fields are cleared so
      // that no unrecognised data survives redaction.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
