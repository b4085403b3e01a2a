package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Declares no fields. Anything decoded is held as unknown fields, and encode writes it back
 * unchanged.
 */
public final class RetChoseVipBubble extends Message<RetChoseVipBubble, RetChoseVipBubble.Builder> {
  public static final ProtoAdapter<RetChoseVipBubble> ADAPTER = new ProtoAdapter_RetChoseVipBubble();

  private static final long serialVersionUID = 0L;

  public RetChoseVipBubble() {
    this(ByteString.EMPTY);
  }

  public RetChoseVipBubble(ByteString unknownFields) {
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
    // replace(0, 2, ...) normally overwrites the leading ", " of the first field. This buffer is
    // empty, so the text is just "RetChoseVipBubble{}".
    return builder.replace(0, 2, "RetChoseVipBubble{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetChoseVipBubble, Builder> {
    public Builder() {
    }

    public Builder(boolean setDefaultValue) {
    }

    @Override
    public RetChoseVipBubble build() {
      return new RetChoseVipBubble(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetChoseVipBubble extends ProtoAdapter<RetChoseVipBubble> {
    ProtoAdapter_RetChoseVipBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, RetChoseVipBubble.class);
    }

    @Override
    public int encodedSize(RetChoseVipBubble value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetChoseVipBubble value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetChoseVipBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag, whatever its number, is stored with its wire encoding so it can be re-emitted
      // as read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetChoseVipBubble redact(RetChoseVipBubble value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves an empty message whose encoded size is 0.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
