/*
 * Wire protobuf message with three required fields: an unsigned 64-bit UserId at tag 1, a string
 * SessionId at tag 2 and a signed 32-bit Aciton at tag 3, alongside any unrecognized fields.
 * newBuilder copies an instance into the mutable Builder, whose build refuses a null in any of the
 * three. The private adapter reads the tags in any order into that Builder and computes the exact
 * encoded size. It writes the three fields in tag order, followed by the retained unknown bytes.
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

public final class ReqUserCheckRobot extends Message<ReqUserCheckRobot, ReqUserCheckRobot.Builder> {
  public static final ProtoAdapter<ReqUserCheckRobot> ADAPTER = new ProtoAdapter_ReqUserCheckRobot();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_ACITON = 0;

  public final Long UserId;

  public final String SessionId;

  public final Integer Aciton;

  public ReqUserCheckRobot(Long UserId, String SessionId, Integer Aciton) {
    this(UserId, SessionId, Aciton, ByteString.EMPTY);
  }

  public ReqUserCheckRobot(Long UserId, String SessionId, Integer Aciton, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
    this.Aciton = Aciton;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.Aciton = Aciton;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    // With UserId 3, SessionId ab and Aciton 1, the replace below turns the text into
    // ReqUserCheckRobot{U=3, S=ab, A=1}.
    builder.append(", A=").append(Aciton);
    return builder.replace(0, 2, "ReqUserCheckRobot{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserCheckRobot, Builder> {
    public Long UserId;

    public String SessionId;

    public Integer Aciton;

    public Builder(boolean fromAdapter) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Aciton(Integer Aciton) {
      this.Aciton = Aciton;
      return this;
    }

    @Override
    public ReqUserCheckRobot build() {
      if (UserId == null
          || SessionId == null
          || Aciton == null) {
        // Only the labels whose values are null appear in the exception message, for example just
        // S when only the session is absent.
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S",
            Aciton, "A");
      }
      return new ReqUserCheckRobot(UserId, SessionId, Aciton, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserCheckRobot extends ProtoAdapter<ReqUserCheckRobot> {
    ProtoAdapter_ReqUserCheckRobot() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserCheckRobot.class);
    }

    @Override
    public int encodedSize(ReqUserCheckRobot value) {
      // Example: UserId 3, SessionId "ab" and Aciton 1 give 2 + (1 tag + 1 length + 2 UTF-8 bytes)
      // + 2 = 8 bytes. Under INT32, a negative Aciton takes a ten-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Aciton)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserCheckRobot value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      // The string goes out as a length-prefixed UTF-8 field, so encodedSize must count its UTF-8
      // byte length, not its char count.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Aciton);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserCheckRobot decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last occurrence wins for every
          // known field.
          case 3: builder.Aciton(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are preserved raw, so re-encoding does not drop them.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserCheckRobot redact(ReqUserCheckRobot value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // No field is marked as redacted, so the session string is kept and only the unknown fields
      // are cleared.
      return builder.build();
    }
  }
}
