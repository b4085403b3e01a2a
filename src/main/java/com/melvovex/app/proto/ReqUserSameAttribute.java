/*
 * Request message with four required fields, a 64-bit User, a session string and two 64-bit values
 * Attack and Bear, serialized with the Wire protobuf runtime. A Builder gathers the values and
 * build() refuses to create the message unless all four are set. ADAPTER writes them in tag order
 * 1 to 4, then any unknown fields. Decode fills a Builder and ends with the same build(), so input
 * lacking any of the four tags fails rather than producing a partial message.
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

public final class ReqUserSameAttribute extends Message<ReqUserSameAttribute, ReqUserSameAttribute.Builder> {
  public static final ProtoAdapter<ReqUserSameAttribute> ADAPTER = new ProtoAdapter_ReqUserSameAttribute();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public final Long User;

  public final String SessionId;

  public final Long Attack;

  public final Long Bear;

  public ReqUserSameAttribute(Long User, String SessionId, Long Attack, Long Bear) {
    this(User, SessionId, Attack, Bear, ByteString.EMPTY);
  }

  public ReqUserSameAttribute(Long User, String SessionId, Long Attack, Long Bear,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Attack = Attack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Attack = Attack;
    builder.Bear = Bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", A=").append(Attack);
    builder.append(", B=").append(Bear);
    // Fields are joined with a leading ", " and the first two characters are swapped for the class
    // prefix, e.g. ReqUserSameAttribute{U=1, S=a, A=2, B=3}.
    return builder.replace(0, 2, "ReqUserSameAttribute{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserSameAttribute, Builder> {
    public Long User;

    public String SessionId;

    public Long Attack;

    public Long Bear;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Attack(Long Attack) {
      this.Attack = Attack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public ReqUserSameAttribute build() {
      // All four fields are required; the thrown error names each missing one by its label U, S, A
      // or B, so several missing fields are reported together.
      if (User == null
          || SessionId == null
          || Attack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Attack, "A",
            Bear, "B");
      }
      return new ReqUserSameAttribute(User, SessionId, Attack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserSameAttribute extends ProtoAdapter<ReqUserSameAttribute> {
    ProtoAdapter_ReqUserSameAttribute() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserSameAttribute.class);
    }

    @Override
    public int encodedSize(ReqUserSameAttribute value) {
      // Adds the tagged size of each field to the unknown bytes; with User, Attack and Bear all 0
      // and an empty SessionId, each of the three numbers takes 1 tag and 1 varint byte and the
      // string 1 tag and 1 length byte, 8 bytes in total.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Attack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserSameAttribute value) throws IOException {
      // Fields are written in tag order, followed by any unknown fields, so a decoded message
      // re-encodes with its known fields first even if they arrived interleaved with unknown ones.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Attack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.Bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserSameAttribute decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites the previous value, so if a tag appears more than once the last
          // value read wins.
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Attack(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are read according to their wire type and kept so they survive a decode
            // and encode round trip.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here when any required tag was absent from the input, after the whole message has
      // been consumed.
      return builder.build();
    }

    @Override
    public ReqUserSameAttribute redact(ReqUserSameAttribute value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown fields; all four known values are carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
