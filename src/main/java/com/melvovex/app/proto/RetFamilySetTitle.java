/*
 * A Wire protobuf message with no declared fields: every tag that arrives is held as an unknown
 * field. The adapter's size and encode cover only those raw bytes. Decode passes each tag to the
 * Builder as an unknown field before build, so a decode-then-encode cycle keeps them all.
 * Redaction removes them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilySetTitle extends Message<RetFamilySetTitle, RetFamilySetTitle.Builder> {
  public static final ProtoAdapter<RetFamilySetTitle> ADAPTER = new ProtoAdapter_RetFamilySetTitle();

  private static final long serialVersionUID = 0L;

  public RetFamilySetTitle() {
    this(ByteString.EMPTY);
  }

  public RetFamilySetTitle(ByteString unknownFields) {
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
    // The buffer is empty, and replace clamps its end index to the length, so the output is
    // RetFamilySetTitle{}.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "RetFamilySetTitle{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilySetTitle, Builder> {
    /**
     * The flag is unused; nothing needs presetting since there are no fields.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilySetTitle build() {
      return new RetFamilySetTitle(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilySetTitle extends ProtoAdapter<RetFamilySetTitle> {
    ProtoAdapter_RetFamilySetTitle() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilySetTitle.class);
    }

    @Override
    public int encodedSize(RetFamilySetTitle value) {
      // Equals the length of the unknown bytes, the only thing encode writes; an empty message
      // takes zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilySetTitle value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilySetTitle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With only a default branch, each tag is decoded raw by its wire type and stored for
        // later re-encoding.
        switch (tag) {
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
    public RetFamilySetTitle redact(RetFamilySetTitle value) {
      // Clearing the unknown fields leaves no content, so the redacted copy is always empty.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
