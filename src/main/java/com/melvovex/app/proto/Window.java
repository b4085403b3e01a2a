/*
 * Holds a Wire message with optional Title and Desc strings at tags 1 and 2 and a repeated list of
 * Button messages at tag 3. The message keeps an immutable copy of the list while Builder works on
 * a mutable one; the constructor and newBuilder each copy, so edits to a builder never reach a
 * built Window. ProtoAdapter_Window.decode appends one Button for each tag-3 occurrence, and
 * encode writes the list back one element per tag in list order.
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

public final class Window extends Message<Window, Window.Builder> {
  public static final ProtoAdapter<Window> ADAPTER = new ProtoAdapter_Window();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESC = "";

  public final String Title;

  public final String Desc;

  /**
   * toString calls isEmpty on this list without a null check and relies on the copy the
   * constructor makes.
   */
  public final List<Button> Buttons;

  public Window(String Title, String Desc, List<Button> Buttons) {
    this(Title, Desc, Buttons, ByteString.EMPTY);
  }

  public Window(String Title, String Desc, List<Button> Buttons, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Title = Title;
    this.Desc = Desc;
    this.Buttons = Internal.immutableCopyOf("Buttons", Buttons);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Title = Title;
    builder.Desc = Desc;
    // A fresh mutable copy, so adding to builder.Buttons leaves this instance's list untouched.
    builder.Buttons = Internal.copyOf("Buttons", Buttons);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Title != null) builder.append(", T=").append(Title);
    if (Desc != null) builder.append(", D=").append(Desc);
    if (!Buttons.isEmpty()) builder.append(", B=").append(Buttons);
    return builder.replace(0, 2, "Window{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Window, Builder> {
    public String Title;

    public String Desc;

    public List<Button> Buttons;

    /**
     * Both constructors start from an empty mutable list so decode can append to it directly.
     */
    public Builder() {
      Buttons = Internal.newMutableList();
    }

    public Builder(boolean setDefaults) {
      Buttons = Internal.newMutableList();
      if (setDefaults) {
        Title = DEFAULT_TITLE;
        Desc = DEFAULT_DESC;
      }
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    /**
     * Stores the caller's list rather than a copy, so later changes to it still show up; build
     * takes its own immutable copy.
     */
    public Builder Buttons(List<Button> Buttons) {
      Internal.checkElementsNotNull(Buttons);
      this.Buttons = Buttons;
      return this;
    }

    @Override
    public Window build() {
      return new Window(Title, Desc, Buttons, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Window extends ProtoAdapter<Window> {
    ProtoAdapter_Window() {
      super(FieldEncoding.LENGTH_DELIMITED, Window.class);
    }

    @Override
    public int encodedSize(Window value) {
      return (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title) : 0)
          + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Desc) : 0)
          + Button.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Buttons)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Window value) throws IOException {
      if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
      if (value.Desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Desc);
      Button.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Buttons);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Window decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Title(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.Desc(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            // Each tag-3 occurrence carries one Button, so buttons accumulate in input order
            // instead of replacing each other.
            builder.Buttons.add(Button.ADAPTER.decode(reader));
            break;
          }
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
    public Window redact(Window value) {
      Builder builder = value.newBuilder();
      // Redacts each Button in the builder's copied list, leaving the original Window's list as it
      // was.
      Internal.redactElements(builder.Buttons, Button.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
