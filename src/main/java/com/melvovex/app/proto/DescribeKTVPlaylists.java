/*
 * Wraps a repeated list of KTVPlaylistBaseInfo entries as an immutable protobuf message, with a
 * Builder and a private adapter. The Builder collects entries in a mutable list, build() passes
 * that list to the constructor, which keeps an immutable copy, and newBuilder hands back a mutable
 * copy. The adapter writes each entry under tag 1 and appends every tag-1 entry it reads. So an
 * empty list encodes to zero bytes and decodes back to an empty list.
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

/**
 * 描述ktv歌单
 */
public final class DescribeKTVPlaylists extends Message<DescribeKTVPlaylists, DescribeKTVPlaylists.Builder> {
  public static final ProtoAdapter<DescribeKTVPlaylists> ADAPTER = new ProtoAdapter_DescribeKTVPlaylists();

  private static final long serialVersionUID = 0L;

  public final List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet;

  public DescribeKTVPlaylists(List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet) {
    this(PlaylistBaseInfoSet, ByteString.EMPTY);
  }

  public DescribeKTVPlaylists(List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy cuts this message off from the list it was given, so later edits to that
    // list don't show here.
    this.PlaylistBaseInfoSet = Internal.immutableCopyOf("PlaylistBaseInfoSet", PlaylistBaseInfoSet);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy, so the builder can add entries without changing this message.
    builder.PlaylistBaseInfoSet = Internal.copyOf("PlaylistBaseInfoSet", PlaylistBaseInfoSet);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing; replace on the empty buffer just inserts the prefix, giving
    // DescribeKTVPlaylists{}.
    if (!PlaylistBaseInfoSet.isEmpty()) builder.append(", P=").append(PlaylistBaseInfoSet);
    return builder.replace(0, 2, "DescribeKTVPlaylists{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DescribeKTVPlaylists, Builder> {
    public List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet;

    public Builder() {
      PlaylistBaseInfoSet = Internal.newMutableList();
    }

    /**
     * Does the same as Builder(): there are no scalar defaults to seed, only an empty list for
     * decode to append to.
     */
    public Builder(boolean init) {
      PlaylistBaseInfoSet = Internal.newMutableList();
    }

    public Builder PlaylistBaseInfoSet(List<KTVPlaylistBaseInfo> PlaylistBaseInfoSet) {
      // Rejects null entries; the list is kept by reference, so changes the caller makes to it
      // before build() still appear in the built copy.
      Internal.checkElementsNotNull(PlaylistBaseInfoSet);
      this.PlaylistBaseInfoSet = PlaylistBaseInfoSet;
      return this;
    }

    @Override
    public DescribeKTVPlaylists build() {
      return new DescribeKTVPlaylists(PlaylistBaseInfoSet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DescribeKTVPlaylists extends ProtoAdapter<DescribeKTVPlaylists> {
    ProtoAdapter_DescribeKTVPlaylists() {
      super(FieldEncoding.LENGTH_DELIMITED, DescribeKTVPlaylists.class);
    }

    @Override
    public int encodedSize(DescribeKTVPlaylists value) {
      // Sums each entry's key, length prefix and body; an empty list contributes 0.
      return KTVPlaylistBaseInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.PlaylistBaseInfoSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DescribeKTVPlaylists value) throws IOException {
      KTVPlaylistBaseInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.PlaylistBaseInfoSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DescribeKTVPlaylists decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry is decoded by the nested adapter and appended, keeping input order.
          case 1: builder.PlaylistBaseInfoSet.add(KTVPlaylistBaseInfo.ADAPTER.decode(reader)); break;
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
    public DescribeKTVPlaylists redact(DescribeKTVPlaylists value) {
      Builder builder = value.newBuilder();
      // Redacts each playlist entry in place through its own adapter, then drops this message's
      // unknown fields.
      Internal.redactElements(builder.PlaylistBaseInfoSet, KTVPlaylistBaseInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
