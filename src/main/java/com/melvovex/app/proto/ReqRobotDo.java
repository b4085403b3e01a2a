/*
 * Holds three required values, hyid, phone and data, as an immutable Wire protobuf message on tags
 * 1 to 3. Unlike the optional-field messages beside it, Builder.build throws when any of the three
 * is null. decode returns through build, so input that lacks one of the tags fails to decode.
 * Encoding writes all three fields with no presence check, then any unknown fields kept from
 * decoding.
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

public final class ReqRobotDo extends Message<ReqRobotDo, ReqRobotDo.Builder> {
  public static final ProtoAdapter<ReqRobotDo> ADAPTER = new ProtoAdapter_ReqRobotDo();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) does not apply these, since its body is empty; they exist only as public
   * constants.
   */
  public static final Long DEFAULT_HYID = 0L;

  public static final Long DEFAULT_PHONE = 0L;

  public static final String DEFAULT_DATA = "";

  public final Long hyid;

  public final Long phone;

  public final String data;

  public ReqRobotDo(Long hyid, Long phone, String data) {
    this(hyid, phone, data, ByteString.EMPTY);
  }

  public ReqRobotDo(Long hyid, Long phone, String data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hyid = hyid;
    this.phone = phone;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hyid = hyid;
    builder.phone = phone;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields are appended whether or not they are null, so a null prints as "null". The replace
    // swaps the leading ", " for the prefix: hyid 1, phone 2 and data "x" give "ReqRobotDo{h=1,
    // p=2, d=x}".
    builder.append(", h=").append(hyid);
    builder.append(", p=").append(phone);
    builder.append(", d=").append(data);
    return builder.replace(0, 2, "ReqRobotDo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRobotDo, Builder> {
    public Long hyid;

    public Long phone;

    public String data;

    public Builder() {
      this(false);
    }

    /**
     * Sets nothing even when withDefaults is true, so every field starts null until its setter
     * runs.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder hyid(Long hyid) {
      this.hyid = hyid;
      return this;
    }

    public Builder phone(Long phone) {
      this.phone = phone;
      return this;
    }

    public Builder data(String data) {
      this.data = data;
      return this;
    }

    @Override
    public ReqRobotDo build() {
      // All three must be set. Internal.missingRequiredFields builds an exception naming each null
      // field by its short label, for example "p" and "d" when only hyid was set.
      if (hyid == null
          || phone == null
          || data == null) {
        throw Internal.missingRequiredFields(hyid, "h",
            phone, "p",
            data, "d");
      }
      return new ReqRobotDo(hyid, phone, data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRobotDo extends ProtoAdapter<ReqRobotDo> {
    ProtoAdapter_ReqRobotDo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRobotDo.class);
    }

    @Override
    public int encodedSize(ReqRobotDo value) {
      // No null checks here, matching encode. phone uses UINT64, so its long is treated as
      // unsigned, and a negative value costs ten value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.hyid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRobotDo value) throws IOException {
      // Written in tag order with no presence check; any instance made by build has all three
      // fields non-null.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.hyid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRobotDo decode(ProtoReader reader) throws IOException {
      // Builder(true) leaves every field null, so a tag missing from the input stays null and
      // build below throws instead of returning.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hyid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.data(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag other than 1 to 3 is decoded raw by its wire type and kept so encode can
            // reproduce it.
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
    public ReqRobotDo redact(ReqRobotDo value) {
      // Clearing unknown fields keeps the three required values, so the rebuild passes build's
      // null check whenever the source had them set.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
