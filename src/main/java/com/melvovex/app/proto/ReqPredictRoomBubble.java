/*
 * Models a protobuf message for Wire that has no fields of its own. Instances hold only the
 * unknown-field bytes kept from decoding, and the adapter writes those bytes back as they are.
 * Decoding flows through the adapter into a builder, and build() wraps whatever the builder has
 * collected.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPredictRoomBubble extends Message<ReqPredictRoomBubble, ReqPredictRoomBubble.Builder> {
  public static final ProtoAdapter<ReqPredictRoomBubble> ADAPTER = new ProtoAdapter_ReqPredictRoomBubble();

  private static final long serialVersionUID = 0L;

  public ReqPredictRoomBubble() {
    this(ByteString.EMPTY);
  }

  public ReqPredictRoomBubble(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields keeps them through a newBuilder().build() round trip; without
    // this step the rebuilt message would encode to nothing.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.replace(0, 2, "ReqPredictRoomBubble{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<ReqPredictRoomBubble, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqPredictRoomBubble build() {
      return new ReqPredictRoomBubble(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPredictRoomBubble extends ProtoAdapter<ReqPredictRoomBubble> {
    ProtoAdapter_ReqPredictRoomBubble() {
      // LENGTH_DELIMITED tells Wire to frame this message with a length prefix when it is embedded
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, ReqPredictRoomBubble.class);
    }

    @Override
    public int encodedSize(ReqPredictRoomBubble value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPredictRoomBubble value) throws IOException {
      // Writes the retained bytes exactly as they were collected during decoding, with no tag or
      // length of its own added here.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPredictRoomBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPredictRoomBubble redact(ReqPredictRoomBubble value) {
      // Redaction drops everything the message carries, because all of its content lives in
      // unknown fields, so the result is an empty instance.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
