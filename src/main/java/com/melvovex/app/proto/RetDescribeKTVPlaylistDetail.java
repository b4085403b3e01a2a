/*
 * Wire protobuf message holding one repeated field, a list of MusicInfo at tag 1. Decoding appends
 * each tag-1 record to a Builder's mutable list, and build() wraps that list into an immutable
 * one. Encoding writes each element under tag 1, followed by the preserved unknown fields. Nothing
 * is required, so an empty input decodes to a message with an empty list. redact passes every
 * element through MusicInfo's adapter and drops unknown fields.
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

public final class RetDescribeKTVPlaylistDetail extends Message<RetDescribeKTVPlaylistDetail, RetDescribeKTVPlaylistDetail.Builder> {
  public static final ProtoAdapter<RetDescribeKTVPlaylistDetail> ADAPTER = new ProtoAdapter_RetDescribeKTVPlaylistDetail();

  private static final long serialVersionUID = 0L;

  public final List<MusicInfo> DescribeKTVPlaylistDetail;

  public RetDescribeKTVPlaylistDetail(List<MusicInfo> DescribeKTVPlaylistDetail) {
    this(DescribeKTVPlaylistDetail, ByteString.EMPTY);
  }

  public RetDescribeKTVPlaylistDetail(List<MusicInfo> DescribeKTVPlaylistDetail,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezing the list here keeps the message unchangeable even though the builder hands over its
    // own mutable list.
    this.DescribeKTVPlaylistDetail = Internal.immutableCopyOf("DescribeKTVPlaylistDetail", DescribeKTVPlaylistDetail);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh copy lets callers edit the builder without touching this message's list.
    builder.DescribeKTVPlaylistDetail = Internal.copyOf("DescribeKTVPlaylistDetail", DescribeKTVPlaylistDetail);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as "RetDescribeKTVPlaylistDetail{}" because the buffer stays empty and
    // replace just inserts the prefix. Otherwise ", D=[...]" loses its leading ", " to the prefix.
    if (!DescribeKTVPlaylistDetail.isEmpty()) builder.append(", D=").append(DescribeKTVPlaylistDetail);
    return builder.replace(0, 2, "RetDescribeKTVPlaylistDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDescribeKTVPlaylistDetail, Builder> {
    public List<MusicInfo> DescribeKTVPlaylistDetail;

    // The flag has no effect.
    public Builder(boolean ignored) {
      this();
    }

    public Builder() {
      DescribeKTVPlaylistDetail = Internal.newMutableList();
    }

    public Builder DescribeKTVPlaylistDetail(List<MusicInfo> DescribeKTVPlaylistDetail) {
      // This rejects a list with a null element. The accepted list is held by reference until
      // build copies it.
      Internal.checkElementsNotNull(DescribeKTVPlaylistDetail);
      this.DescribeKTVPlaylistDetail = DescribeKTVPlaylistDetail;
      return this;
    }

    @Override
    public RetDescribeKTVPlaylistDetail build() {
      return new RetDescribeKTVPlaylistDetail(DescribeKTVPlaylistDetail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDescribeKTVPlaylistDetail extends ProtoAdapter<RetDescribeKTVPlaylistDetail> {
    ProtoAdapter_RetDescribeKTVPlaylistDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDescribeKTVPlaylistDetail.class);
    }

    @Override
    public int encodedSize(RetDescribeKTVPlaylistDetail value) {
      // This matches encode: a tag, a length prefix and the encoded body for each element, plus
      // the raw unknown bytes.
      return MusicInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.DescribeKTVPlaylistDetail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDescribeKTVPlaylistDetail value) throws IOException {
      MusicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.DescribeKTVPlaylistDetail);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDescribeKTVPlaylistDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Elements arrive one record at a time. Each tag-1 record adds one MusicInfo, keeping
          // wire order.
          case 1: builder.DescribeKTVPlaylistDetail.add(MusicInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetDescribeKTVPlaylistDetail redact(RetDescribeKTVPlaylistDetail value) {
      Builder builder = value.newBuilder();
      // Redaction works on the builder's copy, so the original message keeps its unredacted
      // elements.
      Internal.redactElements(builder.DescribeKTVPlaylistDetail, MusicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
