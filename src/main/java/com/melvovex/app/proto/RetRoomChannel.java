/*
 * Holds one required room-channel payload as an immutable protobuf message, with a Builder to
 * construct it and a nested adapter that sizes, writes, reads and redacts it on the wire. The
 * adapter decodes by filling a Builder tag by tag and then calling build(). That means the
 * required-field check in build() applies to parsed bytes as well as to hand-built messages. Any
 * tag other than 1 is kept as a raw unknown field and written back after field 1 on encode.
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

public final class RetRoomChannel extends Message<RetRoomChannel, RetRoomChannel.Builder> {
  public static final ProtoAdapter<RetRoomChannel> ADAPTER = new ProtoAdapter_RetRoomChannel();

  private static final long serialVersionUID = 0L;

  public final RoomChannelInfo channelList;

  public RetRoomChannel(RoomChannelInfo channelList) {
    this(channelList, ByteString.EMPTY);
  }

  public RetRoomChannel(RoomChannelInfo channelList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channelList = channelList;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channelList = channelList;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is overwritten by the class prefix, so a channel value X prints as
    // "RetRoomChannel{c=X}".
    builder.append(", c=").append(channelList);
    return builder.replace(0, 2, "RetRoomChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChannel, Builder> {
    public RoomChannelInfo channelList;

    /**
     * No field here takes a default, so the flag changes nothing and both constructors leave
     * channelList null.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder channelList(RoomChannelInfo channelList) {
      this.channelList = channelList;
      return this;
    }

    @Override
    public RetRoomChannel build() {
      // This check also runs at the end of decode, so input that never carries tag 1 fails to
      // parse; the exception labels the field "c".
      if (channelList == null) {
        throw Internal.missingRequiredFields(channelList, "c");
      }
      return new RetRoomChannel(channelList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChannel extends ProtoAdapter<RetRoomChannel> {
    ProtoAdapter_RetRoomChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChannel.class);
    }

    @Override
    public int encodedSize(RetRoomChannel value) {
      // No null guard is needed because build() never produces a message with a null channelList.
      return RoomChannelInfo.ADAPTER.encodedSizeWithTag(1, value.channelList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChannel value) throws IOException {
      RoomChannelInfo.ADAPTER.encodeWithTag(writer, 1, value.channelList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channelList(RoomChannelInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes the value, so the loop stays
            // aligned even on tags this message does not know.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomChannel redact(RetRoomChannel value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter, and unknown fields are dropped so no
      // unrecognised data survives the copy.
      builder.channelList = RoomChannelInfo.ADAPTER.redact(builder.channelList);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
