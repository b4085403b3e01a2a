/*
 * Describes a music search request made of a session id, user id, keyword, start index and result
 * count, encoded as protobuf fields 1 to 5. All five are required: Builder.build() refuses any
 * null, and both decode and redact pass through build(). Decoding a payload that lacks any of
 * these tags therefore throws instead of returning a partial message. Builder(true) sets nothing,
 * so decode starts from all-null fields and relies on each tag arriving. Unknown tags are read
 * raw, stored on the builder, and re-emitted after the known fields by encode.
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

public final class ReqMusicSearch extends Message<ReqMusicSearch, ReqMusicSearch.Builder> {
  public static final ProtoAdapter<ReqMusicSearch> ADAPTER = new ProtoAdapter_ReqMusicSearch();

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_QUERY = "";

  public static final String DEFAULT_INDEX = "";

  public static final Integer DEFAULT_COUNT = 0;

  private static final long serialVersionUID = 0L;

  public final String SessionId;

  public final Long UserId;

  /**
   * 搜索关键字
   */
  public final String Query;

  /**
   * 起始索引
   */
  public final String Index;

  /**
   * 查询数量
   */
  public final Integer Count;

  /**
   * The constructors check nothing, so a message created here rather than through the Builder may
   * hold nulls.
   */
  public ReqMusicSearch(String SessionId, Long UserId, String Query, String Index, Integer Count) {
    this(SessionId, UserId, Query, Index, Count, ByteString.EMPTY);
  }

  public ReqMusicSearch(String SessionId, Long UserId, String Query, String Index, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Query = Query;
    this.Index = Index;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Query = Query;
    builder.Index = Index;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is printed, nulls included. The leading ", " of the first entry is what
    // replace(0, 2, ...) swaps for the class prefix, giving for example ReqMusicSearch{S=s1, U=7,
    // Q=rock, I=0, C=20}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", Q=").append(Query);
    builder.append(", I=").append(Index);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqMusicSearch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMusicSearch, Builder> {
    public String SessionId;

    public Long UserId;

    public String Query;

    public String Index;

    public Integer Count;

    /**
     * withDefaults is ignored because no field has a default assigned here. Decode and the
     * no-argument constructor therefore start from the same all-null state.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 搜索关键字
     */
    public Builder Query(String Query) {
      this.Query = Query;
      return this;
    }

    /**
     * 起始索引
     */
    public Builder Index(String Index) {
      this.Index = Index;
      return this;
    }

    /**
     * 查询数量
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqMusicSearch build() {
      if (SessionId == null
          || UserId == null
          || Query == null
          || Index == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Query, "Q",
            Index, "I",
            Count, "C");
      }
      return new ReqMusicSearch(SessionId, UserId, Query, Index, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMusicSearch extends ProtoAdapter<ReqMusicSearch> {
    ProtoAdapter_ReqMusicSearch() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMusicSearch.class);
    }

    @Override
    public int encodedSize(ReqMusicSearch value) {
      // Must match encode byte for byte. For example, SessionId "abc" costs 5 bytes: one key byte
      // for tag 1 length-delimited, one length byte and three data bytes. Count 20 costs 2 bytes:
      // key byte 0x28 for tag 5 varint plus one value byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Query)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Index)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMusicSearch value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UserId travels as an unsigned varint. A negative Long is written as its 64-bit
      // two's-complement pattern and takes ten bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Query);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Index);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMusicSearch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag repeats, the later value replaces the earlier one.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Query(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Index(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 5 never appeared, because build() demands all five.
      return builder.build();
    }

    @Override
    public ReqMusicSearch redact(ReqMusicSearch value) {
      // Goes through build(), so a message whose fields are all set loses only its unknown fields,
      // while one holding a null fails here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
