/*
 * Stores a playlist's identifier, title and description as an immutable Wire protobuf message. A
 * Builder collects the three strings and build() throws if any of them is still null, so every
 * instance holds all three. The nested adapter decodes tags 1 to 3 from a ProtoReader into a
 * Builder, carries unknown tags along, and encodes the fields in tag order followed by those
 * unknown bytes. Its encodedSize must total exactly what encode writes. newBuilder copies an
 * instance so that one field can be changed and the message rebuilt.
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

public final class KTVPlaylistBaseInfo extends Message<KTVPlaylistBaseInfo, KTVPlaylistBaseInfo.Builder> {
  /**
   * Shared adapter; each constructor hands it to Message, tying every instance to this encoding.
   */
  public static final ProtoAdapter<KTVPlaylistBaseInfo> ADAPTER = new ProtoAdapter_KTVPlaylistBaseInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PLAYLISTID = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * 歌单Id
   */
  public final String PlaylistId;

  /**
   * 标题
   */
  public final String Title;

  /**
   * 描述
   */
  public final String Description;

  public KTVPlaylistBaseInfo(String PlaylistId, String Title, String Description) {
    this(PlaylistId, Title, Description, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps bytes for tags this class does not know; the three-argument constructor
   * supplies an empty ByteString.
   */
  public KTVPlaylistBaseInfo(String PlaylistId, String Title, String Description,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PlaylistId = PlaylistId;
    this.Title = Title;
    this.Description = Description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PlaylistId = PlaylistId;
    builder.Title = Title;
    builder.Description = Description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(PlaylistId);
    builder.append(", T=").append(Title);
    builder.append(", D=").append(Description);
    // The replace swaps the leading ", " for the prefix, so "p1", "Mix" and "" print as
    // KTVPlaylistBaseInfo{P=p1, T=Mix, D=}.
    return builder.replace(0, 2, "KTVPlaylistBaseInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<KTVPlaylistBaseInfo, Builder> {
    public String PlaylistId;

    public String Title;

    public String Description;

    /**
     * The flag has no effect; the decoder uses this form and the public no-argument constructor
     * delegates here.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 歌单Id
     */
    public Builder PlaylistId(String PlaylistId) {
      this.PlaylistId = PlaylistId;
      return this;
    }

    /**
     * 标题
     */
    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    /**
     * 描述
     */
    public Builder Description(String Description) {
      this.Description = Description;
      return this;
    }

    @Override
    public KTVPlaylistBaseInfo build() {
      // Only null counts as missing: an empty Description passes this check, and all three labels
      // P, T and D are reported when their fields are null.
      if (PlaylistId == null
          || Title == null
          || Description == null) {
        throw Internal.missingRequiredFields(PlaylistId, "P",
            Title, "T",
            Description, "D");
      }
      return new KTVPlaylistBaseInfo(PlaylistId, Title, Description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KTVPlaylistBaseInfo extends ProtoAdapter<KTVPlaylistBaseInfo> {
    ProtoAdapter_KTVPlaylistBaseInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, KTVPlaylistBaseInfo.class);
    }

    @Override
    public int encodedSize(KTVPlaylistBaseInfo value) {
      // Each string adds a tag byte, a length varint and its UTF-8 bytes, so an empty Description
      // still adds 2 bytes and Title "Mix" adds 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.PlaylistId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KTVPlaylistBaseInfo value) throws IOException {
      // Fields go out in tag order, then the unknown bytes; keep this list matched to encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.PlaylistId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KTVPlaylistBaseInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message; a tag seen twice leaves the later value in
      // the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PlaylistId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Description(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are read with the adapter for their wire type and stored, so re-encoding
          // keeps them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding fails here if tag 1, 2 or 3 never arrived; the DEFAULT_ constants are not
      // applied.
      return builder.build();
    }

    @Override
    public KTVPlaylistBaseInfo redact(KTVPlaylistBaseInfo value) {
      Builder builder = value.newBuilder();
      // No field is marked sensitive, so redaction only clears unknown fields before rebuilding.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
