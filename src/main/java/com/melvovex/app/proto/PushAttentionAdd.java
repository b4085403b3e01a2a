/*
 * Defines an immutable Wire protobuf message holding two required unsigned 64-bit ids, Atack at
 * tag 1 and Bear at tag 2, plus its Builder and the adapter that encodes and decodes it. Decoding
 * fills a Builder tag by tag and finishes with build(), so both ids must be present on the wire.
 * newBuilder copies an instance back into a Builder for edits or for redaction.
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
 * 加关注通知
 */
public final class PushAttentionAdd extends Message<PushAttentionAdd, PushAttentionAdd.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PushAttentionAdd> ADAPTER = new ProtoAdapter_PushAttentionAdd();

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  /**
   * 发起者
   */
  public final Long Atack;

  /**
   * 被关注
   */
  public final Long Bear;

  public PushAttentionAdd(Long Atack, Long Bear) {
    this(Atack, Bear, ByteString.EMPTY);
  }

  public PushAttentionAdd(Long Atack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Atack = Atack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Atack = Atack;
    builder.Bear = Bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both ids are printed unconditionally under the labels A and B; the replace below turns the
    // leading ", " into the class-name prefix, giving PushAttentionAdd{A=1, B=2}.
    builder.append(", A=").append(Atack);
    builder.append(", B=").append(Bear);
    return builder.replace(0, 2, "PushAttentionAdd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushAttentionAdd, Builder> {
    public Long Atack;

    public Long Bear;

    public Builder() {
      this(false);
    }

    /**
     * setDefaults sets nothing, so a decoded payload that lacks either tag leaves that field null,
     * and build() then throws.
     */
    public Builder(boolean setDefaults) {
    }

    /**
     * 发起者
     */
    public Builder Atack(Long Atack) {
      this.Atack = Atack;
      return this;
    }

    /**
     * 被关注
     */
    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public PushAttentionAdd build() {
      // Both ids are required, and the exception lists whichever of A and B is null.
      if (Atack == null
           || Bear == null) {
        throw Internal.missingRequiredFields(Atack, "A",
            Bear, "B");
      }
      return new PushAttentionAdd(Atack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushAttentionAdd extends ProtoAdapter<PushAttentionAdd> {
    ProtoAdapter_PushAttentionAdd() {
      super(FieldEncoding.LENGTH_DELIMITED, PushAttentionAdd.class);
    }

    @Override
    public int encodedSize(PushAttentionAdd value) {
      // UINT64 treats the Long as unsigned, so -1 costs ten varint bytes plus a one-byte tag;
      // encode uses the same adapters and tags, so the computed size matches the bytes written.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushAttentionAdd value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushAttentionAdd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1; a duplicate tag overwrites the earlier value, so
      // the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          // Unknown tags are decoded raw by their wire type and stored on the builder, so encode
          // can emit them again.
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
    public PushAttentionAdd redact(PushAttentionAdd value) {
      // Only the unknown fields are removed; both ids are kept, and build() checks again that they
      // are non-null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
