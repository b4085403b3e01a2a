/*
 * Holds an optional boolean under tag 1 and an optional string under tag 2 as an immutable
 * protobuf message, and converts it to and from wire bytes. Instances come from the constructors,
 * from a Builder, or from the nested adapter's decode, which reads tags into a Builder and then
 * calls build. encode and encodedSize walk the same fields with the same null tests, so they must
 * be changed together. Bytes under tags the code does not handle are kept as unknown fields and
 * written back after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPredictEntrance extends Message<RetPredictEntrance, RetPredictEntrance.Builder> {
  /**
   * The one codec for this type; every constructor passes it to the Message superclass.
   */
  public static final ProtoAdapter<RetPredictEntrance> ADAPTER = new ProtoAdapter_RetPredictEntrance();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults equal what Builder(true) sets, so a decoded message has Show false and Icon
   * empty when its bytes lack tag 1 or 2, while a message built by hand keeps null there.
   */
  public static final Boolean DEFAULT_SHOW = false;

  public static final String DEFAULT_ICON = "";

  /**
   * 预测入口    可选    true:显示    false:隐藏
   */
  public final Boolean Show;

  /**
   * 预测图标    可选
   */
  public final String Icon;

  public RetPredictEntrance(Boolean Show, String Icon) {
    this(Show, Icon, ByteString.EMPTY);
  }

  public RetPredictEntrance(Boolean Show, String Icon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Show = Show;
    this.Icon = Icon;
  }

  /**
   * Starts from Builder() without defaults so null fields stay null, then carries the unknown
   * fields over so a rebuilt message re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Show = Show;
    builder.Icon = Icon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each set field adds ", X=value", and replace(0, 2, ...) swaps the first leading comma and
   * space for the class name and brace; with both fields null the buffer is empty, replace still
   * succeeds because its end index may exceed the length, and the result is RetPredictEntrance{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Show != null) builder.append(", S=").append(Show);
    if (Icon != null) builder.append(", I=").append(Icon);
    return builder.replace(0, 2, "RetPredictEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPredictEntrance, Builder> {
    public Boolean Show;

    public String Icon;

    /**
     * When withDefaults is true, fields start at their proto default values.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Show = false;
        Icon = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 预测入口    可选    true:显示    false:隐藏
     */
    public Builder Show(Boolean Show) {
      this.Show = Show;
      return this;
    }

    /**
     * 预测图标    可选
     */
    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    @Override
    public RetPredictEntrance build() {
      return new RetPredictEntrance(Show, Icon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPredictEntrance extends ProtoAdapter<RetPredictEntrance> {
    ProtoAdapter_RetPredictEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPredictEntrance.class);
    }

    @Override
    public int encodedSize(RetPredictEntrance value) {
      // Must count exactly what encode writes; for example Show false and Icon empty give 2 + 2 =
      // 4 bytes: a tag byte and a value byte for the bool, and a tag byte and a zero length byte
      // for the string.
      return (value.Show != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Show) : 0)
          + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Icon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPredictEntrance value) throws IOException {
      if (value.Show != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Show);
      if (value.Icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Icon);
      // Unknown fields go last, after the known tags, so bytes read under unrecognised tags are
      // written out again.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPredictEntrance decode(ProtoReader reader) throws IOException {
      // With defaults on, a missing tag ends up false or empty rather than null, so decoding zero
      // bytes and then encoding gives the 4 bytes worked out in encodedSize, not zero bytes.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 or 2 appears twice the setter
      // overwrites, so the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Show(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 2: {
            builder.Icon(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is read raw in its own wire encoding and stored, so it survives a
            // decode and encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the token from beginMessage to close this message's bounds in the reader.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps both known fields and drops only the unknown ones.
     */
    @Override
    public RetPredictEntrance redact(RetPredictEntrance value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
