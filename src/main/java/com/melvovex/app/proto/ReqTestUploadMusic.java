/*
 * Represents an upload request with session and user ids, a file name, a song name, an artist, an
 * integer category and the raw music bytes, and converts it to and from protobuf bytes through
 * ADAPTER. Builder.build requires all seven fields, and decode ends in it, so a payload lacking
 * any of tags 1 to 7 fails to decode. The whole audio payload sits in one ByteString, so building,
 * sizing and encoding all handle the full file in memory. The numbering from 1 to 7 is shared by
 * encodedSize, encode and decode and must stay the same in all three.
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

public final class ReqTestUploadMusic extends Message<ReqTestUploadMusic, ReqTestUploadMusic.Builder> {
  public static final ProtoAdapter<ReqTestUploadMusic> ADAPTER = new ProtoAdapter_ReqTestUploadMusic();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_FILENAME = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ARTIST = "";

  public static final Integer DEFAULT_TYPE = 0;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  public final String SessionId;

  public final Long UserId;

  /**
   * 文件名
   */
  public final String FileName;

  /**
   * 歌名
   */
  public final String Name;

  /**
   * 歌手
   */
  public final String Artist;

  /**
   * 分类
   */
  public final Integer Type;

  /**
   * music 数据
   */
  public final ByteString Data;

  /**
   * Takes the values as given, with no required-field check. Go through the Builder to have nulls
   * rejected.
   */
  public ReqTestUploadMusic(String SessionId, Long UserId, String FileName, String Name,
      String Artist, Integer Type, ByteString Data) {
    this(SessionId, UserId, FileName, Name, Artist, Type, Data, ByteString.EMPTY);
  }

  public ReqTestUploadMusic(String SessionId, Long UserId, String FileName, String Name,
      String Artist, Integer Type, ByteString Data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.FileName = FileName;
    this.Name = Name;
    this.Artist = Artist;
    this.Type = Type;
    this.Data = Data;
  }

  @Override
  public Builder newBuilder() {
    // Copies references to the current values. This is how redact gets an editable copy that still
    // passes build's required-field check.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.FileName = FileName;
    builder.Name = Name;
    builder.Artist = Artist;
    builder.Type = Type;
    builder.Data = Data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " so the replace below can put the class prefix over the first
    // separator. No null checks are made.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", F=").append(FileName);
    builder.append(", N=").append(Name);
    builder.append(", A=").append(Artist);
    builder.append(", T=").append(Type);
    builder.append(", D=").append(Data);
    return builder.replace(0, 2, "ReqTestUploadMusic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqTestUploadMusic, Builder> {
    public String SessionId;

    public Long UserId;

    public String FileName;

    public String Name;

    public String Artist;

    public Integer Type;

    public ByteString Data;

    public Builder() {
    }

    /**
     * The flag does nothing, so decode starts from all-null fields and build can tell which tags
     * were absent.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder FileName(String FileName) {
      this.FileName = FileName;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Artist(String Artist) {
      this.Artist = Artist;
      return this;
    }

    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    public Builder Data(ByteString Data) {
      this.Data = Data;
      return this;
    }

    @Override
    public ReqTestUploadMusic build() {
      // An empty string, a zero or an empty ByteString still counts as set; only null fails.
      if (SessionId == null
          || UserId == null
          || FileName == null
          || Name == null
          || Artist == null
          || Type == null
          || Data == null) {
        // The names of every missing field are passed together, so one exception lists all of
        // them.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            FileName, "F",
            Name, "N",
            Artist, "A",
            Type, "T",
            Data, "D");
      }
      return new ReqTestUploadMusic(SessionId, UserId, FileName, Name, Artist, Type, Data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqTestUploadMusic extends ProtoAdapter<ReqTestUploadMusic> {
    ProtoAdapter_ReqTestUploadMusic() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqTestUploadMusic.class);
    }

    @Override
    public int encodedSize(ReqTestUploadMusic value) {
      // Must agree with what encode writes. Data costs its tag byte, a varint length and the bytes
      // themselves, so a 1000-byte file adds 1 + 2 + 1000 = 1003 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.FileName)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Artist)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.Data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqTestUploadMusic value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.FileName);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Artist);
      // INT32 writes a negative category as a 10-byte sign-extended varint.
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Type);
      // The order of writes here is fixed, but decode's switch accepts the tags in any order.
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.Data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqTestUploadMusic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.FileName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Artist(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
          // A repeated tag replaces the earlier value, so only the last Data field read is kept.
          case 7: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public ReqTestUploadMusic redact(ReqTestUploadMusic value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the session id and the music data stay in the
      // redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
