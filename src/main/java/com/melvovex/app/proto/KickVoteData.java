/*
 * Carries a kick vote's state as an immutable Wire protobuf message: a boolean flag and two 64-bit
 * counts. The Builder gathers the three values and build() throws while any is null. The nested
 * adapter decodes tags 1 to 3 into a Builder, keeps unknown tags, and encodes the fields in tag
 * order followed by those unknown bytes. encodedSize must match encode byte for byte. newBuilder
 * copies an instance, unknown fields included, so a single count can be changed and the message
 * rebuilt.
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

public final class KickVoteData extends Message<KickVoteData, KickVoteData.Builder> {
  /**
   * Shared adapter that both constructors hand to Message, so each instance encodes with it.
   */
  public static final ProtoAdapter<KickVoteData> ADAPTER = new ProtoAdapter_KickVoteData();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_CANKICK = false;

  public static final Long DEFAULT_KICKCOUNT = 0L;

  public static final Long DEFAULT_NEEDCOUNT = 0L;

  /**
   * 是否可踢
   */
  public final Boolean CanKick;

  /**
   * 当前票数
   */
  public final Long KickCount;

  /**
   * 需要票数
   */
  public final Long NeedCount;

  public KickVoteData(Boolean CanKick, Long KickCount, Long NeedCount) {
    this(CanKick, KickCount, NeedCount, ByteString.EMPTY);
  }

  /**
   * Unknown-field bytes given here are appended after tag 3 when the message is written.
   */
  public KickVoteData(Boolean CanKick, Long KickCount, Long NeedCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CanKick = CanKick;
    this.KickCount = KickCount;
    this.NeedCount = NeedCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.CanKick = CanKick;
    builder.KickCount = KickCount;
    builder.NeedCount = NeedCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(CanKick);
    builder.append(", K=").append(KickCount);
    builder.append(", N=").append(NeedCount);
    // The leading ", " is swapped for the prefix: true, 3 and 5 print as KickVoteData{C=true, K=3,
    // N=5}.
    return builder.replace(0, 2, "KickVoteData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<KickVoteData, Builder> {
    public Boolean CanKick;

    public Long KickCount;

    public Long NeedCount;

    /**
     * The flag is not read; it only gives the decoder a distinct constructor to call.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 是否可踢
     */
    public Builder CanKick(Boolean CanKick) {
      this.CanKick = CanKick;
      return this;
    }

    /**
     * 当前票数
     */
    public Builder KickCount(Long KickCount) {
      this.KickCount = KickCount;
      return this;
    }

    /**
     * 需要票数
     */
    public Builder NeedCount(Long NeedCount) {
      this.NeedCount = NeedCount;
      return this;
    }

    @Override
    public KickVoteData build() {
      // All three values are required; false and 0 pass, only null makes build throw with the
      // labels C, K or N.
      if (CanKick == null
          || KickCount == null
          || NeedCount == null) {
        throw Internal.missingRequiredFields(CanKick, "C",
            KickCount, "K",
            NeedCount, "N");
      }
      return new KickVoteData(CanKick, KickCount, NeedCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KickVoteData extends ProtoAdapter<KickVoteData> {
    ProtoAdapter_KickVoteData() {
      super(FieldEncoding.LENGTH_DELIMITED, KickVoteData.class);
    }

    @Override
    public int encodedSize(KickVoteData value) {
      // A BOOL field costs a tag byte plus one value byte, so CanKick adds 2; a KickCount of 3
      // also adds 2, and a negative count would need 10 varint bytes plus the tag.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.CanKick)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.KickCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.NeedCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KickVoteData value) throws IOException {
      // Order follows the tags and must match encodedSize, which an enclosing message uses as this
      // message's length prefix.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.CanKick);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.KickCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.NeedCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KickVoteData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; duplicate tags keep the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.CanKick(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.KickCount(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.NeedCount(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are read by their wire type and stored, so they survive a decode and
          // re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Missing tags are not filled from the DEFAULT_ constants; build throws instead.
      return builder.build();
    }

    @Override
    public KickVoteData redact(KickVoteData value) {
      Builder builder = value.newBuilder();
      // No field is marked sensitive, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
