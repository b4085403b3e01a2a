/*
 * Represents an immutable protobuf message of four required values: a 64-bit user number as field
 * 1, and three strings (a session and two URLs) as fields 2 to 4. Builder collects them, and
 * build() refuses to create the message while any is null. ADAPTER decodes through Builder(true)
 * and that same build(). It encodes in tag order, followed by any unknown fields kept from
 * decoding. newBuilder() copies a message back into a Builder so a modified copy can be built.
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

public final class ReqSetPersonalRoomBg extends Message<ReqSetPersonalRoomBg, ReqSetPersonalRoomBg.Builder> {
  public static final ProtoAdapter<ReqSetPersonalRoomBg> ADAPTER = new ProtoAdapter_ReqSetPersonalRoomBg();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_THUMBILURL = "";

  public final Long UserId;

  public final String SessionId;

  public final String Url;

  public final String ThumbilUrl;

  public ReqSetPersonalRoomBg(Long UserId, String SessionId, String Url, String ThumbilUrl) {
    this(UserId, SessionId, Url, ThumbilUrl, ByteString.EMPTY);
  }

  public ReqSetPersonalRoomBg(Long UserId, String SessionId, String Url, String ThumbilUrl,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
    this.Url = Url;
    this.ThumbilUrl = ThumbilUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.Url = Url;
    builder.ThumbilUrl = ThumbilUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Url);
    builder.append(", T=").append(ThumbilUrl);
    // With UserId 7, SessionId "s", Url "u" and ThumbilUrl "t" this yields
    // ReqSetPersonalRoomBg{U=7, S=s, U=u, T=t}; both the user number and the URL appear under the
    // label U.
    return builder.replace(0, 2, "ReqSetPersonalRoomBg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSetPersonalRoomBg, Builder> {
    public Long UserId;

    public String SessionId;

    public String Url;

    public String ThumbilUrl;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    public Builder ThumbilUrl(String ThumbilUrl) {
      this.ThumbilUrl = ThumbilUrl;
      return this;
    }

    @Override
    public ReqSetPersonalRoomBg build() {
      if (UserId == null
          || SessionId == null
          || Url == null
          || ThumbilUrl == null) {
        // These labels are the ones reported for the null fields, and UserId and Url both use U,
        // so a report of U can mean either field.
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S",
            Url, "U",
            ThumbilUrl, "T");
      }
      return new ReqSetPersonalRoomBg(UserId, SessionId, Url, ThumbilUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSetPersonalRoomBg extends ProtoAdapter<ReqSetPersonalRoomBg> {
    ProtoAdapter_ReqSetPersonalRoomBg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSetPersonalRoomBg.class);
    }

    @Override
    public int encodedSize(ReqSetPersonalRoomBg value) {
      // Each field costs its tag byte plus its varint or length-prefixed body: UserId 300 takes 1
      // + 2 = 3 bytes, and a ten-character ASCII Url takes 1 + 1 + 10 = 12.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ThumbilUrl) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSetPersonalRoomBg value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ThumbilUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSetPersonalRoomBg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1 at the end of this message; fields may come in any order,
      // and a repeated tag overwrites the value set before it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ThumbilUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read raw according to their wire encoding and saved on
            // the builder, so encode() can write them back unchanged.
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
    public ReqSetPersonalRoomBg redact(ReqSetPersonalRoomBg value) {
      // All four fields are plain scalars, so redaction drops only the unknown fields and keeps
      // every value, the URLs and session included.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
