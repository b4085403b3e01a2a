/*
 * Holds a reply with one required unsigned 64-bit MessageId and converts it to and from protobuf
 * wire format with the Wire library. The nested adapter reads tags into a Builder and finishes
 * with build, so input lacking tag 1 fails to decode. Other tags survive as unknown fields and are
 * written again after tag 1 on encode; to make a changed copy, go through newBuilder and build.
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

public final class RetRoomTeamLeave extends Message<RetRoomTeamLeave, RetRoomTeamLeave.Builder> {
  public static final ProtoAdapter<RetRoomTeamLeave> ADAPTER = new ProtoAdapter_RetRoomTeamLeave();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public RetRoomTeamLeave(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetRoomTeamLeave(Long MessageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The replace below turns the leading ", " into the class name, so id 9 prints as
    // RetRoomTeamLeave{M=9}.
    builder.append(", M=");
    builder.append(MessageId);
    return builder.replace(0, 2, "RetRoomTeamLeave{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomTeamLeave, Builder> {
    public Long MessageId;

    /**
     * The flag is ignored, and this message has no list to initialise.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public RetRoomTeamLeave build() {
      // A null MessageId stops the build with the library's missing-fields exception, which names
      // it M.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetRoomTeamLeave(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomTeamLeave extends ProtoAdapter<RetRoomTeamLeave> {
    ProtoAdapter_RetRoomTeamLeave() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomTeamLeave.class);
    }

    @Override
    public int encodedSize(RetRoomTeamLeave value) {
      // Must agree byte for byte with encode: tag 1 as an unsigned varint, where a negative Long
      // takes ten bytes, plus the stored unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomTeamLeave value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomTeamLeave decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so only the last one counts.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded raw by their wire type and stored for encode to write
            // back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomTeamLeave redact(RetRoomTeamLeave value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, because MessageId is a plain number with no nested data
      // to redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
