/*
 * Wire protobuf message whose only declared field is a repeated list of KTVPlaylistBaseInfo at tag
 * 1. The adapter reads records into a Builder's mutable list and stores unrecognised tags as
 * unknown fields. build() turns the list into the immutable one the message exposes. Encoding
 * emits the elements in list order under tag 1 and then the unknown-field bytes. redact redacts
 * each element and clears unknown fields.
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

public final class RetDescribeKTVPlaylists extends Message<RetDescribeKTVPlaylists, RetDescribeKTVPlaylists.Builder> {
  public static final ProtoAdapter<RetDescribeKTVPlaylists> ADAPTER = new ProtoAdapter_RetDescribeKTVPlaylists();

  private static final long serialVersionUID = 0L;

  public final List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet;

  public RetDescribeKTVPlaylists(List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet) {
    this(PlaylistBaseInfoSet, ByteString.EMPTY);
  }

  public RetDescribeKTVPlaylists(List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy means a builder reused after build() cannot alter this message.
    this.PlaylistBaseInfoSet = Internal.immutableCopyOf("PlaylistBaseInfoSet", PlaylistBaseInfoSet);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The list is copied into a mutable one, so edits through the returned builder stay separate
    // from this message.
    builder.PlaylistBaseInfoSet = Internal.copyOf("PlaylistBaseInfoSet", PlaylistBaseInfoSet);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The label is P. With two entries a and b the output is "RetDescribeKTVPlaylists{P=[a, b]}",
    // and with none it is just the prefix and the closing brace.
    if (!PlaylistBaseInfoSet.isEmpty()) builder.append(", P=").append(PlaylistBaseInfoSet);
    return builder.replace(0, 2, "RetDescribeKTVPlaylists{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDescribeKTVPlaylists, Builder> {
    public List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet;

    // The flag has no effect.
    public Builder(boolean ignored) {
      this();
    }

    public Builder() {
      PlaylistBaseInfoSet = Internal.newMutableList();
    }

    public Builder PlaylistBaseInfoSet(List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet) {
      // A null element makes this fail before the field is replaced, leaving the previous list in
      // place.
      Internal.checkElementsNotNull(PlaylistBaseInfoSet);
      this.PlaylistBaseInfoSet = PlaylistBaseInfoSet;
      return this;
    }

    @Override
    public RetDescribeKTVPlaylists build() {
      // No field is required here, so build never fails on a missing value. An untouched builder
      // gives an empty list.
      return new RetDescribeKTVPlaylists(PlaylistBaseInfoSet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDescribeKTVPlaylists extends ProtoAdapter<RetDescribeKTVPlaylists> {
    ProtoAdapter_RetDescribeKTVPlaylists() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDescribeKTVPlaylists.class);
    }

    @Override
    public int encodedSize(RetDescribeKTVPlaylists value) {
      return KTVPlaylistBaseInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.PlaylistBaseInfoSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDescribeKTVPlaylists value) throws IOException {
      KTVPlaylistBaseInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.PlaylistBaseInfoSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDescribeKTVPlaylists decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each element is decoded by its own adapter from one length-delimited record. Other
          // tags fall through to unknown fields.
          case 1: builder.PlaylistBaseInfoSet.add(KTVPlaylistBaseInfo.ADAPTER.decode(reader)); break;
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
    public RetDescribeKTVPlaylists redact(RetDescribeKTVPlaylists value) {
      Builder builder = value.newBuilder();
      // Each element of the copied list is replaced with its redacted form before the unknown
      // fields are cleared.
      Internal.redactElements(builder.PlaylistBaseInfoSet, KTVPlaylistBaseInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
