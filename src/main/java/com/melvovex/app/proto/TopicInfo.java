/*
 * Holds a topic record as a protobuf message: an int32 type at tag 1, five strings at tags 2 to 6,
 * and any unrecognised tags. Builder.build requires tags 1 to 5, while JumpUrl at tag 6 is
 * optional and is sized, written and printed only when non-null. Decoding goes through a Builder
 * created for decoding, which presets JumpUrl to an empty string, so a decoded instance always
 * carries a non-null JumpUrl and re-encodes tag 6 even when the input had none. Unknown tags are
 * stored on the builder and appended after the known fields on encode.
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

public final class TopicInfo extends Message<TopicInfo, TopicInfo.Builder> {
  public static final ProtoAdapter<TopicInfo> ADAPTER = new ProtoAdapter_TopicInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_IMGURL = "";

  public static final String DEFAULT_DES = "";

  public static final String DEFAULT_JUMPURL = "";

  public final Integer type;

  public final String id;

  public final String content;

  public final String imgUrl;

  public final String des;

  /**
   * Optional: null means absent and suppresses tag 6 in encodedSize, encode and toString.
   */
  public final String JumpUrl;

  public TopicInfo(Integer type, String id, String content, String imgUrl, String des,
      String JumpUrl) {
    this(type, id, content, imgUrl, des, JumpUrl, ByteString.EMPTY);
  }

  public TopicInfo(Integer type, String id, String content, String imgUrl, String des,
      String JumpUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.id = id;
    this.content = content;
    this.imgUrl = imgUrl;
    this.des = des;
    this.JumpUrl = JumpUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.id = id;
    builder.content = content;
    builder.imgUrl = imgUrl;
    builder.des = des;
    builder.JumpUrl = JumpUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", t=").append(type);
    builder.append(", i=").append(id);
    builder.append(", c=").append(content);
    builder.append(", i=").append(imgUrl);
    builder.append(", d=").append(des);
    // Only JumpUrl may be left out of the text; the other five fields print even when null.
    // Because type always comes first, its leading ", " is what replace(0, 2, ...) swaps for the
    // class prefix.
    if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
    return builder.replace(0, 2, "TopicInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TopicInfo, Builder> {
    public Integer type;

    public String id;

    public String content;

    public String imgUrl;

    public String des;

    public String JumpUrl;

    // A decoding builder starts the optional field at its default.
    public Builder(boolean forDecoding) {
      if (forDecoding) {
        JumpUrl = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder imgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
      return this;
    }

    public Builder des(String des) {
      this.des = des;
      return this;
    }

    public Builder JumpUrl(String JumpUrl) {
      this.JumpUrl = JumpUrl;
      return this;
    }

    @Override
    public TopicInfo build() {
      // JumpUrl is not checked, so a builder made without decoding may leave it null. A null in
      // any of the other five makes build throw, which also fails decoding of input missing one of
      // tags 1 to 5.
      if (type == null
          || id == null
          || content == null
          || imgUrl == null
          || des == null) {
        throw Internal.missingRequiredFields(type, "t",
            id, "i",
            content, "c",
            imgUrl, "i",
            des, "d");
      }
      return new TopicInfo(type, id, content, imgUrl, des, JumpUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TopicInfo extends ProtoAdapter<TopicInfo> {
    ProtoAdapter_TopicInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TopicInfo.class);
    }

    @Override
    public int encodedSize(TopicInfo value) {
      // Each conditional here must mirror the same null check in encode, or the computed size will
      // disagree with the bytes written. E.g. type 1, empty id, content, imgUrl and des, and
      // JumpUrl null: 2 bytes for tag 1 plus 2 bytes (key and zero length) for each of tags 2 to 5
      // gives 10 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.imgUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.des)
          + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.JumpUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TopicInfo value) throws IOException {
      // Fields go out in tag order 1 to 6, followed by the saved unknown bytes; decode accepts
      // them in any order.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imgUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.des);
      if (value.JumpUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.JumpUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TopicInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A tag seen twice overwrites the earlier value through the setter, so the last occurrence
      // of each field wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.imgUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.des(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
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
    public TopicInfo redact(TopicInfo value) {
      // Known fields, the optional JumpUrl included, are kept as they are; only unknown fields are
      // cleared before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
