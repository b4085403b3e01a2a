/*
 * Wire protobuf message carrying a repeated MusicInfo field under tag 1 and a required int64 All
 * under tag 6. Messages are immutable: newBuilder returns a builder with a mutable copy of Musics,
 * and build rejects a builder whose All is null, so decoding input that lacks tag 6 fails. The
 * adapter encodes each MusicInfo with MusicInfo.ADAPTER, writes All, then appends the preserved
 * unknown-field bytes. Decode reverses this, and redact also redacts every nested MusicInfo.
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

public final class RetMusicSearch extends Message<RetMusicSearch, RetMusicSearch.Builder> {
  public static final ProtoAdapter<RetMusicSearch> ADAPTER = new ProtoAdapter_RetMusicSearch();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ALL = 0L;

  public final List<MusicInfo> Musics;

  public final Long All;

  public RetMusicSearch(List<MusicInfo> Musics, Long All) {
    this(Musics, All, ByteString.EMPTY);
  }

  public RetMusicSearch(List<MusicInfo> Musics, Long All, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Musics = Internal.immutableCopyOf("Musics", Musics);
    // All is stored as given; the null check lives in Builder.build, so the public constructors
    // accept null.
    this.All = All;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Musics = Internal.copyOf("Musics", Musics);
    builder.All = All;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Musics.isEmpty()) builder.append(", M=").append(Musics);
    // All is appended even when null, so the output always has an A= part. For example, an empty
    // Musics list with All 12 gives RetMusicSearch{A=12}.
    builder.append(", A=").append(All);
    return builder.replace(0, 2, "RetMusicSearch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMusicSearch, Builder> {
    public List<MusicInfo> Musics;

    public Long All;

    public Builder(boolean z) {
      // All is left null here; it must be set, by All(...) or by decoding tag 6, before build.
      Musics = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Musics(List<MusicInfo> Musics) {
      Internal.checkElementsNotNull(Musics);
      this.Musics = Musics;
      return this;
    }

    public Builder All(Long All) {
      this.All = All;
      return this;
    }

    @Override
    public RetMusicSearch build() {
      if (All == null) {
        // Throws instead of building, so no message built through the builder has a null All.
        throw Internal.missingRequiredFields(All, "A");
      }
      return new RetMusicSearch(Musics, All, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMusicSearch extends ProtoAdapter<RetMusicSearch> {
    ProtoAdapter_RetMusicSearch() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMusicSearch.class);
    }

    @Override
    public int encodedSize(RetMusicSearch value) {
      return MusicInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Musics)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.All)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMusicSearch value) throws IOException {
      MusicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Musics);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.All);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMusicSearch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence decodes one nested MusicInfo and appends it, keeping wire order.
          case 1: builder.Musics.add(MusicInfo.ADAPTER.decode(reader)); break;
          // If tag 6 appears more than once, the last value read wins.
          case 6: builder.All(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetMusicSearch redact(RetMusicSearch value) {
      Builder builder = value.newBuilder();
      // Applies MusicInfo.ADAPTER's redaction to each element of the builder's copy, so the
      // original message is not touched.
      Internal.redactElements(builder.Musics, MusicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
