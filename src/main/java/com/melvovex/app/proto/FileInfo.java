/*
 * Holds two strings, Name and Url, and an unsigned 64-bit Size, and converts them to and from
 * protocol buffer bytes through the Wire runtime. All three fields are required: Builder.build
 * throws if any is null, and decode ends with the same check after it collects the fields into a
 * Builder. The private adapter writes tags 1, 2 and 3 in that order, then any unknown bytes kept
 * from decoding.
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

public final class FileInfo extends Message<FileInfo, FileInfo.Builder> {
  public static final ProtoAdapter<FileInfo> ADAPTER = new ProtoAdapter_FileInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder and decode never apply these defaults, so a message that lacks any of the three
   * tags fails in build.
   */
  public static final String DEFAULT_NAME = "";

  public static final Long DEFAULT_SIZE = 0L;

  public static final String DEFAULT_URL = "";

  public final String Name;

  public final Long Size;

  public final String Url;

  public FileInfo(String Name, Long Size, String Url) {
    this(Name, Size, Url, ByteString.EMPTY);
  }

  public FileInfo(String Name, Long Size, String Url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Name = Name;
    this.Size = Size;
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Name = Name;
    builder.Size = Size;
    builder.Url = Url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(Name);
    // A null field prints as "null". Name "a.txt", Size 12 and Url "u" give "FileInfo{N=a.txt,
    // S=12, U=u}".
    builder.append(", S=").append(Size);
    builder.append(", U=").append(Url);
    return builder.replace(0, 2, "FileInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FileInfo, Builder> {
    public String Name;

    /**
     * Size is written as UINT64, so a negative Long stands for a value above Long.MAX_VALUE. For
     * example, -1 encodes as 2^64-1 in 10 varint bytes and decodes back to -1.
     */
    public Long Size;

    public String Url;

    /**
     * There are no optional fields to preset, so {@code withDefaults} has no effect.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Size(Long Size) {
      this.Size = Size;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    @Override
    public FileInfo build() {
      if (Name == null
          || Size == null
          || Url == null) {
        // Throws the exception built by Internal.missingRequiredFields, which names each missing
        // field by its one-letter label.
        throw Internal.missingRequiredFields(Name, "N",
            Size, "S",
            Url, "U");
      }
      return new FileInfo(Name, Size, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FileInfo extends ProtoAdapter<FileInfo> {
    ProtoAdapter_FileInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FileInfo.class);
    }

    @Override
    public int encodedSize(FileInfo value) {
      // The sum must match the bytes that encode writes, because it is the length prefix when
      // FileInfo is nested. For example, Name "ab" costs a 1-byte tag, a 1-byte length and 2 bytes
      // of UTF-8, for 4 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Size)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FileInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Size);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FileInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag keeps its last value. Unknown tags are
      // stored with their wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.Size(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 3: {
            builder.Url(ProtoAdapter.STRING.decode(reader));
            break;
          }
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
    public FileInfo redact(FileInfo value) {
      // No known field is removed; redaction only clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
