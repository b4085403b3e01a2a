/*
 * Request message carrying a required session string and user number, with no list field,
 * serialised by the Wire library. Messages are immutable. newBuilder() copies both values and any
 * kept unknown fields into a Builder, and build() checks both before creating a message. The
 * nested adapter, shared as ADAPTER, writes tag 1 as a string and tag 2 as an unsigned 64-bit
 * varint, followed by the raw unknown fields. It decodes by filling a Builder and then calling
 * build().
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

public final class ReqGetTalkCfg extends Message<ReqGetTalkCfg, ReqGetTalkCfg.Builder> {
  public static final ProtoAdapter<ReqGetTalkCfg> ADAPTER = new ProtoAdapter_ReqGetTalkCfg();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long Userid;

  public ReqGetTalkCfg(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  public ReqGetTalkCfg(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    // The leading ", " from the first append is replaced by the prefix, so S="k", Userid 9 prints
    // as ReqGetTalkCfg{S=k, U=9}.
    return builder.replace(0, 2, "ReqGetTalkCfg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetTalkCfg, Builder> {
    public String SessionId;

    public Long Userid;

    public Builder(boolean z) {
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
    public ReqGetTalkCfg build() {
      if (SessionId == null
          || Userid == null) {
        // Both values are required, and the exception names the missing ones by the short labels S
        // and U.
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqGetTalkCfg(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetTalkCfg extends ProtoAdapter<ReqGetTalkCfg> {
    ProtoAdapter_ReqGetTalkCfg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetTalkCfg.class);
    }

    @Override
    public int encodedSize(ReqGetTalkCfg value) {
      // This must match encode byte for byte. Example: SessionId "ab" is 1 key + 1 length + 2 data
      // = 4 bytes, and Userid 1 is 2 bytes, so the total is 6 with no unknowns. A negative Long,
      // read as unsigned, needs 10 varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetTalkCfg value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // The Long is written as an unsigned varint, so negative values survive the round trip only
      // as their 64-bit pattern.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetTalkCfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1, and a repeated tag 1 or 2 keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is decoded in its raw form and stored so encode can write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input missing either tag fails here, since build enforces both.
      return builder.build();
    }

    @Override
    public ReqGetTalkCfg redact(ReqGetTalkCfg value) {
      Builder builder = value.newBuilder();
      // Redaction strips the unknown fields and keeps session and user as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
