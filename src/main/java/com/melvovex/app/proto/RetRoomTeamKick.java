/*
 * Holds a reply with a single required unsigned 64-bit MessageId and converts it to and from
 * protobuf wire format with the Wire library. The nested adapter decodes into a Builder and calls
 * build, so a payload with no tag 1 fails to decode. Any other tag is kept as an unknown field and
 * written back after tag 1 on encode, and newBuilder followed by build makes an edited copy.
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

public final class RetRoomTeamKick extends Message<RetRoomTeamKick, RetRoomTeamKick.Builder> {
  public static final ProtoAdapter<RetRoomTeamKick> ADAPTER = new ProtoAdapter_RetRoomTeamKick();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public RetRoomTeamKick(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetRoomTeamKick(Long MessageId, ByteString unknownFields) {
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
    // The leading ", " is replaced below by the class name, so id 3 prints as
    // RetRoomTeamKick{M=3}.
    builder.append(", M=");
    builder.append(MessageId);
    return builder.replace(0, 2, "RetRoomTeamKick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomTeamKick, Builder> {
    public Long MessageId;

    /**
     * The flag is not read, and with no repeated field there is nothing to set up.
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
    public RetRoomTeamKick build() {
      // MessageId is required: building without it throws the library's missing-fields exception,
      // naming it M.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetRoomTeamKick(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomTeamKick extends ProtoAdapter<RetRoomTeamKick> {
    ProtoAdapter_RetRoomTeamKick() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomTeamKick.class);
    }

    @Override
    public int encodedSize(RetRoomTeamKick value) {
      // This has to match what encode writes: tag 1 as an unsigned varint, plus the raw bytes of
      // any unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomTeamKick value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomTeamKick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read replaces the earlier ones.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read raw by its wire type and kept, so re-encoding does not lose
            // it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomTeamKick redact(RetRoomTeamKick value) {
      Builder builder = value.newBuilder();
      // With no nested messages, redacting only drops the unknown fields and keeps the id.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
