/*
 * Defines a response message with three required scalar fields (an int64 time, a string des and a
 * uint32 hyid) and the Wire adapter that sizes, encodes, decodes and redacts it. Decoding fills a
 * Builder one field at a time and then calls build, which throws when any field is still null. As
 * a result, an input missing any of tags 1 to 3 fails to decode. Unrecognised tags are kept as
 * unknown fields and written back after the known ones.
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

public final class RetGetUserSysStatus extends Message<RetGetUserSysStatus, RetGetUserSysStatus.Builder> {
  public static final ProtoAdapter<RetGetUserSysStatus> ADAPTER = new ProtoAdapter_RetGetUserSysStatus();

  public static final Long DEFAULT_TIME = 0L;

  public static final String DEFAULT_DES = "";

  public static final Integer DEFAULT_HYID = 0;

  private static final long serialVersionUID = 0L;

  public final Long time;

  public final String des;

  public final Integer hyid;

  public RetGetUserSysStatus(Long time, String des, Integer hyid) {
    this(time, des, hyid, ByteString.EMPTY);
  }

  public RetGetUserSysStatus(Long time, String des, Integer hyid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time = time;
    this.des = des;
    this.hyid = hyid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time = time;
    builder.des = des;
    builder.hyid = hyid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All three labels are always printed; the replace below turns the leading ", t=" into
    // "RetGetUserSysStatus{t=".
    builder.append(", t=").append(time);
    builder.append(", d=").append(des);
    builder.append(", h=").append(hyid);
    return builder.replace(0, 2, "RetGetUserSysStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserSysStatus, Builder> {
    public Long time;

    public String des;

    public Integer hyid;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    public Builder des(String des) {
      this.des = des;
      return this;
    }

    public Builder hyid(Integer hyid) {
      this.hyid = hyid;
      return this;
    }

    @Override
    public RetGetUserSysStatus build() {
      // Every field is required. The check runs here rather than in the setters, so the builder
      // may hold nulls until build.
      if (time == null
          || des == null
          || hyid == null) {
        // Each value is paired with its label so the thrown exception can name the missing ones.
        throw Internal.missingRequiredFields(time, "t",
            des, "d",
            hyid, "h");
      }
      return new RetGetUserSysStatus(time, des, hyid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserSysStatus extends ProtoAdapter<RetGetUserSysStatus> {
    ProtoAdapter_RetGetUserSysStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserSysStatus.class);
    }

    @Override
    public int encodedSize(RetGetUserSysStatus value) {
      // hyid is sized and written as UINT32 while held in a Java Integer. time uses INT64, where a
      // negative value takes the full ten-byte varint.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.time)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.des)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.hyid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserSysStatus value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.des);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.hyid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserSysStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.time(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.des(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.hyid(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build enforces the required fields here, so incomplete input surfaces as an exception from
      // decode.
      return builder.build();
    }

    @Override
    public RetGetUserSysStatus redact(RetGetUserSysStatus value) {
      Builder builder = value.newBuilder();
      // No field is redacted; only unknown fields are cleared, and the rebuild repeats the
      // required-field check on the copied values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
