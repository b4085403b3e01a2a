/*
 * Wraps a single repeated field of RoomChannelInfo114 entries and converts it to and from protobuf
 * through Wire. The list is optional: an empty or unset one builds without error, encodes to no
 * bytes beyond any unknown fields, and is left out of toString. Decoding appends one element per
 * tag-1 record and keeps other tags as unknown fields. Redaction hands each element to
 * RoomChannelInfo114.ADAPTER.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetBlackPageChanList124 extends Message<RetBlackPageChanList124, RetBlackPageChanList124.Builder> {
  public static final ProtoAdapter<RetBlackPageChanList124> ADAPTER = new ProtoAdapter_RetBlackPageChanList124();

  private static final long serialVersionUID = 0L;

  public final List<RoomChannelInfo114> chans;

  public RetBlackPageChanList124(List<RoomChannelInfo114> chans) {
    this(chans, ByteString.EMPTY);
  }

  public RetBlackPageChanList124(List<RoomChannelInfo114> chans, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Held through Internal.immutableCopyOf, so the message's list cannot be changed afterwards
    // through this field.
    this.chans = Internal.immutableCopyOf("chans", chans);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives its own mutable copy, so edits made through it do not reach this
    // message.
    builder.chans = Internal.copyOf("chans", chans);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!chans.isEmpty()) builder.append(", c=").append(chans);
    return builder.replace(0, 2, "RetBlackPageChanList124{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBlackPageChanList124, Builder> {
    public List<RoomChannelInfo114> chans = Internal.newMutableList();

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects null elements but stores the given list itself, so changes the caller makes later
     * still reach build.
     */
    public Builder chans(List<RoomChannelInfo114> chans) {
      Internal.checkElementsNotNull(chans);
      this.chans = chans;
      return this;
    }

    @Override
    public RetBlackPageChanList124 build() {
      // No field is required, so build never fails for a missing value.
      return new RetBlackPageChanList124(chans, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBlackPageChanList124 extends ProtoAdapter<RetBlackPageChanList124> {
    ProtoAdapter_RetBlackPageChanList124() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBlackPageChanList124.class);
    }

    @Override
    public int encodedSize(RetBlackPageChanList124 value) {
      // Sums each element with its own tag and length prefix; an empty list contributes 0 bytes.
      return RoomChannelInfo114.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chans)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBlackPageChanList124 value) throws IOException {
      RoomChannelInfo114.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chans);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBlackPageChanList124 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one channel entry and appends it, so input order is
          // preserved.
          case 1: builder.chans.add(RoomChannelInfo114.ADAPTER.decode(reader)); break;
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
    public RetBlackPageChanList124 redact(RetBlackPageChanList124 value) {
      Builder builder = value.newBuilder();
      // Every element is swapped for the redacted copy produced by its own adapter.
      Internal.redactElements(builder.chans, RoomChannelInfo114.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
