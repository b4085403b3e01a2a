/*
 * Holds an immutable reply with a boolean IsAdmin at tag 1, an int32 MomStatus at tag 2 and a
 * ReplyBase at tag 3, encoded with Wire. Values are built directly or through the Builder, and
 * newBuilder copies every field and the unknown fields back for editing. The private adapter,
 * exposed as ADAPTER, writes only the non-null fields in tag order, followed by the unknown bytes.
 * Decoding starts from a Builder preset to false and 0, so a decoded message never has null
 * scalars, while one built by hand may.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMomentPermission extends Message<RetMomentPermission, RetMomentPermission.Builder> {
  public static final ProtoAdapter<RetMomentPermission> ADAPTER = new ProtoAdapter_RetMomentPermission();

  private static final long serialVersionUID = 0L;

  /**
   * Matches the value Builder(true) assigns to IsAdmin before decoding.
   */
  public static final Boolean DEFAULT_ISADMIN = false;

  /**
   * Matches the value Builder(true) assigns to MomStatus before decoding.
   */
  public static final Integer DEFAULT_MOMSTATUS = 0;

  public final Boolean IsAdmin;

  public final Integer MomStatus;

  public final ReplyBase Base;

  /**
   * Passes no unknown fields; any null argument means that field is not encoded.
   */
  public RetMomentPermission(Boolean IsAdmin, Integer MomStatus, ReplyBase Base) {
    this(IsAdmin, MomStatus, Base, ByteString.EMPTY);
  }

  public RetMomentPermission(Boolean IsAdmin, Integer MomStatus, ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsAdmin = IsAdmin;
    this.MomStatus = MomStatus;
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsAdmin = IsAdmin;
    builder.MomStatus = MomStatus;
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (IsAdmin != null) builder.append(", I=").append(IsAdmin);
    if (MomStatus != null) builder.append(", M=").append(MomStatus);
    if (Base != null) builder.append(", B=").append(Base);
    // For IsAdmin true and MomStatus 2 with no Base, the buffer ", I=true, M=2" becomes
    // RetMomentPermission{I=true, M=2}; IsAdmin is labelled I= here.
    return builder.replace(0, 2, "RetMomentPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMomentPermission, Builder> {
    public Boolean IsAdmin;

    public Integer MomStatus;

    public ReplyBase Base;

    // When decoding, scalar fields start at their proto defaults
    public Builder(boolean withDefaults) {
      // Decoding empty bytes therefore yields IsAdmin false, MomStatus 0 and Base null, whereas
      // new Builder().build() leaves all three null.
      if (withDefaults) {
        IsAdmin = false;
        MomStatus = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder IsAdmin(Boolean IsAdmin) {
      this.IsAdmin = IsAdmin;
      return this;
    }

    public Builder MomStatus(Integer MomStatus) {
      this.MomStatus = MomStatus;
      return this;
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetMomentPermission build() {
      return new RetMomentPermission(IsAdmin, MomStatus, Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMomentPermission extends ProtoAdapter<RetMomentPermission> {
    ProtoAdapter_RetMomentPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMomentPermission.class);
    }

    @Override
    public int encodedSize(RetMomentPermission value) {
      // Has to match encode: each null field adds 0, and the three fields use tags 1, 2 and 3 with
      // the bool, int32 and message adapters.
      return (value.IsAdmin != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsAdmin) : 0)
          + (value.MomStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.MomStatus) : 0)
          + (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(3, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMomentPermission value) throws IOException {
      // This code skips only null fields; a false IsAdmin or a 0 MomStatus is still passed to the
      // adapter.
      if (value.IsAdmin != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsAdmin);
      if (value.MomStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.MomStatus);
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 3, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMomentPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a tag that repeats overwrites its earlier value, and any
      // field that never appears keeps its preset default.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IsAdmin(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.MomStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Tags other than 1 to 3 are read by wire type and kept as unknown fields, which encode
          // writes back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read using the token from beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMomentPermission redact(RetMomentPermission value) {
      Builder builder = value.newBuilder();
      // Only Base is redacted; IsAdmin and MomStatus pass through newBuilder unchanged, and every
      // unknown field is dropped.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
