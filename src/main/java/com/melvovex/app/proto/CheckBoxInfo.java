/*
 * Carries a prompt text with optional confirm, cancel, extra-info and jump-URL strings, and
 * serialises them as protobuf string fields 1 to 5 through the nested adapter. Field 1 is
 * required: Builder.build throws when it is unset, so decoding input that lacks tag 1 fails.
 * Decoding starts from a Builder with defaults, so optional fields absent from the input come back
 * as the DEFAULT_ constants. A Builder from the no-argument constructor leaves them null, and
 * encode then skips them. Unrecognised tags are kept as unknown fields and written back after the
 * known ones.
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

public final class CheckBoxInfo extends Message<CheckBoxInfo, CheckBoxInfo.Builder> {
  public static final ProtoAdapter<CheckBoxInfo> ADAPTER = new ProtoAdapter_CheckBoxInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEXT = "";

  /**
   * Seeds Confirm in a decoding Builder, so a decoded message without tag 2 holds this value
   * instead of null; the next two constants do the same for tags 3 and 4, and DEFAULT_JUMPURL does
   * so for tag 5.
   */
  public static final String DEFAULT_CONFIRM = "";

  public static final String DEFAULT_CANCEL = "";

  public static final String DEFAULT_EXTINFO = "";

  public static final String DEFAULT_JUMPURL = "";

  /**
   * 提示内容
   */
  public final String Text;

  /**
   * 确认文字
   */
  public final String Confirm;

  /**
   * 取消文字
   */
  public final String Cancel;

  public final String ExtInfo;

  public final String JumpUrl;

  public CheckBoxInfo(String Text, String Confirm, String Cancel, String ExtInfo, String JumpUrl) {
    this(Text, Confirm, Cancel, ExtInfo, JumpUrl, ByteString.EMPTY);
  }

  public CheckBoxInfo(String Text, String Confirm, String Cancel, String ExtInfo, String JumpUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Text = Text;
    this.Confirm = Confirm;
    this.Cancel = Cancel;
    this.ExtInfo = ExtInfo;
    this.JumpUrl = JumpUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Text = Text;
    builder.Confirm = Confirm;
    builder.Cancel = Cancel;
    builder.ExtInfo = ExtInfo;
    builder.JumpUrl = JumpUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Text is appended unconditionally because build never lets it be null; optional parts appear
    // only when set, each led by ", ", which the final replace swaps for the class prefix, so Text
    // a and Cancel b give CheckBoxInfo{T=a, C=b}.
    builder.append(", T=").append(Text);
    if (Confirm != null) builder.append(", C=").append(Confirm);
    if (Cancel != null) builder.append(", C=").append(Cancel);
    if (ExtInfo != null) builder.append(", E=").append(ExtInfo);
    if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
    return builder.replace(0, 2, "CheckBoxInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckBoxInfo, Builder> {
    public String Text;

    public String Confirm;

    public String Cancel;

    public String ExtInfo;

    public String JumpUrl;

    /**
     * With false every field stays null until set, which build then rejects for Text.
     */
    public Builder(boolean withDefaults) {
      // Optional fields start empty only when decoding
      if (withDefaults) {
        Confirm = DEFAULT_CONFIRM;
        Cancel = DEFAULT_CANCEL;
        ExtInfo = DEFAULT_EXTINFO;
        JumpUrl = DEFAULT_JUMPURL;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    public Builder Confirm(String Confirm) {
      this.Confirm = Confirm;
      return this;
    }

    public Builder Cancel(String Cancel) {
      this.Cancel = Cancel;
      return this;
    }

    public Builder ExtInfo(String ExtInfo) {
      this.ExtInfo = ExtInfo;
      return this;
    }

    public Builder JumpUrl(String JumpUrl) {
      this.JumpUrl = JumpUrl;
      return this;
    }

    @Override
    public CheckBoxInfo build() {
      // Only Text is checked; the four optional fields may stay null and are then left out of the
      // encoding. Because decode also ends here, input missing tag 1 raises this error instead of
      // returning a message.
      if (Text == null) {
        throw Internal.missingRequiredFields(Text, "T");
      }
      return new CheckBoxInfo(Text, Confirm, Cancel, ExtInfo, JumpUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckBoxInfo extends ProtoAdapter<CheckBoxInfo> {
    ProtoAdapter_CheckBoxInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckBoxInfo.class);
    }

    @Override
    public int encodedSize(CheckBoxInfo value) {
      // Text's tagged size is always counted, matching encode, which writes tag 1 unconditionally;
      // each optional term is zero when its field is null, and unknown fields add their raw byte
      // length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Text)
          + (value.Confirm != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Confirm) : 0)
          + (value.Cancel != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Cancel) : 0)
          + (value.ExtInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ExtInfo) : 0)
          + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.JumpUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckBoxInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Text);
      if (value.Confirm != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Confirm);
      }
      if (value.Cancel != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Cancel);
      }
      if (value.ExtInfo != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ExtInfo);
      }
      if (value.JumpUrl != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.JumpUrl);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckBoxInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a tag seen twice keeps only its last string, since
      // each setter overwrites the previous value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Confirm(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Cancel(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ExtInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire type and stored on the builder, so encode
            // appends them after the known fields.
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
    public CheckBoxInfo redact(CheckBoxInfo value) {
      // Copies every string field unchanged and drops only the unknown fields; rebuilding checks
      // again that Text is set.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
