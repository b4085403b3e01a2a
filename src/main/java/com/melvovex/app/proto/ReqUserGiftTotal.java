/*
 * Holds a session string and two unsigned 64-bit values, Atack and Bear, as an immutable protobuf
 * message for the Wire library. Instances come from the constructors or from Builder, whose
 * build() rejects any field left null. The nested adapter writes Atack as tag 1, SessionId as tag
 * 2 and Bear as tag 3, then appends unknown fields kept from decoding. Decoding fills a Builder,
 * so a payload missing any field fails in build().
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

public final class ReqUserGiftTotal extends Message<ReqUserGiftTotal, ReqUserGiftTotal.Builder> {
  public static final ProtoAdapter<ReqUserGiftTotal> ADAPTER = new ProtoAdapter_ReqUserGiftTotal();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ATACK = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_BEAR = DEFAULT_ATACK;

  public final Long Atack;

  public final String SessionId;

  public final Long Bear;

  public ReqUserGiftTotal(Long Atack, String SessionId, Long Bear) {
    this(Atack, SessionId, Bear, ByteString.EMPTY);
  }

  public ReqUserGiftTotal(Long Atack, String SessionId, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Atack = Atack;
    this.SessionId = SessionId;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Atack = Atack;
    builder.SessionId = SessionId;
    builder.Bear = Bear;
    // Copies unknown fields across, so a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(Atack);
    builder.append(", S=").append(SessionId);
    builder.append(", B=").append(Bear);
    // Every append starts with ", ", and replacing the first two characters drops the leading one.
    // For example, Atack 5, SessionId "x" and Bear 7 give ReqUserGiftTotal{A=5, S=x, B=7}.
    return builder.replace(0, 2, "ReqUserGiftTotal{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserGiftTotal, Builder> {
    public Long Atack;

    public String SessionId;

    public Long Bear;

    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    public Builder Atack(Long Atack) {
      this.Atack = Atack;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public ReqUserGiftTotal build() {
      // The exception names only the labels whose values are null, e.g. just "S" when SessionId
      // alone is missing.
      if (Atack == null
          || SessionId == null
          || Bear == null) {
        throw Internal.missingRequiredFields(Atack, "A",
            SessionId, "S",
            Bear, "B");
      }
      return new ReqUserGiftTotal(Atack, SessionId, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserGiftTotal extends ProtoAdapter<ReqUserGiftTotal> {
    ProtoAdapter_ReqUserGiftTotal() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserGiftTotal.class);
    }

    @Override
    public int encodedSize(ReqUserGiftTotal value) {
      // Must total exactly the bytes encode writes, so a tag or type change there has to be
      // mirrored here.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Atack)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserGiftTotal value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Atack);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserGiftTotal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags may arrive in any order, and a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 maps to a Java Long, so wire values above Long.MAX_VALUE come out negative.
          case 1: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read with their own wire encoding and kept, not dropped.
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
    public ReqUserGiftTotal redact(ReqUserGiftTotal value) {
      Builder builder = value.newBuilder();
      // Only unknown fields go; all three known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
