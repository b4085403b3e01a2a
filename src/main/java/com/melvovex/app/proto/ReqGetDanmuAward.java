/*
 * Immutable protobuf request holding a session string and an unsigned 64-bit user number, with a
 * Builder for assembly and a Wire adapter for the byte form. Callers fill a Builder and call
 * build, or use a constructor. The adapter's encodedSize and encode write the fields as tags 1 and
 * 2. Its decode fills a Builder and ends with build, so both paths share the same required-field
 * check. Tags the adapter does not recognise are kept as unknown fields and written back after the
 * known ones.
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

public final class ReqGetDanmuAward extends Message<ReqGetDanmuAward, ReqGetDanmuAward.Builder> {
  /**
   * One shared adapter is handed to every instance through super(ADAPTER, ...). It is declared
   * first among the statics, so it exists before any instance can be constructed.
   */
  public static final ProtoAdapter<ReqGetDanmuAward> ADAPTER = new ProtoAdapter_ReqGetDanmuAward();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqGetDanmuAward(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqGetDanmuAward(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the class prefix; SessionId "ab" with UserId 7 gives ReqGetDanmuAward{S=ab, U=7}.
    return builder.replace(0, 2, "ReqGetDanmuAward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetDanmuAward, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGetDanmuAward build() {
      if (SessionId == null
          || UserId == null) {
        // Builds the exception that is thrown, naming each null field by its label. Because decode
        // also ends in build, input missing tag 1 or tag 2 fails here.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetDanmuAward(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetDanmuAward extends ProtoAdapter<ReqGetDanmuAward> {
    ProtoAdapter_ReqGetDanmuAward() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetDanmuAward.class);
    }

    @Override
    public int encodedSize(ReqGetDanmuAward value) {
      // The sum must match what encode writes. For SessionId "ab" and UserId 300 it is 1 tag byte
      // + 1 length byte + 2 bytes = 4, plus 1 tag byte + a 2-byte varint = 3, giving 7 before
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetDanmuAward value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetDanmuAward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGetDanmuAward redact(ReqGetDanmuAward value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
