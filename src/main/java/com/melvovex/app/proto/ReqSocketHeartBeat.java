/*
 * Holds a heartbeat request with one required unsigned 64-bit id under tag 1, built through its
 * Builder and converted to and from bytes by the nested Wire adapter. decode collects tag 1 and
 * any unknown tags into a Builder and then calls build(), which throws when tag 1 was absent.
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

public final class ReqSocketHeartBeat extends Message<ReqSocketHeartBeat, ReqSocketHeartBeat.Builder> {
  public static final ProtoAdapter<ReqSocketHeartBeat> ADAPTER = new ProtoAdapter_ReqSocketHeartBeat();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public ReqSocketHeartBeat(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public ReqSocketHeartBeat(Long MessageId, ByteString unknownFields) {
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
    builder.append(", M=").append(MessageId);
    // For a MessageId of 7, the buffer holds ", M=7", and the replace turns it into
    // ReqSocketHeartBeat{M=7}.
    return builder.replace(0, 2, "ReqSocketHeartBeat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSocketHeartBeat, Builder> {
    public Long MessageId;

    public Builder() {
    }

    /**
     * The flag is accepted so decode can make the same call used by the other messages; there are
     * no defaults to seed, so MessageId stays null until tag 1 is read.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public ReqSocketHeartBeat build() {
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new ReqSocketHeartBeat(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSocketHeartBeat extends ProtoAdapter<ReqSocketHeartBeat> {
    ProtoAdapter_ReqSocketHeartBeat() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSocketHeartBeat.class);
    }

    @Override
    public int encodedSize(ReqSocketHeartBeat value) {
      // The size is tag 1 as a varint plus the unknown-field bytes; a MessageId of 7 costs two
      // bytes, while 300 costs three because it needs a two-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSocketHeartBeat value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSocketHeartBeat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; any other tag is decoded raw and stored, so encode
      // writes it back after tag 1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqSocketHeartBeat redact(ReqSocketHeartBeat value) {
      // Returns a copy with the same id and no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
