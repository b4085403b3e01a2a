/*
 * Wraps one required RetWishGiftBubble as field 1 of a pushed wish-gift change, with a Wire
 * adapter to read and write it. build() throws when the field is null, and decode ends in build(),
 * so a payload without tag 1 fails to decode. Unrecognised tags are kept as unknown fields and
 * written after field 1 on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushUserWishGiftChange extends Message<PushUserWishGiftChange, PushUserWishGiftChange.Builder> {
  public static final ProtoAdapter<PushUserWishGiftChange> ADAPTER = new ProtoAdapter_PushUserWishGiftChange();

  private static final long serialVersionUID = 0L;

  public final RetWishGiftBubble Message;

  public PushUserWishGiftChange(RetWishGiftBubble Message) {
    this(Message, ByteString.EMPTY);
  }

  public PushUserWishGiftChange(RetWishGiftBubble Message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Message = Message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Message = Message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(Message);
    // The field is appended even if null, and the leading ", " is replaced, which gives
    // PushUserWishGiftChange{M=...}.
    return builder.replace(0, 2, "PushUserWishGiftChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushUserWishGiftChange, Builder> {
    public RetWishGiftBubble Message;

    public Builder() {
    }

    /**
     * The flag is ignored, so decode gets a builder whose Message starts as null.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder Message(RetWishGiftBubble Message) {
      this.Message = Message;
      return this;
    }

    @Override
    public PushUserWishGiftChange build() {
      // This is the only required field, and the error reports it under the label M.
      if (Message == null) throw Internal.missingRequiredFields(Message, "M");
      return new PushUserWishGiftChange(Message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushUserWishGiftChange extends ProtoAdapter<PushUserWishGiftChange> {
    ProtoAdapter_PushUserWishGiftChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushUserWishGiftChange.class);
    }

    @Override
    public int encodedSize(PushUserWishGiftChange value) {
      // Field 1 is always counted, matching encode, plus the raw unknown-field bytes.
      return RetWishGiftBubble.ADAPTER.encodedSizeWithTag(1, value.Message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushUserWishGiftChange value) throws IOException {
      RetWishGiftBubble.ADAPTER.encodeWithTag(writer, 1, value.Message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushUserWishGiftChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A second tag 1 replaces the first bubble rather than merging into it.
            builder.Message(RetWishGiftBubble.ADAPTER.decode(reader));
            break;
          }
          default: {
            // The wire type is peeked first so that the raw adapter consumes exactly this unknown
            // field's bytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Uses the token from beginMessage to finish at the end of this message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushUserWishGiftChange redact(PushUserWishGiftChange value) {
      Builder builder = value.newBuilder();
      // The bubble is required, so it is redacted without a null check, and unknown fields are
      // dropped before rebuilding.
      builder.Message = RetWishGiftBubble.ADAPTER.redact(builder.Message);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
