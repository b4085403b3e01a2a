/*
 * Holds an immutable request of the caller's id, a session string, a target id and an optional
 * integer type T, and converts it to and from protobuf bytes with the Wire library. Builder's
 * build() rejects a missing Userid, SessionId or Who. ADAPTER writes fields 1 to 4 followed by any
 * kept unknown fields, and decode feeds each tag back into a Builder before calling the same
 * build(). Unknown tags survive a decode and encode round trip, while redact strips them.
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

public final class ReqMountList extends Message<ReqMountList, ReqMountList.Builder> {
  public static final ProtoAdapter<ReqMountList> ADAPTER = new ProtoAdapter_ReqMountList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_WHO = 0L;

  public static final Integer DEFAULT_T = 0;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 自己id
   */
  public final Long Userid;

  /**
   * 验证
   */
  public final String SessionId;

  /**
   * 目标id
   */
  public final Long Who;

  /**
   * 类型
   */
  public final Integer T;

  public ReqMountList(Long Userid, String SessionId, Long Who, Integer T) {
    this(Userid, SessionId, Who, T, ByteString.EMPTY);
  }

  /**
   * Stores the values as given; the required-field null checks happen only in Builder.build().
   */
  public ReqMountList(Long Userid, String SessionId, Long Who, Integer T, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.SessionId = SessionId;
    this.Who = Who;
    this.T = T;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.SessionId = SessionId;
    builder.Who = Who;
    builder.T = T;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    builder.append(", W=").append(Who);
    if (T != null) builder.append(", T=").append(T);
    // Each entry starts with ", " and the first two characters are replaced by the class name, so
    // Userid=5, SessionId=ab, Who=7 and a null T print as ReqMountList{U=5, S=ab, W=7}.
    return builder.replace(0, 2, "ReqMountList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMountList, Builder> {
    public Long Userid;

    public String SessionId;

    public Long Who;

    public Integer T;

    public Builder() {
      this(false);
    }

    /**
     * decode passes true, so T starts at 0 there. Because encode skips a null T, a message built
     * without T comes back from its bytes with T=0.
     */
    public Builder(boolean wire) {
      if (wire) {
        // 设置默认值
        this.T = 0;
      }
    }

    /**
     * 自己id
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 验证
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 目标id
     */
    public Builder Who(Long Who) {
      this.Who = Who;
      return this;
    }

    /**
     * 类型
     */
    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    @Override
    public ReqMountList build() {
      // If any required field is null, missingRequiredFields builds an exception naming the
      // missing ones by the labels U, S and W, and that exception is thrown.
      if (Userid == null
          || SessionId == null
          || Who == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            SessionId, "S",
            Who, "W");
      }
      return new ReqMountList(Userid, SessionId, Who, T, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMountList extends ProtoAdapter<ReqMountList> {
    ProtoAdapter_ReqMountList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMountList.class);
    }

    @Override
    public int encodedSize(ReqMountList value) {
      // Must equal the bytes encode writes: Userid=300 at tag 1 costs a key byte plus a two-byte
      // varint, 3 bytes, and SessionId ab at tag 2 costs a key, a length and two bytes, 4 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who)
          + (value.T != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.T) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMountList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
      if (value.T != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.T);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMountList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and kept in
          // the builder, so encode writes them back after field 4.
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
    public ReqMountList redact(ReqMountList value) {
      // Keeps all four declared fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
