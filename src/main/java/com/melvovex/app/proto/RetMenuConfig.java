/*
 * Describes one menu entry as a Wire protobuf message with three required strings: the displayed
 * text (field 1), the icon (field 2) and the jump route (field 3). Values go into the Builder, and
 * build() throws unless all three are non-null. Decode fills a Builder from the wire and ends with
 * the same build(), so input missing any of the three tags fails. The adapter writes the strings
 * in tag order, then any unknown fields kept from decoding.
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

/**
 * 菜单配置
 */
public final class RetMenuConfig extends Message<RetMenuConfig, RetMenuConfig.Builder> {
  public static final ProtoAdapter<RetMenuConfig> ADAPTER = new ProtoAdapter_RetMenuConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MENU = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_JUMP = "";

  /**
   * 显示的文字
   */
  public final String Menu;

  /**
   * 图标
   */
  public final String Icon;

  /**
   * 跳转路由
   */
  public final String Jump;

  public RetMenuConfig(String Menu, String Icon, String Jump) {
    this(Menu, Icon, Jump, ByteString.EMPTY);
  }

  public RetMenuConfig(String Menu, String Icon, String Jump, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Menu = Menu;
    this.Icon = Icon;
    this.Jump = Jump;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Menu = Menu;
    builder.Icon = Icon;
    builder.Jump = Jump;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(Menu);
    builder.append(", I=").append(Icon);
    builder.append(", J=").append(Jump);
    // Menu "Home", Icon "h" and Jump "/h" print as "RetMenuConfig{M=Home, I=h, J=/h}" once the
    // leading ", " is swapped for the prefix.
    return builder.replace(0, 2, "RetMenuConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMenuConfig, Builder> {
    public String Menu;

    public String Icon;

    public String Jump;

    public Builder(boolean fromDecoder) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 显示的文字
     */
    public Builder Menu(String Menu) {
      this.Menu = Menu;
      return this;
    }

    /**
     * 图标
     */
    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    /**
     * 跳转路由
     */
    public Builder Jump(String Jump) {
      this.Jump = Jump;
      return this;
    }

    @Override
    public RetMenuConfig build() {
      // Only null counts as missing, so an empty string passes and is still encoded as a key
      // followed by a zero length byte.
      if (Menu == null
          || Icon == null
          || Jump == null) {
        // Reports each missing field under the one-letter label passed here.
        throw Internal.missingRequiredFields(Menu, "M", Icon, "I", Jump, "J");
      }
      return new RetMenuConfig(Menu, Icon, Jump, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMenuConfig extends ProtoAdapter<RetMenuConfig> {
    ProtoAdapter_RetMenuConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMenuConfig.class);
    }

    @Override
    public int encodedSize(RetMenuConfig value) {
      // Each string costs a 1-byte key, a varint length and its UTF-8 bytes, so Menu "ab" takes 1
      // + 1 + 2 = 4 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Menu)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Jump)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMenuConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Menu);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Jump);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMenuConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Menu(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites, so the last value seen for each field wins.
          case 3: builder.Jump(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetMenuConfig redact(RetMenuConfig value) {
      Builder builder = value.newBuilder();
      // None of the three strings is changed; only unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
