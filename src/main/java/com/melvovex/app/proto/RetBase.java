/*
 * Defines a Wire protobuf message with three required fields (Code, Message, Data) and two
 * optional ones (Time, Unix). Each field's tag and wire type are fixed by the nested adapter.
 * Decoding goes adapter → Builder → build(), and build() rejects a message that lacks a required
 * field. Encoding writes the fields in tag order and then replays any unknown fields that were
 * kept during decoding, so fields this class does not know survive a decode/encode round trip.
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

public final class RetBase extends Message<RetBase, RetBase.Builder> {
  /**
   * Singleton adapter passed to every instance through super(ADAPTER, ...); callers encode and
   * decode with it.
   */
  public static final ProtoAdapter<RetBase> ADAPTER = new ProtoAdapter_RetBase();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CODE = 0;

  public static final String DEFAULT_MESSAGE = "";

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  public static final Integer DEFAULT_TIME = 0;

  public static final Long DEFAULT_UNIX = 0L;

  /**
   * Written as sfixed32 under tag 1, so it always takes four bytes plus the tag, even for small or
   * negative values.
   */
  public final Integer Code;

  public final String Message;

  public final ByteString Data;

  /**
   * Optional: null means absent, and encode and encodedSize then skip tag 4.
   */
  public final Integer Time;

  /**
   * Sent as uint64 under tag 5, so a negative Long travels as a large unsigned value and decodes
   * back to the same Long bits.
   */
  public final Long Unix;

  public RetBase(Integer Code, String Message, ByteString Data, Integer Time, Long Unix) {
    this(Code, Message, Data, Time, Unix, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); the shorter one passes ByteString.EMPTY when there are no
   * unknown fields to carry.
   */
  public RetBase(Integer Code, String Message, ByteString Data, Integer Time, Long Unix,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Code = Code;
    this.Message = Message;
    this.Data = Data;
    this.Time = Time;
    this.Unix = Unix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Code = Code;
    builder.Message = Message;
    builder.Data = Data;
    builder.Time = Time;
    builder.Unix = Unix;
    // Carries unknown fields into the builder so that build() on an unchanged builder re-emits
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(Code);
    builder.append(", M=").append(Message);
    builder.append(", D=").append(Data);
    if (Time != null) builder.append(", T=").append(Time);
    if (Unix != null) builder.append(", U=").append(Unix);
    // The first two characters are always ", ", and this swaps them for the type name; Code=3 and
    // Message="ok" give "RetBase{C=3, M=ok, D=...}".
    return builder.replace(0, 2, "RetBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBase, Builder> {
    public Integer Code;

    public String Message;

    public ByteString Data;

    public Integer Time;

    public Long Unix;

    /**
     * When {@code withDefaults} is set, the optional fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      // decode() passes true, so a decoded message always has non-null Time and Unix (0 when tags
      // 4 and 5 are missing), and re-encoding it then writes both tags.
      if (withDefaults) {
        Time = 0;
        Unix = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Code(Integer Code) {
      this.Code = Code;
      return this;
    }

    public Builder Message(String Message) {
      this.Message = Message;
      return this;
    }

    public Builder Data(ByteString Data) {
      this.Data = Data;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder Unix(Long Unix) {
      this.Unix = Unix;
      return this;
    }

    @Override
    public RetBase build() {
      // All three required fields must be set; the exception lists them under the short labels C,
      // M and D.
      if (Code == null
          || Message == null
          || Data == null) {
        throw Internal.missingRequiredFields(Code, "C",
            Message, "M",
            Data, "D");
      }
      return new RetBase(Code, Message, Data, Time, Unix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBase extends ProtoAdapter<RetBase> {
    ProtoAdapter_RetBase() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBase.class);
    }

    @Override
    public int encodedSize(RetBase value) {
      // Must count exactly what encode() writes, so the optional terms follow the same null checks
      // and the unknown-field bytes are added at the end.
      return ProtoAdapter.SFIXED32.encodedSizeWithTag(1, value.Code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Message)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.Data)
          + (value.Time != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Time) : 0)
          + (value.Unix != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.Unix) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBase value) throws IOException {
      ProtoAdapter.SFIXED32.encodeWithTag(writer, 1, value.Code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Message);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Data);
      if (value.Time != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Time);
      }
      if (value.Unix != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.Unix);
      }
      // Unknown fields are written after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; if a scalar tag repeats, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Code(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 2: builder.Message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Unix(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their raw encoding and stored, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the length-delimited scope opened by beginMessage(token); the two must pair up.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetBase redact(RetBase value) {
      Builder builder = value.newBuilder();
      // No field of this message is redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
