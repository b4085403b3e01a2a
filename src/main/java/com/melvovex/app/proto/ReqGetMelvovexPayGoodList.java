/*
 * Carries a Channel number plus an optional user id and session id. Channel (tag 1) is the only
 * required field: build throws without it, and the adapter writes it unconditionally. UserId and
 * SessionId are written only when non-null. Decoding starts from a builder that presets the
 * optional fields, reads tags 1 to 3, keeps other tags as unknown fields, and finishes through
 * build.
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

public final class ReqGetMelvovexPayGoodList extends Message<ReqGetMelvovexPayGoodList, ReqGetMelvovexPayGoodList.Builder> {
  public static final ProtoAdapter<ReqGetMelvovexPayGoodList> ADAPTER = new ProtoAdapter_ReqGetMelvovexPayGoodList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CHANNEL = 0;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Integer Channel;

  public final Long UserId;

  public final String SessionId;

  public ReqGetMelvovexPayGoodList(Integer Channel, Long UserId, String SessionId) {
    this(Channel, UserId, SessionId, ByteString.EMPTY);
  }

  public ReqGetMelvovexPayGoodList(Integer Channel, Long UserId, String SessionId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Channel = Channel;
    this.UserId = UserId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Channel = Channel;
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(Channel);
    // Channel is printed unconditionally, even when null, while the two optional fields appear
    // only when set.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (SessionId != null) builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqGetMelvovexPayGoodList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetMelvovexPayGoodList, Builder> {
    public Integer Channel;

    public Long UserId;

    public String SessionId;

    /**
     * withDefaults presets the optional fields to their defaults (used when decoding).
     */
    public Builder(boolean withDefaults) {
      // Decode passes true, so a decoded message always has a non-null UserId and SessionId even
      // when tags 2 and 3 were absent. A builder created with new Builder() leaves them null.
      if (withDefaults) {
        UserId = 0L;
        SessionId = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Channel(Integer Channel) {
      this.Channel = Channel;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqGetMelvovexPayGoodList build() {
      // Only Channel is checked. A builder with UserId and SessionId set but no Channel throws and
      // lists C.
      if (Channel == null) {
        throw Internal.missingRequiredFields(Channel, "C");
      }
      return new ReqGetMelvovexPayGoodList(Channel, UserId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetMelvovexPayGoodList extends ProtoAdapter<ReqGetMelvovexPayGoodList> {
    ProtoAdapter_ReqGetMelvovexPayGoodList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetMelvovexPayGoodList.class);
    }

    @Override
    public int encodedSize(ReqGetMelvovexPayGoodList value) {
      // Channel is sized without a null check because build guarantees it is set. For example,
      // Channel 1 alone costs 2 bytes, one key byte and one value byte. A decoded copy of that
      // input also pays 2 bytes for UserId 0, plus the SessionId field, because decoding made both
      // non-null.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Channel)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.SessionId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetMelvovexPayGoodList value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Channel);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetMelvovexPayGoodList decode(ProtoReader reader) throws IOException {
      // The presets make a missing tag 2 or 3 decode as its default instead of null. A missing tag
      // 1 leaves Channel null, and build() then throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Channel(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqGetMelvovexPayGoodList redact(ReqGetMelvovexPayGoodList value) {
      // The rebuild goes through build(), which requires Channel. The unknown fields are dropped
      // and the three declared fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
