/*
 * Holds a Wire protobuf message with an optional text field at tag 1 and an optional boolean at
 * tag 2. Values are put together in the nested Builder. The nested adapter turns them to and from
 * wire bytes: decode fills a Builder tag by tag, then calls build(). Tags it does not know are
 * kept and written back after the known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Button extends Message<Button, Button.Builder> {
  public static final ProtoAdapter<Button> ADAPTER = new ProtoAdapter_Button();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESC = "";

  public static final Boolean DEFAULT_CONFIRM = false;

  public final String Desc;

  public final Boolean Confirm;

  public Button(String Desc, Boolean Confirm) {
    this(Desc, Confirm, ByteString.EMPTY);
  }

  public Button(String Desc, Boolean Confirm, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Desc = Desc;
    this.Confirm = Confirm;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Desc = Desc;
    builder.Confirm = Confirm;
    // Carries unknown fields over, so a value rebuilt from this builder re-encodes the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Desc != null) builder.append(", D=").append(Desc);
    if (Confirm != null) builder.append(", C=").append(Confirm);
    // Each present field is appended behind a two-character separator, and replace swaps the first
    // separator for the class prefix. With both fields null, the empty buffer simply becomes
    // Button{}.
    return builder.replace(0, 2, "Button{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Button, Builder> {
    public String Desc;

    public Boolean Confirm;

    /**
     * When {@code withDefaults} is set, fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Desc = "";
        Confirm = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    public Builder Confirm(Boolean Confirm) {
      this.Confirm = Confirm;
      return this;
    }

    @Override
    public Button build() {
      return new Button(Desc, Confirm, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Button extends ProtoAdapter<Button> {
    ProtoAdapter_Button() {
      super(FieldEncoding.LENGTH_DELIMITED, Button.class);
    }

    @Override
    public int encodedSize(Button value) {
      // Null fields add nothing. Example: Desc "ab" costs one tag byte, one length byte and two
      // data bytes, 4 in all, and Confirm true costs a tag byte plus one value byte, 2, giving 6
      // plus any unknown bytes.
      return (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Desc) : 0)
          + (value.Confirm != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.Confirm) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Button value) throws IOException {
      if (value.Desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Desc);
      if (value.Confirm != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.Confirm);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Button decode(ProtoReader reader) throws IOException {
      // Starting from defaults means an input lacking tag 1 or 2 decodes to Desc "" and Confirm
      // false, not null. Re-encoding that value then writes both fields at 2 bytes each, because
      // encode only skips nulls.
      Builder builder = new Builder(true);
      // The token marks this message's bounds and must be handed back to endMessage once the last
      // tag is read.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Confirm(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its raw wire encoding and stored, so it survives a
            // decode and re-encode.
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
    public Button redact(Button value) {
      // Both known fields are kept; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
