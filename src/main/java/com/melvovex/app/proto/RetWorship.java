/*
 * Immutable Wire protobuf message holding a repeated list of TowerAward entries at tag 1 and a
 * required string Id at tag 2. The nested Builder collects values, and its build refuses to
 * proceed without Id before the constructor stores an unmodifiable copy of the award list. The
 * private adapter computes size, encodes, decodes and redacts, carrying unrecognized fields
 * through unchanged.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetWorship extends Message<RetWorship, RetWorship.Builder> {
  public static final ProtoAdapter<RetWorship> ADAPTER = new ProtoAdapter_RetWorship();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public final List<TowerAward> Awards;

  public final String Id;

  public RetWorship(List<TowerAward> Awards, String Id) {
    this(Awards, Id, ByteString.EMPTY);
  }

  public RetWorship(List<TowerAward> Awards, String Id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws on a null list. Because the copy is unmodifiable, editing goes through newBuilder,
    // which makes a mutable copy.
    this.Awards = Internal.immutableCopyOf("Awards", Awards);
    this.Id = Id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Awards = Internal.copyOf("Awards", Awards);
    builder.Id = Id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Awards appear only when non-empty, while Id is always printed. The first two characters are
    // replaced by the prefix, so no awards and Id "x" yield RetWorship{I=x}.
    if (!Awards.isEmpty()) builder.append(", A=").append(Awards);
    builder.append(", I=").append(Id);
    return builder.replace(0, 2, "RetWorship{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetWorship, Builder> {
    public List<TowerAward> Awards;

    public String Id;

    /**
     * The flag is unused. A fresh mutable list lets decode append awards directly.
     */
    public Builder(boolean z) {
      Awards = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Awards(List<TowerAward> Awards) {
      // Null entries are rejected, but the passed list is stored uncopied until build.
      Internal.checkElementsNotNull(Awards);
      this.Awards = Awards;
      return this;
    }

    public Builder Id(String Id) {
      this.Id = Id;
      return this;
    }

    @Override
    public RetWorship build() {
      if (Id == null) {
        // Decoded bytes that lack tag 2 end here with an exception, as does a Builder whose Id was
        // never set.
        throw Internal.missingRequiredFields(Id, "I");
      }
      return new RetWorship(Awards, Id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetWorship extends ProtoAdapter<RetWorship> {
    ProtoAdapter_RetWorship() {
      super(FieldEncoding.LENGTH_DELIMITED, RetWorship.class);
    }

    @Override
    public int encodedSize(RetWorship value) {
      return TowerAward.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Awards)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetWorship value) throws IOException {
      TowerAward.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Awards);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetWorship decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Awards accumulate one per tag 1 in arrival order. For tag 2 the last occurrence wins.
          case 1: builder.Awards.add(TowerAward.ADAPTER.decode(reader)); break;
          case 2: builder.Id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded by their wire type and preserved for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetWorship redact(RetWorship value) {
      Builder builder = value.newBuilder();
      // Awards are redacted element by element. Id stays and unknown fields are cleared.
      Internal.redactElements(builder.Awards, TowerAward.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
