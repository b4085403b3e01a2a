/*
 * Models a confirmation prompt, made of a title, a body text and a list of ConfirmButton messages,
 * as an immutable Wire protobuf message. The Builder collects the values, and build() wraps them
 * without any required-field check. The private adapter in ADAPTER encodes, sizes, decodes and
 * redacts the prompt, handing each button to ConfirmButton.ADAPTER.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class Confirm extends Message<Confirm, Confirm.Builder> {
  public static final ProtoAdapter<Confirm> ADAPTER = new ProtoAdapter_Confirm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_TEXT = "";

  public final String Title;

  public final String Text;

  public final List<ConfirmButton> Buttons;

  public Confirm(String Title, String Text, List<ConfirmButton> Buttons) {
    this(Title, Text, Buttons, ByteString.EMPTY);
  }

  public Confirm(String Title, String Text, List<ConfirmButton> Buttons, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Title = Title;
    this.Text = Text;
    // Freezes a copy of the button list, so the message stays fixed whatever later happens to the
    // caller's or builder's list.
    this.Buttons = Internal.immutableCopyOf("Buttons", Buttons);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Title = Title;
    builder.Text = Text;
    builder.Buttons = Internal.copyOf("Buttons", Buttons);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with ", ", which the replace turns into the prefix; when nothing prints,
    // the buffer is empty, replace clamps its end to length 0, and the result is "Confirm{}".
    StringBuilder builder = new StringBuilder();
    if (Title != null) {
      builder.append(", T=").append(Title);
    }
    if (Text != null) {
      builder.append(", T=").append(Text);
    }
    if (!Buttons.isEmpty()) {
      builder.append(", B=").append(Buttons);
    }
    return builder.replace(0, 2, "Confirm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Confirm, Builder> {
    public String Title;

    public String Text;

    public List<ConfirmButton> Buttons;

    /**
     * When {@code withDefaults} is set, the optional fields start at their proto defaults.
     */
    public Builder(boolean withDefaults) {
      // Buttons starts as an empty list so decode can append to it; Title and Text become "" only
      // in the defaulted form that decode uses.
      Buttons = Internal.newMutableList();
      if (withDefaults) {
        Title = "";
        Text = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    public Builder Buttons(List<ConfirmButton> Buttons) {
      Internal.checkElementsNotNull(Buttons);
      this.Buttons = Buttons;
      return this;
    }

    @Override
    public Confirm build() {
      // No field is required, so a builder with nothing set still builds, with null title and text
      // and no buttons.
      return new Confirm(Title, Text, Buttons, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Confirm extends ProtoAdapter<Confirm> {
    ProtoAdapter_Confirm() {
      super(FieldEncoding.LENGTH_DELIMITED, Confirm.class);
    }

    @Override
    public int encodedSize(Confirm value) {
      // Buttons use tag 4 and no case handles tag 3, so decode keeps a tag 3 as unknown; each
      // button's size comes from ConfirmButton's adapter, so changes there change this total.
      return (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title) : 0)
          + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Text) : 0)
          + ConfirmButton.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Buttons)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Confirm value) throws IOException {
      if (value.Title != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
      }
      if (value.Text != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Text);
      }
      ConfirmButton.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Buttons);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Confirm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 entry is decoded as a full ConfirmButton and appended, keeping arrival
          // order.
          case 4: builder.Buttons.add(ConfirmButton.ADAPTER.decode(reader)); break;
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
    public Confirm redact(Confirm value) {
      Builder builder = value.newBuilder();
      // Redacts each button through ConfirmButton's adapter, which drops that button's unknown
      // fields, before the prompt's own unknown fields are cleared.
      Internal.redactElements(builder.Buttons, ConfirmButton.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
