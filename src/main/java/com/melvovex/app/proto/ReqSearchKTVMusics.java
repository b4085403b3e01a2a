/*
 * Holds an immutable request made of a search string and two signed 64-bit numbers, and turns it
 * into protobuf bytes and back through the Wire library. Callers fill a Builder, whose build()
 * refuses any null field. The nested adapter writes the fields under tags 1 to 3 and reads them
 * back into a fresh Builder, so decoded input goes through the same null check. Bytes under tags
 * the adapter does not recognise are kept with the message and written out again after the known
 * fields.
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

public final class ReqSearchKTVMusics extends Message<ReqSearchKTVMusics, ReqSearchKTVMusics.Builder> {
  /**
   * Declared first and shared by every instance: each constructor hands it to the Message
   * superclass, and callers use it to encode or decode.
   */
  public static final ProtoAdapter<ReqSearchKTVMusics> ADAPTER = new ProtoAdapter_ReqSearchKTVMusics();

  private static final long serialVersionUID = 0L;

  /**
   * build() never falls back to these defaults, so a null KeyWord still makes it throw.
   */
  public static final String DEFAULT_KEYWORD = "";

  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_LIMIT = 0L;

  /**
   * 搜索的内容
   */
  public final String KeyWord;

  /**
   * Written as signed INT64 under tag 2, so a negative value still encodes but takes ten varint
   * bytes.
   */
  public final Long Offset;

  /**
   * 每页的数量
   */
  public final Long Limit;

  public ReqSearchKTVMusics(String KeyWord, Long Offset, Long Limit) {
    this(KeyWord, Offset, Limit, ByteString.EMPTY);
  }

  /**
   * Keeps the raw bytes of unrecognised tags so that re-encoding reproduces them; the
   * three-argument form passes an empty set.
   */
  public ReqSearchKTVMusics(String KeyWord, Long Offset, Long Limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.KeyWord = KeyWord;
    this.Offset = Offset;
    this.Limit = Limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.KeyWord = KeyWord;
    builder.Offset = Offset;
    builder.Limit = Limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", K=").append(KeyWord);
    builder.append(", O=").append(Offset);
    builder.append(", L=").append(Limit);
    // Every entry starts with ", ", and replacing the first two characters gives
    // ReqSearchKTVMusics{K=abc, O=0, L=20} for abc, 0 and 20.
    return builder.replace(0, 2, "ReqSearchKTVMusics{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearchKTVMusics, Builder> {
    public String KeyWord;

    public Long Offset;

    public Long Limit;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 搜索的内容
     */
    public Builder KeyWord(String KeyWord) {
      this.KeyWord = KeyWord;
      return this;
    }

    public Builder Offset(Long Offset) {
      this.Offset = Offset;
      return this;
    }

    /**
     * 每页的数量
     */
    public Builder Limit(Long Limit) {
      this.Limit = Limit;
      return this;
    }

    @Override
    public ReqSearchKTVMusics build() {
      // All three fields are required. The call takes value/label pairs, and the thrown exception
      // names only the labels whose value is null, e.g. just O when Offset was never set.
      if (KeyWord == null
          || Offset == null
          || Limit == null) {
        throw Internal.missingRequiredFields(KeyWord, "K",
            Offset, "O",
            Limit, "L");
      }
      return new ReqSearchKTVMusics(KeyWord, Offset, Limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearchKTVMusics extends ProtoAdapter<ReqSearchKTVMusics> {
    ProtoAdapter_ReqSearchKTVMusics() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearchKTVMusics.class);
    }

    @Override
    public int encodedSize(ReqSearchKTVMusics value) {
      // Must use the same tags and adapters as encode. For abc, 0 and 20 the sizes are 1 key byte
      // + 1 length byte + 3 = 5, then 2 and 2, which gives 9 plus any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.KeyWord)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Offset)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearchKTVMusics value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.KeyWord);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Offset);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearchKTVMusics decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag goes through the setter
      // again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Offset(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Limit(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored rather
            // than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding ends in build(), so a payload that lacks tag 1, 2 or 3 throws here instead of
      // returning a partial message.
      return builder.build();
    }

    @Override
    public ReqSearchKTVMusics redact(ReqSearchKTVMusics value) {
      // Keeps all three declared fields and drops only the unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
