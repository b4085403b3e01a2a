/*
 * Pairs a key string with a value string as an immutable Wire protobuf message. A Builder collects
 * both strings and build() throws if either is null. The nested adapter reads tags 1 and 2 into a
 * Builder, keeps unrecognised tags, and writes the pair back in tag order followed by those
 * unknown bytes. encodedSize counts the same fields encode writes.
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

public final class KeyValue extends Message<KeyValue, KeyValue.Builder> {
  /**
   * Shared adapter that both constructors pass to Message, so every KeyValue encodes through it.
   */
  public static final ProtoAdapter<KeyValue> ADAPTER = new ProtoAdapter_KeyValue();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_VALUE = "";

  /**
   * 键
   */
  public final String Key;

  /**
   * 值
   */
  public final String Value;

  public KeyValue(String Key, String Value) {
    this(Key, Value, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags not handled here; the two-argument constructor passes an
   * empty ByteString.
   */
  public KeyValue(String Key, String Value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Key = Key;
    this.Value = Value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Key = Key;
    builder.Value = Value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", K=").append(Key);
    builder.append(", V=").append(Value);
    // Appends start with ", ", which the replace turns into the prefix: Key "k" and Value "v"
    // print as KeyValue{K=k, V=v}.
    return builder.replace(0, 2, "KeyValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<KeyValue, Builder> {
    public String Key;

    public String Value;

    /**
     * The flag is never read; the decoder calls this form directly.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 键
     */
    public Builder Key(String Key) {
      this.Key = Key;
      return this;
    }

    /**
     * 值
     */
    public Builder Value(String Value) {
      this.Value = Value;
      return this;
    }

    @Override
    public KeyValue build() {
      // Both strings are required, though an empty string passes; a null makes build throw, naming
      // K and/or V.
      if (Key == null
          || Value == null) {
        throw Internal.missingRequiredFields(Key, "K",
            Value, "V");
      }
      return new KeyValue(Key, Value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KeyValue extends ProtoAdapter<KeyValue> {
    ProtoAdapter_KeyValue() {
      super(FieldEncoding.LENGTH_DELIMITED, KeyValue.class);
    }

    @Override
    public int encodedSize(KeyValue value) {
      // Key "k" costs a tag byte, a length byte and one UTF-8 byte, 3 bytes; an empty Value costs
      // 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KeyValue value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KeyValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated Key or Value tag overwrites the earlier
      // one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Value(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are decoded by wire type and kept, so they are written back on encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A pair missing either tag makes build throw here.
      return builder.build();
    }

    @Override
    public KeyValue redact(KeyValue value) {
      Builder builder = value.newBuilder();
      // Redaction removes only unknown fields, since no field is marked sensitive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
