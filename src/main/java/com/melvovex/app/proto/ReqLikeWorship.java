/*
 * Holds an immutable request that pairs a string id with a required Like flag, and converts it to
 * and from protobuf bytes. Builder gathers both values, and build() rejects a message that is
 * missing either one. The nested adapter writes them as tags 1 and 2, followed by any preserved
 * unknown bytes. It decodes by filling a Builder tag by tag.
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

public final class ReqLikeWorship extends Message<ReqLikeWorship, ReqLikeWorship.Builder> {
  public static final ProtoAdapter<ReqLikeWorship> ADAPTER = new ProtoAdapter_ReqLikeWorship();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * Builder(true) does not apply this default, so a decoded message without tag 2 fails in build()
   * instead of becoming false.
   */
  public static final Boolean DEFAULT_LIKE = false;

  public final String id;

  /**
   * 点赞
   */
  public final Boolean Like;

  public ReqLikeWorship(String id, Boolean Like) {
    this(id, Like, ByteString.EMPTY);
  }

  public ReqLikeWorship(String id, Boolean Like, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.Like = Like;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.Like = Like;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Produces, for example, "ReqLikeWorship{i=42, L=true}" by replacing the leading ", " with the
    // class name.
    return new StringBuilder().append(", i=").append(id)
      .append(", L=").append(Like)
      .replace(0, 2, "ReqLikeWorship{")
      .append('}')
      .toString();
  }

  public static final class Builder extends Message.Builder<ReqLikeWorship, Builder> {
    public String id;

    public Boolean Like;

    public Builder() {
      this(false);
    }

    /**
     * The flag is ignored; both fields start null.
     */
    public Builder(boolean defaults) {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * 点赞
     */
    public Builder Like(Boolean Like) {
      this.Like = Like;
      return this;
    }

    @Override
    public ReqLikeWorship build() {
      // Both fields are required; if either is null, build() throws with the missing labels.
      if (id == null
          || Like == null) {
        throw Internal.missingRequiredFields(id, "i",
            Like, "L");
      }
      return new ReqLikeWorship(id, Like, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLikeWorship extends ProtoAdapter<ReqLikeWorship> {
    ProtoAdapter_ReqLikeWorship() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLikeWorship.class);
    }

    @Override
    public int encodedSize(ReqLikeWorship value) {
      // BOOL is a one-byte varint, so with id "ab" the size is (1+1+2) + (1+1) = 6 bytes, plus any
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.Like)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLikeWorship value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.Like);
      // Unknown bytes are written last, after tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLikeWorship decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1; a repeated tag keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Like(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire encoding and kept as unknown fields.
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
    public ReqLikeWorship redact(ReqLikeWorship value) {
      // Only unknown fields are removed; id and Like keep their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
