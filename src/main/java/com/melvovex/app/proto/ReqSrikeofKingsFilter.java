/*
 * Carries a filter request as an immutable Wire message, keyed by a required session id string and
 * an unsigned 64-bit user id, with three optional 32-bit integers under tags 3 to 5. Callers
 * assemble it with the Builder, whose build() rejects a missing session or user id. The nested
 * adapter always writes the required tags and writes the optional ones only when non-null.
 * Decoding seeds the optional fields with 0 before reading, so a decoded message never has a null
 * Lvl, Position or Sex, even when the payload lacked them.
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

public final class ReqSrikeofKingsFilter extends Message<ReqSrikeofKingsFilter, ReqSrikeofKingsFilter.Builder> {
  public static final ProtoAdapter<ReqSrikeofKingsFilter> ADAPTER = new ProtoAdapter_ReqSrikeofKingsFilter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * These zero defaults for tags 3 to 5 are what Builder(true) places in the optional fields
   * before decoding.
   */
  public static final Integer DEFAULT_LVL = 0;

  public static final Integer DEFAULT_POSITION = 0;

  public static final Integer DEFAULT_SEX = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer Lvl;

  public final Integer Position;

  public final Integer Sex;

  /**
   * Sets the fields directly, with no required-field check.
   */
  public ReqSrikeofKingsFilter(String SessionId, Long UserId, Integer Lvl, Integer Position,
      Integer Sex) {
    this(SessionId, UserId, Lvl, Position, Sex, ByteString.EMPTY);
  }

  public ReqSrikeofKingsFilter(String SessionId, Long UserId, Integer Lvl, Integer Position,
      Integer Sex, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Lvl = Lvl;
    this.Position = Position;
    this.Sex = Sex;
  }

  @Override
  public Builder newBuilder() {
    // Carries every field and the unknown-field bytes into the builder, so edits keep unrecognised
    // tags.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Lvl = Lvl;
    builder.Position = Position;
    builder.Sex = Sex;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // The required parts always print, and the optional ones print only when non-null; for S "x",
    // U 3 and Lvl 2, this gives ReqSrikeofKingsFilter{S=x, U=3, L=2}. Both the session id and Sex
    // print as S, so only their order separates them.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    if (Lvl != null) builder.append(", L=").append(Lvl);
    if (Position != null) builder.append(", P=").append(Position);
    if (Sex != null) builder.append(", S=").append(Sex);
    return builder.replace(0, 2, "ReqSrikeofKingsFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSrikeofKingsFilter, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer Lvl;

    public Integer Position;

    public Integer Sex;

    public Builder() {
    }

    /**
     * Only the optional fields receive defaults, so a missing tag 1 or 2 still reaches build() as
     * null.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        Lvl = DEFAULT_LVL;
        Position = DEFAULT_POSITION;
        Sex = DEFAULT_SEX;
      }
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Lvl(Integer Lvl) {
      this.Lvl = Lvl;
      return this;
    }

    public Builder Position(Integer Position) {
      this.Position = Position;
      return this;
    }

    public Builder Sex(Integer Sex) {
      this.Sex = Sex;
      return this;
    }

    @Override
    public ReqSrikeofKingsFilter build() {
      // A missing session or user id throws from Internal.missingRequiredFields, while the
      // optional fields may stay null.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqSrikeofKingsFilter(SessionId, UserId, Lvl, Position, Sex, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSrikeofKingsFilter extends ProtoAdapter<ReqSrikeofKingsFilter> {
    ProtoAdapter_ReqSrikeofKingsFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSrikeofKingsFilter.class);
    }

    @Override
    public int encodedSize(ReqSrikeofKingsFilter value) {
      // Each optional term adds zero when its field is null, matching the checks in encode. A Lvl
      // of 2 adds two bytes, while a negative INT32 is sign-extended to ten varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + (value.Lvl != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Lvl) : 0)
          + (value.Position != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Position) : 0)
          + (value.Sex != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Sex) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSrikeofKingsFilter value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.Lvl != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Lvl);
      if (value.Position != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Position);
      if (value.Sex != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Sex);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSrikeofKingsFilter decode(ProtoReader reader) throws IOException {
      // Because of the seeded defaults, re-encoding a decoded message writes tags 3 to 5 as 0 even
      // when the sender left them out.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Lvl(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Position(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Sex(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored for
          // encode to append.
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
    public ReqSrikeofKingsFilter redact(ReqSrikeofKingsFilter value) {
      // Returns a copy that keeps every known field and removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
