/*
 * Wire protobuf message with a boolean IsAdmin (field 1), a signed 32-bit ComStatus (field 2) and
 * a nested ReplyBase (field 3). Builder collects the values and build() creates the immutable
 * message; newBuilder() copies one back for edits. The private adapter sizes and writes the
 * non-null fields in tag order, followed by unknown fields. Decoding starts from Builder(true), so
 * absent IsAdmin and ComStatus read as false and 0, and redact touches only Base.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCommentPermission extends Message<RetCommentPermission, RetCommentPermission.Builder> {
  public static final ProtoAdapter<RetCommentPermission> ADAPTER = new ProtoAdapter_RetCommentPermission();

  /**
   * Proto default for IsAdmin, the same value Builder(true) sets before decoding.
   */
  public static final Boolean DEFAULT_ISADMIN = false;

  public static final Integer DEFAULT_COMSTATUS = 0;

  private static final long serialVersionUID = 0L;

  public final Boolean IsAdmin;

  public final Integer ComStatus;

  public final ReplyBase Base;

  public RetCommentPermission(Boolean IsAdmin, Integer ComStatus, ReplyBase Base) {
    this(IsAdmin, ComStatus, Base, ByteString.EMPTY);
  }

  public RetCommentPermission(Boolean IsAdmin, Integer ComStatus, ReplyBase Base,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsAdmin = IsAdmin;
    this.ComStatus = ComStatus;
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsAdmin = IsAdmin;
    builder.ComStatus = ComStatus;
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (IsAdmin != null) builder.append(", I=").append(IsAdmin);
    // ComStatus is printed whenever it is non-null, so a decoded message with status 0 still shows
    // C=0, e.g. RetCommentPermission{I=false, C=0}.
    if (ComStatus != null) builder.append(", C=").append(ComStatus);
    if (Base != null) builder.append(", B=").append(Base);
    return builder.replace(0, 2, "RetCommentPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentPermission, Builder> {
    public Boolean IsAdmin;

    public Integer ComStatus;

    public ReplyBase Base;

    public Builder(boolean withDefaults) {
      // Decoding starts from the proto default values.
      if (withDefaults) {
        // A plain Builder() leaves both null instead, and encode then omits fields 1 and 2
        // entirely.
        IsAdmin = false;
        ComStatus = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder IsAdmin(Boolean IsAdmin) {
      this.IsAdmin = IsAdmin;
      return this;
    }

    public Builder ComStatus(Integer ComStatus) {
      this.ComStatus = ComStatus;
      return this;
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetCommentPermission build() {
      return new RetCommentPermission(IsAdmin, ComStatus, Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentPermission extends ProtoAdapter<RetCommentPermission> {
    ProtoAdapter_RetCommentPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentPermission.class);
    }

    @Override
    public int encodedSize(RetCommentPermission value) {
      // IsAdmin costs 2 bytes (key 8 plus one byte). INT32 writes negative values as 10-byte
      // varints, so ComStatus -1 costs 11 bytes while ComStatus 5 costs 2.
      return (value.IsAdmin != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsAdmin) : 0)
          + (value.ComStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ComStatus) : 0)
          + (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(3, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentPermission value) throws IOException {
      if (value.IsAdmin != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsAdmin);
      if (value.ComStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ComStatus);
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 3, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Fields read here replace the defaults set by Builder(true); a repeated tag leaves the
          // last value read.
          case 1: builder.IsAdmin(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.ComStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw with the adapter for their wire type and kept, so
            // encode writes them back.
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
    public RetCommentPermission redact(RetCommentPermission value) {
      Builder builder = value.newBuilder();
      // IsAdmin and ComStatus pass through unredacted; only the nested Base goes through its own
      // redact, and unknown fields are dropped.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
