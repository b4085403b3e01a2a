/*
 * Immutable protobuf request with a session id, an unsigned 64-bit user id, an object id string
 * and an optional Confirm flag, plus its Builder and Wire adapter. The first three are required
 * and checked in build, which decode also calls. Confirm is optional: when null it is left out of
 * the bytes, the size and toString. A Builder created by decode presets Confirm to false, so
 * decoded messages never hold null there. Unrecognised tags are preserved as unknown fields and
 * written after the known ones.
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

public final class ReqGetFromAwardCenter extends Message<ReqGetFromAwardCenter, ReqGetFromAwardCenter.Builder> {
  public static final ProtoAdapter<ReqGetFromAwardCenter> ADAPTER = new ProtoAdapter_ReqGetFromAwardCenter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_OBJID = "";

  /**
   * Matches the false that Builder(true) presets during decode.
   */
  public static final Boolean DEFAULT_CONFIRM = false;

  public final String SessionId;

  public final Long UserId;

  public final String ObjId;

  public final Boolean Confirm;

  public ReqGetFromAwardCenter(String SessionId, Long UserId, String ObjId, Boolean Confirm) {
    this(SessionId, UserId, ObjId, Confirm, ByteString.EMPTY);
  }

  public ReqGetFromAwardCenter(String SessionId, Long UserId, String ObjId, Boolean Confirm,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.ObjId = ObjId;
    this.Confirm = Confirm;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.ObjId = ObjId;
    builder.Confirm = Confirm;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", O=").append(ObjId);
    // Confirm is printed only when non-null. "s", 5, "o" with Confirm true give
    // ReqGetFromAwardCenter{S=s, U=5, O=o, C=true}, and with Confirm null the C part is absent.
    if (Confirm != null) builder.append(", C=").append(Confirm);
    return builder.replace(0, 2, "ReqGetFromAwardCenter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetFromAwardCenter, Builder> {
    public String SessionId;

    public Long UserId;

    public String ObjId;

    public Boolean Confirm;

    /**
     * @param z whether to preset optional fields to their defaults (used when decoding)
     */
    public Builder(boolean z) {
      // Only decode passes true. A decoded message without tag 4 therefore has Confirm false,
      // while one from new Builder() stays null unless set. Re-encoding the decoded one writes tag
      // 4 with false, which adds 2 bytes.
      if (z) {
        Confirm = false;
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

    public Builder ObjId(String ObjId) {
      this.ObjId = ObjId;
      return this;
    }

    public Builder Confirm(Boolean Confirm) {
      this.Confirm = Confirm;
      return this;
    }

    @Override
    public ReqGetFromAwardCenter build() {
      if (SessionId == null
          || UserId == null
          || ObjId == null) {
        // The thrown exception names each null required field by label S, U or O. Confirm is not
        // checked because null is allowed.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            ObjId, "O");
      }
      return new ReqGetFromAwardCenter(SessionId, UserId, ObjId, Confirm, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetFromAwardCenter extends ProtoAdapter<ReqGetFromAwardCenter> {
    ProtoAdapter_ReqGetFromAwardCenter() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetFromAwardCenter.class);
    }

    @Override
    public int encodedSize(ReqGetFromAwardCenter value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ObjId)
          + (value.Confirm != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.Confirm) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetFromAwardCenter value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ObjId);
      if (value.Confirm != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.Confirm);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetFromAwardCenter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ObjId(ProtoAdapter.STRING.decode(reader)); break;
          // Unlike the other fields, tag 4 may be absent from the input. The preset false then
          // stands.
          case 4: builder.Confirm(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ReqGetFromAwardCenter redact(ReqGetFromAwardCenter value) {
      // Only unknown fields are removed. All four known values, including a null Confirm, pass
      // through unchanged, and build rechecks the required three.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
