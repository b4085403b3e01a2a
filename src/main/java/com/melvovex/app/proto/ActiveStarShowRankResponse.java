/*
 * Defines the reply to a ranking request: an outer message whose single required field is a nested
 * ShowRank holding an image string, a signed rank number and a jump string. Both levels follow one
 * pattern. A Builder collects the fields and build throws if any is null; an adapter encodes the
 * known tags in order, then the kept unknown bytes; decode runs the tags through a Builder, so the
 * required checks also guard wire input. The outer adapter hands field 1 to ShowRank.ADAPTER for
 * size, encode, decode and redact, so the nested message is written length-delimited inside the
 * outer one.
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

public final class ActiveStarShowRankResponse extends Message<ActiveStarShowRankResponse, ActiveStarShowRankResponse.Builder> {
  public static final ProtoAdapter<ActiveStarShowRankResponse> ADAPTER = new ProtoAdapter_ActiveStarShowRankResponse();

  private static final long serialVersionUID = 0L;

  public final ShowRank Rank;

  public ActiveStarShowRankResponse(ShowRank Rank) {
    this(Rank, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps bytes found under tags this class does not know, so they pass through a
   * decode and encode round trip.
   */
  public ActiveStarShowRankResponse(ShowRank Rank, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Rank = Rank;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Rank = Rank;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Appends the nested ShowRank's own toString after ", R=". Replacing the first two characters
    // then gives the form ActiveStarShowRankResponse{R=ShowRank{I=..., R=..., J=...}}.
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(Rank);
    return builder.replace(0, 2, "ActiveStarShowRankResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActiveStarShowRankResponse, Builder> {
    public ShowRank Rank;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Rank(ShowRank Rank) {
      this.Rank = Rank;
      return this;
    }

    @Override
    public ActiveStarShowRankResponse build() {
      // Rank is the only field and it is required, so a reply decoded without tag 1 fails here.
      if (Rank == null) {
        throw Internal.missingRequiredFields(Rank, "R");
      }
      return new ActiveStarShowRankResponse(Rank, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActiveStarShowRankResponse extends ProtoAdapter<ActiveStarShowRankResponse> {
    ProtoAdapter_ActiveStarShowRankResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ActiveStarShowRankResponse.class);
    }

    @Override
    public int encodedSize(ActiveStarShowRankResponse value) {
      // ShowRank.ADAPTER counts the tag, a length prefix and the nested message's own encoded
      // size. This total has to agree with what encode writes.
      return ShowRank.ADAPTER.encodedSizeWithTag(1, value.Rank)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActiveStarShowRankResponse value) throws IOException {
      ShowRank.ADAPTER.encodeWithTag(writer, 1, value.Rank);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActiveStarShowRankResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Runs until nextTag returns -1. A repeated tag 1 replaces the earlier ShowRank through the
      // setter instead of merging the two.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Rank(ShowRank.ADAPTER.decode(reader)); break;
          // Unknown tags are decoded by wire type and kept on the builder rather than dropped.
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
    public ActiveStarShowRankResponse redact(ActiveStarShowRankResponse value) {
      Builder builder = value.newBuilder();
      // Also redacts the nested message, which strips its unknown fields along with the outer
      // ones.
      builder.Rank = ShowRank.ADAPTER.redact(builder.Rank);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested payload of the reply. It has its own adapter, so it can be encoded or decoded without
   * the wrapper.
   */
  public static final class ShowRank extends Message<ShowRank, ShowRank.Builder> {
    public static final ProtoAdapter<ShowRank> ADAPTER = new ProtoAdapter_ShowRank();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for the nested fields; build throws on a null field instead of applying them.
     */
    public static final String DEFAULT_IMG = "";

    public static final Long DEFAULT_RANK = 0L;

    public static final String DEFAULT_JUMPURL = "";

    /**
     * 图片
     */
    public final String Img;

    /**
     * 排行
     */
    public final Long Rank;

    /**
     * 跳转
     */
    public final String JumpUrl;

    public ShowRank(String Img, Long Rank, String JumpUrl) {
      this(Img, Rank, JumpUrl, ByteString.EMPTY);
    }

    /**
     * The four-argument form keeps unknown bytes from decoding; the three-argument form above
     * starts with none.
     */
    public ShowRank(String Img, Long Rank, String JumpUrl, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Img = Img;
      this.Rank = Rank;
      this.JumpUrl = JumpUrl;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Img = Img;
      builder.Rank = Rank;
      builder.JumpUrl = JumpUrl;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      // Same prefix-replace scheme as the outer message: Img "a.png", Rank 3 and JumpUrl "x" give
      // ShowRank{I=a.png, R=3, J=x}.
      StringBuilder builder = new StringBuilder();
      builder.append(", I=").append(Img);
      builder.append(", R=").append(Rank);
      builder.append(", J=").append(JumpUrl);
      return builder.replace(0, 2, "ShowRank{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ShowRank, Builder> {
      public String Img;

      public Long Rank;

      public String JumpUrl;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 图片
       */
      public Builder Img(String Img) {
        this.Img = Img;
        return this;
      }

      /**
       * 排行
       */
      public Builder Rank(Long Rank) {
        this.Rank = Rank;
        return this;
      }

      /**
       * 跳转
       */
      public Builder JumpUrl(String JumpUrl) {
        this.JumpUrl = JumpUrl;
        return this;
      }

      @Override
      public ShowRank build() {
        // Image, rank and jump string are all required, so a nested message missing any of tags 1
        // to 3 makes the outer decode fail too.
        if (Img == null
            || Rank == null
            || JumpUrl == null) {
          throw Internal.missingRequiredFields(Img, "I",
              Rank, "R",
              JumpUrl, "J");
        }
        return new ShowRank(Img, Rank, JumpUrl, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ShowRank extends ProtoAdapter<ShowRank> {
      ProtoAdapter_ShowRank() {
        super(FieldEncoding.LENGTH_DELIMITED, ShowRank.class);
      }

      @Override
      public int encodedSize(ShowRank value) {
        // Rank uses INT64, a signed varint. A rank of 3 takes one byte after its tag, while any
        // negative value takes ten bytes because it is sign-extended to 64 bits.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Img)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Rank)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.JumpUrl)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ShowRank value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Img);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Rank);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.JumpUrl);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ShowRank decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // Reads tags until -1; a later duplicate tag overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Img(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Rank(ProtoAdapter.INT64.decode(reader)); break;
            case 3: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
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
      public ShowRank redact(ShowRank value) {
        // Only unknown fields are removed, since none of the three fields is flagged for
        // redaction.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
