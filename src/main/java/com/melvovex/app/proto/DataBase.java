/*
 * Carries a required int32 type and a required byte payload as an immutable protobuf message, with
 * a Builder and a private adapter. Both fields are written on every encode, and build() refuses to
 * produce a message when either is null. Because decode also ends in build(), input lacking tag 1
 * or tag 2 fails to decode. Unknown tags are kept as raw bytes and written back after the two
 * known fields.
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

public final class DataBase extends Message<DataBase, DataBase.Builder> {
  public static final ProtoAdapter<DataBase> ADAPTER = new ProtoAdapter_DataBase();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  /**
   * Decode does not seed this default, so an input without tag 2 still leaves Data null and fails
   * build().
   */
  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  /**
   * 类型
   */
  public final Integer Type;

  /**
   * 数据
   */
  public final ByteString Data;

  public DataBase(Integer Type, ByteString Data) {
    this(Type, Data, ByteString.EMPTY);
  }

  public DataBase(Integer Type, ByteString Data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
    this.Data = Data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Type = Type;
    builder.Data = Data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are appended without null checks, so a null passed to the direct constructor
    // prints as null; replace swaps the first ", " for the class prefix.
    builder.append(", T=").append(Type);
    builder.append(", D=").append(Data);
    return builder.replace(0, 2, "DataBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DataBase, Builder> {
    public Integer Type;

    public ByteString Data;

    public Builder() {
    }

    /**
     * Does the same as Builder(): with no optional fields to seed, decode starts with both fields
     * null.
     */
    public Builder(boolean init) {
    }

    /**
     * 类型
     */
    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    /**
     * 数据
     */
    public Builder Data(ByteString Data) {
      this.Data = Data;
      return this;
    }

    @Override
    public DataBase build() {
      // Both fields are required; when either is null, build() throws the exception that
      // missingRequiredFields builds, which names the missing ones.
      if (Type == null
          || Data == null) {
        throw Internal.missingRequiredFields(Type, "T",
            Data, "D");
      }
      return new DataBase(Type, Data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DataBase extends ProtoAdapter<DataBase> {
    ProtoAdapter_DataBase() {
      super(FieldEncoding.LENGTH_DELIMITED, DataBase.class);
    }

    @Override
    public int encodedSize(DataBase value) {
      // No null checks here: this relies on both fields being non-null, as build() ensures.
      // Example: Type=1 and a 3-byte Data give 2 bytes for tag 1 plus 1 key, 1 length and 3 data
      // bytes for tag 2, so 7 in total.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.Data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DataBase value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.Data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DataBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public DataBase redact(DataBase value) {
      Builder builder = value.newBuilder();
      // Keeps Type and Data and only drops unknown fields; build() checks the required fields
      // again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
