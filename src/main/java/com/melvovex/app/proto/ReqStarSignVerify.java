/*
 * Wire protobuf message holding a user id, a name, an id-card string and two binary images, all
 * five required. Values enter through the constructors or the builder, whose build() rejects any
 * null field, and the adapter writes them as fields 1 to 5 (an unsigned varint, two UTF-8 strings,
 * two length-prefixed byte blocks) followed by any unknown fields. decode fills a builder tag by
 * tag and ends in build(), so an incoming payload missing any of the five tags is rejected rather
 * than returned partly filled.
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

public final class ReqStarSignVerify extends Message<ReqStarSignVerify, ReqStarSignVerify.Builder> {
  public static final ProtoAdapter<ReqStarSignVerify> ADAPTER = new ProtoAdapter_ReqStarSignVerify();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_IDCARD = "";

  public static final ByteString DEFAULT_IDCARDPIC1 = ByteString.EMPTY;

  public static final ByteString DEFAULT_IDCARDPIC2 = ByteString.EMPTY;

  /**
   * 用戶id
   */
  public final Long UserId;

  /**
   * 真实姓名
   */
  public final String Name;

  /**
   * 身份证号码
   */
  public final String IdCard;

  /**
   * Raw image bytes carried as protobuf field 4; build() requires it, though an empty ByteString
   * passes the null check.
   */
  public final ByteString IDCardPic1;

  public final ByteString IDCardPic2;

  public ReqStarSignVerify(Long UserId, String Name, String IdCard, ByteString IDCardPic1,
      ByteString IDCardPic2) {
    this(UserId, Name, IdCard, IDCardPic1, IDCardPic2, ByteString.EMPTY);
  }

  public ReqStarSignVerify(Long UserId, String Name, String IdCard, ByteString IDCardPic1,
      ByteString IDCardPic2, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.Name = Name;
    this.IdCard = IdCard;
    this.IDCardPic1 = IDCardPic1;
    this.IDCardPic2 = IDCardPic2;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.Name = Name;
    builder.IdCard = IdCard;
    builder.IDCardPic1 = IDCardPic1;
    builder.IDCardPic2 = IDCardPic2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", N=").append(Name);
    builder.append(", I=").append(IdCard);
    builder.append(", I=").append(IDCardPic1);
    builder.append(", I=").append(IDCardPic2);
    // The first ", " is replaced by the prefix; the three entries after N all print under the
    // label I, so they are told apart only by their position.
    return builder.replace(0, 2, "ReqStarSignVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarSignVerify, Builder> {
    public Long UserId;

    public String Name;

    public String IdCard;

    public ByteString IDCardPic1;

    public ByteString IDCardPic2;

    /**
     * The flag has no effect here; decode's Builder(true) starts with all five fields null, which
     * is what lets build() catch missing tags.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用戶id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 真实姓名
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 身份证号码
     */
    public Builder IdCard(String IdCard) {
      this.IdCard = IdCard;
      return this;
    }

    public Builder IDCardPic1(ByteString IDCardPic1) {
      this.IDCardPic1 = IDCardPic1;
      return this;
    }

    public Builder IDCardPic2(ByteString IDCardPic2) {
      this.IDCardPic2 = IDCardPic2;
      return this;
    }

    @Override
    public ReqStarSignVerify build() {
      // A single null fails the build; missingRequiredFields receives value and label pairs and
      // reports the labels of the null ones.
      if (UserId == null || Name == null || IdCard == null || IDCardPic1 == null || IDCardPic2 == null) {
        throw Internal.missingRequiredFields(UserId, "U", Name, "N", IdCard, "I", IDCardPic1, "I", IDCardPic2, "I");
      }
      return new ReqStarSignVerify(UserId, Name, IdCard, IDCardPic1, IDCardPic2, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarSignVerify extends ProtoAdapter<ReqStarSignVerify> {
    ProtoAdapter_ReqStarSignVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarSignVerify.class);
    }

    @Override
    public int encodedSize(ReqStarSignVerify value) {
      // Must agree with encode: a Name of two CJK characters is 6 UTF-8 bytes, costing 1 tag byte
      // + 1 length byte + 6 = 8, and each picture costs its size plus a tag byte and a varint
      // length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.IdCard)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.IDCardPic1)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.IDCardPic2) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarSignVerify value) throws IOException {
      // Fields are written in tag order 1 to 5, then the unknown fields verbatim, so a
      // decode-then-encode round trip keeps unrecognised data at the end.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.IdCard);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.IDCardPic1);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.IDCardPic2);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarSignVerify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.IdCard(ProtoAdapter.STRING.decode(reader)); break;
          // Each case just calls the setter, so a tag that appears twice keeps the last value
          // read.
          case 4: builder.IDCardPic1(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.IDCardPic2(ProtoAdapter.BYTES.decode(reader)); break;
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
    public ReqStarSignVerify redact(ReqStarSignVerify value) {
      Builder builder = value.newBuilder();
      // Drops only unknown fields; all five declared fields, the pictures and id number included,
      // are carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
