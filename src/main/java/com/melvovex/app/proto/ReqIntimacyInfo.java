/*
 * Carries a request of three required fields and converts it to and from protobuf bytes through a
 * Wire adapter: a session string under tag 1 and two uint64 values under tags 2 and 3. These use
 * the same tags and types as the first three fields of ReqIntimacyDolist. Builder.build() rejects
 * the message when any field is unset. decode fills that same Builder, so bytes lacking a tag fail
 * to decode, and newBuilder copies the fields and unknown fields back for rebuilding.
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

/**
 *拉取info
 */
public final class ReqIntimacyInfo extends Message<ReqIntimacyInfo, ReqIntimacyInfo.Builder> {
  public static final ProtoAdapter<ReqIntimacyInfo> ADAPTER = new ProtoAdapter_ReqIntimacyInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(), which throws while any field is null.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  /**
   * 用户sessionid
   */
  public final String SessionId;

  /**
   * This field is uint64 on the wire, so a negative Long is sent as its unsigned bit pattern in 10
   * varint bytes; bear is handled the same way.
   */
  public final Long atack;

  public final Long bear;

  public ReqIntimacyInfo(String SessionId, Long atack, Long bear) {
    this(SessionId, atack, bear, ByteString.EMPTY);
  }

  /**
   * This constructor makes no null check; only Builder.build() enforces the required fields.
   */
  public ReqIntimacyInfo(String SessionId, Long atack, Long bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.atack = atack;
    this.bear = bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.atack = atack;
    builder.bear = bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", a=").append(atack);
    builder.append(", b=").append(bear);
    // The first ", " is replaced by the class prefix, so the values x, 1, 2 print as
    // ReqIntimacyInfo{S=x, a=1, b=2}.
    return builder.replace(0, 2, "ReqIntimacyInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqIntimacyInfo, Builder> {
    public String SessionId;

    public Long atack;

    public Long bear;

    public Builder(boolean flag) {
    }

    public Builder() {
    }

    /**
     * 用户sessionid
     */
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

    @Override
    public ReqIntimacyInfo build() {
      if (SessionId == null
          || atack == null
          || bear == null) {
        // Each value travels with its label, so the error can name the unset ones.
        throw Internal.missingRequiredFields(SessionId, "S", atack, "a", bear, "b");
      }
      return new ReqIntimacyInfo(SessionId, atack, bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqIntimacyInfo extends ProtoAdapter<ReqIntimacyInfo> {
    ProtoAdapter_ReqIntimacyInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqIntimacyInfo.class);
    }

    @Override
    public int encodedSize(ReqIntimacyInfo value) {
      // With session "abc", atack 1 and bear 300, the size is 5 + 2 + 3 = 10 bytes, plus any
      // unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqIntimacyInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.bear);
      // Unknown fields follow tag 3, so tags kept by decode are written back.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqIntimacyInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token pairs this call with beginMessage, which closes this nested read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqIntimacyInfo redact(ReqIntimacyInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the three declared values stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
