/*
 * Wire protobuf message holding three optional 64-bit numbers, ComId, Attack and Bear, with its
 * builder and binary adapter. Values go from Builder or a constructor into an immutable instance.
 * ADAPTER writes them as tags 1 to 3 and reads them back through a defaulted Builder. Tags it does
 * not recognise are carried through as unknown fields and appended after the known ones on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqCommentPermission extends Message<ReqCommentPermission, ReqCommentPermission.Builder> {
  public static final ProtoAdapter<ReqCommentPermission> ADAPTER = new ProtoAdapter_ReqCommentPermission();

  private static final long serialVersionUID = 0L;

  /**
   * Decode fills in these zero defaults for missing tags, while the constructors leave omitted
   * fields null.
   */
  public static final Long DEFAULT_COMID = 0L;

  public static final Long DEFAULT_ATTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public final Long ComId;

  public final Long Attack;

  public final Long Bear;

  public ReqCommentPermission(Long ComId, Long Attack, Long Bear) {
    this(ComId, Attack, Bear, ByteString.EMPTY);
  }

  public ReqCommentPermission(Long ComId, Long Attack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ComId = ComId;
    this.Attack = Attack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ComId = ComId;
    builder.Attack = Attack;
    builder.Bear = Bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ComId != null) builder.append(", C=").append(ComId);
    if (Attack != null) builder.append(", A=").append(Attack);
    if (Bear != null) builder.append(", B=").append(Bear);
    // The leading ", " of the first present field is replaced by the class name; for example, only
    // Bear=5 gives "ReqCommentPermission{B=5}".
    return builder.replace(0, 2, "ReqCommentPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentPermission, Builder> {
    public Long ComId;

    public Long Attack;

    public Long Bear;

    public Builder() {
    }

    /**
     * Decode passes true so that absent tags read as 0; the no-argument form leaves every field
     * null.
     */
    public Builder(boolean hasDefaults) {
      if (hasDefaults) {
        this.ComId = 0L;
        this.Attack = 0L;
        this.Bear = 0L;
      }
    }

    public Builder ComId(Long ComId) {
      this.ComId = ComId;
      return this;
    }

    public Builder Attack(Long Attack) {
      this.Attack = Attack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public ReqCommentPermission build() {
      return new ReqCommentPermission(ComId, Attack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentPermission extends ProtoAdapter<ReqCommentPermission> {
    ProtoAdapter_ReqCommentPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentPermission.class);
    }

    @Override
    public int encodedSize(ReqCommentPermission value) {
      // ComId is signed INT64, while Attack and Bear are UINT64. This sum must use the same tags
      // and null checks as encode; for example, ComId=5, Attack=5 and Bear=null gives 2 + 2 = 4
      // bytes plus the unknown fields.
      return (value.ComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.ComId) : 0)
          + (value.Attack != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Attack) : 0)
          + (value.Bear != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentPermission value) throws IOException {
      // Fields are written in tag order. Zero values are still written, because only null is
      // skipped.
      if (value.ComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ComId);
      if (value.Attack != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Attack);
      if (value.Bear != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ComId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Attack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with their own wire encoding and stored raw, so encode
            // can emit them again.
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
    public ReqCommentPermission redact(ReqCommentPermission value) {
      // Only unknown fields are stripped; ComId, Attack and Bear are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
