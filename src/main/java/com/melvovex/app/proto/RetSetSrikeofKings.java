/*
 * Represents a Wire protocol buffer message with no fields of its own. Decoded input survives only
 * as unknown-field bytes, which newBuilder copies, build reattaches and the adapter writes back
 * unchanged. Redaction removes those bytes, so a redacted copy is empty.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetSrikeofKings extends Message<RetSetSrikeofKings, RetSetSrikeofKings.Builder> {
  /**
   * The adapter is created once and passed to the Message base by each constructor.
   */
  public static final ProtoAdapter<RetSetSrikeofKings> ADAPTER = new ProtoAdapter_RetSetSrikeofKings();

  private static final long serialVersionUID = 0L;

  public RetSetSrikeofKings() {
    this(ByteString.EMPTY);
  }

  public RetSetSrikeofKings(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this copy, a builder made from a decoded message would lose every field it carried.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Replacing the range 0 to 2 on an empty builder inserts the prefix at 0, so the text is
    // always "RetSetSrikeofKings{}".
    builder.replace(0, 2, "RetSetSrikeofKings{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetSetSrikeofKings, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetSrikeofKings build() {
      return new RetSetSrikeofKings(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetSrikeofKings extends ProtoAdapter<RetSetSrikeofKings> {
    ProtoAdapter_RetSetSrikeofKings() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetSrikeofKings.class);
    }

    @Override
    public int encodedSize(RetSetSrikeofKings value) {
      // This is the length of the stored bytes, which matches encode writing them as they are.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetSrikeofKings value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetSrikeofKings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token must reach endMessage after the loop so that the reader returns to the enclosing
      // scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Any tag, whatever its number, is stored as an unknown field along with its encoding, so
        // re-encoding preserves it.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetSrikeofKings redact(RetSetSrikeofKings value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields removes all content, so the redacted message encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
