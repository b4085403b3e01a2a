/*
 * Holds a required string id (field 1) and a required boolean Top (field 2) as a Wire protobuf
 * message, and converts it to and from bytes. Values reach the immutable message only through
 * Builder.build(), which rejects a missing field. The nested adapter writes the fields in tag
 * order, then any retained unknown fields. It decodes by filling a Builder tag by tag and then
 * calling build(), so input lacking either field fails to decode.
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

public final class ReqPinWorship extends Message<ReqPinWorship, ReqPinWorship.Builder> {
  public static final ProtoAdapter<ReqPinWorship> ADAPTER = new ProtoAdapter_ReqPinWorship();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final Boolean DEFAULT_TOP = false;

  public final String id;

  public final Boolean Top;

  /**
   * Starts with no unknown fields, so encoding writes only tags 1 and 2.
   */
  public ReqPinWorship(String id, Boolean Top) {
    this(id, Top, ByteString.EMPTY);
  }

  public ReqPinWorship(String id, Boolean Top, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.Top = Top;
  }

  /**
   * Copies both fields and the retained unknown fields, so calling build() on the result without
   * changes re-creates an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.Top = Top;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", i=").append(id);
    builder.append(", T=").append(Top);
    // The leading ", " from the first append is swapped for the class prefix; for id "a" and Top
    // true the result is ReqPinWorship{i=a, T=true}.
    return builder.replace(0, 2, "ReqPinWorship{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPinWorship, Builder> {
    public String id;

    public Boolean Top;

    /**
     * The flag is not read, so both constructors give the same empty builder.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder Top(Boolean Top) {
      this.Top = Top;
      return this;
    }

    @Override
    public ReqPinWorship build() {
      // Both fields are required, and the DEFAULT_ constants are not applied here; a null field
      // makes missingRequiredFields throw, reporting the labels "i" and "T".
      if (id == null
          || Top == null) {
        throw Internal.missingRequiredFields(id, "i",
            Top, "T");
      }
      return new ReqPinWorship(id, Top, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPinWorship extends ProtoAdapter<ReqPinWorship> {
    ProtoAdapter_ReqPinWorship() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPinWorship.class);
    }

    @Override
    public int encodedSize(ReqPinWorship value) {
      // Must match what encode() writes; for id "abc" and Top true this is 5 (key, length, three
      // bytes) plus 2 (key, one byte), plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.Top)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPinWorship value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.Top);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPinWorship decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value because the setter just assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.Top(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            // Unknown tags are kept with their wire encoding, so encode() writes them back
            // unchanged.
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
    public ReqPinWorship redact(ReqPinWorship value) {
      // No field is marked for redaction, so only unknown fields are dropped while id and Top
      // stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
