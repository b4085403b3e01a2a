/*
 * Represents a message request with five required fields: a session string (tag 1), atack and bear
 * as unsigned 64-bit varints (tags 2 and 3), a message string (tag 4) and giftID as a signed
 * 32-bit varint (tag 5). It is built on the Wire protobuf runtime. Values flow into the Builder,
 * either set by callers or filled field by field in decode(), and build() refuses to create the
 * message until all five are non-null. The adapter's encodedSize() and encode() follow the same
 * tag order and both end with the preserved unknown fields, so the size and the written bytes stay
 * in step.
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

public final class ReqLoveMessage extends Message<ReqLoveMessage, ReqLoveMessage.Builder> {
  public static final ProtoAdapter<ReqLoveMessage> ADAPTER = new ProtoAdapter_ReqLoveMessage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * Zero values for the numeric fields; build() does not substitute them, so each field still has
   * to be set explicitly.
   */
  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final String DEFAULT_MESSAGE = "";

  public static final Integer DEFAULT_GIFTID = 0;

  public final String SessionId;

  public final Long atack;

  public final Long bear;

  public final String message;

  public final Integer giftID;

  public ReqLoveMessage(String SessionId, Long atack, Long bear, String message, Integer giftID) {
    this(SessionId, atack, bear, message, giftID, ByteString.EMPTY);
  }

  /**
   * Stores the values without checking them; the non-null rule lives only in Builder.build().
   */
  public ReqLoveMessage(String SessionId, Long atack, Long bear, String message, Integer giftID,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.atack = atack;
    this.bear = bear;
    this.message = message;
    this.giftID = giftID;
  }

  @Override
  public Builder newBuilder() {
    // The copy includes unknown fields, so a message decoded from a sender with extra tags keeps
    // them when rebuilt.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.atack = atack;
    builder.bear = bear;
    builder.message = message;
    builder.giftID = giftID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", a=").append(atack);
    builder.append(", b=").append(bear);
    builder.append(", m=").append(message);
    builder.append(", g=").append(giftID);
    // With S=s, a=1, b=2, m=hi and g=3, the result is ReqLoveMessage{S=s, a=1, b=2, m=hi, g=3}.
    return builder.replace(0, 2, "ReqLoveMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLoveMessage, Builder> {
    public String SessionId;

    public Long atack;

    public Long bear;

    public String message;

    public Integer giftID;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder atack(Long atack) {
      this.atack = atack;
      return this;
    }

    public Builder bear(Long bear) {
      this.bear = bear;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder giftID(Integer giftID) {
      this.giftID = giftID;
      return this;
    }

    @Override
    public ReqLoveMessage build() {
      // Any one missing value blocks the build, and the exception lists every label whose value is
      // null.
      if (SessionId == null
          || atack == null
          || bear == null
          || message == null
          || giftID == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            atack, "a",
            bear, "b",
            message, "m",
            giftID, "g");
      }
      return new ReqLoveMessage(SessionId, atack, bear, message, giftID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLoveMessage extends ProtoAdapter<ReqLoveMessage> {
    ProtoAdapter_ReqLoveMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLoveMessage.class);
    }

    @Override
    public int encodedSize(ReqLoveMessage value) {
      // INT32 sign-extends negatives, so a giftID of -1 costs 10 varint bytes while 3 costs 1; a
      // message "hi" costs 4 bytes with its tag and length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.bear)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.message)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.giftID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLoveMessage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.bear);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message);
      // Tags are written in ascending order 1 to 5; decode() accepts them in any order because it
      // switches on each tag.
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.giftID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLoveMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          // A tag other than 1 to 5 drops to the default branch and is kept as an unknown field.
          case 5: builder.giftID(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // All five tags must have appeared somewhere in the input, or this throws.
      return builder.build();
    }

    @Override
    public ReqLoveMessage redact(ReqLoveMessage value) {
      // Declared fields, the message text included, are copied unchanged; only the unknown fields
      // are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
