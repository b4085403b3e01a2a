/*
 * Holds a request with two 32-bit integers, TypeId and SubTypeId (tags 1 and 2), and three
 * strings, StampName, ShowUrl and ShowDesc (tags 3 to 5), all optional. It converts the request to
 * and from protobuf bytes with Wire. Code builds instances through the Builder. The adapter in
 * ADAPTER sizes and writes each non-null field in tag order, followed by retained unknown fields,
 * and decodes through a Builder pre-filled with defaults. As a result a decoded message has every
 * field non-null, while a built one keeps whatever nulls the caller left.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqApplyVerifyStar extends Message<ReqApplyVerifyStar, ReqApplyVerifyStar.Builder> {
  public static final ProtoAdapter<ReqApplyVerifyStar> ADAPTER = new ProtoAdapter_ReqApplyVerifyStar();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPEID = 0;

  public static final Integer DEFAULT_SUBTYPEID = 0;

  public static final String DEFAULT_STAMPNAME = "";

  public static final String DEFAULT_SHOWURL = "";

  public static final String DEFAULT_SHOWDESC = "";

  public final Integer TypeId;

  public final Integer SubTypeId;

  public final String StampName;

  public final String ShowUrl;

  public final String ShowDesc;

  public ReqApplyVerifyStar(Integer TypeId, Integer SubTypeId, String StampName, String ShowUrl,
      String ShowDesc) {
    this(TypeId, SubTypeId, StampName, ShowUrl, ShowDesc, ByteString.EMPTY);
  }

  public ReqApplyVerifyStar(Integer TypeId, Integer SubTypeId, String StampName, String ShowUrl,
      String ShowDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TypeId = TypeId;
    this.SubTypeId = SubTypeId;
    this.StampName = StampName;
    this.ShowUrl = ShowUrl;
    this.ShowDesc = ShowDesc;
  }

  /**
   * Copies all five fields and the unknown fields into a fresh Builder, so a caller can change one
   * field and build again without touching this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TypeId = TypeId;
    builder.SubTypeId = SubTypeId;
    builder.StampName = StampName;
    builder.ShowUrl = ShowUrl;
    builder.ShowDesc = ShowDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field is appended as a one-letter label and its value, in declaration order.
    // The first entry's leading ", " is replaced by the prefix, and with all fields null the
    // output is "ReqApplyVerifyStar{}".
    if (TypeId != null) builder.append(", T=").append(TypeId);
    if (SubTypeId != null) builder.append(", S=").append(SubTypeId);
    if (StampName != null) builder.append(", S=").append(StampName);
    if (ShowUrl != null) builder.append(", S=").append(ShowUrl);
    if (ShowDesc != null) builder.append(", S=").append(ShowDesc);
    return builder.replace(0, 2, "ReqApplyVerifyStar{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqApplyVerifyStar, Builder> {
    public Integer TypeId;

    public Integer SubTypeId;

    public String StampName;

    public String ShowUrl;

    public String ShowDesc;

    /**
     * Pre-fills the fields with their proto defaults when requested (used while decoding).
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // The defaults are 0 for the integers and the empty string for the text fields, so a
        // decoded message omits nothing. Decoding empty bytes and re-encoding gives 10 bytes: 2
        // per field, each a tag byte plus either a 0 varint or a 0 length.
        TypeId = DEFAULT_TYPEID;
        SubTypeId = DEFAULT_SUBTYPEID;
        StampName = DEFAULT_STAMPNAME;
        ShowUrl = DEFAULT_SHOWURL;
        ShowDesc = DEFAULT_SHOWDESC;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder TypeId(Integer TypeId) {
      this.TypeId = TypeId;
      return this;
    }

    public Builder SubTypeId(Integer SubTypeId) {
      this.SubTypeId = SubTypeId;
      return this;
    }

    public Builder StampName(String StampName) {
      this.StampName = StampName;
      return this;
    }

    public Builder ShowUrl(String ShowUrl) {
      this.ShowUrl = ShowUrl;
      return this;
    }

    public Builder ShowDesc(String ShowDesc) {
      this.ShowDesc = ShowDesc;
      return this;
    }

    @Override
    public ReqApplyVerifyStar build() {
      // No field is checked, so build() succeeds with any combination of nulls, which encode then
      // leaves out.
      return new ReqApplyVerifyStar(TypeId, SubTypeId, StampName, ShowUrl, ShowDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqApplyVerifyStar extends ProtoAdapter<ReqApplyVerifyStar> {
    ProtoAdapter_ReqApplyVerifyStar() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqApplyVerifyStar.class);
    }

    @Override
    public int encodedSize(ReqApplyVerifyStar value) {
      // Each term is zero for a null field. For example, TypeId 5 and a ShowUrl of 20 ASCII
      // characters, all else null, give 2 + (1 + 1 + 20) = 24 bytes. Keep this in step with encode
      // when changing fields.
      return (value.TypeId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.TypeId) : 0)
          + (value.SubTypeId != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.SubTypeId) : 0)
          + (value.StampName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.StampName) : 0)
          + (value.ShowUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ShowUrl) : 0)
          + (value.ShowDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ShowDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqApplyVerifyStar value) throws IOException {
      if (value.TypeId != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.TypeId);
      if (value.SubTypeId != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.SubTypeId);
      if (value.StampName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.StampName);
      if (value.ShowUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ShowUrl);
      if (value.ShowDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ShowDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqApplyVerifyStar decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice keeps its last
      // value, and any tag other than 1 to 5 falls to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TypeId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.SubTypeId(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.StampName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ShowUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ShowDesc(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqApplyVerifyStar redact(ReqApplyVerifyStar value) {
      // Only unknown fields are removed; all five known fields are copied through unchanged, since
      // none is cleared here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
