/*
 * Holds a Wire protobuf message with a repeated MomTextData list (field 1), an optional picture
 * string (field 2) and an optional int32 count (field 3). To decode, the nested adapter reads into
 * a Builder created with its flag set, appends each field-1 entry to the list, sets the two
 * scalars and then calls build. Encoding writes the list entries first, then each scalar only when
 * it is non-null, then any unknown fields. No field is required. A decoded message always has a
 * non-null Picture and Count, defaulting to "" and 0, while a hand-built one may leave them null
 * and so omit them.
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

public final class SysMomText extends Message<SysMomText, SysMomText.Builder> {
  public static final ProtoAdapter<SysMomText> ADAPTER = new ProtoAdapter_SysMomText();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PICTURE = "";

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 文本库
   */
  public final List<MomTextData> Text;

  public final String Picture;

  public final Integer Count;

  public SysMomText(List<MomTextData> Text, String Picture, Integer Count) {
    this(Text, Picture, Count, ByteString.EMPTY);
  }

  public SysMomText(List<MomTextData> Text, String Picture, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Text is stored in immutable form, while Picture and Count are stored as given, including
    // null.
    this.Text = Internal.immutableCopyOf("Text", Text);
    this.Picture = Picture;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Text = Internal.copyOf("Text", Text);
    builder.Picture = Picture;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty and null fields are skipped, so an instance with no text entries and null scalars
    // prints as SysMomText{}, and one that has only Count 2 prints as SysMomText{C=2}.
    if (!Text.isEmpty()) builder.append(", T=").append(Text);
    if (Picture != null) builder.append(", P=").append(Picture);
    if (Count != null) builder.append(", C=").append(Count);
    return builder.replace(0, 2, "SysMomText{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SysMomText, Builder> {
    public List<MomTextData> Text;

    public String Picture;

    public Integer Count;

    public Builder(boolean z) {
      // The list is always created so that decode can append to it. With the flag set, Picture and
      // Count start at their proto defaults, so a decoded message lacking field 2 or 3 reports ""
      // or 0 and writes that value out when re-encoded.
      Text = Internal.newMutableList();
      // decoding starts from the proto defaults
      if (z) {
        Picture = "";
        Count = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 文本库
     */
    public Builder Text(List<MomTextData> Text) {
      // A list with a null element is rejected; otherwise the caller's list object is kept as is.
      Internal.checkElementsNotNull(Text);
      this.Text = Text;
      return this;
    }

    public Builder Picture(String Picture) {
      this.Picture = Picture;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public SysMomText build() {
      // There is no required-field check, so build accepts Picture and Count in any mix of null
      // and set.
      return new SysMomText(Text, Picture, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SysMomText extends ProtoAdapter<SysMomText> {
    ProtoAdapter_SysMomText() {
      super(FieldEncoding.LENGTH_DELIMITED, SysMomText.class);
    }

    @Override
    public int encodedSize(SysMomText value) {
      // A null scalar adds nothing. For example, Picture "ab" costs 1 tag byte, 1 length byte and
      // 2 data bytes, 4 in all, and Count 300 costs 1 tag byte plus 2 varint bytes, 3 in all.
      return MomTextData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Text)
          + (value.Picture != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Picture) : 0)
          + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SysMomText value) throws IOException {
      MomTextData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Text);
      if (value.Picture != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Picture);
      if (value.Count != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SysMomText decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 entry adds one MomTextData in input order, while a repeated field 2 or 3
          // overwrites the earlier value and leaves the last one.
          case 1: builder.Text.add(MomTextData.ADAPTER.decode(reader)); break;
          case 2: builder.Picture(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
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
    public SysMomText redact(SysMomText value) {
      Builder builder = value.newBuilder();
      // Each text entry is redacted through MomTextData's adapter, while Picture and Count are
      // kept unchanged.
      Internal.redactElements(builder.Text, MomTextData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
