/*
 * Holds a request made of a session string, a user id and an optional god id, and turns it into
 * protobuf bytes and back through the Wire library. Values enter through Builder, whose build()
 * rejects a missing session or user id. ADAPTER writes tags 1 to 3 in order and then any unknown
 * fields. Its decode fills a Builder tag by tag and then calls the same build().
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

public final class ReqGetGod extends Message<ReqGetGod, ReqGetGod.Builder> {
  public static final ProtoAdapter<ReqGetGod> ADAPTER = new ProtoAdapter_ReqGetGod();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * Set from DEFAULT_USERID, so both defaults are 0L, and changing that one also changes this one.
   */
  public static final Long DEFAULT_GODID = DEFAULT_USERID;

  public final String SessionId;

  public final Long UserId;

  /**
   * The only optional field: when it is null, toString, encodedSize and encode all leave it out.
   */
  public final Long GodId;

  public ReqGetGod(String SessionId, Long UserId, Long GodId) {
    this(SessionId, UserId, GodId, ByteString.EMPTY);
  }

  public ReqGetGod(String SessionId, Long UserId, Long GodId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.GodId = GodId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.GodId = GodId;
    // Carrying the unknown fields over lets a message rebuilt from this builder re-encode the
    // extra bytes it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    if (GodId != null) builder.append(", G=").append(GodId);
    // Each field above is appended with a leading ", ", and replacing the first two characters
    // turns that into the prefix; for example S="abc", U=7 and no god id give "ReqGetGod{S=abc,
    // U=7}".
    return builder.replace(0, 2, "ReqGetGod{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGod, Builder> {
    public String SessionId;

    public Long UserId;

    public Long GodId;

    /**
     * When withDefaults is set, optional fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Only decode passes true, so a decoded message without tag 3 gets GodId 0, while new
        // Builder() leaves GodId null until GodId(...) is called.
        GodId = 0L;
      }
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

    public Builder GodId(Long GodId) {
      this.GodId = GodId;
      return this;
    }

    @Override
    public ReqGetGod build() {
      // SessionId and UserId are required; if either is null, the exception names the missing ones
      // by the labels "S" and "U".
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S", 
            UserId, "U");
      }
      return new ReqGetGod(SessionId, UserId, GodId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGod extends ProtoAdapter<ReqGetGod> {
    ProtoAdapter_ReqGetGod() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGod.class);
    }

    @Override
    public int encodedSize(ReqGetGod value) {
      int size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId);
      size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId);
      // Example: SessionId "abc" takes 5 bytes (tag, length, three chars) and UserId 300 takes 3
      // (tag plus a two-byte varint); a null GodId adds 0, so the total is 8 plus any unknown
      // bytes.
      size += value.GodId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.GodId) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGod value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.GodId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.GodId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.GodId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // A tag this class does not know is read with the raw adapter for its wire type and
            // kept, so it survives a decode and re-encode.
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
    public ReqGetGod redact(ReqGetGod value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redacting only drops unknown fields and keeps every
      // known value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
