/*
 * Defines an immutable request message with three required fields (a session id, a numeric Uid and
 * a comments id) and its protobuf codec from the Wire library. Instances are made through Builder,
 * whose build() refuses any unset field, and newBuilder() copies an instance back into a Builder
 * for edits. The nested adapter writes fields 1 to 3 in tag order, followed by any unknown fields
 * kept from decoding. decode() fills a Builder tag by tag and finishes with the same build()
 * check.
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

public final class ReqCommentDel extends Message<ReqCommentDel, ReqCommentDel.Builder> {
  /**
   * Shared codec handed to Message by each constructor; as the first static field it is set before
   * any instance can exist.
   */
  public static final ProtoAdapter<ReqCommentDel> ADAPTER = new ProtoAdapter_ReqCommentDel();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for each field; build() never substitutes them, so a caller must set all three
   * fields explicitly.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  public final String SessionId;

  public final Long Uid;

  public final String CommentsId;

  public ReqCommentDel(String SessionId, Long Uid, String CommentsId) {
    this(SessionId, Uid, CommentsId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not know, so encode() can write them
   * back unchanged.
   */
  public ReqCommentDel(String SessionId, Long Uid, String CommentsId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.CommentsId = CommentsId;
  }

  @Override
  public Builder newBuilder() {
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
    // Each part starts with a comma and a space, and replace swaps those first two characters for
    // the class name, so S=abc, U=7, C=x prints as ReqCommentDel{S=abc, U=7, C=x}.
    return builder.replace(0, 2, "ReqCommentDel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentDel, Builder> {
    public String SessionId;

    public Long Uid;

    public String CommentsId;

    public Builder(boolean decoding) {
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
    public ReqCommentDel build() {
      // Required-field check; the labels are paired after their values, so with Uid and CommentsId
      // unset the thrown exception names U and C.
      if (SessionId == null || Uid == null || CommentsId == null) {
        throw Internal.missingRequiredFields(SessionId, "S", Uid, "U", CommentsId, "C");
      }
      return new ReqCommentDel(SessionId, Uid, CommentsId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentDel extends ProtoAdapter<ReqCommentDel> {
    ProtoAdapter_ReqCommentDel() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentDel.class);
    }

    @Override
    public int encodedSize(ReqCommentDel value) {
      // Each term counts tag, length or varint, and payload; SessionId abc under tag 1 is 1+1+3=5
      // bytes, and Uid 7 under tag 2 is 2 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentDel value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
      // Unknown fields go last, after the known tags, so a decoded message re-encodes with its
      // extra data intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentDel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message bounded by beginMessage; a tag seen twice
      // overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire type and stored so they survive a
            // decode-then-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when any of tags 1 to 3 was absent from the input.
      return builder.build();
    }

    @Override
    public ReqCommentDel redact(ReqCommentDel value) {
      // Keeps every known field and drops only the unknown ones before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
