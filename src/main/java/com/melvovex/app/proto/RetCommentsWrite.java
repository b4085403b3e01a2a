/*
 * Wraps one required CommentWrite in a Wire protobuf message at tag 1, along with any unknown
 * fields kept from decoding. The builder serves both decoding and copying: decode fills it through
 * the CWrite setter, newBuilder seeds it from an existing message, and build refuses to finish
 * while CWrite is null. Encoding writes tag 1 first and then the preserved unknown bytes.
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

public final class RetCommentsWrite extends Message<RetCommentsWrite, RetCommentsWrite.Builder> {
  public static final ProtoAdapter<RetCommentsWrite> ADAPTER = new ProtoAdapter_RetCommentsWrite();

  private static final long serialVersionUID = 0L;

  /**
   * Redaction replaces this nested message with the redacted form from CommentWrite.ADAPTER.
   */
  public final CommentWrite CWrite;

  public RetCommentsWrite(CommentWrite CWrite) {
    this(CWrite, ByteString.EMPTY);
  }

  public RetCommentsWrite(CommentWrite CWrite, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CWrite = CWrite;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.CWrite = CWrite;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " so the replace below can swap those two characters for the
    // prefix. A value c prints as RetCommentsWrite{C=c}.
    builder.append(", C=").append(CWrite);
    return builder.replace(0, 2, "RetCommentsWrite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentsWrite, Builder> {
    public CommentWrite CWrite;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder CWrite(CommentWrite CWrite) {
      this.CWrite = CWrite;
      return this;
    }

    @Override
    public RetCommentsWrite build() {
      // This is the required-field check. Decoding bytes that never contain tag 1 ends here, and
      // Internal.missingRequiredFields throws, naming the field C.
      if (CWrite == null) {
        throw Internal.missingRequiredFields(CWrite, "C");
      }
      return new RetCommentsWrite(CWrite, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentsWrite extends ProtoAdapter<RetCommentsWrite> {
    ProtoAdapter_RetCommentsWrite() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentsWrite.class);
    }

    @Override
    public int encodedSize(RetCommentsWrite value) {
      // CWrite is sized unconditionally because it is required. The total is its tag, length
      // prefix and nested size plus the unknown bytes, and it must equal what encode writes.
      return CommentWrite.ADAPTER.encodedSizeWithTag(1, value.CWrite)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentsWrite value) throws IOException {
      CommentWrite.ADAPTER.encodeWithTag(writer, 1, value.CWrite);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentsWrite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record calls the setter again and overwrites the first, so the last
          // occurrence wins.
          case 1: builder.CWrite(CommentWrite.ADAPTER.decode(reader)); break;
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
    public RetCommentsWrite redact(RetCommentsWrite value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted before the unknown fields are dropped.
      builder.CWrite = CommentWrite.ADAPTER.redact(builder.CWrite);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
