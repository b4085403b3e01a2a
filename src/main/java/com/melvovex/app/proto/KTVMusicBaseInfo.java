/*
 * Holds a song's identifier and name as an immutable protobuf message on the Wire runtime.
 * Instances come either from the Builder, whose build() rejects a null field, or from the nested
 * adapter. The adapter reads tags 1 and 2 from a ProtoReader into a Builder and builds it.
 * Encoding writes the two fields in tag order and then any unknown fields kept from decoding, and
 * encodedSize must count exactly the bytes encode writes. newBuilder copies an instance, unknown
 * fields included, so a changed copy can be rebuilt.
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

public final class KTVMusicBaseInfo extends Message<KTVMusicBaseInfo, KTVMusicBaseInfo.Builder> {
  /**
   * One shared adapter; both constructors hand it to Message through super, so every instance
   * encodes with it.
   */
  public static final ProtoAdapter<KTVMusicBaseInfo> ADAPTER = new ProtoAdapter_KTVMusicBaseInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MUSICID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * 歌曲Id
   */
  public final String MusicId;

  /**
   * 名称
   */
  public final String Name;

  public KTVMusicBaseInfo(String MusicId, String Name) {
    this(MusicId, Name, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not recognise; the two-argument form
   * passes an empty ByteString.
   */
  public KTVMusicBaseInfo(String MusicId, String Name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MusicId = MusicId;
    this.Name = Name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MusicId = MusicId;
    builder.Name = Name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MusicId);
    builder.append(", N=").append(Name);
    // Each append begins with ", ", so swapping the first two characters for the prefix gives, for
    // MusicId "a1" and Name "Song", KTVMusicBaseInfo{M=a1, N=Song}.
    return builder.replace(0, 2, "KTVMusicBaseInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<KTVMusicBaseInfo, Builder> {
    public String MusicId;

    public String Name;

    /**
     * The flag is never read; the decoder uses this form and the no-argument constructor delegates
     * to it.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 歌曲Id
     */
    public Builder MusicId(String MusicId) {
      this.MusicId = MusicId;
      return this;
    }

    /**
     * 名称
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    @Override
    public KTVMusicBaseInfo build() {
      // Both fields are required: a null in either makes build throw, naming the labels M and N of
      // whichever are missing.
      if (MusicId == null
          || Name == null) {
        throw Internal.missingRequiredFields(MusicId, "M",
            Name, "N");
      }
      return new KTVMusicBaseInfo(MusicId, Name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KTVMusicBaseInfo extends ProtoAdapter<KTVMusicBaseInfo> {
    ProtoAdapter_KTVMusicBaseInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, KTVMusicBaseInfo.class);
    }

    @Override
    public int encodedSize(KTVMusicBaseInfo value) {
      // A string costs a tag byte, a length varint and its UTF-8 bytes, so MusicId "a1" adds 1 + 1
      // + 2 = 4 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.MusicId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KTVMusicBaseInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.MusicId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KTVMusicBaseInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MusicId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded by their wire type and kept, so re-encoding writes them
          // back after the known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 or 2 never appeared, build throws instead of falling back to the DEFAULT_
      // constants.
      return builder.build();
    }

    @Override
    public KTVMusicBaseInfo redact(KTVMusicBaseInfo value) {
      Builder builder = value.newBuilder();
      // No field here is marked sensitive, so redaction only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
