/*
 * Holds a reply message of three required values, a boolean flag and two strings, and converts it
 * to and from the protobuf wire format through Wire. Values are set on the nested Builder, whose
 * build call rejects any that are missing. The ADAPTER then measures, writes and reads them under
 * tags 1, 2 and 3. Tags it does not know are kept as unknown-field bytes while decoding and
 * written back after the known fields, so a round trip keeps them. Instances are immutable, so
 * newBuilder and redact start from an existing message and produce a new one.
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

public final class RetBirthdayEntrance extends Message<RetBirthdayEntrance, RetBirthdayEntrance.Builder> {
  /**
   * The one adapter every instance is built with; it is created when the class loads and handed to
   * the superclass by the constructor below.
   */
  public static final ProtoAdapter<RetBirthdayEntrance> ADAPTER = new ProtoAdapter_RetBirthdayEntrance();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASENTRANCE = false;

  public static final String DEFAULT_ICONURL = "";

  public static final String DEFAULT_JUMPURL = "";

  /**
   * 是否有入口
   */
  public final Boolean HasEntrance;

  /**
   * 图标URL
   */
  public final String IconUrl;

  /**
   * 跳转URL
   */
  public final String JumpUrl;

  public RetBirthdayEntrance(Boolean HasEntrance, String IconUrl, String JumpUrl) {
    this(HasEntrance, IconUrl, JumpUrl, ByteString.EMPTY);
  }

  /**
   * Used by build and by decode with the bytes gathered from unrecognised tags; the shorter
   * constructor passes empty bytes instead.
   */
  public RetBirthdayEntrance(Boolean HasEntrance, String IconUrl, String JumpUrl,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.HasEntrance = HasEntrance;
    this.IconUrl = IconUrl;
    this.JumpUrl = JumpUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HasEntrance = HasEntrance;
    builder.IconUrl = IconUrl;
    builder.JumpUrl = JumpUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a ", " separator; the replace below swaps those first two characters
    // for the class name and brace, giving for example RetBirthdayEntrance{H=true, I=a, J=b}.
    builder.append(", H=").append(HasEntrance);
    builder.append(", I=").append(IconUrl);
    builder.append(", J=").append(JumpUrl);
    return builder.replace(0, 2, "RetBirthdayEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBirthdayEntrance, Builder> {
    public Boolean HasEntrance;

    public String IconUrl;

    public String JumpUrl;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 是否有入口
     */
    public Builder HasEntrance(Boolean HasEntrance) {
      this.HasEntrance = HasEntrance;
      return this;
    }

    /**
     * 图标URL
     */
    public Builder IconUrl(String IconUrl) {
      this.IconUrl = IconUrl;
      return this;
    }

    /**
     * 跳转URL
     */
    public Builder JumpUrl(String JumpUrl) {
      this.JumpUrl = JumpUrl;
      return this;
    }

    @Override
    public RetBirthdayEntrance build() {
      // All three values are required: a null in any of them, including one that decode never set
      // because its tag never arrived, makes build throw an exception that names the missing ones
      // by their short labels.
      if (HasEntrance == null
          || IconUrl == null
          || JumpUrl == null) {
        throw Internal.missingRequiredFields(HasEntrance, "H",
            IconUrl, "I",
            JumpUrl, "J");
      }
      return new RetBirthdayEntrance(HasEntrance, IconUrl, JumpUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBirthdayEntrance extends ProtoAdapter<RetBirthdayEntrance> {
    ProtoAdapter_RetBirthdayEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBirthdayEntrance.class);
    }

    @Override
    public int encodedSize(RetBirthdayEntrance value) {
      // Must equal the number of bytes encode writes. For example, HasEntrance true takes one tag
      // byte plus one value byte, and IconUrl "abc" takes a tag byte, a length byte and three
      // content bytes, 7 bytes together before JumpUrl and the unknown fields.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.HasEntrance)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.IconUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.JumpUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBirthdayEntrance value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.HasEntrance);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.IconUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.JumpUrl);
      // Unknown fields captured at decode are appended unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBirthdayEntrance decode(ProtoReader reader) throws IOException {
      // A fresh builder starts with every value null, so a field absent from the input stays null
      // and makes build fail.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message bounded by beginMessage; a tag repeated in
      // the input goes through the setter again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.HasEntrance(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // its data is not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field here is marked for redaction, so only the unknown fields are dropped; build still
     * enforces the required values.
     */
    @Override
    public RetBirthdayEntrance redact(RetBirthdayEntrance value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
