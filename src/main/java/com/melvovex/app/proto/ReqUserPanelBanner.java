/*
 * Defines a protobuf request message that declares no fields, so its whole content is whatever
 * unknown fields it carries. The adapter writes those bytes back unchanged on encode. On decode,
 * every tag it meets is stored as an unknown field, and redact strips all of them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqUserPanelBanner extends Message<ReqUserPanelBanner, ReqUserPanelBanner.Builder> {
  public static final ProtoAdapter<ReqUserPanelBanner> ADAPTER = new ProtoAdapter_ReqUserPanelBanner();

  private static final long serialVersionUID = 0L;

  public ReqUserPanelBanner() {
    this(ByteString.EMPTY);
  }

  public ReqUserPanelBanner( ByteString unknownFields) {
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
    // The builder is empty, and replace on an empty range just inserts the prefix, so the output
    // is always ReqUserPanelBanner{}.
    return builder.replace(0, 2, "ReqUserPanelBanner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserPanelBanner, Builder> {
    /**
     * The flag has no effect, since there are no fields to give defaults.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqUserPanelBanner build() {
      return new ReqUserPanelBanner(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserPanelBanner extends ProtoAdapter<ReqUserPanelBanner> {
    ProtoAdapter_ReqUserPanelBanner() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserPanelBanner.class);
    }

    @Override
    public int encodedSize(ReqUserPanelBanner value) {
      // The encoded size is just the unknown bytes, so a message with no unknown fields encodes to
      // zero bytes.
      return  value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserPanelBanner value) throws IOException {
          writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserPanelBanner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // No tag is known here, so each one is read with the raw adapter for its wire type and
        // kept for re-encoding.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserPanelBanner redact(ReqUserPanelBanner value) {
      // Clearing the unknown fields leaves nothing, so a redacted message is always empty.
      Builder builder = value.newBuilder();
        builder.clearUnknownFields();

        return builder.build();
    }
  }
}
