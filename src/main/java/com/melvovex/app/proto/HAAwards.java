/*
 * Holds one award record as an immutable Wire protobuf message with four required fields and one
 * optional integer, and converts it to and from bytes. The nested Builder collects values, and
 * build() enforces the required ones. The private adapter sizes and writes tags 1 to 5 in order,
 * skipping 5 when redcoin is null, then appends any preserved unknown bytes. Its decode feeds each
 * tag into a Builder. Changes go through newBuilder(), editing and build(), since the fields are
 * final.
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

public final class HAAwards extends Message<HAAwards, HAAwards.Builder> {
  public static final ProtoAdapter<HAAwards> ADAPTER = new ProtoAdapter_HAAwards();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_AID = 0;

  public static final String DEFAULT_ADESC = "";

  public static final Integer DEFAULT_NCOIN = 0;

  public static final Integer DEFAULT_NNOTICE = 0;

  public static final Integer DEFAULT_REDCOIN = 0;

  public final Integer aid;

  public final String adesc;

  public final Integer ncoin;

  public final Integer nnotice;

  public final Integer redcoin;

  public HAAwards(Integer aid, String adesc, Integer ncoin, Integer nnotice, Integer redcoin) {
    this(aid, adesc, ncoin, nnotice, redcoin, ByteString.EMPTY);
  }

  public HAAwards(Integer aid, String adesc, Integer ncoin, Integer nnotice, Integer redcoin,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.aid = aid;
    this.adesc = adesc;
    this.ncoin = ncoin;
    this.nnotice = nnotice;
    this.redcoin = redcoin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.aid = aid;
    builder.adesc = adesc;
    builder.ncoin = ncoin;
    builder.nnotice = nnotice;
    builder.redcoin = redcoin;
    // Carrying unknown fields over means a rebuilt copy re-encodes the same extra bytes the
    // original was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", a=").append(aid);
    builder.append(", a=").append(adesc);
    builder.append(", n=").append(ncoin);
    builder.append(", n=").append(nnotice);
    if (redcoin != null) builder.append(", r=").append(redcoin);
    // Every part starts with a two-character separator, and replacing the first two characters
    // with the class prefix drops the leading one. For example, aid 3, adesc "gold", ncoin 10,
    // nnotice 1 and redcoin null print as HAAwards{a=3, a=gold, n=10, n=1}.
    return builder.replace(0, 2, "HAAwards{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HAAwards, Builder> {
    public Integer aid;

    public String adesc;

    public Integer ncoin;

    public Integer nnotice;

    public Integer redcoin;

    /**
     * When {@code setDefaults} is true, optional fields start with their default values.
     */
    public Builder(boolean setDefaults) {
      // Only redcoin has a default. Decode passes true, so a decoded message lacking tag 5 carries
      // redcoin 0, while new Builder() leaves it null and encode then omits tag 5.
      if (setDefaults) {
        redcoin = DEFAULT_REDCOIN;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder aid(Integer aid) {
      this.aid = aid;
      return this;
    }

    public Builder adesc(String adesc) {
      this.adesc = adesc;
      return this;
    }

    public Builder ncoin(Integer ncoin) {
      this.ncoin = ncoin;
      return this;
    }

    public Builder nnotice(Integer nnotice) {
      this.nnotice = nnotice;
      return this;
    }

    public Builder redcoin(Integer redcoin) {
      this.redcoin = redcoin;
      return this;
    }

    @Override
    public HAAwards build() {
      // All four of these must be set, so decoding bytes that lack any of tags 1 to 4 ends here
      // with an exception rather than a partial object.
      if (aid == null
          || adesc == null
          || ncoin == null
          || nnotice == null) {
        throw Internal.missingRequiredFields(aid, "a",
            adesc, "a",
            ncoin, "n",
            nnotice, "n");
      }
      return new HAAwards(aid, adesc, ncoin, nnotice, redcoin, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HAAwards extends ProtoAdapter<HAAwards> {
    ProtoAdapter_HAAwards() {
      super(FieldEncoding.LENGTH_DELIMITED, HAAwards.class);
    }

    @Override
    public int encodedSize(HAAwards value) {
      // The total must match what encode writes byte for byte. Redcoin counts only when non-null,
      // mirroring the guard in encode, and the unknown field bytes are added as they are.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.aid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.adesc)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ncoin)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.nnotice)
          + (value.redcoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.redcoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HAAwards value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.aid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.adesc);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ncoin);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.nnotice);
      if (value.redcoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.redcoin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HAAwards decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.aid(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.adesc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ncoin(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.nnotice(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.redcoin(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept on the builder so they
            // survive a decode and re-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read that beginMessage opened, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HAAwards redact(HAAwards value) {
      // No field is marked for redaction, so every known value is kept and only the preserved
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
