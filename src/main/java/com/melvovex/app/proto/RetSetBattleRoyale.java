/*
 * Defines a protobuf message with no declared fields that carries only the unknown fields it was
 * decoded from. Instances come from the Builder, either directly or through newBuilder, which
 * copies the current unknown fields so a rebuilt copy keeps them. The nested adapter turns every
 * incoming tag into an unknown field and writes those bytes back verbatim. The size it reports
 * must match what it writes, and redact returns a copy with nothing left.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetBattleRoyale extends Message<RetSetBattleRoyale, RetSetBattleRoyale.Builder> {
  public static final ProtoAdapter<RetSetBattleRoyale> ADAPTER = new ProtoAdapter_RetSetBattleRoyale();

  private static final long serialVersionUID = 0L;

  public RetSetBattleRoyale() {
    this(ByteString.EMPTY);
  }

  public RetSetBattleRoyale(ByteString unknownFields) {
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
    // Nothing is appended first, so the result is always "RetSetBattleRoyale{}".
    return builder.replace(0, 2, "RetSetBattleRoyale{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSetBattleRoyale, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetBattleRoyale build() {
      return new RetSetBattleRoyale(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetBattleRoyale extends ProtoAdapter<RetSetBattleRoyale> {
    ProtoAdapter_RetSetBattleRoyale() {
      // Length-delimited is the wire form protobuf uses when this message is nested inside another
      // one.
      super(FieldEncoding.LENGTH_DELIMITED, RetSetBattleRoyale.class);
    }

    @Override
    public int encodedSize(RetSetBattleRoyale value) {
      // With no declared fields this is just the length of the kept unknown bytes, zero for a
      // freshly built instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetBattleRoyale value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetBattleRoyale decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetBattleRoyale redact(RetSetBattleRoyale value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // With the unknown fields cleared nothing is left, so the redacted copy encodes to zero
      // bytes.
      return builder.build();
    }
  }
}
