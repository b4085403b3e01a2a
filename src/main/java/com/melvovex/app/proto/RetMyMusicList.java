/*
 * Wire protobuf message holding one repeated field, Musics, a list of MusicInfo under tag 1. It
 * has no required fields, so an empty list is a valid message. The message keeps an unmodifiable
 * copy of the list; newBuilder gives a mutable copy for edits, and build copies it again. The
 * adapter encodes each element as its own tag 1 entry through MusicInfo.ADAPTER, keeps unknown
 * tags when decoding and writes them back after the list, and redaction recurses into every
 * MusicInfo.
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

public final class RetMyMusicList extends Message<RetMyMusicList, RetMyMusicList.Builder> {
  public static final ProtoAdapter<RetMyMusicList> ADAPTER = new ProtoAdapter_RetMyMusicList();

  private static final long serialVersionUID = 0L;

  public final List<MusicInfo> Musics;

  public RetMyMusicList(List<MusicInfo> Musics) {
    this(Musics, ByteString.EMPTY);
  }

  public RetMyMusicList(List<MusicInfo> Musics, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here detaches the message from the builder's or the caller's list.
    this.Musics = Internal.immutableCopyOf("Musics", Musics);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Musics = Internal.copyOf("Musics", Musics);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Musics.isEmpty()) builder.append(", M=").append(Musics);
    // With an empty list nothing is appended and the result is RetMyMusicList{}; with entries it
    // is RetMyMusicList{M=[...]}.
    return builder.replace(0, 2, "RetMyMusicList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMyMusicList, Builder> {
    public List<MusicInfo> Musics;

    public Builder(boolean z) {
      Musics = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Musics(List<MusicInfo> Musics) {
      Internal.checkElementsNotNull(Musics);
      // Keeps the given list by reference until build copies it, so changes made to it before
      // build do show up in the message.
      this.Musics = Musics;
      return this;
    }

    @Override
    public RetMyMusicList build() {
      return new RetMyMusicList(Musics, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMyMusicList extends ProtoAdapter<RetMyMusicList> {
    ProtoAdapter_RetMyMusicList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMyMusicList.class);
    }

    @Override
    public int encodedSize(RetMyMusicList value) {
      // Sums one tagged, length-prefixed entry per MusicInfo; an empty list adds zero bytes.
      return MusicInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Musics)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMyMusicList value) throws IOException {
      MusicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Musics);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMyMusicList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Elements are appended in the order their tag 1 entries appear.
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
    public RetMyMusicList redact(RetMyMusicList value) {
      Builder builder = value.newBuilder();
      // Redacts the builder's copied elements in place with MusicInfo.ADAPTER before the new
      // message is built.
      Internal.redactElements(builder.Musics, MusicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
