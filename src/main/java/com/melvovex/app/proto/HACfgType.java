/*
 * Represents a type entry with an integer id and two strings, all three required, as an immutable
 * Wire protobuf message. Builder gathers the values, and build() throws if any is missing. The
 * private adapter encodes them as tags 1, 2 and 3 with unknown fields appended, and decodes by
 * feeding each tag into a fresh Builder before calling build().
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

public final class HACfgType extends Message<HACfgType, HACfgType.Builder> {
  public static final ProtoAdapter<HACfgType> ADAPTER = new ProtoAdapter_HACfgType();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TID = 0;

  public static final String DEFAULT_TDESC = "";

  public static final String DEFAULT_SHORT_ = "";

  public final Integer tid;

  public final String tdesc;

  public final String short_;

  public HACfgType(Integer tid, String tdesc, String short_) {
    this(tid, tdesc, short_, ByteString.EMPTY);
  }

  public HACfgType(Integer tid, String tdesc, String short_, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tid = tid;
    this.tdesc = tdesc;
    this.short_ = short_;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tid = tid;
    builder.tdesc = tdesc;
    builder.short_ = short_;
    // Keeps unknown fields so that a copy edited and rebuilt still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", t=").append(tid);
    builder.append(", t=").append(tdesc);
    builder.append(", s=").append(short_);
    // replace(0, 2, ...) drops the separator before the first part, so tid 7, tdesc "Shop" and
    // short_ "S" print as HACfgType{t=7, t=Shop, s=S}.
    return builder.replace(0, 2, "HACfgType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HACfgType, Builder> {
    public Integer tid;

    public String tdesc;

    public String short_;

    /**
     * No field has a default, so the setDefaults flag has no effect and every field starts null.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder tid(Integer tid) {
      this.tid = tid;
      return this;
    }

    public Builder tdesc(String tdesc) {
      this.tdesc = tdesc;
      return this;
    }

    public Builder short_(String short_) {
      this.short_ = short_;
      return this;
    }

    @Override
    public HACfgType build() {
      // A missing value among the three throws, so decoding input that lacks tag 1, 2 or 3 fails
      // rather than returning a partial message.
      if (tid == null
          || tdesc == null
          || short_ == null) {
        throw Internal.missingRequiredFields(tid, "t",
            tdesc, "t",
            short_, "s");
      }
      return new HACfgType(tid, tdesc, short_, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HACfgType extends ProtoAdapter<HACfgType> {
    ProtoAdapter_HACfgType() {
      super(FieldEncoding.LENGTH_DELIMITED, HACfgType.class);
    }

    @Override
    public int encodedSize(HACfgType value) {
      // Must add up to exactly the bytes encode writes, unknown field bytes included.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.tid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tdesc)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.short_)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HACfgType value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tdesc);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.short_);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HACfgType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag reports -1. A repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tid(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.tdesc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.short_(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and stored so that encode can write them
            // back after the known fields.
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
    public HACfgType redact(HACfgType value) {
      // Nothing here is marked for redaction, so only unknown fields are removed and all three
      // known values pass through.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
