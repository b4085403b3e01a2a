/*
 * Holds a request message made of a 64-bit user id and two strings, and converts it to and from
 * protobuf bytes with the Square Wire library. The Builder collects values, build() makes the
 * immutable message, and the adapter in ADAPTER maps them to fields 1 to 3. Every field is
 * optional: encode writes only non-null fields, but decode starts from a Builder preset to 0 and
 * "", so anything missing from the input reads back as those defaults instead of null. Tags the
 * class does not know survive decoding as unknown fields and are re-emitted on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPubTPMoment extends Message<ReqPubTPMoment, ReqPubTPMoment.Builder> {
  /**
   * Single adapter shared by the constructor, encoding, decoding and size calculation.
   */
  public static final ProtoAdapter<ReqPubTPMoment> ADAPTER = new ProtoAdapter_ReqPubTPMoment();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  /**
   * Used only by Builder(true), so decoded messages never hold a null Text.
   */
  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_URL = "";

  public final Long UserId;

  public final String Text;

  public final String Url;

  public ReqPubTPMoment(Long UserId, String Text, String Url) {
    this(UserId, Text, Url, ByteString.EMPTY);
  }

  public ReqPubTPMoment(Long UserId, String Text, String Url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.Text = Text;
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.Text = Text;
    builder.Url = Url;
    // Carries the unknown fields over so a rebuilt copy still re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (Text != null) builder.append(", T=").append(Text);
    if (Url != null) builder.append(", U=").append(Url);
    // Replacing the first two characters drops the leading ", " and inserts the class name; with
    // only Text "hi" set this yields "ReqPubTPMoment{T=hi}".
    return builder.replace(0, 2, "ReqPubTPMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPubTPMoment, Builder> {
    public Long UserId;

    public String Text;

    public String Url;

    public Builder() {
    }
    /**
     * true presets all three fields to their defaults; false leaves them null like the no-argument
     * constructor.
     */
    public Builder(boolean isSetDefualt) {
      if(isSetDefualt){
        
            UserId = DEFAULT_USERID;
            Text = DEFAULT_TEXT;
            Url = DEFAULT_URL;
          
      }
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    @Override
    public ReqPubTPMoment build() {
      // No required-field check, so any combination of nulls builds successfully.
      return new ReqPubTPMoment(UserId, Text, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPubTPMoment extends ProtoAdapter<ReqPubTPMoment> {
    ProtoAdapter_ReqPubTPMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPubTPMoment.class);
    }

    @Override
    public int encodedSize(ReqPubTPMoment value) {
      // A string field costs one tag byte, a varint length and the UTF-8 bytes, e.g. Text "hi" is
      // 1 + 1 + 2 = 4 bytes; null fields add nothing.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Text) : 0)
          + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPubTPMoment value) throws IOException {
      if (value.UserId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      }
      if (value.Text != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Text);
      }
      if (value.Url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
      }
      // Unknown fields follow the declared ones, keeping them through a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPubTPMoment decode(ProtoReader reader) throws IOException {
      // Defaults mean a payload lacking field 2 decodes with Text "" rather than null, and
      // re-encoding then writes field 2 as an empty string.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; a duplicated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read by its wire encoding and stored, not discarded.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPubTPMoment redact(ReqPubTPMoment value) {
      Builder builder = value.newBuilder();
      // Redaction strips only unknown fields; UserId, Text and Url are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
