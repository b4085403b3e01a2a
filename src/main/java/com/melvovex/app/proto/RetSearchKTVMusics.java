/*
 * Defines a protobuf message whose only field, tag 1, is a repeated list of MusicInfo entries, and
 * handles its wire encoding and decoding through Wire. The adapter reads each tag into a Builder
 * and build() creates the immutable message, while newBuilder() copies a message into a Builder
 * for edits. Tags the type does not define are kept on decode and emitted after the list on
 * encode.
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

public final class RetSearchKTVMusics extends Message<RetSearchKTVMusics, RetSearchKTVMusics.Builder> {
  /**
   * Shared codec; the constructor passes it to the superclass, and encode, decode, size and redact
   * are all done through it.
   */
  public static final ProtoAdapter<RetSearchKTVMusics> ADAPTER = new ProtoAdapter_RetSearchKTVMusics();

  private static final long serialVersionUID = 0L;

  public final List<MusicInfo> DescribeKTVPlaylistDetail;

  public RetSearchKTVMusics(List<MusicInfo> DescribeKTVPlaylistDetail) {
    this(DescribeKTVPlaylistDetail, ByteString.EMPTY);
  }

  public RetSearchKTVMusics(List<MusicInfo> DescribeKTVPlaylistDetail, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so the caller can reuse or change the passed list without
    // affecting this message.
    this.DescribeKTVPlaylistDetail = Internal.immutableCopyOf("DescribeKTVPlaylistDetail", DescribeKTVPlaylistDetail);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies into a new mutable list so the builder can add or remove entries while this message
    // stays fixed.
    builder.DescribeKTVPlaylistDetail = Internal.copyOf("DescribeKTVPlaylistDetail", DescribeKTVPlaylistDetail);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Parts begin with ", " and the next line swaps the first two characters for the class name;
    // an empty list leaves an empty buffer, replace(0, 2, ...) clamps to length 0, and the result
    // is "RetSearchKTVMusics{}", while two entries give "RetSearchKTVMusics{D=[a, b]}".
    if (!DescribeKTVPlaylistDetail.isEmpty()) builder.append(", D=").append(DescribeKTVPlaylistDetail);
    return builder.replace(0, 2, "RetSearchKTVMusics{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearchKTVMusics, Builder> {
    public List<MusicInfo> DescribeKTVPlaylistDetail;

    public Builder(boolean z) {
      // Decode appends to this list entry by entry, so it starts empty and mutable.
      DescribeKTVPlaylistDetail = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder DescribeKTVPlaylistDetail(List<MusicInfo> DescribeKTVPlaylistDetail) {
      Internal.checkElementsNotNull(DescribeKTVPlaylistDetail);
      // Elements are checked but the given list is stored by reference; build() is what makes the
      // immutable copy.
      this.DescribeKTVPlaylistDetail = DescribeKTVPlaylistDetail;
      return this;
    }

    @Override
    public RetSearchKTVMusics build() {
      return new RetSearchKTVMusics(DescribeKTVPlaylistDetail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearchKTVMusics extends ProtoAdapter<RetSearchKTVMusics> {
    ProtoAdapter_RetSearchKTVMusics() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearchKTVMusics.class);
    }

    @Override
    public int encodedSize(RetSearchKTVMusics value) {
      // Has to equal the bytes encode writes: every tag-1 entry plus the unknown-field bytes.
      return MusicInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.DescribeKTVPlaylistDetail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearchKTVMusics value) throws IOException {
      MusicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.DescribeKTVPlaylistDetail);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearchKTVMusics decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Stops when nextTag returns -1, the end of the span opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one MusicInfo, so entries are appended in the order they
          // arrive.
          case 1: builder.DescribeKTVPlaylistDetail.add(MusicInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by the raw adapter for their encoding and stored, so
            // re-encoding keeps them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must use the token from beginMessage and run only after every field is read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSearchKTVMusics redact(RetSearchKTVMusics value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted by the MusicInfo adapter and unknown fields are cleared, so the
      // result holds only the redacted list.
      Internal.redactElements(builder.DescribeKTVPlaylistDetail, MusicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
