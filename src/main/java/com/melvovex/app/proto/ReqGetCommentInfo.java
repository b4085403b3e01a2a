/*
 * Immutable Wire protobuf message with two optional 64-bit fields: ComId (tag 1, signed INT64) and
 * UserId (tag 2, UINT64). A Builder collects values and build() creates the message. newBuilder()
 * copies the fields and any retained unknown fields back into a Builder, so a changed copy can be
 * built. The nested adapter, exposed as ADAPTER, sizes and writes only non-null fields, then the
 * unknown bytes. Its decode starts from a Builder preset to zero, so absent fields come back as 0
 * rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

//获取评论
public final class ReqGetCommentInfo extends Message<ReqGetCommentInfo, ReqGetCommentInfo.Builder> {
  public static final ProtoAdapter<ReqGetCommentInfo> ADAPTER = new ProtoAdapter_ReqGetCommentInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_COMID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 可选
   */
  public final Long ComId;

  /**
   * 可选(UserId)
   */
  public final Long UserId;

  public ReqGetCommentInfo(Long ComId, Long UserId) {
    this(ComId, UserId, ByteString.EMPTY);
  }

  public ReqGetCommentInfo(Long ComId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ComId = ComId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ComId = ComId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ComId != null) builder.append(", C=").append(ComId);
    if (UserId != null) builder.append(", U=").append(UserId);
    // The first appended pair starts with ", " and the replace swaps those two characters for the
    // type name. For example, ComId 5 and UserId 7 give "ReqGetCommentInfo{C=5, U=7}". With both
    // fields null, the empty builder yields "ReqGetCommentInfo{}".
    return builder.replace(0, 2, "ReqGetCommentInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetCommentInfo, Builder> {
    public Long ComId;

    public Long UserId;

    public Builder() {
    }

    /**
     * With isDefault true, both fields start at 0. Decode uses this form, so a payload missing tag
     * 1 or 2 decodes with 0 there, while the no-argument constructor leaves them null.
     */
    public Builder(boolean isDefault) {
      if(isDefault) {
        ComId = DEFAULT_COMID;
        UserId = DEFAULT_USERID;
      }
    }

    /**
     * 可选
     */
    public Builder ComId(Long ComId) {
      this.ComId = ComId;
      return this;
    }

    /**
     * 可选(UserId)
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGetCommentInfo build() {
      return new ReqGetCommentInfo(ComId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetCommentInfo extends ProtoAdapter<ReqGetCommentInfo> {
    ProtoAdapter_ReqGetCommentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetCommentInfo.class);
    }

    @Override
    public int encodedSize(ReqGetCommentInfo value) {
      // Each present field costs a one-byte tag plus its varint, so ComId 5 and UserId 300 give
      // (1+1)+(1+2)=5 bytes before unknown fields. A negative ComId under INT64 takes ten value
      // bytes.
      return (value.ComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.ComId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetCommentInfo value) throws IOException {
      if (value.ComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ComId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetCommentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Any tag other than 1 or 2 is read
      // with the raw adapter for its wire type and kept as an unknown field, so encode writes it
      // back after the known ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ComId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGetCommentInfo redact(ReqGetCommentInfo value) {
      // Keeps both fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
