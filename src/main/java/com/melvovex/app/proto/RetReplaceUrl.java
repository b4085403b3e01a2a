/*
 * Carries one optional nested ReplyBase and converts it to and from protobuf bytes through Wire.
 * Base goes under tag 1 as a length-prefixed nested message, and unknown tags read during decode
 * are stored and re-emitted after it. Builder gives a mutable copy through newBuilder, and build
 * creates a new immutable message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetReplaceUrl extends Message<RetReplaceUrl, RetReplaceUrl.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetReplaceUrl> ADAPTER = new ProtoAdapter_RetReplaceUrl();

  public final ReplyBase Base;

  public RetReplaceUrl(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetReplaceUrl(ReplyBase Base, ByteString unknownFields) {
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
    // If Base is null the buffer is empty and the result is "RetReplaceUrl{}". Otherwise ", B="
    // loses its first two characters to the prefix.
    return builder.replace(0, 2, "RetReplaceUrl{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetReplaceUrl, Builder> {
    public ReplyBase Base;

    public Builder() {
    }

    /**
     * Does nothing with its flag, since no default exists for a message-typed field.
     */
    public Builder(boolean skipDefaults) {
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetReplaceUrl build() {
      return new RetReplaceUrl(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetReplaceUrl extends ProtoAdapter<RetReplaceUrl> {
    ProtoAdapter_RetReplaceUrl() {
      super(FieldEncoding.LENGTH_DELIMITED, RetReplaceUrl.class);
    }

    @Override
    public int encodedSize(RetReplaceUrl value) {
      // Counts Base with its tag and length prefix only when non-null, plus the unknown bytes,
      // which is what encode writes.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetReplaceUrl value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetReplaceUrl decode(ProtoReader reader) throws IOException {
      // A plain Builder is used, so a missing tag 1 leaves Base null.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier Base rather than merging with it.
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
    public RetReplaceUrl redact(RetReplaceUrl value) {
      Builder builder = value.newBuilder();
      // The nested Base is redacted by ReplyBase's own adapter before the unknown fields are
      // cleared.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
