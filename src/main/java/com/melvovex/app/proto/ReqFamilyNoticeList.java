/*
 * Defines an immutable request message carrying a start index and a count, both required 64-bit
 * values, together with its builder and its Wire protobuf adapter. Callers fill a Builder and call
 * build, which refuses to produce a message while either value is null. The adapter writes
 * StartIndex as field 1 and Count as field 2 as signed varints and reads them back through the
 * same builder, so decoded input missing either field fails at build. Unknown fields met while
 * decoding are kept and written back out after the known ones.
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

public final class ReqFamilyNoticeList extends Message<ReqFamilyNoticeList, ReqFamilyNoticeList.Builder> {
  public static final ProtoAdapter<ReqFamilyNoticeList> ADAPTER = new ProtoAdapter_ReqFamilyNoticeList();

  private static final long serialVersionUID = 0L;

  /**
   * Zero default for StartIndex; neither the builder nor the decoder falls back to it, so an unset
   * value still fails build.
   */
  public static final Long DEFAULT_STARTINDEX = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public final Long StartIndex;

  public final Long Count;

  public ReqFamilyNoticeList(Long StartIndex, Long Count) {
    this(StartIndex, Count, ByteString.EMPTY);
  }

  public ReqFamilyNoticeList(Long StartIndex, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StartIndex = StartIndex;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StartIndex = StartIndex;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(StartIndex);
    builder.append(", C=").append(Count);
    // Each append starts with a two-character separator; replacing the first one with the class
    // prefix gives, for StartIndex 0 and Count 20, ReqFamilyNoticeList{S=0, C=20}.
    return builder.replace(0, 2, "ReqFamilyNoticeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyNoticeList, Builder> {
    public Long StartIndex;

    public Long Count;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder StartIndex(Long StartIndex) {
      this.StartIndex = StartIndex;
      return this;
    }

    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqFamilyNoticeList build() {
      if (StartIndex == null
          || Count == null) {
        // Both fields are required; the exception names every null field by its short label.
        throw Internal.missingRequiredFields(StartIndex, "S",
            Count, "C");
      }
      return new ReqFamilyNoticeList(StartIndex, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyNoticeList extends ProtoAdapter<ReqFamilyNoticeList> {
    ProtoAdapter_ReqFamilyNoticeList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyNoticeList.class);
    }

    @Override
    public int encodedSize(ReqFamilyNoticeList value) {
      // Each known field costs one tag byte plus its varint, so StartIndex 0 and Count 20 take 2 +
      // 2 = 4 bytes before any unknown fields, while a negative value is sign-extended to ten
      // varint bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.StartIndex)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyNoticeList value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.StartIndex);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyNoticeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value
      // because the setters overwrite.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StartIndex(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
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
    public ReqFamilyNoticeList redact(ReqFamilyNoticeList value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
