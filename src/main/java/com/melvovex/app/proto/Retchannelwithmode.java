/*
 * Holds a reply whose only content is a list of RoomChannelInfo125 entries, and converts it to and
 * from protobuf bytes through Wire. No field is required, so build() checks nothing, and bytes
 * with no tag 1 decode to an empty list. The adapter decodes by appending to a fresh Builder and
 * calling build(). Unknown tags are carried through as unknown fields and re-emitted after the
 * list on encode.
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

/**
 * 转入频道返回
 */
public final class Retchannelwithmode extends Message<Retchannelwithmode, Retchannelwithmode.Builder> {
  public static final ProtoAdapter<Retchannelwithmode> ADAPTER = new ProtoAdapter_Retchannelwithmode();

  private static final long serialVersionUID = 0L;

  public final List<RoomChannelInfo125> chans;

  public Retchannelwithmode(List<RoomChannelInfo125> chans) {
    this(chans, ByteString.EMPTY);
  }

  public Retchannelwithmode(List<RoomChannelInfo125> chans, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is held as an immutable copy, so its contents are fixed once the message is
    // constructed.
    this.chans = Internal.immutableCopyOf("chans", chans);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chans = Internal.copyOf("chans", chans);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list leaves the buffer empty, and replace then clamps its end to zero, giving
    // Retchannelwithmode{}.
    if (!chans.isEmpty()) builder.append(", c=").append(chans);
    return builder.replace(0, 2, "Retchannelwithmode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Retchannelwithmode, Builder> {
    public List<RoomChannelInfo125> chans;

    public Builder(boolean z) {
      // Starting from an empty mutable list lets decode add each channel as it is read.
      chans = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder chans(List<RoomChannelInfo125> chans) {
      Internal.checkElementsNotNull(chans);
      this.chans = chans;
      return this;
    }

    @Override
    public Retchannelwithmode build() {
      return new Retchannelwithmode(chans, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Retchannelwithmode extends ProtoAdapter<Retchannelwithmode> {
    ProtoAdapter_Retchannelwithmode() {
      super(FieldEncoding.LENGTH_DELIMITED, Retchannelwithmode.class);
    }

    @Override
    public int encodedSize(Retchannelwithmode value) {
      return RoomChannelInfo125.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chans)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Retchannelwithmode value) throws IOException {
      // Each element is written as its own length-delimited tag-1 record, not as one packed block.
      RoomChannelInfo125.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chans);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Retchannelwithmode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chans.add(RoomChannelInfo125.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag's raw value is read according to its wire type, so the reader
            // stays aligned and the bytes can be re-emitted.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Retchannelwithmode redact(Retchannelwithmode value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to every channel, then unknown fields are dropped before rebuilding.
      Internal.redactElements(builder.chans, RoomChannelInfo125.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
