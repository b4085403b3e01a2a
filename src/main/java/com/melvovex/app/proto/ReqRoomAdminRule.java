/*
 * Holds an immutable request made of an unsigned 64-bit user id and a session string, both
 * required, and converts it to and from the protobuf wire format with Wire. Tag 1 carries User and
 * tag 2 carries SessionId, the reverse of the order in ReqRoomActivityInfo. Decoding collects the
 * tags into a Builder and finishes with build(), so both the decoding path and the Builder path
 * reject a missing field. Any tag other than 1 or 2 is kept and written back after the known
 * fields.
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

public final class ReqRoomAdminRule extends Message<ReqRoomAdminRule, ReqRoomAdminRule.Builder> {
  public static final ProtoAdapter<ReqRoomAdminRule> ADAPTER = new ProtoAdapter_ReqRoomAdminRule();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long User;

  public final String SessionId;

  public ReqRoomAdminRule(Long User, String SessionId) {
    this(User, SessionId, ByteString.EMPTY);
  }

  /**
   * Unknown fields are stored so a decoded message can be re-encoded without losing tags it does
   * not define.
   */
  public ReqRoomAdminRule(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // For User=7 and SessionId=x this yields ReqRoomAdminRule{U=7, S=x}: the leading ", " of the
    // first field is replaced by the prefix.
    return builder.replace(0, 2, "ReqRoomAdminRule{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomAdminRule, Builder> {
    public Long User;

    public String SessionId;

    /**
     * The flag is ignored; both constructors leave User and SessionId null until set.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqRoomAdminRule build() {
      // Both fields are required; a null in either one throws an exception listing the missing
      // labels.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqRoomAdminRule(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomAdminRule extends ProtoAdapter<ReqRoomAdminRule> {
    ProtoAdapter_ReqRoomAdminRule() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomAdminRule.class);
    }

    @Override
    public int encodedSize(ReqRoomAdminRule value) {
      // Size is the two tagged fields plus the unknown-field bytes, matching what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomAdminRule value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomAdminRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are consumed, ending the loop before
      // endMessage checks the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read by wire type and kept so re-encoding reproduces
            // them.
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
    public ReqRoomAdminRule redact(ReqRoomAdminRule value) {
      // Only unknown fields are removed; User and SessionId pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
