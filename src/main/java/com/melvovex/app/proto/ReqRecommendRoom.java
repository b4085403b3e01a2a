/*
 * Represents an immutable request carrying a user id, a session id and a count, all three
 * required, and converts it to and from protobuf bytes through Wire. The Builder is the only path
 * that checks for nulls: build throws while any field is null. decode funnels its input through
 * that build, so input lacking tag 1, 2 or 3 is rejected. The adapter writes User under tag 1,
 * SessionId under tag 2 and Count under tag 3, then replays any unknown fields captured during
 * decoding.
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

public final class ReqRecommendRoom extends Message<ReqRecommendRoom, ReqRecommendRoom.Builder> {
  /**
   * Single shared codec; the message constructor registers it with the superclass so every
   * instance serializes through it.
   */
  public static final ProtoAdapter<ReqRecommendRoom> ADAPTER = new ProtoAdapter_ReqRecommendRoom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 用户ID
   */
  public final Long User;

  public final String SessionId;

  public final Integer Count;

  public ReqRecommendRoom(Long User, String SessionId, Integer Count) {
    this(User, SessionId, Count, ByteString.EMPTY);
  }

  /**
   * Accepts any values, nulls included; the Builder, not this constructor, enforces that all three
   * fields are present.
   */
  public ReqRecommendRoom(Long User, String SessionId, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields plus the unknown fields, so a rebuild from this builder passes the
    // required-field check.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields are printed unconditionally in declaration order; a null shows as "null".
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqRecommendRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRecommendRoom, Builder> {
    public Long User;

    public String SessionId;

    public Integer Count;

    /**
     * All fields are required, so no defaults are preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqRecommendRoom build() {
      // Every field is required. The thrown exception comes from Internal.missingRequiredFields,
      // which receives each value paired with its label.
      if (User == null
          || SessionId == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U", SessionId, "S", Count, "C");
      }
      return new ReqRecommendRoom(User, SessionId, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRecommendRoom extends ProtoAdapter<ReqRecommendRoom> {
    ProtoAdapter_ReqRecommendRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRecommendRoom.class);
    }

    @Override
    public int encodedSize(ReqRecommendRoom value) {
      // Must equal what encode emits. Count is an INT32 varint: Count 5 under tag 3 costs one key
      // byte plus one value byte, while a negative count is sign-extended to ten value bytes, so
      // Count -1 costs 11.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRecommendRoom value) throws IOException {
      // Writes in tag order with no null checks, relying on build having rejected missing fields.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRecommendRoom decode(ProtoReader reader) throws IOException {
      // This Builder ignores the flag and presets nothing, so a count absent from the input is not
      // defaulted to DEFAULT_COUNT, and build throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message; a duplicated tag keeps its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are decoded according to their wire encoding and stored on
            // the builder for re-encoding.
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
    public ReqRecommendRoom redact(ReqRecommendRoom value) {
      // Keeps User, SessionId and Count and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
