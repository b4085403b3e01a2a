/*
 * Defines a Wire protobuf message with two required fields: MessageId, a uint64 under tag 1, and
 * SessionId, a string under tag 2. Builder collects both and build throws if either is null. The
 * private adapter writes both fields plus unknown bytes, and decodes into a decoding Builder
 * before calling build. Bytes missing either tag therefore fail to decode.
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

public final class RetPrivateChatClose
    extends Message<RetPrivateChatClose, RetPrivateChatClose.Builder> {
  public static final ProtoAdapter<RetPrivateChatClose> ADAPTER =
      new ProtoAdapter_RetPrivateChatClose();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * Holds a uint64 in a signed Long. Values above Long.MAX_VALUE appear negative in Java, so the
   * largest uint64 reads as -1.
   */
  public final Long MessageId;

  public final String SessionId;

  public RetPrivateChatClose(Long MessageId, String SessionId) {
    this(MessageId, SessionId, ByteString.EMPTY);
  }

  public RetPrivateChatClose(Long MessageId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are always printed. For example, id 5 and session "a" give
    // RetPrivateChatClose{M=5, S=a}.
    builder.append(", M=").append(MessageId);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "RetPrivateChatClose{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPrivateChatClose, Builder> {
    public Long MessageId;

    public String SessionId;

    /**
     * Sets no defaults, so after decoding a field is non-null only if its tag appeared.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public RetPrivateChatClose build() {
      // Either null field throws. missingRequiredFields lists only the null ones, using the names
      // M and S.
      if (MessageId == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            SessionId, "S");
      }
      return new RetPrivateChatClose(MessageId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPrivateChatClose extends ProtoAdapter<RetPrivateChatClose> {
    ProtoAdapter_RetPrivateChatClose() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPrivateChatClose.class);
    }

    @Override
    public int encodedSize(RetPrivateChatClose value) {
      // Must equal what encode writes: the tag 1 varint, the tag 2 string and the raw unknown
      // bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPrivateChatClose value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPrivateChatClose decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The last occurrence of a repeated tag wins. Other tags are kept as unknown fields and
          // written again on encode.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetPrivateChatClose redact(RetPrivateChatClose value) {
      Builder builder = value.newBuilder();
      // Redaction drops only unknown fields and keeps both required values, so the build that
      // follows does not throw on a message made by build.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
