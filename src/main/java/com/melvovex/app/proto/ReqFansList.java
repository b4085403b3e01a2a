/*
 * Defines an immutable request message with three required fields (SessionId, Phone, Sorted) and
 * three optional ones (Page, Count, Who), plus a nested Builder and a Wire ProtoAdapter that
 * converts it to and from protobuf bytes on tags 1 to 6. Instances come either from Builder.build,
 * which rejects a missing required field, or from the adapter's decode, which fills a Builder one
 * tag at a time and then calls build. Unknown tags read during decode stay in the message and are
 * written back after the known fields on encode, so a round trip keeps them. The static block sets
 * ADAPTER, which every constructor passes to the Message superclass.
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

public final class ReqFansList extends Message<ReqFansList, ReqFansList.Builder> {
    public static final ProtoAdapter<ReqFansList> ADAPTER;
    public static final Integer DEFAULT_COUNT;
    public static final Long DEFAULT_PHONE;
    public static final Integer DEFAULT_PAGE;

    public static final Integer DEFAULT_SORTED;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_WHO;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long Phone;
    public final Integer Sorted;
    /**
     * Optional fields: null means absent, and a null value is left out of encode, encodedSize and
     * toString.
     */
    public final Integer Page;
    public final Integer Count;
    public final Long Who;

    public ReqFansList(String str, Long l, Integer num, Integer num2, Integer num3, Long l2) {
        // Delegates with an empty unknown-field set, so encode writes nothing beyond the known
        // tags.
        this(str, l, num, num2, num3, l2, ByteString.EMPTY);
    }

    public ReqFansList(String str, Long l, Integer num, Integer num2, Integer num3, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Phone = l;
        this.Sorted = num;
        this.Page = num2;
        this.Count = num3;
        this.Who = l2;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so a caller can change one
     * value and build a new message while this final instance stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Phone = this.Phone;
        builder.Sorted = this.Sorted;
        builder.Page = this.Page;
        builder.Count = this.Count;
        builder.Who = this.Who;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Each part is written behind a leading ", " and the first two characters are swapped for
        // the class name at the end; SessionId "ab", Phone 7, Sorted 0 and Page, Count and Who
        // null print as ReqFansList{S=ab, P=7, S=0}. The labels S and P each appear twice, so only
        // position tells SessionId from Sorted and Phone from Page.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", P=");
        stringBuilder.append(this.Phone);
        stringBuilder.append(", S=");
        stringBuilder.append(this.Sorted);
        if (this.Page != null) {
            stringBuilder.append(", P=");
            stringBuilder.append(this.Page);
        }
        if (this.Count != null) {
            stringBuilder.append(", C=");
            stringBuilder.append(this.Count);
        }
        if (this.Who != null) {
            stringBuilder.append(", W=");
            stringBuilder.append(this.Who);
        }
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqFansList{");
        replace.append('}');
        return replace.toString();
    }

    static {
        final class ProtoAdapter_ReqFansList extends ProtoAdapter<ReqFansList> {
            ProtoAdapter_ReqFansList(FieldEncoding fieldEncoding, Class cls) {
                super(fieldEncoding, cls);
            }

            public int encodedSize(ReqFansList reqFansList) {
                // Sums the tagged size of each field plus the raw unknown bytes, matching what
                // encode writes. SessionId "ab" costs 1 key byte, 1 length byte and 2 data bytes.
                // Phone 300 costs 1 key byte and a 2-byte varint. Sorted 0 costs 2 bytes. That
                // gives 9 when the optional fields are null and no unknown fields are held.
                return (((((ProtoAdapter.STRING.encodedSizeWithTag(1, reqFansList.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqFansList.Phone)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqFansList.Sorted)) + (reqFansList.Page != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, reqFansList.Page) : 0)) + (reqFansList.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, reqFansList.Count) : 0)) + (reqFansList.Who != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, reqFansList.Who) : 0)) + reqFansList.unknownFields().size();
            }

            /**
             * Writes fields in tag order 1 to 6 and then appends the unknown fields verbatim; the
             * required ones are written without a null check, the optional ones only when
             * non-null.
             */
            public void encode(ProtoWriter protoWriter, ReqFansList reqFansList) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqFansList.SessionId);
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqFansList.Phone);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqFansList.Sorted);
                if (reqFansList.Page != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqFansList.Page);
                }
                if (reqFansList.Count != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, reqFansList.Count);
                }
                if (reqFansList.Who != null) {
                    ProtoAdapter.UINT64.encodeWithTag(protoWriter, 6, reqFansList.Who);
                }
                protoWriter.writeBytes(reqFansList.unknownFields());
            }

            public ReqFansList decode(ProtoReader protoReader) throws IOException {
                // Builder(true) presets Page, Count and Who to 0, so a decoded message lacking
                // tags 4 to 6 holds 0 rather than null and will write those tags when re-encoded.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up; endMessage closes
                    // the scope opened by beginMessage, and build then rejects input that lacked
                    // tag 1, 2 or 3. A repeated tag overwrites the earlier value through its
                    // setter.
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        protoReader.endMessage(beginMessage);
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.Phone(ProtoAdapter.UINT64.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.Sorted(ProtoAdapter.INT32.decode(protoReader));
                    } else if (nextTag == 4) {
                        builder.Page(ProtoAdapter.INT32.decode(protoReader));
                    } else if (nextTag == 5) {
                        builder.Count(ProtoAdapter.INT32.decode(protoReader));
                    } else if (nextTag != 6) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.Who(ProtoAdapter.UINT64.decode(protoReader));
                    }
                }
            }

            /**
             * Keeps every known field and drops only the unknown ones, so the required-field check
             * in build still passes.
             */
            public ReqFansList redact(ReqFansList reqFansList) {
                Builder newBuilder = reqFansList.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        // ADAPTER is assigned before the defaults and before any instance can exist;
        // LENGTH_DELIMITED is the wire type under which a whole message is written as a
        // length-prefixed field.
        ADAPTER = new ProtoAdapter_ReqFansList(FieldEncoding.LENGTH_DELIMITED, ReqFansList.class);
        DEFAULT_PHONE = Long.valueOf(0);
        DEFAULT_SORTED = Integer.valueOf(0);
        DEFAULT_PAGE = Integer.valueOf(0);
        DEFAULT_COUNT = Integer.valueOf(0);
        DEFAULT_WHO = Long.valueOf(0);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqFansList, Builder> {
        public Long Phone;
        public String SessionId;
        public Integer Sorted;
        public Integer Page;
        public Integer Count;
        public Long Who;

        public Builder(boolean z) {
            // when set, the optional fields start at their defaults
            if (z) {
                this.Page = 0;
                this.Count = 0;
                this.Who = 0L;
            }
        }

        /**
         * Passes false, leaving every field null, so a hand-built message needs its three required
         * fields set explicitly.
         */
        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Phone(Long l) {
            this.Phone = l;
            return this;
        }

        public Builder Sorted(Integer num) {
            this.Sorted = num;
            return this;
        }

        public Builder Page(Integer num) {
            this.Page = num;
            return this;
        }

        public Builder Count(Integer num) {
            this.Count = num;
            return this;
        }

        public Builder Who(Long l) {
            this.Who = l;
            return this;
        }

        public ReqFansList build() {
            // Only the three required fields are checked; Page, Count and Who may stay null. The
            // exception names each missing field by its one-letter label.
            if (this.SessionId == null || this.Phone == null || this.Sorted == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Phone, "P", this.Sorted, "S");
            }
            return new ReqFansList(this.SessionId, this.Phone, this.Sorted, this.Page, this.Count, this.Who, super.buildUnknownFields());
        }
    }
}
