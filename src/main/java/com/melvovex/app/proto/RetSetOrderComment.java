/*
 * Defines a protobuf message with no declared fields, so every tag it receives is kept as an
 * unknown field. The nested adapter decodes by passing each field to the Builder, reports a size
 * equal to the saved bytes, and encodes by writing those bytes back verbatim. newBuilder copies
 * the unknown fields into a fresh Builder so a rebuilt copy is identical. redact clears them,
 * giving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetOrderComment extends Message<RetSetOrderComment, RetSetOrderComment.Builder> {
  public static final ProtoAdapter<RetSetOrderComment> ADAPTER = new ProtoAdapter_RetSetOrderComment();

  private static final long serialVersionUID = 0L;

  public RetSetOrderComment() {
    this(ByteString.EMPTY);
  }

  public RetSetOrderComment(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No fields are appended, so the result is always "RetSetOrderComment{}".
    return builder.replace(0, 2, "RetSetOrderComment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSetOrderComment, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetOrderComment build() {
      return new RetSetOrderComment(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetOrderComment extends ProtoAdapter<RetSetOrderComment> {
    ProtoAdapter_RetSetOrderComment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetOrderComment.class);
    }

    @Override
    public int encodedSize(RetSetOrderComment value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetOrderComment value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetOrderComment decode(ProtoReader reader) throws IOException {
      // The withDefaults flag has no effect in this Builder, since there are no fields to preset.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // The token returned by beginMessage has to be handed back here to close the same nested
      // scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetOrderComment redact(RetSetOrderComment value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Always yields an empty message, because the unknown fields were its only content.
      return builder.build();
    }
  }
}
