/*
 * Represents a protobuf message with a repeated WithDrawInfo field (tag 1) and an int32 total (tag
 * 2). The nested adapter sizes, writes, reads and redacts it. Total is required: Builder.build
 * throws when it is unset, and decode finishes through build, so input without tag 2 fails to
 * decode instead of yielding a default. Unknown tags are kept on decode and written back after the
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
import java.util.List;

import okio.ByteString;

public final class RetUserWithDrawList extends Message<RetUserWithDrawList, RetUserWithDrawList.Builder> {
  public static final ProtoAdapter<RetUserWithDrawList> ADAPTER = new ProtoAdapter_RetUserWithDrawList();
  public static final Integer DEFAULT_TOTAL = 0;
  private static final long serialVersionUID = 0L;
  public final List<WithDrawInfo> List;
  public final Integer Total;

  public RetUserWithDrawList(List<WithDrawInfo> List, Integer Total) {
    this(List, Total, ByteString.EMPTY);
  }

  public RetUserWithDrawList(List<WithDrawInfo> List, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    // Total is printed without a presence check. For example, an empty list with Total = 3 gives
    // ", T=3", which becomes "RetUserWithDrawList{T=3}".
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetUserWithDrawList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserWithDrawList, Builder> {
    public List<WithDrawInfo> List;

    public Integer Total;

    public Builder() {
      List = Internal.newMutableList();
    }

    /**
     * setDefaults changes nothing here. Total stays null until the setter is called or tag 2 is
     * read.
     */
    public Builder(boolean setDefaults) {
      this();
    }

    public Builder List(List<WithDrawInfo> List) {
      // Rejects null elements, then stores the list as given.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetUserWithDrawList build() {
      // Total must be set before build, but the list may be empty.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetUserWithDrawList(List, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserWithDrawList extends ProtoAdapter<RetUserWithDrawList> {
    ProtoAdapter_RetUserWithDrawList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserWithDrawList.class);
    }

    @Override
    public int encodedSize(RetUserWithDrawList value) {
      // Total is sized and written without a null check, so it must be non-null here, and messages
      // made by build always have it. Example: Total = 300 is a 2-byte varint plus a 1-byte tag,
      // so 3 bytes.
      return WithDrawInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserWithDrawList value) throws IOException {
      WithDrawInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserWithDrawList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag 1 appends one decoded entry, keeping wire order. A repeated tag 2 replaces
            // Total with the later value.
            builder.List.add(WithDrawInfo.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.Total(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is read raw by its wire encoding and kept, so it is written back
            // by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws here if tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public RetUserWithDrawList redact(RetUserWithDrawList value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted through WithDrawInfo's adapter and the unknown fields are removed,
      // while Total is kept.
      Internal.redactElements(builder.List, WithDrawInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
