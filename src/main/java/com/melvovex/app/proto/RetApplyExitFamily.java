/*
 * Represents a message that declares no fields, so its only content is whatever unknown fields
 * decode collected. encodedSize and encode report and write just those bytes, and redact clears
 * them, giving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetApplyExitFamily extends Message<RetApplyExitFamily, RetApplyExitFamily.Builder> {
  public static final ProtoAdapter<RetApplyExitFamily> ADAPTER = new ProtoAdapter_RetApplyExitFamily();

  private static final long serialVersionUID = 0L;

  public RetApplyExitFamily() {
    this(ByteString.EMPTY);
  }

  public RetApplyExitFamily(ByteString unknownFields) {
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
    // Nothing is appended before the replace, and replace accepts an end index past the length, so
    // this returns "RetApplyExitFamily{}".
    return builder.replace(0, 2, "RetApplyExitFamily{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetApplyExitFamily, Builder> {
    /**
     * The flag is ignored because there are no defaults to apply.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetApplyExitFamily build() {
      return new RetApplyExitFamily(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetApplyExitFamily extends ProtoAdapter<RetApplyExitFamily> {
    ProtoAdapter_RetApplyExitFamily() {
      super(FieldEncoding.LENGTH_DELIMITED, RetApplyExitFamily.class);
    }

    @Override
    public int encodedSize(RetApplyExitFamily value) {
      // An empty message therefore has size zero and writes no bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetApplyExitFamily value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetApplyExitFamily decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Each field read, whatever its tag, is stored as an unknown field with its wire encoding,
      // so encoding the result writes those fields back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetApplyExitFamily redact(RetApplyExitFamily value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields removes all content; build has no required fields to check, so
      // it cannot throw here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
