/*
 * Holds a session string and an unsigned 64-bit Userid as an immutable Wire protobuf message.
 * Builder collects both values and build() throws unless both are present. The nested adapter
 * writes SessionId as tag 1 and Userid as tag 2, then any retained unknown bytes. Decoding refills
 * a Builder, so input lacking either tag fails there.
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

public final class ReqUserIsFirstPay extends Message<ReqUserIsFirstPay, ReqUserIsFirstPay.Builder> {
  public static final ProtoAdapter<ReqUserIsFirstPay> ADAPTER = new ProtoAdapter_ReqUserIsFirstPay();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  public final Long Userid;

  public ReqUserIsFirstPay(String SessionId, Long Userid) {
    // Uses an empty unknown-field payload, so only tags 1 and 2 get encoded.
    this(SessionId, Userid, ByteString.EMPTY);
  }

  public ReqUserIsFirstPay(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    // Unknown fields carry over so a modified copy still re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    // The leading ", " of the first append is replaced by the prefix. For example, SessionId "k"
    // with Userid 42 gives ReqUserIsFirstPay{S=k, U=42}.
    return builder.replace(0, 2, "ReqUserIsFirstPay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserIsFirstPay, Builder> {
    public String SessionId;

    public Long Userid;

    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public ReqUserIsFirstPay build() {
      // Both fields are required; the exception lists the label of each one that is null.
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqUserIsFirstPay(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserIsFirstPay extends ProtoAdapter<ReqUserIsFirstPay> {
    ProtoAdapter_ReqUserIsFirstPay() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserIsFirstPay.class);
    }

    @Override
    public int encodedSize(ReqUserIsFirstPay value) {
      // Has to equal what encode writes, so tags and types here must match it exactly.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserIsFirstPay value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserIsFirstPay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Ends when nextTag returns -1. Tags can come in any order, and a repeated tag overwrites
      // the previous value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Userid arrives as a signed Java Long, so unsigned values past Long.MAX_VALUE read as
          // negative.
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with their own wire encoding and kept as unknown
            // fields.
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
    public ReqUserIsFirstPay redact(ReqUserIsFirstPay value) {
      Builder builder = value.newBuilder();
      // Drops unknown fields only; SessionId and Userid are copied as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
