/*
 * Holds a relation record of three optional numbers and converts it to and from protobuf bytes
 * through Wire. Instances are immutable. newBuilder copies the values and any unknown fields into
 * a mutable Builder, and build makes a new message from it. The nested adapter writes Type under
 * tag 1, Intimacy under tag 4 and RelationChangeUserId under tag 5. It keeps every other tag as an
 * unknown field, so such tags survive a decode and re-encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRelation extends Message<RetRelation, RetRelation.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetRelation> ADAPTER = new ProtoAdapter_RetRelation();

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_INTIMACY = 0;

  public static final Long DEFAULT_RELATIONCHANGEUSERID = 0L;

  /**
   *关系类型
   */
  public final Integer Type;

  /**
   *亲密度
   */
  public final Integer Intimacy;

  /**
   *ID
   */
  public final Long RelationChangeUserId;

  public RetRelation(Integer Type, Integer Intimacy, Long RelationChangeUserId) {
    this(Type, Intimacy, RelationChangeUserId, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes go to the Message superclass and encode appends them unchanged, so
   * passing ByteString.EMPTY means only the three declared fields are written.
   */
  public RetRelation(Integer Type, Integer Intimacy, Long RelationChangeUserId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
    this.Intimacy = Intimacy;
    this.RelationChangeUserId = RelationChangeUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Type = Type;
    builder.Intimacy = Intimacy;
    builder.RelationChangeUserId = RelationChangeUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Type != null) builder.append(", T=").append(Type);
    if (Intimacy != null) builder.append(", I=").append(Intimacy);
    if (RelationChangeUserId != null) builder.append(", R=").append(RelationChangeUserId);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // prefix. Type 3 alone gives ", T=3", which becomes "RetRelation{T=3}". With nothing set the
    // buffer is empty, the replace end is clamped to zero and the result is "RetRelation{}".
    return builder.replace(0, 2, "RetRelation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRelation, Builder> {
    public Integer Type;

    public Integer Intimacy;

    public Long RelationChangeUserId;

    public Builder() {
    }

    /**
     * With true, the three fields start at the 0 defaults. With false, they stay null like the
     * no-argument constructor.
     */
    public Builder(boolean skipDefaults) {
      if(skipDefaults) {
        Type = DEFAULT_TYPE;
        Intimacy = DEFAULT_INTIMACY;
        RelationChangeUserId = DEFAULT_RELATIONCHANGEUSERID;
      }
    }

    /**
     *关系类型
     */
    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    /**
     *亲密度
     */
    public Builder Intimacy(Integer Intimacy) {
      this.Intimacy = Intimacy;
      return this;
    }

    /**
     *ID
     */
    public Builder RelationChangeUserId(Long RelationChangeUserId) {
      this.RelationChangeUserId = RelationChangeUserId;
      return this;
    }

    @Override
    public RetRelation build() {
      return new RetRelation(Type, Intimacy, RelationChangeUserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRelation extends ProtoAdapter<RetRelation> {
    ProtoAdapter_RetRelation() {
      // LENGTH_DELIMITED means that when this message is a field of another message it is written
      // as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RetRelation.class);
    }

    @Override
    public int encodedSize(RetRelation value) {
      // Must equal exactly what encode writes: the tag plus varint size of each non-null field,
      // nothing for absent ones, plus the raw unknown bytes.
      return (value.Type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Type) : 0)
          + (value.Intimacy != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Intimacy) : 0)
          + (value.RelationChangeUserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.RelationChangeUserId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRelation value) throws IOException {
      // Only null is skipped, so an explicit 0 is still written. A message decoded from bytes
      // lacking a field holds 0 there and writes it on re-encode.
      if (value.Type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Type);
      if (value.Intimacy != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Intimacy);
      if (value.RelationChangeUserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.RelationChangeUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRelation decode(ProtoReader reader) throws IOException {
      // Fields start at their defaults, so absent fields decode as 0
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Tags 2 and 3, like any tag other
      // than 1, 4 and 5, fall to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Intimacy(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.RelationChangeUserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRelation redact(RetRelation value) {
      // Keeps all three declared values and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
