/*
 * Requests a music download, as the class comment says, carrying a session id, a user id and a
 * string MId, all three required. The Builder collects them, and build throws, naming every field
 * that is missing. The adapter writes them as field 1 string, field 2 uint64 and field 3 string,
 * then appends any unknown fields kept from decoding. Decoding goes through the same Builder, so a
 * payload missing any of the three tags fails in build rather than giving a partial message.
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
 * 下载音乐
 */
public final class ReqDownloadMusic extends Message<ReqDownloadMusic, ReqDownloadMusic.Builder> {
  public static final ProtoAdapter<ReqDownloadMusic> ADAPTER = new ProtoAdapter_ReqDownloadMusic();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_MID = "";

  /**
   * 会话Id
   */
  public final String SessionId;

  /**
   * UerId
   */
  public final Long UserId;

  public final String MId;

  public ReqDownloadMusic(String SessionId, Long UserId, String MId) {
    this(SessionId, UserId, MId, ByteString.EMPTY);
  }

  public ReqDownloadMusic(String SessionId, Long UserId, String MId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    // The constructor stores values as given; the null checks happen only in Builder.build.
    this.MId = MId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.MId = MId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // All three values print unconditionally, e.g. "ReqDownloadMusic{S=a, U=7, M=x}".
    builder.append(", M=").append(MId);
    return builder.replace(0, 2, "ReqDownloadMusic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDownloadMusic, Builder> {
    public String SessionId;

    public Long UserId;

    public String MId;

    /**
     * Nothing is seeded before decoding, so every field starts null whichever constructor is used.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * UerId
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder MId(String MId) {
      this.MId = MId;
      return this;
    }

    @Override
    public ReqDownloadMusic build() {
      // The exception lists each missing field by its label S, U or M, so several absent fields
      // are reported together.
      if (SessionId == null
          || UserId == null
          || MId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            MId, "M");
      }
      return new ReqDownloadMusic(SessionId, UserId, MId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDownloadMusic extends ProtoAdapter<ReqDownloadMusic> {
    ProtoAdapter_ReqDownloadMusic() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDownloadMusic.class);
    }

    @Override
    public int encodedSize(ReqDownloadMusic value) {
      // All three fields are always counted, and the total must equal the bytes encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.MId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDownloadMusic value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.MId);
      // Unknown fields from an earlier decode go last, after the three known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDownloadMusic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags 1 to 3 map to the three fields; a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.MId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here when any of the three tags was absent from the payload.
      return builder.build();
    }

    @Override
    public ReqDownloadMusic redact(ReqDownloadMusic value) {
      // Redaction clears only unknown fields; the user id and MId pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
