/*
 * Represents one confirm-dialog button, with a label text, an integer type and a URL, as an
 * immutable Wire protobuf message whose three fields are all optional. The Builder assembles it
 * without checks. The private adapter in ADAPTER writes each non-null field under tags 1 to 3 and
 * decodes into a Builder preset to defaults. Unrecognised tags are kept as unknown fields and
 * written back out.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ConfirmButton extends Message<ConfirmButton, ConfirmButton.Builder> {
  public static final ProtoAdapter<ConfirmButton> ADAPTER = new ProtoAdapter_ConfirmButton();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEXT = "";

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_URL = "";

  public final String Text;

  public final Integer Type;

  public final String Url;

  public ConfirmButton(String Text, Integer Type, String Url) {
    this(Text, Type, Url, ByteString.EMPTY);
  }

  public ConfirmButton(String Text, Integer Type, String Url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Text = Text;
    this.Type = Type;
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    // Uses the plain Builder, so fields that are null here stay null in the copy instead of taking
    // defaults.
    Builder builder = new Builder();
    builder.Text = Text;
    builder.Type = Type;
    builder.Url = Url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Fields print only when non-null; with none set, replace on the empty buffer yields
    // "ConfirmButton{}".
    StringBuilder builder = new StringBuilder();
    if (Text != null) {
      builder.append(", T=").append(Text);
    }
    if (Type != null) {
      builder.append(", T=").append(Type);
    }
    if (Url != null) {
      builder.append(", U=").append(Url);
    }
    return builder.replace(0, 2, "ConfirmButton{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConfirmButton, Builder> {
    public String Text;

    public Integer Type;

    public String Url;

    /**
     * When {@code withDefaults} is set, the fields start at their proto defaults.
     */
    public Builder(boolean withDefaults) {
      // decode passes true, so a button missing a tag gets "", 0 or "" instead of null for it.
      if (withDefaults) {
        Text = "";
        Type = 0;
        Url = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    @Override
    public ConfirmButton build() {
      return new ConfirmButton(Text, Type, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConfirmButton extends ProtoAdapter<ConfirmButton> {
    ProtoAdapter_ConfirmButton() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfirmButton.class);
    }

    @Override
    public int encodedSize(ConfirmButton value) {
      // Must agree with encode(), since Confirm relies on this size when framing each button
      // inside its list.
      return (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Text) : 0)
          + (value.Type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Type) : 0)
          + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConfirmButton value) throws IOException {
      if (value.Text != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Text);
      }
      if (value.Type != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Type);
      }
      if (value.Url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConfirmButton decode(ProtoReader reader) throws IOException {
      // Because of the defaults, an empty button message decodes to text "", type 0 and url "",
      // and re-encodes as three two-byte entries, 6 bytes instead of 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          // Type is read as a 32-bit varint; any integer is accepted, with no check against a set
          // of known values.
          case 2: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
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
    public ConfirmButton redact(ConfirmButton value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; text, type and url are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
