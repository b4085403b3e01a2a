/*
 * A Wire protobuf message with no declared fields, so every tag it receives is stored as an
 * unknown field. Its adapter sizes and encodes only those raw bytes. Decode feeds each tag into
 * the Builder's unknown-field store before build, so decoding and re-encoding carries every
 * received field through. Redaction strips them all, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilySetManager extends Message<RetFamilySetManager, RetFamilySetManager.Builder> {
  public static final ProtoAdapter<RetFamilySetManager> ADAPTER = new ProtoAdapter_RetFamilySetManager();

  private static final long serialVersionUID = 0L;

  public RetFamilySetManager() {
    this(ByteString.EMPTY);
  }

  public RetFamilySetManager(ByteString unknownFields) {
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
    // The buffer is empty and StringBuilder.replace clamps the end index to the length, so
    // replacing 0 to 2 just inserts the name, giving RetFamilySetManager{}.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "RetFamilySetManager{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilySetManager, Builder> {
    /**
     * The flag is unused; there are no fields to preset.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilySetManager build() {
      return new RetFamilySetManager(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilySetManager extends ProtoAdapter<RetFamilySetManager> {
    ProtoAdapter_RetFamilySetManager() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilySetManager.class);
    }

    @Override
    public int encodedSize(RetFamilySetManager value) {
      // Size is just the unknown bytes, which is all encode writes; a message with none encodes to
      // zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilySetManager value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilySetManager decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch, so every tag is read raw by its wire type and kept
        // for re-encoding.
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
    public RetFamilySetManager redact(RetFamilySetManager value) {
      // Dropping the unknown fields leaves nothing, so the result always equals an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
