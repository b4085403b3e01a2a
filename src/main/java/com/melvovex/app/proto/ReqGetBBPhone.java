/*
 * Pairs an unsigned 64-bit user id with a session string as an immutable Wire protobuf message.
 * Unlike the neighbouring request types, UserId comes first here, under tag 1, and SessionId under
 * tag 2. A Builder collects both values, and its build() fails if either is null. The shared
 * ADAPTER encodes the two tags followed by unknown fields, and decoding fills a Builder and runs
 * the same check, so a payload missing either tag is rejected.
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

public final class ReqGetBBPhone extends Message<ReqGetBBPhone, ReqGetBBPhone.Builder> {
  /**
   * Shared by every instance of this type and passed to each through the constructor.
   */
  public static final ProtoAdapter<ReqGetBBPhone> ADAPTER = new ProtoAdapter_ReqGetBBPhone();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 用户的sessionid
   */
  public final String SessionId;

  public ReqGetBBPhone(Long UserId, String SessionId) {
    this(UserId, SessionId, ByteString.EMPTY);
  }

  /**
   * Takes values as given, nulls included; only Builder.build() checks for them.
   */
  public ReqGetBBPhone(Long UserId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    // Keeping unknown fields here lets a copy made through the builder encode the same
    // unrecognised tags again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=");
    builder.append(UserId);
    builder.append(", S=");
    builder.append(SessionId);
    // The leading ", " before U is replaced by the prefix, so U 1 and S "xyz" print as
    // ReqGetBBPhone{U=1, S=xyz}.
    return builder.replace(0, 2, "ReqGetBBPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetBBPhone, Builder> {
    public Long UserId;

    public String SessionId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 用户的sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqGetBBPhone build() {
      if (UserId == null
          || SessionId == null) {
        // Names the labels of the null fields, for example S when only UserId was set.
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S");
      }
      return new ReqGetBBPhone(UserId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetBBPhone extends ProtoAdapter<ReqGetBBPhone> {
    ProtoAdapter_ReqGetBBPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetBBPhone.class);
    }

    @Override
    public int encodedSize(ReqGetBBPhone value) {
      // With UserId 1 and SessionId "xyz", this gives 2 + 5 = 7 bytes before unknown fields;
      // encode must write exactly this many.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetBBPhone value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetBBPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Ends when nextTag returns -1, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is read by its wire type and stored as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails the decode if tag 1 or 2 never appeared.
      return builder.build();
    }

    @Override
    public ReqGetBBPhone redact(ReqGetBBPhone value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; UserId and SessionId are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
