/*
 * Wraps a single repeated field of RoomChannelInfo125 entries and converts it to and from protobuf
 * through Wire. Nothing is required: an empty or unset list builds, encodes as nothing beyond any
 * unknown fields, and is omitted from toString. Decoding adds one element per tag-1 record and
 * keeps every other tag as an unknown field. Redaction hands each element to
 * RoomChannelInfo125.ADAPTER.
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

public final class RetBlackPageChanList125 extends Message<RetBlackPageChanList125, RetBlackPageChanList125.Builder> {
  public static final ProtoAdapter<RetBlackPageChanList125> ADAPTER = new ProtoAdapter_RetBlackPageChanList125();

  private static final long serialVersionUID = 0L;

  public final List<RoomChannelInfo125> chans;

  public RetBlackPageChanList125(List<RoomChannelInfo125> chans) {
    this(chans, ByteString.EMPTY);
  }

  public RetBlackPageChanList125(List<RoomChannelInfo125> chans, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Held through Internal.immutableCopyOf, so the message's list cannot be modified afterwards
    // through this field.
    this.chans = Internal.immutableCopyOf("chans", chans);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A separate mutable copy for the builder, so changes made there leave this message as it is.
    builder.chans = Internal.copyOf("chans", chans);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!chans.isEmpty()) builder.append(", c=").append(chans);
    return builder.replace(0, 2, "RetBlackPageChanList125{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBlackPageChanList125, Builder> {
    public List<RoomChannelInfo125> chans = Internal.newMutableList();

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * Null elements are rejected, but the list object itself is kept rather than copied, so the
     * caller's later changes are seen at build.
     */
    public Builder chans(List<RoomChannelInfo125> chans) {
      Internal.checkElementsNotNull(chans);
      this.chans = chans;
      return this;
    }

    @Override
    public RetBlackPageChanList125 build() {
      // Without required fields, build succeeds even when the list was never set.
      return new RetBlackPageChanList125(chans, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBlackPageChanList125 extends ProtoAdapter<RetBlackPageChanList125> {
    ProtoAdapter_RetBlackPageChanList125() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBlackPageChanList125.class);
    }

    @Override
    public int encodedSize(RetBlackPageChanList125 value) {
      // Each element is counted with its own tag and length prefix; no elements means 0 bytes from
      // this field.
      return RoomChannelInfo125.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chans)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBlackPageChanList125 value) throws IOException {
      RoomChannelInfo125.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chans);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBlackPageChanList125 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record becomes one appended element, keeping the order in which they
          // arrive.
          case 1: builder.chans.add(RoomChannelInfo125.ADAPTER.decode(reader)); break;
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
    public RetBlackPageChanList125 redact(RetBlackPageChanList125 value) {
      Builder builder = value.newBuilder();
      // Replaces each element with the redacted version produced by RoomChannelInfo125.ADAPTER
      // before the unknown fields are dropped.
      Internal.redactElements(builder.chans, RoomChannelInfo125.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
