/*
 * Holds an optional email string (tag 1) and an optional phone-number string (tag 2) returned for
 * an SMS channel, encoded with Wire through ADAPTER. Neither field is required, so build never
 * throws, and a null field is simply not written. Decoding starts from empty-string defaults, so a
 * decoded message has a non-null value in each field even when the tag was absent. A message made
 * with the plain Builder can instead keep nulls.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 短信渠道返回
 */
public final class RetSmsChannel extends Message<RetSmsChannel, RetSmsChannel.Builder> {
  public static final ProtoAdapter<RetSmsChannel> ADAPTER = new ProtoAdapter_RetSmsChannel();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PHONENUM = "";

  /**
   * 邮箱类返回
   */
  public final String Email;

  /**
   * 短信类返回
   */
  public final String PhoneNum;

  public RetSmsChannel(String Email, String PhoneNum) {
    this(Email, PhoneNum, ByteString.EMPTY);
  }

  public RetSmsChannel(String Email, String PhoneNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Email = Email;
    this.PhoneNum = PhoneNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Email = Email;
    builder.PhoneNum = PhoneNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are omitted and the leading ", " is replaced by the prefix. With only PhoneNum
    // set, the text is RetSmsChannel{P=...}; with both null it is RetSmsChannel{}.
    if (Email != null) builder.append(", E=").append(Email);
    if (PhoneNum != null) builder.append(", P=").append(PhoneNum);
    return builder.replace(0, 2, "RetSmsChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSmsChannel, Builder> {
    public String Email;

    public String PhoneNum;

    /**
     * On the decode path both strings start as "", so a field missing from the input decodes as ""
     * rather than null.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Email = "";
        PhoneNum = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 邮箱类返回
     */
    public Builder Email(String Email) {
      this.Email = Email;
      return this;
    }

    /**
     * 短信类返回
     */
    public Builder PhoneNum(String PhoneNum) {
      this.PhoneNum = PhoneNum;
      return this;
    }

    @Override
    public RetSmsChannel build() {
      // No field is required, so any mix of nulls is accepted.
      return new RetSmsChannel(Email, PhoneNum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSmsChannel extends ProtoAdapter<RetSmsChannel> {
    ProtoAdapter_RetSmsChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSmsChannel.class);
    }

    @Override
    public int encodedSize(RetSmsChannel value) {
      // A null field adds zero bytes, matching encode, which skips it. An empty string still costs
      // a tag and a zero length, so Email "" takes two bytes.
      return (value.Email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Email) : 0)
          + (value.PhoneNum != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.PhoneNum) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSmsChannel value) throws IOException {
      if (value.Email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Email);
      if (value.PhoneNum != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.PhoneNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSmsChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.Email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.PhoneNum(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetSmsChannel redact(RetSmsChannel value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; Email and PhoneNum are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
