/*
 * Holds a three-field request message (a 64-bit user id and two 32-bit integers) and converts it
 * to and from protobuf wire bytes with the Square Wire library. Values go on the mutable Builder,
 * build() freezes them into the immutable message, and the adapter in ADAPTER writes them as
 * fields 1 to 3 and reads them back. Every field is optional: encode skips nulls, but decode
 * starts from a Builder preset to zero, so a field absent from the input comes back as 0, not
 * null. Tags the class does not declare are kept as unknown fields and written back on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPubRankListMoment extends Message<ReqPubRankListMoment, ReqPubRankListMoment.Builder> {
  /**
   * One shared adapter instance; the constructor hands it to Message, and callers use it for every
   * encode, decode and size call.
   */
  public static final ProtoAdapter<ReqPubRankListMoment> ADAPTER = new ProtoAdapter_ReqPubRankListMoment();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are read only by Builder(true), which is what decode uses.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_T = 0;

  public final Long UserId;

  public final Integer Rank;

  public final Integer T;

  public ReqPubRankListMoment(Long UserId, Integer Rank, Integer T) {
    this(UserId, Rank, T, ByteString.EMPTY);
  }

  public ReqPubRankListMoment(Long UserId, Integer Rank, Integer T, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.Rank = Rank;
    this.T = T;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.Rank = Rank;
    builder.T = T;
    // Unknown fields are copied too, so modifying and rebuilding a decoded message keeps bytes
    // this class cannot interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (Rank != null) builder.append(", R=").append(Rank);
    if (T != null) builder.append(", T=").append(T);
    // Each part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name; with Rank 5 only, ", R=5" becomes "ReqPubRankListMoment{R=5}",
    // and with all fields null the empty buffer becomes "ReqPubRankListMoment{}".
    return builder.replace(0, 2, "ReqPubRankListMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPubRankListMoment, Builder> {
    public Long UserId;

    public Integer Rank;

    public Integer T;

    public Builder() {
    }
    /**
     * Passing true presets all three fields to 0; passing false behaves like the no-argument
     * constructor and leaves them null.
     */
    public Builder(boolean isSetDefualt) {
      if(isSetDefualt){
        
            UserId = DEFAULT_USERID;
            Rank = DEFAULT_RANK;
            T = DEFAULT_T;
          
      }
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Rank(Integer Rank) {
      this.Rank = Rank;
      return this;
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    @Override
    public ReqPubRankListMoment build() {
      // No field is checked here, so nulls pass through and are simply left out when encoding.
      return new ReqPubRankListMoment(UserId, Rank, T, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPubRankListMoment extends ProtoAdapter<ReqPubRankListMoment> {
    ProtoAdapter_ReqPubRankListMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPubRankListMoment.class);
    }

    @Override
    public int encodedSize(ReqPubRankListMoment value) {
      // Each null field costs 0 bytes; otherwise the cost is one tag byte plus the varint, e.g.
      // UserId 300 (3 bytes) and Rank 5 (2 bytes) with T null gives 5 bytes plus any unknown-field
      // bytes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.Rank != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Rank) : 0)
          + (value.T != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.T) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPubRankListMoment value) throws IOException {
      if (value.UserId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      }
      if (value.Rank != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Rank);
      }
      if (value.T != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.T);
      }
      // Unknown fields are appended after the known ones, so a decode then encode round trip keeps
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPubRankListMoment decode(ProtoReader reader) throws IOException {
      // Starting from defaults means decoding an empty payload yields 0, 0, 0, and re-encoding
      // that writes 6 bytes rather than 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag calls the setter
      // again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Rank(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read by its wire encoding and kept as an unknown field rather than
          // dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the token pairs the two calls and must be the
      // one returned above.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPubRankListMoment redact(ReqPubRankListMoment value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the three declared fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
