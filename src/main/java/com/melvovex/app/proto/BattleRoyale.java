/*
 * Defines an immutable protobuf message with a nickname, a float Kill value and two integers,
 * First and Scores, together with its Wire builder and adapter. A Builder collects the four
 * values, and build() refuses to create a message until all of them are set. The nested adapter
 * writes the values as tags 1 to 4. It decodes by filling a Builder tag by tag, so decoded
 * messages pass the same check. Bytes for tags the adapter does not know are kept as unknown
 * fields and written back after the known ones.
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

public final class BattleRoyale extends Message<BattleRoyale, BattleRoyale.Builder> {
  /**
   * Shared adapter that every constructor passes to the superclass; callers encode and decode this
   * message through it.
   */
  public static final ProtoAdapter<BattleRoyale> ADAPTER = new ProtoAdapter_BattleRoyale();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final Float DEFAULT_KILL = 0F;

  public static final Integer DEFAULT_FIRST = 0;

  public static final Integer DEFAULT_SCORES = 0;

  /**
   * 昵称
   */
  public final String NickName;

  /**
   * 杀敌系数
   */
  public final Float Kill;

  public final Integer First;

  public final Integer Scores;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY, so encoding it writes
   * only the four known tags.
   */
  public BattleRoyale(String NickName, Float Kill, Integer First, Integer Scores) {
    this(NickName, Kill, First, Scores, ByteString.EMPTY);
  }

  /**
   * Stores the values as given with no null checks; the rule that all four must be set is enforced
   * only in Builder.build().
   */
  public BattleRoyale(String NickName, Float Kill, Integer First, Integer Scores,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.NickName = NickName;
    this.Kill = Kill;
    this.First = First;
    this.Scores = Scores;
  }

  /**
   * Returns a new Builder preloaded with this message's values and unknown-field bytes, so edits
   * made through the builder leave this message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.NickName = NickName;
    builder.Kill = Kill;
    builder.First = First;
    builder.Scores = Scores;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(NickName);
    builder.append(", K=").append(Kill);
    builder.append(", F=").append(First);
    builder.append(", S=").append(Scores);
    // Each field is appended after a leading ", " and the first two characters are then replaced
    // by the class prefix; for NickName "a", Kill 1.5, First 2 and Scores 3 the result is
    // BattleRoyale{N=a, K=1.5, F=2, S=3}.
    return builder.replace(0, 2, "BattleRoyale{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters before
   * build().
   */
  public static final class Builder extends Message.Builder<BattleRoyale, Builder> {
    public String NickName;

    public Float Kill;

    public Integer First;

    public Integer Scores;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 昵称
     */
    public Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    /**
     * 杀敌系数
     */
    public Builder Kill(Float Kill) {
      this.Kill = Kill;
      return this;
    }

    public Builder First(Integer First) {
      this.First = First;
      return this;
    }

    public Builder Scores(Integer Scores) {
      this.Scores = Scores;
      return this;
    }

    /**
     * A null in any of the four fields aborts the build; otherwise the unknown fields gathered in
     * the builder are attached to the new message.
     */
    @Override
    public BattleRoyale build() {
      if (NickName == null
          || Kill == null
          || First == null
          || Scores == null) {
        // The thrown exception names each unset field by its short label, N, K, F or S.
        throw Internal.missingRequiredFields(NickName, "N",
            Kill, "K",
            First, "F",
            Scores, "S");
      }
      return new BattleRoyale(NickName, Kill, First, Scores, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BattleRoyale extends ProtoAdapter<BattleRoyale> {
    ProtoAdapter_BattleRoyale() {
      super(FieldEncoding.LENGTH_DELIMITED, BattleRoyale.class);
    }

    @Override
    public int encodedSize(BattleRoyale value) {
      // Must count exactly the bytes that encode() writes: the tag and value size for tags 1 to 4,
      // plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.NickName)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.Kill)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.First)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Scores)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BattleRoyale value) throws IOException {
      // Fields are written in tag order; tag 2 holds a fixed four-byte float, while tags 3 and 4
      // are varints.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.NickName);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.Kill);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.First);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Scores);
      // Unknown fields captured during decoding are copied out unchanged after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BattleRoyale decode(ProtoReader reader) throws IOException {
      // Each known tag overwrites its builder field, so if a tag appears twice in the stream the
      // last value wins.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes of this message, counted from beginMessage(), are used
      // up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Kill(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.First(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Scores(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept, so
          // encoding the result again preserves it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // endMessage() closes the token from beginMessage() before build(); a stream that lacks any
      // of the four tags then fails in build() instead of giving a partial message.
      return builder.build();
    }

    /**
     * Redaction keeps all four known values and drops only the unknown fields.
     */
    @Override
    public BattleRoyale redact(BattleRoyale value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
