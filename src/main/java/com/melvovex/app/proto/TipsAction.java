/*
 * Holds a name string and an int32 count as a protobuf message with tags 1 and 2, and converts it
 * to and from wire bytes through the shared ADAPTER. Decoding fills a Builder field by field, and
 * build() refuses to produce an instance unless both values are present. Tags the adapter does not
 * recognise are kept as raw unknown fields, written back after the known fields when encoding, and
 * dropped only by redact.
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

public final class TipsAction extends Message<TipsAction, TipsAction.Builder> {
  /**
   * Passed to the superclass by the constructor and used by callers to size, encode, decode and
   * redact this type.
   */
  public static final ProtoAdapter<TipsAction> ADAPTER = new ProtoAdapter_TipsAction();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_COUNT = 0;

  public final String Name;

  public final Integer Count;

  public TipsAction(String Name, Integer Count) {
    this(Name, Count, ByteString.EMPTY);
  }

  public TipsAction(String Name, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Name = Name;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Name = Name;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(Name);
    builder.append(", C=").append(Count);
    // The first append always runs, so replacing its leading ", " forms the prefix; e.g. Name "a",
    // Count 3 gives ", N=a, C=3", which becomes "TipsAction{N=a, C=3}".
    return builder.replace(0, 2, "TipsAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TipsAction, Builder> {
    public String Name;

    public Integer Count;

    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public TipsAction build() {
      // Both fields are required, so a null in either makes build throw, and decoding input that
      // lacks tag 1 or tag 2 fails the same way.
      if (Name == null
          || Count == null) {
        throw Internal.missingRequiredFields(Name, "N",
            Count, "C");
      }
      return new TipsAction(Name, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TipsAction extends ProtoAdapter<TipsAction> {
    ProtoAdapter_TipsAction() {
      super(FieldEncoding.LENGTH_DELIMITED, TipsAction.class);
    }

    @Override
    public int encodedSize(TipsAction value) {
      // This sum must match what encode writes; e.g. Name "ab" and Count 5 cost 1 key + 1 length +
      // 2 bytes, plus 1 key + 1 varint byte, 6 bytes before unknown fields. A negative Count as
      // INT32 takes a 10-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TipsAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TipsAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token pairs with endMessage below, and nextTag returns -1 once this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and saved on the
            // builder, so they survive re-encoding.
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
    public TipsAction redact(TipsAction value) {
      // Name and Count pass through unchanged; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
