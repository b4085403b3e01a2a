/*
 * Wraps a single required guild id in a message that the Wire library can encode to protobuf bytes
 * and decode back. Builder holds the id, and build() throws if it is null. ADAPTER writes the id
 * as tag 1 in INT64 form and then any unknown fields. Its decode reads tags into a Builder and
 * returns build().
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

public final class ReqGetGuild extends Message<ReqGetGuild, ReqGetGuild.Builder> {
  public static final ProtoAdapter<ReqGetGuild> ADAPTER = new ProtoAdapter_ReqGetGuild();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GUILDID = 0L;

  /**
   * GuildId
   */
  public final Long guildId;

  public ReqGetGuild(Long guildId) {
    this(guildId, ByteString.EMPTY);
  }

  public ReqGetGuild(Long guildId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guildId = guildId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.guildId = guildId;
    // Unknown fields go into the builder as well, so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", g=").append(guildId);
    // With guildId 42 this gives "ReqGetGuild{g=42}", the leading ", " having been replaced by the
    // prefix.
    return builder.replace(0, 2, "ReqGetGuild{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGuild, Builder> {
    public Long guildId;

    /**
     * The argument is ignored, so guildId starts null for both decode and new Builder().
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * GuildId
     */
    public Builder guildId(Long guildId) {
      this.guildId = guildId;
      return this;
    }

    @Override
    public ReqGetGuild build() {
      // guildId is required; a decode with no tag 1 also fails here.
      if (guildId == null) {
        throw Internal.missingRequiredFields(guildId, "g");
      }
      return new ReqGetGuild(guildId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGuild extends ProtoAdapter<ReqGetGuild> {
    ProtoAdapter_ReqGetGuild() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGuild.class);
    }

    @Override
    public int encodedSize(ReqGetGuild value) {
      // INT64 plain varint: guildId 1 costs 2 bytes (tag plus one byte), while any negative id
      // needs 10 varint bytes, 11 in all.
      int size = ProtoAdapter.INT64.encodedSizeWithTag(1, value.guildId);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGuild value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.guildId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGuild decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.guildId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Tags other than 1 are read raw by wire type and kept for re-encoding; a repeated tag
            // 1 overwrites the earlier id.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetGuild redact(ReqGetGuild value) {
      Builder builder = value.newBuilder();
      // Redaction only clears unknown fields; the guild id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
