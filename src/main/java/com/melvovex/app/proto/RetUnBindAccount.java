/*
 * Represents the unbind-account reply, a message with no declared fields, so its whole content is
 * whatever unknown fields arrive. Every tag that decode() reads is stored as an unknown field, and
 * encode() writes those stored fields back. redact() clears them and so always returns an empty
 * message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUnBindAccount extends Message<RetUnBindAccount, RetUnBindAccount.Builder> {
  public static final ProtoAdapter<RetUnBindAccount> ADAPTER = new ProtoAdapter_RetUnBindAccount();

  private static final long serialVersionUID = 0L;

  /**
   * Empty message with no unknown fields; it encodes to zero bytes.
   */
  public RetUnBindAccount() {
    this(ByteString.EMPTY);
  }

  public RetUnBindAccount(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace() clamps its end to length 0 and simply inserts the prefix,
    // giving "RetUnBindAccount{}".
    return builder.replace(0, 2, "RetUnBindAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUnBindAccount, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetUnBindAccount build() {
      // Nothing to validate; the message consists only of its unknown-field bytes.
      return new RetUnBindAccount(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUnBindAccount extends ProtoAdapter<RetUnBindAccount> {
    ProtoAdapter_RetUnBindAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUnBindAccount.class);
    }

    @Override
    public int encodedSize(RetUnBindAccount value) {
      // The size is the unknown bytes alone, so a message from the no-argument constructor
      // measures 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUnBindAccount value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUnBindAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch, so every tag, whatever its number, goes to the
        // unknown fields.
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
    public RetUnBindAccount redact(RetUnBindAccount value) {
      Builder builder = value.newBuilder();
      // After clearing unknown fields nothing is left, so the redacted copy is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
