/*
 * Wire protobuf message with an unsigned 64-bit Uid (field 1) and a string CommentsId (field 2).
 * Builder collects values and build() creates the immutable message, while newBuilder() copies one
 * back with its unknown fields. The private adapter writes only non-null fields in tag order, plus
 * unknown fields. Decoding starts from Builder(true), so absent fields read as 0 and an empty
 * string, and redact keeps both known fields and removes only unknown ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCommentPut extends Message<RetCommentPut, RetCommentPut.Builder> {
  public static final ProtoAdapter<RetCommentPut> ADAPTER = new ProtoAdapter_RetCommentPut();

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  private static final long serialVersionUID = 0L;

  public final Long Uid;

  public final String CommentsId;

  public RetCommentPut(Long Uid, String CommentsId) {
    this(Uid, CommentsId, ByteString.EMPTY);
  }

  public RetCommentPut(Long Uid, String CommentsId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Uid = Uid;
    this.CommentsId = CommentsId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Uid = Uid;
    builder.CommentsId = CommentsId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Uid != null) builder.append(", U=").append(Uid);
    if (CommentsId != null) builder.append(", C=").append(CommentsId);
    // Uid 7 with CommentsId null prints RetCommentPut{U=7}; the first ", " is replaced by the
    // prefix.
    return builder.replace(0, 2, "RetCommentPut{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentPut, Builder> {
    public Long Uid;

    public String CommentsId;

    public Builder(boolean withDefaults) {
      // Decoding starts from the proto default values.
      if (withDefaults) {
        Uid = 0L;
        // A plain Builder() leaves both null, so encode would skip fields 1 and 2.
        CommentsId = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    public Builder CommentsId(String CommentsId) {
      this.CommentsId = CommentsId;
      return this;
    }

    @Override
    public RetCommentPut build() {
      return new RetCommentPut(Uid, CommentsId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentPut extends ProtoAdapter<RetCommentPut> {
    ProtoAdapter_RetCommentPut() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentPut.class);
    }

    @Override
    public int encodedSize(RetCommentPut value) {
      // UINT64 is sized as a varint, so Uid 300 needs a 1-byte key plus 2 bytes. STRING costs the
      // key, a length varint and the UTF-8 bytes, so "abc" takes 1 + 1 + 3 = 5.
      return (value.Uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Uid) : 0)
          + (value.CommentsId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.CommentsId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentPut value) throws IOException {
      if (value.Uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Uid);
      if (value.CommentsId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.CommentsId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentPut decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value; the last one read is kept.
          case 1: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read raw by wire type and kept, so encode writes them back after
            // fields 1 and 2.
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
    public RetCommentPut redact(RetCommentPut value) {
      Builder builder = value.newBuilder();
      // The adapter redacts neither Uid nor CommentsId, so only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
