/*
 * Gives a Wire-based protocol buffer message with no declared fields. Whatever fields arrive are
 * kept as unknown-field bytes, and those bytes pass unchanged through newBuilder, build and the
 * adapter. Decoding collects the fields into a Builder. Encoding writes the same bytes back, and
 * redaction discards them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetPrivateSwitch extends Message<RetSetPrivateSwitch, RetSetPrivateSwitch.Builder> {
  /**
   * This single adapter is given to the Message base by each constructor and is also used for
   * serialization.
   */
  public static final ProtoAdapter<RetSetPrivateSwitch> ADAPTER = new ProtoAdapter_RetSetPrivateSwitch();

  private static final long serialVersionUID = 0L;

  public RetSetPrivateSwitch() {
    this(ByteString.EMPTY);
  }

  public RetSetPrivateSwitch(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes lets build() on this builder reproduce an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The end index 2 is clamped to the empty builder's length 0, so this just inserts the prefix;
    // the output is always "RetSetPrivateSwitch{}".
    builder.replace(0, 2, "RetSetPrivateSwitch{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetSetPrivateSwitch, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetPrivateSwitch build() {
      return new RetSetPrivateSwitch(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetPrivateSwitch extends ProtoAdapter<RetSetPrivateSwitch> {
    ProtoAdapter_RetSetPrivateSwitch() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetPrivateSwitch.class);
    }

    @Override
    public int encodedSize(RetSetPrivateSwitch value) {
      // This must equal what encode writes, which is only the stored unknown bytes; an empty
      // instance sizes to 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetPrivateSwitch value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetPrivateSwitch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The reader needs this token back in endMessage to finish reading this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Every tag goes down this path, so all fields are stored with their original encoding
        // rather than being interpreted.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetPrivateSwitch redact(RetSetPrivateSwitch value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing to carry, so a redacted copy always encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
