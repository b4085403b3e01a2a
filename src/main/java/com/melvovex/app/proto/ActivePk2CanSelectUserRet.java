/*
 * Wire protobuf reply with no declared fields. Its adapter keeps every field it reads as unknown
 * bytes and writes them back unchanged, so any content the peer sends survives a decode and
 * re-encode without being interpreted.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ActivePk2CanSelectUserRet extends Message<ActivePk2CanSelectUserRet, ActivePk2CanSelectUserRet.Builder> {
  public static final ProtoAdapter<ActivePk2CanSelectUserRet> ADAPTER = new ProtoAdapter_ActivePk2CanSelectUserRet();

  private static final long serialVersionUID = 0L;

  public ActivePk2CanSelectUserRet() {
    this(ByteString.EMPTY);
  }

  /**
   * The unknown fields are the whole content of this message.
   */
  public ActivePk2CanSelectUserRet(ByteString unknownFields) {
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
    // The buffer is always empty here, so replace() only inserts the prefix. The result is always
    // "ActivePk2CanSelectUserRet{}", whatever unknown fields the message holds.
    return builder.replace(0, 2, "ActivePk2CanSelectUserRet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivePk2CanSelectUserRet, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ActivePk2CanSelectUserRet build() {
      return new ActivePk2CanSelectUserRet(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivePk2CanSelectUserRet extends ProtoAdapter<ActivePk2CanSelectUserRet> {
    ProtoAdapter_ActivePk2CanSelectUserRet() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivePk2CanSelectUserRet.class);
    }

    @Override
    public int encodedSize(ActivePk2CanSelectUserRet value) {
      // The size is just the preserved bytes, so an instance with no unknown fields encodes to
      // zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivePk2CanSelectUserRet value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivePk2CanSelectUserRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared fields, every tag falls to this branch and is kept as an unknown
          // field.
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
    public ActivePk2CanSelectUserRet redact(ActivePk2CanSelectUserRet value) {
      // Redaction drops all unknown fields, which leaves an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
