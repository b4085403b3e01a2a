/*
 * Holds a reply carrying an optional nested ChanActive and two optional int32 counts, and converts
 * it to and from protobuf wire bytes through the static ADAPTER. Decoding fills a Builder field by
 * field, then calls build(). Encoding and size calculation walk the same three fields in tag order
 * 1, 2, 3, then append any unknown fields kept from an earlier decode. Instances are immutable,
 * and newBuilder() copies the fields into a Builder so they can be changed.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetChanActive extends Message<RetChanActive, RetChanActive.Builder> {
    public static final ProtoAdapter<RetChanActive> ADAPTER;

    /**
     * This is the same zero that Builder(true) assigns before decoding, so a decoded message
     * without field 2 or field 3 reports 0 here instead of null.
     */
    public static final Integer DEFAULT_NDAY = 0;

    public static final Integer DEFAULT_REALUSER = 0;

    private static final long serialVersionUID = 0L;

    /**
     * May be null; encode and encodedSize then omit field 1 entirely.
     */
    public final ChanActive CActive;

    public final Integer Nday;

    public final Integer RealUser;

    /**
     * Used when there are no unknown fields to carry, so ByteString.EMPTY is passed on.
     */
    public RetChanActive(ChanActive cActive, Integer nDay, Integer realUser) {
        this(cActive, nDay, realUser, ByteString.EMPTY);
    }

    public RetChanActive(ChanActive cActive, Integer nDay, Integer realUser, ByteString byteString) {
        // The byte string holds fields that decode did not recognise; encode writes it back after
        // the known fields.
        super(ADAPTER, byteString);
        this.CActive = cActive;
        this.Nday = nDay;
        this.RealUser = realUser;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.CActive = this.CActive;
        builder.Nday = this.Nday;
        builder.RealUser = this.RealUser;
        // Copying the unknown fields lets a message rebuilt from this builder still re-emit them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each present field adds a ", X=" prefix, and the replace below swaps the first two
        // characters for the class name. For example, only Nday=7 gives "RetChanActive{N=7}". With
        // all fields null the builder is empty, and replace clamps its end index to 0, giving
        // "RetChanActive{}".
        if (this.CActive != null) {
            stringBuilder.append(", C=");
            stringBuilder.append(this.CActive);
        }
        if (this.Nday != null) {
            stringBuilder.append(", N=");
            stringBuilder.append(this.Nday);
        }
        if (this.RealUser != null) {
            stringBuilder.append(", R=");
            stringBuilder.append(this.RealUser);
        }
        StringBuilder replace = stringBuilder.replace(0, 2, "RetChanActive{");
        replace.append('}');
        return replace.toString();
    }

    static  {
        ProtoAdapter<RetChanActive> adapter = new ProtoAdapter<RetChanActive>(FieldEncoding.LENGTH_DELIMITED,
                RetChanActive.class) {
            public int encodedSize(RetChanActive retChanActive) {
                // i gathers fields 1 and 2 and i2 holds field 3. For example, CActive null, Nday=5
                // and RealUser=0 give 2 + 2 = 4 bytes: one tag byte plus a one-byte varint each. A
                // negative int32 varint takes 10 bytes.
                int i;
                int i2 = 0;
                if (retChanActive.CActive != null) {
                    i = ChanActive.ADAPTER.encodedSizeWithTag(1, retChanActive.CActive);
                } else {
                    i = 0;
                }
                if (retChanActive.Nday != null) {
                    i += ProtoAdapter.INT32.encodedSizeWithTag(2, retChanActive.Nday);
                }
                if (retChanActive.RealUser != null) {
                    i2 = ProtoAdapter.INT32.encodedSizeWithTag(3, retChanActive.RealUser);
                }
                // The unknown-field bytes are counted because encode writes them verbatim at the
                // end.
                return i + i2 + retChanActive.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, RetChanActive retChanActive) throws IOException {
                // Null fields are skipped, so a message with everything null encodes to just its
                // unknown fields.
                if (retChanActive.CActive != null) {
                    ChanActive.ADAPTER.encodeWithTag(protoWriter, 1, retChanActive.CActive);
                }
                if (retChanActive.Nday != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, retChanActive.Nday);
                }
                if (retChanActive.RealUser != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, retChanActive.RealUser);
                }
                protoWriter.writeBytes(retChanActive.unknownFields());
            }

            public RetChanActive decode(ProtoReader protoReader) throws IOException {
                // Builder(true) presets Nday and RealUser to 0, so those are never null after
                // decoding, even when absent on the wire; CActive stays null unless tag 1 appears.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    // The value -1 marks the end of this message's bytes; endMessage must get the
                    // token from beginMessage before the result is returned.
                    if (nextTag == -1) {
                        protoReader.endMessage(beginMessage);
                        return builder.build();
                    } else if (nextTag == 1) {
                        // The nested adapter consumes the length-delimited ChanActive bytes; a
                        // repeated tag 1 replaces the earlier value.
                        builder.CActive(ChanActive.ADAPTER.decode(protoReader));
                    } 
                    else if (nextTag == 2) {
                        builder.Nday(ProtoAdapter.INT32.decode(protoReader));
                    } 
                    else if (nextTag != 3) {
                        // The wire type of the unseen field picks the raw adapter, so its value is
                        // kept unchanged and written back by encode.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } 
                    else {
                        builder.RealUser(ProtoAdapter.INT32.decode(protoReader));
                    }
                }
            }

            // The nested ChanActive is redacted through its own adapter, the two counts are kept
            // as they are, and all unknown fields are dropped.
            public RetChanActive redact(RetChanActive retChanActive) {
                com.melvovex.app.proto.RetChanActive.Builder newBuilder = retChanActive.newBuilder();
                if (newBuilder.CActive != null) {
                    newBuilder.CActive = ChanActive.ADAPTER.redact(newBuilder.CActive);
                }
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        };
        ADAPTER = adapter;
    }

    /**
     * This is the mutable counterpart used by decode and newBuilder(), and each setter returns
     * this so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RetChanActive, Builder> {
        public ChanActive CActive;

        public Integer Nday;

        public Integer RealUser;

        public Builder() { }

        /**
         * Passing true, as decode does, seeds both counts with 0 so that absent fields read as
         * zero.
         */
        public Builder(boolean useDefaultValue) {
            if (useDefaultValue) {
                Nday = 0;
                RealUser = 0;
            }
        }

        public Builder CActive(ChanActive ChanActive) {
            this.CActive = ChanActive;
            return this;
        }

        public Builder Nday(Integer numberDays) {
            this.Nday = numberDays;
            return this;
        }

        public Builder RealUser(Integer realUser) {
            this.RealUser = realUser;
            return this;
        }

        /**
         * No field is required, so build never throws and passes any nulls through.
         */
        public RetChanActive build() {
            return new RetChanActive(this.CActive, this.Nday, this.RealUser, super.buildUnknownFields());
        }
    }
}
