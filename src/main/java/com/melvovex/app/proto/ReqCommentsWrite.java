/*
 * Defines a protobuf message that carries a session, a user id, a comment id, content text and two
 * optional numeric references, encoded with the Wire library. The first four fields are required
 * by Builder.build(), and RefUid and Refccid may be null. A null RefUid or Refccid is left off the
 * wire entirely. ADAPTER writes fields 1 to 6 in order and then the unknown fields. Decoding
 * starts from a builder whose optional fields are preset to 0, so a decoded message never has null
 * references. newBuilder and redact both copy a message back into a Builder.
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

public final class ReqCommentsWrite extends Message<ReqCommentsWrite, ReqCommentsWrite.Builder> {
  /**
   * Set during class initialisation, before any instance exists, because both constructors hand it
   * to the superclass.
   */
  public static final ProtoAdapter<ReqCommentsWrite> ADAPTER = new ProtoAdapter_ReqCommentsWrite();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  public static final String DEFAULT_CONTENT = "";

  public static final Long DEFAULT_REFUID = 0L;

  public static final Long DEFAULT_REFCCID = 0L;

  public final String SessionId;

  public final Long Uid;

  public final String CommentsId;

  public final String Content;

  public final Long RefUid;

  public final Long Refccid;

  public ReqCommentsWrite(String SessionId, Long Uid, String CommentsId, String Content,
      Long RefUid, Long Refccid) {
    this(SessionId, Uid, CommentsId, Content, RefUid, Refccid, ByteString.EMPTY);
  }

  public ReqCommentsWrite(String SessionId, Long Uid, String CommentsId, String Content,
      Long RefUid, Long Refccid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Uid = Uid;
    this.CommentsId = CommentsId;
    this.Content = Content;
    this.RefUid = RefUid;
    this.Refccid = Refccid;
  }

  /**
   * The copy keeps null optionals as null, because the no-argument Builder does not preset them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Uid = Uid;
    builder.CommentsId = CommentsId;
    builder.Content = Content;
    builder.RefUid = RefUid;
    builder.Refccid = Refccid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Parts start with ", " and the first two characters are then replaced; null RefUid or Refccid
    // are left out, so a message with only the required fields prints four parts inside
    // ReqCommentsWrite{...}.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Uid);
    builder.append(", C=").append(CommentsId);
    builder.append(", C=").append(Content);
    if (RefUid != null) builder.append(", R=").append(RefUid);
    if (Refccid != null) builder.append(", R=").append(Refccid);
    return builder.replace(0, 2, "ReqCommentsWrite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentsWrite, Builder> {
    public String SessionId;

    public Long Uid;

    public String CommentsId;

    public String Content;

    public Long RefUid;

    public Long Refccid;

    // When decoding, the optional fields start at their default of 0.
    public Builder(boolean forDecoding) {
      if (forDecoding) {
        // Because of this preset, a message decoded without tags 5 and 6 carries 0 and not null,
        // and re-encoding it adds two bytes per field, one key and one zero varint.
        RefUid = 0L;
        Refccid = 0L;
      }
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

    public Builder Content(String Content) {
      this.Content = Content;
      return this;
    }

    public Builder RefUid(Long RefUid) {
      this.RefUid = RefUid;
      return this;
    }

    public Builder Refccid(Long Refccid) {
      this.Refccid = Refccid;
      return this;
    }

    @Override
    public ReqCommentsWrite build() {
      // RefUid and Refccid are not checked, so they may be null; null optionals are skipped by
      // encode and encodedSize.
      if (SessionId == null
          || Uid == null
          || CommentsId == null
          || Content == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Uid, "U",
            CommentsId, "C",
            Content, "C");
      }
      return new ReqCommentsWrite(SessionId, Uid, CommentsId, Content, RefUid, Refccid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentsWrite extends ProtoAdapter<ReqCommentsWrite> {
    ProtoAdapter_ReqCommentsWrite() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentsWrite.class);
    }

    @Override
    public int encodedSize(ReqCommentsWrite value) {
      // The null checks on fields 5 and 6 must match those in encode, or the computed size would
      // disagree with the bytes written; for example RefUid 300 adds 1 key byte plus 2 varint
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.CommentsId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Content)
          + (value.RefUid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.RefUid) : 0)
          + (value.Refccid != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.Refccid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentsWrite value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CommentsId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Content);
      // Field 5 is written as UINT64 and field 6 as INT64; both use plain varints, so a negative
      // value in either takes 10 bytes.
      if (value.RefUid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.RefUid);
      if (value.Refccid != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Refccid);
      // Unknown fields always follow the six known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentsWrite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage bounds this message; the same token is passed to endMessage
      // below.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.RefUid(ProtoAdapter.UINT64.decode(reader)); break;
          // A later occurrence of the same tag replaces the earlier value, because each setter
          // simply overwrites its field.
          case 6: builder.Refccid(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags above 6 or otherwise unmatched are read by wire type and stored, so they are
            // written back out on encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tags 1 to 4 did not all appear; the optionals always pass, because they were
      // preset to 0.
      return builder.build();
    }

    @Override
    public ReqCommentsWrite redact(ReqCommentsWrite value) {
      // Only unknown fields are removed; every declared field, including Content, is copied
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
