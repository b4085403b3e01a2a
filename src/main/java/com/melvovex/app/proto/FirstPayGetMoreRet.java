/*
 * Represents a protobuf reply carrying two optional strings, ShowTip under tag 1 and Icon under
 * tag 2. The adapter encodes only the non-null strings. Decoding builds through Builder(true),
 * which starts both fields at the empty string, so a decoded message never holds null. Unknown
 * tags are preserved alongside the two fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FirstPayGetMoreRet extends Message<FirstPayGetMoreRet, FirstPayGetMoreRet.Builder> {
  public static final ProtoAdapter<FirstPayGetMoreRet> ADAPTER = new ProtoAdapter_FirstPayGetMoreRet();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SHOWTIP = "";

  public static final String DEFAULT_ICON = "";

  public final String ShowTip;

  public final String Icon;

  public FirstPayGetMoreRet(String ShowTip, String Icon) {
    this(ShowTip, Icon, ByteString.EMPTY);
  }

  public FirstPayGetMoreRet(String ShowTip, String Icon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ShowTip = ShowTip;
    this.Icon = Icon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ShowTip = ShowTip;
    builder.Icon = Icon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. With only Icon "a" set the output is FirstPayGetMoreRet{I=a}, and
    // with neither field set it is FirstPayGetMoreRet{}.
    if (ShowTip != null) builder.append(", S=").append(ShowTip);
    if (Icon != null) builder.append(", I=").append(Icon);
    return builder.replace(0, 2, "FirstPayGetMoreRet{").append('}').toString();
  }

  private static final class ProtoAdapter_FirstPayGetMoreRet extends ProtoAdapter<FirstPayGetMoreRet> {
    ProtoAdapter_FirstPayGetMoreRet() {
      super(FieldEncoding.LENGTH_DELIMITED, FirstPayGetMoreRet.class);
    }

    @Override
    public int encodedSize(FirstPayGetMoreRet value) {
      // Null strings add nothing, while an empty string still costs two bytes, one key and one
      // zero length. For example, "ab" under tag 1 costs 1 + 1 + 2 = 4.
      return (value.ShowTip != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ShowTip) : 0)
          + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Icon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FirstPayGetMoreRet value) throws IOException {
      // These null checks match those in encodedSize, so the counted bytes and the written bytes
      // agree.
      if (value.ShowTip != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ShowTip);
      if (value.Icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Icon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FirstPayGetMoreRet decode(ProtoReader reader) throws IOException {
      // Starting from empty strings means a field absent from the input decodes as "" rather than
      // null. Re-encoding then writes it as a two-byte empty field.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ShowTip(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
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
    public FirstPayGetMoreRet redact(FirstPayGetMoreRet value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FirstPayGetMoreRet, Builder> {
    public String ShowTip;

    public String Icon;

    /**
     * Only decode passes true in this file; the no-argument constructor leaves both fields null.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        ShowTip = "";
        Icon = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder ShowTip(String ShowTip) {
      this.ShowTip = ShowTip;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    @Override
    public FirstPayGetMoreRet build() {
      // No field is required, so build never throws and null fields stay null.
      return new FirstPayGetMoreRet(ShowTip, Icon, super.buildUnknownFields());
    }
  }
}
