/*
 * Carries a check request with a session string under tag 1 and two unsigned 64-bit varints, atack
 * under tag 2 and bear under tag 3, using the Wire protobuf runtime. The Builder gathers the three
 * values, and build() throws until every one of them is non-null. The adapter writes the tags in
 * order followed by any unknown fields. It reads messages back by feeding each recognised tag into
 * a Builder and finishing with build(), so the completeness check covers decoded input too.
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

public final class ReqLoveMessageCheck extends Message<ReqLoveMessageCheck, ReqLoveMessageCheck.Builder> {
  public static final ProtoAdapter<ReqLoveMessageCheck> ADAPTER = new ProtoAdapter_ReqLoveMessageCheck();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * A zero default is declared here, yet build() never applies it to a null atack or bear.
   */
  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public final String SessionId;

  public final Long atack;

  public final Long bear;

  public ReqLoveMessageCheck(String SessionId, Long atack, Long bear) {
    this(SessionId, atack, bear, ByteString.EMPTY);
  }

  /**
   * Skips the null check done by build(), so a direct caller can create an instance holding nulls.
   */
  public ReqLoveMessageCheck(String SessionId, Long atack, Long bear, ByteString unknownFields) {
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
    // Session "k", atack 5 and bear 6 render as ReqLoveMessageCheck{S=k, a=5, b=6}.
    return builder.replace(0, 2, "ReqLoveMessageCheck{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLoveMessageCheck, Builder> {
    public String SessionId;

    public Long atack;

    public Long bear;

    /**
     * The argument has no effect; both constructors leave all three fields null until they are
     * set.
     */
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

    @Override
    public ReqLoveMessageCheck build() {
      // Checks all three values together so the error reports every missing one, not just the
      // first.
      if (SessionId == null
          || atack == null
          || bear == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            atack, "a",
            bear, "b");
      }
      return new ReqLoveMessageCheck(SessionId, atack, bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLoveMessageCheck extends ProtoAdapter<ReqLoveMessageCheck> {
    ProtoAdapter_ReqLoveMessageCheck() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLoveMessageCheck.class);
    }

    @Override
    public int encodedSize(ReqLoveMessageCheck value) {
      // atack 5 and bear 6 each cost 2 bytes (tag + one varint byte), and session "k" costs 3, for
      // 7 in total plus unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLoveMessageCheck value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLoveMessageCheck decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Runs until nextTag() returns -1 at the end of this message; if a tag repeats, its last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The raw value is kept under its original tag and wire type, so encode() can pass it
            // through untouched.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1, 2 or 3 was missing from the input.
      return builder.build();
    }

    @Override
    public ReqLoveMessageCheck redact(ReqLoveMessageCheck value) {
      // Only the preserved unknown fields are discarded; atack, bear and the session are carried
      // over as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
