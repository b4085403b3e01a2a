/*
 * Models a reply with no declared fields; all it carries are unknown fields picked up during
 * decoding. The adapter's decode loop puts each tag into a Builder's unknown-field store, and
 * build() wraps the collected bytes in an immutable message. encode writes those bytes back as
 * they are, and newBuilder() copies them into a new Builder so they can be changed or cleared.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyPresidentInviteOper extends Message<RetFamilyPresidentInviteOper, RetFamilyPresidentInviteOper.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetFamilyPresidentInviteOper> ADAPTER = new ProtoAdapter_RetFamilyPresidentInviteOper();

  public RetFamilyPresidentInviteOper() {
    this(ByteString.EMPTY);
  }

  public RetFamilyPresidentInviteOper(ByteString unknownFields) {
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
    // The buffer is empty when replace runs, so the range is clamped and the name is simply
    // inserted, producing RetFamilyPresidentInviteOper{}.
    return builder.replace(0, 2, "RetFamilyPresidentInviteOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyPresidentInviteOper, Builder> {
    /**
     * There are no fields, so the flag changes nothing. The adapter still calls this form with
     * true.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyPresidentInviteOper build() {
      return new RetFamilyPresidentInviteOper(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyPresidentInviteOper extends ProtoAdapter<RetFamilyPresidentInviteOper> {
    ProtoAdapter_RetFamilyPresidentInviteOper() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyPresidentInviteOper.class);
    }

    @Override
    public int encodedSize(RetFamilyPresidentInviteOper value) {
      // The size comes from unknown bytes only and matches what encode writes. It is zero for a
      // message built with no input.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyPresidentInviteOper value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyPresidentInviteOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Any tag reaching this loop is treated as unknown. For example, a length-delimited
          // field 2 is stored as bytes and reappears when the message is encoded again.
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
    public RetFamilyPresidentInviteOper redact(RetFamilyPresidentInviteOper value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields removes every value, so the redacted copy encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
