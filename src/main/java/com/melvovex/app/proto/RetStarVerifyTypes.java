/*
 * Defines a Wire protobuf response message whose repeated field 1 holds StarType entries, each
 * with an id, a name and a repeated list of StarSubType entries in field 3, so the data forms a
 * two-level tree. Each message type pairs an immutable value object with a mutable Builder and a
 * ProtoAdapter. decode reads tags into a Builder and calls build, while encode writes non-null
 * fields in tag order and then appends any preserved unknown fields. encodedSize must report
 * exactly the bytes encode writes. Adapters nest, so the outer adapter hands each element to
 * StarType.ADAPTER, which hands each sub-entry to StarSubType.ADAPTER.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetStarVerifyTypes extends Message<RetStarVerifyTypes, RetStarVerifyTypes.Builder> {
    /**
     * Shared adapter instance, handed to the superclass constructor by every instance and used by
     * the nested message types' own encoding.
     */
    public static final ProtoAdapter<RetStarVerifyTypes> ADAPTER = new ProtoAdapter_RetStarVerifyTypes();

    private static final long serialVersionUID = 0L;

    /**
     * Read-only, since it comes from Internal.immutableCopyOf in the constructor. toString and the
     * adapters call methods on it with no null check, so it is expected to be non-null; an empty
     * list means no field-1 records.
     */
    public final List<StarType> Types;

    public RetStarVerifyTypes(List<StarType> Types2) {
        // Passing ByteString.EMPTY means encode appends nothing after field 1.
        this(Types2, ByteString.EMPTY);
    }

    public RetStarVerifyTypes(List<StarType> Types2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Types = Internal.immutableCopyOf("Types", Types2);
    }

    public Builder newBuilder() {
        Builder b = new Builder();
        // The builder needs its own mutable list because decode appends to builder.Types and
        // redact rewrites its elements in place, while this message's list is read-only.
        b.Types = Internal.copyOf("Types", this.Types);
        b.addUnknownFields(unknownFields());
        return b;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        // An empty list appends nothing, so the buffer stays empty; replace(0, 2, ...) then clamps
        // the end to length 0 and just inserts the prefix, giving "RetStarVerifyTypes{}".
        if (!this.Types.isEmpty()) {
            stringBuilder.append(", T=");
            stringBuilder.append(this.Types);
        }
        // Each appended part starts with ", ", and replacing the first two characters swaps that
        // separator for the prefix. For example, ", T=[...]" becomes
        // "RetStarVerifyTypes{T=[...]}".
        return stringBuilder.replace(0, 2, "RetStarVerifyTypes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetStarVerifyTypes, Builder> {
        /**
         * Starts as an empty mutable list so decode can add elements without calling the setter
         * first.
         */
        public List<StarType> Types = Internal.newMutableList();

        public Builder() {
            this(false);
        }

        /**
         * setDefaults has no effect here because the only field is repeated and already starts
         * empty.
         */
        public Builder(boolean setDefaults) {
        }

        @Override
        public RetStarVerifyTypes build() {
            // buildUnknownFields returns the fields recorded by addUnknownField during decode or
            // copied in by newBuilder.
            return new RetStarVerifyTypes(this.Types, super.buildUnknownFields());
        }

        public Builder Types(List<StarType> Types2) {
            // Null elements are rejected, but the list itself is stored by reference, so changes
            // the caller makes to it before build show up in the built message.
            Internal.checkElementsNotNull(Types2);
            this.Types = Types2;
            return this;
        }
    }

    private static final class ProtoAdapter_RetStarVerifyTypes extends ProtoAdapter<RetStarVerifyTypes> {
        ProtoAdapter_RetStarVerifyTypes() {
            // LENGTH_DELIMITED means the message is written with a byte-length prefix when it is
            // nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, RetStarVerifyTypes.class);
        }

        @Override
        public int encodedSize(RetStarVerifyTypes value) {
            // asRepeated writes one tag-1 record per element. For example, two StarType entries
            // that each encode to 4 bytes cost 2 × (1 tag byte + 1 length byte + 4) = 12, plus any
            // unknown bytes.
            return StarType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Types) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetStarVerifyTypes value) throws IOException {
            // The known field is written first, then the raw unknown-field bytes, matching
            // encodedSize term for term.
            StarType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Types);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetStarVerifyTypes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A return of -1 means this message's bytes are used up, and endMessage must
                // receive the token from beginMessage to close the nested scope before the result
                // is built.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Any tag other than 1 is kept as raw bytes with its wire encoding, so a later
                    // encode writes it back unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 record decodes one StarType and appends it, so repeated records
                    // accumulate in arrival order.
                    builder.Types.add(StarType.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public RetStarVerifyTypes redact(RetStarVerifyTypes value) {
            Builder newBuilder = value.newBuilder();
            // Each StarType is replaced by its redacted form, and then unknown fields are dropped,
            // so the result holds only known fields.
            Internal.redactElements(newBuilder.Types, StarType.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Leaf of the tree: it has three optional scalars in fields 1 to 3, each null when absent
     * unless the defaults-primed Builder used by decode filled it.
     */
    public static final class StarSubType extends Message<StarSubType, StarSubType.Builder> {
        public static final String DEFAULT_SUBTYPEICON = "";
        public static final String DEFAULT_SUBTYPENAME = "";
        /**
         * These defaults are applied only by Builder(true), which decode uses, so a decoded
         * message lacking field 1 reports 0 rather than null.
         */
        public static final Integer DEFAULT_SUBTYPEID = 0;
        public static final ProtoAdapter<StarSubType> ADAPTER = new ProtoAdapter_StarSubType();

        private static final long serialVersionUID = 0L;

        public final Integer SubTypeId;

        public final String SubTypeName;

        public final String SubTypeIcon;

        public StarSubType(Integer SubTypeId2, String SubTypeName2, String SubTypeIcon2) {
            this(SubTypeId2, SubTypeName2, SubTypeIcon2, ByteString.EMPTY);
        }

        public StarSubType(Integer SubTypeId2, String SubTypeName2, String SubTypeIcon2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Values are stored as given, including null; a null field is skipped by both encode
            // and encodedSize.
            this.SubTypeId = SubTypeId2;
            this.SubTypeName = SubTypeName2;
            this.SubTypeIcon = SubTypeIcon2;
        }

        public StarSubType.Builder newBuilder() {
            StarSubType.Builder b = new StarSubType.Builder();
            b.SubTypeId = this.SubTypeId;
            b.SubTypeName = this.SubTypeName;
            b.SubTypeIcon = this.SubTypeIcon;
            b.addUnknownFields(unknownFields());
            return b;
        }

        @Override
        public String toString() {
            final StringBuilder stringBuilder = new StringBuilder();
            // All three fields print under the same "S=" label, so only position identifies them.
            // For example, id 7, name "a" and icon "b" render as "StarSubType{S=7, S=a, S=b}".
            if (this.SubTypeId != null) {
                stringBuilder.append(", S=");
                stringBuilder.append(this.SubTypeId);
            }
            if (this.SubTypeName != null) {
                stringBuilder.append(", S=");
                stringBuilder.append(this.SubTypeName);
            }
            if (this.SubTypeIcon != null) {
                stringBuilder.append(", S=");
                stringBuilder.append(this.SubTypeIcon);
            }
            return stringBuilder.replace(0, 2, "StarSubType{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<StarSubType, StarSubType.Builder> {
            public Integer SubTypeId;
            public String SubTypeIcon;
            public String SubTypeName;

            /**
             * Leaves every field null, unlike Builder(true).
             */
            public Builder() {
            }

            public Builder(boolean setDefaults) {
                if (setDefaults) {
                    this.SubTypeId = StarSubType.DEFAULT_SUBTYPEID;
                    this.SubTypeName = StarSubType.DEFAULT_SUBTYPENAME;
                    this.SubTypeIcon = StarSubType.DEFAULT_SUBTYPEICON;
                }
            }

            public StarSubType.Builder SubTypeId(Integer SubTypeId2) {
                this.SubTypeId = SubTypeId2;
                return this;
            }

            public StarSubType.Builder SubTypeName(String SubTypeName2) {
                this.SubTypeName = SubTypeName2;
                return this;
            }

            public StarSubType.Builder SubTypeIcon(String SubTypeIcon2) {
                this.SubTypeIcon = SubTypeIcon2;
                return this;
            }

            @Override
            public StarSubType build() {
                return new StarSubType(this.SubTypeId, this.SubTypeName, this.SubTypeIcon, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_StarSubType extends ProtoAdapter<StarSubType> {
            ProtoAdapter_StarSubType() {
                super(FieldEncoding.LENGTH_DELIMITED, StarSubType.class);
            }

            @Override
            public int encodedSize(StarSubType value) {
                int i;
                int i2 = 0;
                // Each non-null field adds its tag plus its payload, and a null field adds 0. For
                // example, id 300 costs 1 tag byte + 2 varint bytes = 3, and name "ab" costs 1 tag
                // + 1 length + 2 = 4. These null checks must mirror encode, or the length prefixes
                // of enclosing messages go wrong.
                int encodedSizeWithTag = value.SubTypeId != null ? INT32.encodedSizeWithTag(1, value.SubTypeId) : 0;
                if (value.SubTypeName != null) {
                    i = STRING.encodedSizeWithTag(2, value.SubTypeName);
                } else {
                    i = 0;
                }
                int i3 = encodedSizeWithTag + i;
                if (value.SubTypeIcon != null) {
                    i2 = STRING.encodedSizeWithTag(3, value.SubTypeIcon);
                }
                // i3 already holds the id and name sizes; the icon and unknown bytes are added
                // last.
                return i3 + i2 + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, StarSubType value) throws IOException {
                if (value.SubTypeId != null) {
                    INT32.encodeWithTag(writer, 1, value.SubTypeId);
                }
                if (value.SubTypeName != null) {
                    STRING.encodeWithTag(writer, 2, value.SubTypeName);
                }
                if (value.SubTypeIcon != null) {
                    STRING.encodeWithTag(writer, 3, value.SubTypeIcon);
                }
                // Unknown fields go after the known ones, in the same order encodedSize counts
                // them.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public StarSubType decode(ProtoReader reader) throws IOException {
                // Builder(true) primes 0 and "", so a decoded StarSubType has no null fields. If a
                // tag repeats, its setter overwrites, so the last value read wins.
                StarSubType.Builder builder = new StarSubType.Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.SubTypeId(INT32.decode(reader));
                    } else if (nextTag == 2) {
                        builder.SubTypeName(STRING.decode(reader));
                    } else if (nextTag != 3) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.SubTypeIcon(STRING.decode(reader));
                    }
                }
            }

            @Override
            public StarSubType redact(StarSubType value) {
                // Only unknown fields are stripped; the three scalars pass through unchanged.
                StarSubType.Builder newBuilder = value.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }

    /**
     * Middle level of the tree: an optional id and name plus a repeated list of StarSubType in
     * field 3.
     */
    public static final class StarType extends Message<StarType, StarType.Builder> {
        public static final String DEFAULT_TYPENAME = "";
        /**
         * Applied by Builder(true) in decode, so a decoded StarType lacking fields 1 or 2 reports
         * 0 or "" rather than null.
         */
        public static final Integer DEFAULT_TYPEID = 0;
        public static final ProtoAdapter<StarType> ADAPTER = new ProtoAdapter_StarType();

        private static final long serialVersionUID = 0L;

        public final Integer TypeId;

        public final String TypeName;

        public final List<StarSubType> SubTypes;

        public StarType(Integer TypeId2, String TypeName2, List<StarSubType> SubTypes2) {
            this(TypeId2, TypeName2, SubTypes2, ByteString.EMPTY);
        }

        public StarType(Integer TypeId2, String TypeName2, List<StarSubType> SubTypes2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.TypeId = TypeId2;
            this.TypeName = TypeName2;
            // SubTypes is read-only and used without null checks, just as Types is in the outer
            // message.
            this.SubTypes = Internal.immutableCopyOf("SubTypes", SubTypes2);
        }

        public StarType.Builder newBuilder() {
            StarType.Builder b = new StarType.Builder();
            b.TypeId = this.TypeId;
            b.TypeName = this.TypeName;
            b.SubTypes = Internal.copyOf("SubTypes", this.SubTypes);
            b.addUnknownFields(unknownFields());
            return b;
        }

        @Override
        public String toString() {
            final StringBuilder stringBuilder = new StringBuilder();
            // TypeId and TypeName share the "T=" label, and an empty SubTypes is omitted. For
            // example, id 5 and name "x" render as "StarType{T=5, T=x}".
            if (this.TypeId != null) {
                stringBuilder.append(", T=");
                stringBuilder.append(this.TypeId);
            }
            if (this.TypeName != null) {
                stringBuilder.append(", T=");
                stringBuilder.append(this.TypeName);
            }
            if (!this.SubTypes.isEmpty()) {
                stringBuilder.append(", S=");
                stringBuilder.append(this.SubTypes);
            }
            return stringBuilder.replace(0, 2, "StarType{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<StarType, StarType.Builder> {
            public Integer TypeId;
            public String TypeName;
            public List<StarSubType> SubTypes = Internal.newMutableList();

            public Builder() {
            }

            /**
             * SubTypes is not touched here because it already starts as an empty mutable list.
             */
            public Builder(boolean setDefaults) {
                if (setDefaults) {
                    this.TypeId = StarType.DEFAULT_TYPEID;
                    this.TypeName = StarType.DEFAULT_TYPENAME;
                }
            }

            public StarType.Builder TypeId(Integer TypeId2) {
                this.TypeId = TypeId2;
                return this;
            }

            public StarType.Builder TypeName(String TypeName2) {
                this.TypeName = TypeName2;
                return this;
            }

            public StarType.Builder SubTypes(List<StarSubType> SubTypes2) {
                // Null elements are rejected, and the list is kept by reference rather than
                // copied.
                Internal.checkElementsNotNull(SubTypes2);
                this.SubTypes = SubTypes2;
                return this;
            }

            @Override
            public StarType build() {
                return new StarType(this.TypeId, this.TypeName, this.SubTypes, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_StarType extends ProtoAdapter<StarType> {
            ProtoAdapter_StarType() {
                super(FieldEncoding.LENGTH_DELIMITED, StarType.class);
            }

            @Override
            public int encodedSize(StarType value) {
                int i;
                // Worked case: TypeId 5 costs 1 + 1 = 2 and TypeName "ab" costs 1 + 1 + 2 = 4, so
                // the total is 6 with no sub-entries and no unknown fields.
                int encodedSizeWithTag = value.TypeId != null ? INT32.encodedSizeWithTag(1, value.TypeId) : 0;
                if (value.TypeName != null) {
                    i = STRING.encodedSizeWithTag(2, value.TypeName);
                } else {
                    i = 0;
                }
                int encodedSizeWithTag2 = encodedSizeWithTag + i + StarSubType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.SubTypes);
                return encodedSizeWithTag2 + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, StarType value) throws IOException {
                if (value.TypeId != null) {
                    INT32.encodeWithTag(writer, 1, value.TypeId);
                }
                if (value.TypeName != null) {
                    STRING.encodeWithTag(writer, 2, value.TypeName);
                }
                // This has no null check because an empty SubTypes list writes nothing.
                StarSubType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.SubTypes);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public StarType decode(ProtoReader reader) throws IOException {
                // Defaults are primed first, then overwritten by whatever tags appear.
                StarType.Builder builder = new StarType.Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.TypeId(INT32.decode(reader));
                    } else if (nextTag == 2) {
                        builder.TypeName(STRING.decode(reader));
                    } else if (nextTag != 3) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Each tag-3 record decodes one StarSubType and appends it in arrival
                        // order.
                        builder.SubTypes.add(StarSubType.ADAPTER.decode(reader));
                    }
                }
            }

            @Override
            public StarType redact(StarType value) {
                StarType.Builder newBuilder = value.newBuilder();
                // Redaction recurses: each StarSubType is redacted, which only drops its unknown
                // fields, and then this message's unknown fields are cleared.
                Internal.redactElements(newBuilder.SubTypes, StarSubType.ADAPTER);
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }
}
