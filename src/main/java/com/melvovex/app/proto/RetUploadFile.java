/*
 * Defines a protobuf message holding one required FileInfo under field tag 1, built through a
 * Builder and serialized through the ADAPTER singleton. The adapter writes the FileInfo and then
 * any retained unknown fields. When reading, it collects fields into a Builder, which throws if
 * the FileInfo is still null. Redaction keeps the structure but drops unknown fields.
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

public final class RetUploadFile extends Message<RetUploadFile, RetUploadFile.Builder> {
  public static final ProtoAdapter<RetUploadFile> ADAPTER = new ProtoAdapter_RetUploadFile();

  private static final long serialVersionUID = 0L;

  public final FileInfo File;

  public RetUploadFile(FileInfo File) {
    this(File, ByteString.EMPTY);
  }

  public RetUploadFile(FileInfo File, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.File = File;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.File = File;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is later swapped for the class prefix. With File printing as X, the output
    // becomes "RetUploadFile{F=X}".
    builder.append(", F=").append(File);
    return builder.replace(0, 2, "RetUploadFile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUploadFile, Builder> {
    public FileInfo File;

    /**
     * The flag has no effect. decode uses this form to get an empty builder.
     */
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder File(FileInfo File) {
      this.File = File;
      return this;
    }

    @Override
    public RetUploadFile build() {
      // A message without tag 1 fails here. Decoding such bytes therefore throws instead of
      // returning a message with a null File.
      if (File == null) {
        throw Internal.missingRequiredFields(File, "F");
      }
      return new RetUploadFile(File, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUploadFile extends ProtoAdapter<RetUploadFile> {
    ProtoAdapter_RetUploadFile() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUploadFile.class);
    }

    @Override
    public int encodedSize(RetUploadFile value) {
      // No null check is made, because build guarantees File is set on every instance made through
      // the builder.
      return FileInfo.ADAPTER.encodedSizeWithTag(1, value.File)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUploadFile value) throws IOException {
      FileInfo.ADAPTER.encodeWithTag(writer, 1, value.File);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUploadFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.File(FileInfo.ADAPTER.decode(reader)); break;
          // Unrecognized tags are decoded by their wire type and kept, so encode can write them
          // back out.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close the same nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUploadFile redact(RetUploadFile value) {
      Builder builder = value.newBuilder();
      builder.File = FileInfo.ADAPTER.redact(builder.File);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
