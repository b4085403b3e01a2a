/*
 * Wire protobuf message with no declared fields: decoding stores every tag it meets as an unknown
 * field, encoding writes those bytes back, and redaction drops them. Builder and adapter pass data
 * only through the unknown-field buffer, so a decoded value re-encodes to the same bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyDismiss extends Message<RetFamilyDismiss, RetFamilyDismiss.Builder> {
  public static final ProtoAdapter<RetFamilyDismiss> ADAPTER = new ProtoAdapter_RetFamilyDismiss();

  private static final long serialVersionUID = 0L;

  public RetFamilyDismiss() {
    this(ByteString.EMPTY);
  }

  public RetFamilyDismiss(ByteString unknownFields) {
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
    // The buffer is empty, so replace clamps the range to 0..0 and only inserts the prefix, giving
    // "RetFamilyDismiss{}" with no field content.
    builder.replace(0, 2, "RetFamilyDismiss{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyDismiss, Builder> {
    /**
     * The flag is ignored here, as there are no fields to preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyDismiss build() {
      return new RetFamilyDismiss(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyDismiss extends ProtoAdapter<RetFamilyDismiss> {
    ProtoAdapter_RetFamilyDismiss() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyDismiss.class);
    }

    @Override
    public int encodedSize(RetFamilyDismiss value) {
      // With no fields, the encoded size is exactly the length of the retained unknown bytes,
      // matching what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyDismiss value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyDismiss decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // No tag is known, so each field is decoded raw by its wire type and kept with its tag for
        // re-encoding.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetFamilyDismiss redact(RetFamilyDismiss value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so a redacted message encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
