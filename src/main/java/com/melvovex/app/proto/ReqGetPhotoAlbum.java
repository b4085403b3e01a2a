/*
 * Describes a photo album request made of two numeric ids and a session id, serialised with Wire.
 * The ids take tags 1 and 2 and the session id takes tag 3, and encode, encodedSize and decode
 * must agree on that numbering. The Builder gathers values and build() requires all three. Decode
 * reuses build(), so bytes lacking a field fail to parse.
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

public final class ReqGetPhotoAlbum extends Message<ReqGetPhotoAlbum, ReqGetPhotoAlbum.Builder> {
  public static final ProtoAdapter<ReqGetPhotoAlbum> ADAPTER = new ProtoAdapter_ReqGetPhotoAlbum();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_WHO = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户Uid
   */
  public final Long Uid;

  public final Long Who;

  /**
   * sessionid
   */
  public final String SessionId;

  public ReqGetPhotoAlbum(Long Uid, Long Who, String SessionId) {
    this(Uid, Who, SessionId, ByteString.EMPTY);
  }

  /**
   * No check here; a null field is caught only when building through Builder.
   */
  public ReqGetPhotoAlbum(Long Uid, Long Who, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Uid = Uid;
    this.Who = Who;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Uid = Uid;
    builder.Who = Who;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Uid);
    builder.append(", W=").append(Who);
    builder.append(", S=").append(SessionId);
    // Uid 1, Who 2 and SessionId "s" print as ReqGetPhotoAlbum{U=1, W=2, S=s}.
    return builder.replace(0, 2, "ReqGetPhotoAlbum{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPhotoAlbum, Builder> {
    public Long Uid;

    public Long Who;

    public String SessionId;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户Uid
     */
    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    public Builder Who(Long Who) {
      this.Who = Who;
      return this;
    }

    /**
     * sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqGetPhotoAlbum build() {
      if (Uid == null
          || Who == null
          || SessionId == null) {
        // Names each null field by its label U, W or S in the thrown exception.
        throw Internal.missingRequiredFields(Uid, "U",
            Who, "W",
            SessionId, "S");
      }
      return new ReqGetPhotoAlbum(Uid, Who, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPhotoAlbum extends ProtoAdapter<ReqGetPhotoAlbum> {
    ProtoAdapter_ReqGetPhotoAlbum() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPhotoAlbum.class);
    }

    @Override
    public int encodedSize(ReqGetPhotoAlbum value) {
      // Uid 1 and Who 2 cost 2 bytes each, a tag byte (0x08, 0x10) and a one-byte varint; a
      // SessionId of n bytes, with n under 128, costs n plus 2.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Who)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPhotoAlbum value) throws IOException {
      // Field order in the output follows these calls, with the ids before the session id.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Who);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPhotoAlbum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; repeated tags overwrite earlier values through the
      // setters.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded by their raw wire encoding and stored so they survive
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetPhotoAlbum redact(ReqGetPhotoAlbum value) {
      // Redaction only strips unknown fields here, because no field carries a redaction mark;
      // build() still checks the required fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
