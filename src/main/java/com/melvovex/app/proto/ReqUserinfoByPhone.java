/*
 * Requests a user's details by phone number, as an immutable Wire protobuf message with a
 * temporary session id (tag 1) and a phone number (tag 2). Both fields are required, and no
 * defaults are applied even when decoding. A parse that lacks either tag therefore fails in
 * build(). The nested adapter writes both tags and any kept unknown fields, and decode reads tags
 * into a Builder until the message ends.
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

public final class ReqUserinfoByPhone extends Message<ReqUserinfoByPhone, ReqUserinfoByPhone.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReqUserinfoByPhone> ADAPTER = new ProtoAdapter_ReqUserinfoByPhone();

  public static final String DEFAULT_TMPSESSIONID = "";

  public static final Long DEFAULT_PHONE = 0L;

  public final String TmpSessionId;

  /**
   * Sent as an unsigned 64-bit varint but held in a signed Long, so values of 2^63 or more appear
   * negative here.
   */
  public final Long Phone;

  public ReqUserinfoByPhone(String TmpSessionId, Long Phone) {
    this(TmpSessionId, Phone, ByteString.EMPTY);
  }

  /**
   * Does not check for null; Builder.build() is where both fields are required.
   */
  public ReqUserinfoByPhone(String TmpSessionId, Long Phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TmpSessionId = TmpSessionId;
    this.Phone = Phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TmpSessionId = TmpSessionId;
    builder.Phone = Phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(TmpSessionId);
    builder.append(", P=").append(Phone);
    // Replaces the leading ", " with the type name. For example, T="t1", P=42 gives
    // ReqUserinfoByPhone{T=t1, P=42}.
    return builder.replace(0, 2, "ReqUserinfoByPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserinfoByPhone, Builder> {
    public String TmpSessionId;

    public Long Phone;

    public Builder() {
    }

    /**
     * Takes the flag for the same signature as the other builders, but sets nothing, because
     * neither field has a default here.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder TmpSessionId(String TmpSessionId) {
      this.TmpSessionId = TmpSessionId;
      return this;
    }

    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    @Override
    public ReqUserinfoByPhone build() {
      // Reports the labels of whichever of the two fields are null.
      if (TmpSessionId == null
          || Phone == null) {
        throw Internal.missingRequiredFields(TmpSessionId, "T",
            Phone, "P");
      }
      return new ReqUserinfoByPhone(TmpSessionId, Phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserinfoByPhone extends ProtoAdapter<ReqUserinfoByPhone> {
    ProtoAdapter_ReqUserinfoByPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserinfoByPhone.class);
    }

    @Override
    public int encodedSize(ReqUserinfoByPhone value) {
      // Must match encode. For example, TmpSessionId "abc" and Phone 1 give 5 + 2 + unknown bytes,
      // which is 7 when nothing unknown was kept.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.TmpSessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserinfoByPhone value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.TmpSessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserinfoByPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1 at the end of this message. A later copy of a tag
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TmpSessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and stored in the builder, so encode writes
            // them back.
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
    public ReqUserinfoByPhone redact(ReqUserinfoByPhone value) {
      // Keeps both declared fields and drops only the unknown ones before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
