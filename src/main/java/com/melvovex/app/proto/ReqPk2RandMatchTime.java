/*
 * Models a request carrying a session id string (field 1) and an unsigned 64-bit user id (field
 * 2), serialized through Wire's ProtoAdapter. Callers set values on Builder, and build() produces
 * the immutable message only when both are non-null. encode() writes the two fields in tag order,
 * then any unknown fields kept from decoding. decode() feeds each recognised tag to a Builder,
 * stores the others as unknown fields, and ends with build(), so bytes lacking either field cannot
 * be decoded.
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

public final class ReqPk2RandMatchTime extends Message<ReqPk2RandMatchTime, ReqPk2RandMatchTime.Builder> {
  public static final ProtoAdapter<ReqPk2RandMatchTime> ADAPTER = new ProtoAdapter_ReqPk2RandMatchTime();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 场次号
   */
  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public ReqPk2RandMatchTime(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * Keeps the given unknown-field bytes so a decoded message can be written back with the tags
   * this class does not define.
   */
  public ReqPk2RandMatchTime(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  /**
   * Returns a builder preloaded with both values and the unknown fields; building it without edits
   * reproduces an equal message.
   */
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
    // The first append leaves a leading ", " that replace turns into the class prefix; SessionId
    // "s1" and UserId 42 give ReqPk2RandMatchTime{S=s1, U=42}.
    return builder.replace(0, 2, "ReqPk2RandMatchTime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPk2RandMatchTime, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * The boolean is never read, so decode()'s Builder(true) behaves the same as new Builder().
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 场次号
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqPk2RandMatchTime build() {
      // Neither field falls back to its DEFAULT_ constant; a null makes missingRequiredFields
      // throw, naming "S" and/or "U".
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqPk2RandMatchTime(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPk2RandMatchTime extends ProtoAdapter<ReqPk2RandMatchTime> {
    ProtoAdapter_ReqPk2RandMatchTime() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPk2RandMatchTime.class);
    }

    @Override
    public int encodedSize(ReqPk2RandMatchTime value) {
      // Has to match encode() exactly; UserId 200 takes a one-byte key plus a two-byte varint, and
      // a negative UserId, being read as unsigned, takes ten varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPk2RandMatchTime value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPk2RandMatchTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag() signals the end with -1; when a tag repeats, the last value read is
      // the one kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.SessionId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.UserId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // Unknown tags are decoded raw according to their wire encoding and added to the
            // builder, so encode() later emits them again.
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
    public ReqPk2RandMatchTime redact(ReqPk2RandMatchTime value) {
      // Removes only the unknown fields, since no field here is flagged for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
