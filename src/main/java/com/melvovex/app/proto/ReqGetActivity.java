/*
 * Defines an immutable request carrying a session id (tag 1, string) and a user id (tag 2,
 * unsigned 64-bit), with its Wire binary form. Values go through the Builder, whose build()
 * requires both. The shared ADAPTER encodes them in tag order plus any preserved unknown bytes,
 * and decodes back through a Builder, so incoming data missing either field is rejected.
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

public final class ReqGetActivity extends Message<ReqGetActivity, ReqGetActivity.Builder> {
  public static final ProtoAdapter<ReqGetActivity> ADAPTER = new ProtoAdapter_ReqGetActivity();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_UID = 0L;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UID;

  public ReqGetActivity(String SessionId, Long UID) {
    this(SessionId, UID, ByteString.EMPTY);
  }

  /**
   * Assigns without a null check; Builder.build() is the only place both fields are required.
   */
  public ReqGetActivity(String SessionId, Long UID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UID = UID;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so the returned Builder rebuilds an equal message
    // unless changed.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UID = UID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UID);
    // Drops the leading ", " of the first entry, so SessionId "x" and UID 5 print
    // ReqGetActivity{S=x, U=5}.
    return builder.replace(0, 2, "ReqGetActivity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetActivity, Builder> {
    /**
     * 会话id
     */
    public String SessionId;

    /**
     * 用户id
     */
    public Long UID;

    /**
     * The flag is unused; both constructors leave every field null.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder UID(Long UID) {
      this.UID = UID;
      return this;
    }

    @Override
    public ReqGetActivity build() {
      if (SessionId == null
          || UID == null) {
        // Thrown when either field is null, naming the missing ones by the labels S and U.
        throw Internal.missingRequiredFields(SessionId, "S",
            UID, "U");
      }
      return new ReqGetActivity(SessionId, UID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetActivity extends ProtoAdapter<ReqGetActivity> {
    ProtoAdapter_ReqGetActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetActivity.class);
    }

    @Override
    public int encodedSize(ReqGetActivity value) {
      // Has to match encode byte for byte. A 3-character SessionId and UID 1 give (1+1+3) + (1+1)
      // = 7 bytes before unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetActivity value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Because UINT64 is held in Java's signed type, a UID above Long.MAX_VALUE arrives as a
          // negative Long.
          case 2: builder.UID(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Other tags are stored with their wire type so encode writes them back; a repeated
            // known tag keeps the last value.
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
    public ReqGetActivity redact(ReqGetActivity value) {
      // Removes only the unknown fields; both known fields stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
