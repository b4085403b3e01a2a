/*
 * Wire protobuf message with a single string field under tag 1, which build() treats as required.
 * Builder collects the string, the nested adapter writes and reads it together with any unmapped
 * tags, and newBuilder() copies an instance back for editing or redaction.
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

//强制下线
public final class PushYouthForceLogoff extends Message<PushYouthForceLogoff, PushYouthForceLogoff.Builder> {
  public static final ProtoAdapter<PushYouthForceLogoff> ADAPTER = new ProtoAdapter_PushYouthForceLogoff();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies this empty default; an absent tag 1 makes it throw instead.
   */
  public static final String DEFAULT_FORCEMESSAGE = "";

  public final String ForceMessage;

  public PushYouthForceLogoff(String ForceMessage) {
    this(ForceMessage, ByteString.EMPTY);
  }

  public PushYouthForceLogoff(String ForceMessage, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ForceMessage = ForceMessage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ForceMessage = ForceMessage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class name and brace, so ForceMessage "bye" prints as
    // PushYouthForceLogoff{F=bye}.
    builder.append(", F=").append(ForceMessage);
    return builder.replace(0, 2, "PushYouthForceLogoff{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushYouthForceLogoff, Builder> {
    public String ForceMessage;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder ForceMessage(String ForceMessage) {
      this.ForceMessage = ForceMessage;
      return this;
    }

    @Override
    public PushYouthForceLogoff build() {
      // An empty string passes this check. Only a null, meaning tag 1 was never set, is rejected.
      if (ForceMessage == null) {
        throw Internal.missingRequiredFields(ForceMessage, "F");
      }
      return new PushYouthForceLogoff(ForceMessage, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushYouthForceLogoff extends ProtoAdapter<PushYouthForceLogoff> {
    ProtoAdapter_PushYouthForceLogoff() {
      super(FieldEncoding.LENGTH_DELIMITED, PushYouthForceLogoff.class);
    }

    @Override
    public int encodedSize(PushYouthForceLogoff value) {
      // A message with ForceMessage "abc" and no unknown fields sizes to 5 bytes: tag byte 0x0A,
      // length byte 3 and the three ASCII bytes. encode() must write exactly that sequence.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ForceMessage)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushYouthForceLogoff value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ForceMessage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushYouthForceLogoff decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last string read is kept.
          case 1: builder.ForceMessage(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is stored raw in unknownFields, and encode() writes it back after tag 1.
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
    public PushYouthForceLogoff redact(PushYouthForceLogoff value) {
      // Clearing unknown fields is the only change, because the one declared field is copied
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
