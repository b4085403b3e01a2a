/*
 * Holds one optional MomentInfo under field 1 and converts it to and from protobuf wire bytes
 * through the nested adapter. Decoding fills a Builder, and its build wraps the field together
 * with any unrecognised fields. Encoding writes field 1 and then replays those unrecognised bytes,
 * so fields this class does not know survive a decode and re-encode. newBuilder and redact both
 * copy through the Builder.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ChatShareMomentCard extends Message<ChatShareMomentCard, ChatShareMomentCard.Builder> {
  /**
   * Single shared codec for this message; encodedSize must agree byte for byte with what encode
   * writes, so a new field needs matching changes in both methods.
   */
  public static final ProtoAdapter<ChatShareMomentCard> ADAPTER = new ProtoAdapter_ChatShareMomentCard();

  private static final long serialVersionUID = 0L;

  public final MomentInfo moment;

  public ChatShareMomentCard(MomentInfo moment) {
    this(moment, ByteString.EMPTY);
  }

  public ChatShareMomentCard(MomentInfo moment, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.moment = moment;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.moment = moment;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (moment != null) builder.append(", m=").append(moment);
    // Every appended part starts with ", ", so replacing the first two characters with the prefix
    // drops the leading separator; with no moment the buffer is empty, replace clamps its end to
    // length 0, and the result is ChatShareMomentCard{}.
    return builder.replace(0, 2, "ChatShareMomentCard{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChatShareMomentCard, Builder> {
    public MomentInfo moment;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder moment(MomentInfo moment) {
      this.moment = moment;
      return this;
    }

    @Override
    public ChatShareMomentCard build() {
      return new ChatShareMomentCard(moment, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChatShareMomentCard extends ProtoAdapter<ChatShareMomentCard> {
    ProtoAdapter_ChatShareMomentCard() {
      super(FieldEncoding.LENGTH_DELIMITED, ChatShareMomentCard.class);
    }

    @Override
    public int encodedSize(ChatShareMomentCard value) {
      // An absent moment adds nothing; otherwise the size covers tag 1, its length prefix and the
      // nested message, plus the raw bytes of any retained unknown fields.
      return (value.moment != null ? MomentInfo.ADAPTER.encodedSizeWithTag(1, value.moment) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChatShareMomentCard value) throws IOException {
      if (value.moment != null) {
        MomentInfo.ADAPTER.encodeWithTag(writer, 1, value.moment);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChatShareMomentCard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 replaces the earlier
      // moment rather than merging into it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.moment(MomentInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire type and kept on the
            // builder, so encode writes them back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChatShareMomentCard redact(ChatShareMomentCard value) {
      Builder builder = value.newBuilder();
      // Nested redaction is delegated to MomentInfo's adapter, and the copy keeps none of the
      // unknown fields.
      if (builder.moment != null) builder.moment = MomentInfo.ADAPTER.redact(builder.moment);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
