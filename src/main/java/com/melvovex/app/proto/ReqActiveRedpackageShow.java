/*
 * Holds one immutable protobuf request with three required fields, SessionId, UserId and
 * PackageId, and converts it to and from the wire format through the Wire library. A Builder
 * gathers the values, and its build rejects any that are null. The nested adapter behind ADAPTER
 * writes tags 1 to 3 in order, followed by unknown fields. Its decode reads them back through a
 * Builder and keeps tags it does not recognise.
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

public final class ReqActiveRedpackageShow extends Message<ReqActiveRedpackageShow, ReqActiveRedpackageShow.Builder> {
  public static final ProtoAdapter<ReqActiveRedpackageShow> ADAPTER = new ProtoAdapter_ReqActiveRedpackageShow();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder never reads these constants, and since every field is required, a decoded message
   * never falls back to them.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_PACKAGEID = 0L;

  public final Long PackageId;

  public final String SessionId;

  public final Long UserId;

  /**
   * Arguments follow tag order; neither constructor rejects null, only Builder.build does.
   */
  public ReqActiveRedpackageShow(String SessionId, Long UserId, Long PackageId) {
    this(SessionId, UserId, PackageId, ByteString.EMPTY);
  }

  public ReqActiveRedpackageShow(String SessionId, Long UserId, Long PackageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.PackageId = PackageId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.PackageId = PackageId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nulls print as "null", and the leading ", " is replaced by the type name, so SessionId "a",
    // UserId 1 and PackageId 2 give "ReqActiveRedpackageShow{S=a, U=1, P=2}".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", P=").append(PackageId);
    return builder.replace(0, 2, "ReqActiveRedpackageShow{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqActiveRedpackageShow, Builder> {
    public String SessionId;

    public Long UserId;

    public Long PackageId;

    /**
     * All fields are required, so withDefaults has no effect here.
     */
    public Builder(boolean withDefaults) {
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

    public Builder PackageId(Long PackageId) {
      this.PackageId = PackageId;
      return this;
    }

    @Override
    public ReqActiveRedpackageShow build() {
      // A message missing any of the three fields fails here, whether it was filled by hand or by
      // decode.
      if (SessionId == null
          || UserId == null
          || PackageId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            PackageId, "P");
      }
      return new ReqActiveRedpackageShow(SessionId, UserId, PackageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqActiveRedpackageShow extends ProtoAdapter<ReqActiveRedpackageShow> {
    ProtoAdapter_ReqActiveRedpackageShow() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRedpackageShow.class);
    }

    @Override
    public int encodedSize(ReqActiveRedpackageShow value) {
      // This must match encode tag for tag: both use STRING for tag 1 and UINT64 for tags 2 and 3,
      // plus the unknown bytes, so the computed length equals the bytes written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.PackageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqActiveRedpackageShow value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.PackageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqActiveRedpackageShow decode(ProtoReader reader) throws IOException {
      // withDefaults has no effect here, so a tag absent from the input leaves its field null and
      // build then throws; a repeated tag keeps its last value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.PackageId(ProtoAdapter.UINT64.decode(reader)); break;
          // Unknown tags are decoded by their wire type and stored so that encode can write them
          // after tag 3.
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
    public ReqActiveRedpackageShow redact(ReqActiveRedpackageShow value) {
      // Drops only the unknown fields; the three required values are kept as they are and checked
      // again by build.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
