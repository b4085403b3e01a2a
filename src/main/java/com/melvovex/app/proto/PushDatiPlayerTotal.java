/*
 * Holds an immutable pair of a 64-bit value (tag 1) and a 32-bit value (tag 2), both required, and
 * converts it to and from protobuf bytes. Builder collects the pair, and build rejects it if
 * either is missing. The nested adapter encodes both tags and then the retained unknown bytes;
 * decode reads the tags into a Builder before the same check.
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

public final class PushDatiPlayerTotal extends Message<PushDatiPlayerTotal, PushDatiPlayerTotal.Builder> {
  public static final ProtoAdapter<PushDatiPlayerTotal> ADAPTER = new ProtoAdapter_PushDatiPlayerTotal();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_AAID = 0L;

  public static final Integer DEFAULT_PLAYERTOTAL = 0;

  public final Long AAID;

  public final Integer PlayerTotal;

  public PushDatiPlayerTotal(Long AAID, Integer PlayerTotal) {
    this(AAID, PlayerTotal, ByteString.EMPTY);
  }

  public PushDatiPlayerTotal(Long AAID, Integer PlayerTotal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AAID = AAID;
    this.PlayerTotal = PlayerTotal;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so a rebuilt copy keeps data this class does not
    // model.
    Builder builder = new Builder();
    builder.AAID = AAID;
    builder.PlayerTotal = PlayerTotal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For AAID 7 and PlayerTotal 12, the leading ", " is replaced by the prefix, giving
    // PushDatiPlayerTotal{A=7, P=12}.
    builder.append(", A=").append(AAID);
    builder.append(", P=").append(PlayerTotal);
    return builder.replace(0, 2, "PushDatiPlayerTotal{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushDatiPlayerTotal, Builder> {
    public Long AAID;

    public Integer PlayerTotal;

    /**
     * The flag has no effect here: neither field has a preset, so both start null.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder AAID(Long AAID) {
      this.AAID = AAID;
      return this;
    }

    public Builder PlayerTotal(Integer PlayerTotal) {
      this.PlayerTotal = PlayerTotal;
      return this;
    }

    @Override
    public PushDatiPlayerTotal build() {
      // Both fields are required; building without either throws and names the missing ones.
      if (AAID == null
          || PlayerTotal == null) {
        throw Internal.missingRequiredFields(AAID, "A", PlayerTotal, "P");
      }
      return new PushDatiPlayerTotal(AAID, PlayerTotal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushDatiPlayerTotal extends ProtoAdapter<PushDatiPlayerTotal> {
    ProtoAdapter_PushDatiPlayerTotal() {
      super(FieldEncoding.LENGTH_DELIMITED, PushDatiPlayerTotal.class);
    }

    @Override
    public int encodedSize(PushDatiPlayerTotal value) {
      // Must match the bytes encode writes (two tagged varints plus the unknown bytes), since this
      // size frames the message when it is nested.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AAID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.PlayerTotal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushDatiPlayerTotal value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AAID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.PlayerTotal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushDatiPlayerTotal decode(ProtoReader reader) throws IOException {
      // Because Builder(true) presets nothing, input lacking tag 1 or tag 2 makes build throw at
      // the end.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.PlayerTotal(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept raw, so re-encoding writes them back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushDatiPlayerTotal redact(PushDatiPlayerTotal value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are removed; both values stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
