/*
 * Defines a protobuf message with three required fields: a session string, a numeric user id and a
 * comment id string. The message is encoded and decoded through the Wire library. Instances are
 * built with Builder, which refuses to build while any field is null. ADAPTER writes fields 1 to 3
 * and then any unknown fields kept from decoding. ADAPTER's decode fills a Builder tag by tag and
 * then calls build(), so input that lacks a field fails instead of producing a partial message.
 * newBuilder and redact both copy a message back into a Builder.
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

public final class ReqCommentsLike extends Message<ReqCommentsLike, ReqCommentsLike.Builder> {
  /**
   * Assigned during class initialisation, before any constructor can run, so super(ADAPTER,
   * unknownFields) never receives null and every instance shares this one adapter.
   */
  public static final ProtoAdapter<ReqCommentsLike> ADAPTER = new ProtoAdapter_ReqCommentsLike();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  public final String SessionId;

  public final Long Uid;

  public final String CommentsId;

  public ReqCommentsLike(String SessionId, Long Uid, String CommentsId) {
    this(SessionId, Uid, CommentsId, ByteString.EMPTY);
  }

  public ReqCommentsLike(String SessionId, Long Uid, String CommentsId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.CommentsId = CommentsId;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the retained unknown fields, so building this builder unchanged
    // yields an equal message; redact relies on this copy.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.CommentsId = CommentsId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", C=").append(CommentsId);
    // Every part starts with ", ", and the first two characters are then overwritten by the class
    // name and brace; for example S="a", U=7, C="b" gives ReqCommentsLike{S=a, U=7, C=b}.
    return builder.replace(0, 2, "ReqCommentsLike{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentsLike, Builder> {
    public String SessionId;

    public Long Uid;

    public String CommentsId;

    // No optional fields, so the decoding flag has nothing to preset.
    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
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
    public ReqCommentsLike build() {
      // All three fields are required, so one missing value stops the build; the thrown exception
      // names each null field by its label.
      if (SessionId == null
          || Uid == null
          || CommentsId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            CommentsId, "C");
      }
      return new ReqCommentsLike(SessionId, Uid, CommentsId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentsLike extends ProtoAdapter<ReqCommentsLike> {
    ProtoAdapter_ReqCommentsLike() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentsLike.class);
    }

    @Override
    public int encodedSize(ReqCommentsLike value) {
      // Must agree byte for byte with encode, counting a key and a value per field; for example
      // SessionId "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentsLike value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UINT64 writes the Long as an unsigned varint, so a negative Uid takes the full 10 bytes
      // rather than failing.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
      // Unknown fields go after the known ones in their stored wire form, so fields this class
      // does not model survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentsLike decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token marks this message's bounds; endMessage must receive it after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read by their wire type and kept, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If any of tags 1 to 3 was absent from the input, build() throws here, so decode never
      // returns a message with a null field.
      return builder.build();
    }

    @Override
    public ReqCommentsLike redact(ReqCommentsLike value) {
      // No field is marked for redaction, so only the unknown fields are stripped; the three known
      // values are carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
