/*
 * Defines a reply holding a list of MusicInfo entries under tag 1, with its Builder and the
 * adapter that reads and writes it. Decoding appends one MusicInfo per tag-1 entry to the
 * builder's list and keeps other tags as unknown fields. It then builds an instance that owns an
 * immutable copy of the list. Encoding writes every element and then the unknown bytes, and
 * encodedSize sums the same parts.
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

public final class RetHotMusicList extends Message<RetHotMusicList, RetHotMusicList.Builder> {
  public static final ProtoAdapter<RetHotMusicList> ADAPTER = new ProtoAdapter_RetHotMusicList();

  private static final long serialVersionUID = 0L;

  public final List<MusicInfo> Musics;

  public RetHotMusicList(List<MusicInfo> Musics) {
    this(Musics, ByteString.EMPTY);
  }

  public RetHotMusicList(List<MusicInfo> Musics, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy keeps the message from changing after construction, even if the source
    // list does.
    this.Musics = Internal.immutableCopyOf("Musics", Musics);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the builder be edited freely without touching this message.
    builder.Musics = Internal.copyOf("Musics", Musics);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a non-empty list is printed, so an empty one yields RetHotMusicList{}.
    if (!Musics.isEmpty()) builder.append(", M=").append(Musics);
    return builder.replace(0, 2, "RetHotMusicList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHotMusicList, Builder> {
    public List<MusicInfo> Musics;

    /**
     * The flag is ignored, and the list is created for every builder because decode adds to it
     * directly.
     */
    public Builder(boolean z) {
      Musics = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Musics(List<MusicInfo> Musics) {
      // A list containing a null element is rejected before the list is stored by reference.
      Internal.checkElementsNotNull(Musics);
      this.Musics = Musics;
      return this;
    }

    @Override
    public RetHotMusicList build() {
      return new RetHotMusicList(Musics, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHotMusicList extends ProtoAdapter<RetHotMusicList> {
    ProtoAdapter_RetHotMusicList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHotMusicList.class);
    }

    @Override
    public int encodedSize(RetHotMusicList value) {
      return MusicInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Musics)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHotMusicList value) throws IOException {
      MusicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Musics);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHotMusicList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Musics.add(MusicInfo.ADAPTER.decode(reader)); break;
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
    public RetHotMusicList redact(RetHotMusicList value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form in the builder's copied list, leaving the
      // original message's list untouched.
      Internal.redactElements(builder.Musics, MusicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
