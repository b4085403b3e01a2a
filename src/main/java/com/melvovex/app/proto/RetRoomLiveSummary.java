/*
 * Defines a protobuf summary message with an optional user identifier, a second optional unsigned
 * 64-bit number, two optional strings and a repeated list of name/value pairs, where each pair
 * requires both strings. A private ProtoAdapter decodes tags into a Builder and encodes the fields
 * by number, followed by any unknown field bytes. newBuilder and redact make their copies through
 * a Builder. The outer message has no required fields, so its build performs no missing-field
 * check, while each pair's build rejects a missing name or value.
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

public final class RetRoomLiveSummary extends Message<RetRoomLiveSummary, RetRoomLiveSummary.Builder> {
    public static final ProtoAdapter<RetRoomLiveSummary> ADAPTER = new ProtoAdapter_RetRoomLiveSummary();
    public static final String DEFAULT_ENCOURAGINGWORDS = "";
    public static final Long DEFAULT_LIVETIMES = 0L;
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_ICON = "";
    private static final long serialVersionUID = 0;
    public final Long UserId;
    /**
     * Holds an unmodifiable copy made in the constructor; each pair becomes one field-2 record,
     * and an empty list writes nothing.
     */
    public final List<LiveData> Lists;
    public final Long LiveTimes;
    public final String EncouragingWords;
    public final String Icon;

    public RetRoomLiveSummary(Long userId, List<LiveData> lists, Long liveTimes, String encouragingWords, String icon) {
        this(userId, lists, liveTimes, encouragingWords, icon, ByteString.EMPTY);
    }

    public RetRoomLiveSummary(Long userId, List<LiveData> lists, Long liveTimes, String encouragingWords, String icon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = userId;
        // Copying detaches the message from the Builder's list, so a reused Builder cannot change
        // this message.
        this.Lists = Internal.immutableCopyOf("Lists", lists);
        this.LiveTimes = liveTimes;
        this.EncouragingWords = encouragingWords;
        this.Icon = icon;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        // A mutable copy lets the Builder add or remove pairs without touching this message.
        builder.Lists = Internal.copyOf("Lists", this.Lists);
        builder.LiveTimes = this.LiveTimes;
        builder.EncouragingWords = this.EncouragingWords;
        builder.Icon = this.Icon;
        // The unknown bytes carry over, so a newBuilder and build round trip keeps fields this
        // class does not name.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Parts are written with a leading ", " that replace later swaps for the type name. If
        // every field is null and the list is empty, the buffer is empty, replace clamps its end
        // to 0, and the result is RetRoomLiveSummary{}.
        StringBuilder builder = new StringBuilder();
        // Fields are printed only when present; a decoded message always has UserId, LiveTimes,
        // EncouragingWords and Icon set, because decode presets them.
        if (this.UserId != null) {
            builder.append(", U=");
            builder.append(this.UserId);
        }
        // E.g. a message built with only UserId 9 and one pair with name a and value b prints as
        // RetRoomLiveSummary{U=9, L=[LiveData{n=a, v=b}]}.
        if (!this.Lists.isEmpty()) {
            builder.append(", L=");
            builder.append(this.Lists);
        }
        if (this.LiveTimes != null) {
            builder.append(", L=");
            builder.append(this.LiveTimes);
        }
        if (this.EncouragingWords != null) {
            builder.append(", E=");
            builder.append(this.EncouragingWords);
        }
        if (this.Icon != null) {
            builder.append(", I=");
            builder.append(this.Icon);
        }
        return builder.replace(0, 2, "RetRoomLiveSummary{").append('}').toString();
    }

    /**
     * Pair type carried as field 2 of the summary; both of its strings are required.
     */
    public static final class LiveData extends Message<LiveData, LiveData.Builder> {
        public static final ProtoAdapter<LiveData> ADAPTER = new ProtoAdapter_LiveData();
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_VALUE = "";
        private static final long serialVersionUID = 0;
        public final String name;
        public final String value;

        public LiveData(String name, String value) {
            this(name, value, ByteString.EMPTY);
        }

        /**
         * Nothing here checks values; the required-field rule lives only in Builder.build.
         */
        public LiveData(String name, String value, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.name = name;
            this.value = value;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.name = this.name;
            builder.value = this.value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public String toString() {
            // Both parts are always appended, so a null prints as null; e.g. name a and value b
            // give LiveData{n=a, v=b}.
            StringBuilder append = new StringBuilder().append(", n=").append(this.name).append(", v=").append(this.value);
            append.replace(0, 2, "LiveData{");
            return append.append('}').toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<LiveData, Builder> {
            public String name;
            public String value;

            /**
             * The flag changes nothing: both fields start as null, so a pair missing either field
             * on the wire fails in build.
             */
            public Builder(boolean withDefaults) {}

            public Builder() {
                this(false);
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder value(String value) {
                this.value = value;
                return this;
            }

            public LiveData build() {
                String name = this.name;
                // An empty string counts as present and only null fails. The exception names each
                // missing field's label and, during decoding, aborts the whole summary, because
                // the outer decode does not catch it.
                if (name == null || this.value == null) {
                    throw Internal.missingRequiredFields(name, "n", this.value, "v");
                }
                return new LiveData(this.name, this.value, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_LiveData extends ProtoAdapter<LiveData> {
            ProtoAdapter_LiveData() {
                super(FieldEncoding.LENGTH_DELIMITED, LiveData.class);
            }

            public int encodedSize(LiveData value) {
                // Both strings are counted unconditionally, each as a key byte, a length varint
                // and the UTF-8 bytes; e.g. name "ab" costs 1 + 1 + 2 = 4 bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, LiveData value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
                // Unknown bytes captured by decode are re-emitted after the two named fields.
                writer.writeBytes(value.unknownFields());
            }

            public LiveData decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (nextTag == 1) {
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins.
                        builder.name(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag != 2) {
                        // Any tag other than 1 and 2 is kept as an unknown field, which leaves tag
                        // 2 for the final else.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.value(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            public LiveData redact(LiveData value) {
                // Only the unknown fields are removed; name and value are kept unchanged.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetRoomLiveSummary, Builder> {
        public Long UserId;
        public Long LiveTimes;
        public String EncouragingWords;
        public String Icon;
        /**
         * Starts as a fresh mutable list so decode can append pairs directly.
         */
        public List<LiveData> Lists = Internal.newMutableList();

        // withDefaults presets the optional fields to their proto defaults
        public Builder(boolean withDefaults) {
            // With these presets a decoded summary never has null in these four fields. An absent
            // field reads as 0 or the empty string, so after decoding an absent field cannot be
            // told apart from one sent as zero or empty.
            if (withDefaults) {
                this.UserId = 0L;
                this.LiveTimes = 0L;
                this.EncouragingWords = "";
                this.Icon = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder Lists(List<LiveData> lists) {
            // Rejects null elements; the caller's list is stored as it is, not copied, until build
            // copies it.
            Internal.checkElementsNotNull(lists);
            this.Lists = lists;
            return this;
        }

        public Builder LiveTimes(Long liveTimes) {
            this.LiveTimes = liveTimes;
            return this;
        }

        public Builder EncouragingWords(String encouragingWords) {
            this.EncouragingWords = encouragingWords;
            return this;
        }

        public Builder Icon(String icon) {
            this.Icon = icon;
            return this;
        }

        /**
         * No field is required, so build performs no missing-field check; the constructor turns
         * the list into an unmodifiable copy.
         */
        public RetRoomLiveSummary build() {
            return new RetRoomLiveSummary(this.UserId, this.Lists, this.LiveTimes, this.EncouragingWords, this.Icon, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomLiveSummary extends ProtoAdapter<RetRoomLiveSummary> {
        ProtoAdapter_RetRoomLiveSummary() {
            // LENGTH_DELIMITED means a nested copy of this message is written with a length
            // prefix, so encodedSize must match encode byte for byte.
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomLiveSummary.class);
        }

        public int encodedSize(RetRoomLiveSummary value) {
            int userIdSize;
            int liveTimesSize;
            int encouragingWordsSize;
            int iconSize;
            // Each optional field adds 0 when null, mirroring the null checks in encode; e.g.
            // UserId 9 adds 2 bytes (a key plus one varint byte), and LiveTimes 0 still adds 2,
            // because a zero that is set gets written.
            if (value.UserId != null) {
                userIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId);
            } else {
                userIdSize = 0;
            }
            // The repeated list adds a tag and a length prefix for each pair; an empty list adds
            // 0.
            int withLists = userIdSize + LiveData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Lists);
            if (value.LiveTimes != null) {
                liveTimesSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, value.LiveTimes);
            } else {
                liveTimesSize = 0;
            }
            int withLiveTimes = withLists + liveTimesSize;
            if (value.EncouragingWords != null) {
                encouragingWordsSize = ProtoAdapter.STRING.encodedSizeWithTag(4, value.EncouragingWords);
            } else {
                encouragingWordsSize = 0;
            }
            int withEncouragingWords = withLiveTimes + encouragingWordsSize;
            if (value.Icon != null) {
                iconSize = ProtoAdapter.STRING.encodedSizeWithTag(5, value.Icon);
            } else {
                iconSize = 0;
            }
            int withIcon = withEncouragingWords + iconSize;
            // Unknown bytes are counted at their raw length, matching writeBytes in encode.
            return withIcon + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomLiveSummary value) throws IOException {
            // Null fields are skipped, but the decode presets are not null, so re-encoding a
            // decoded summary writes all four optional fields even when the input lacked them,
            // e.g. 0 for UserId.
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            }
            // Pairs are written in list order, each as its own field-2 record.
            LiveData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Lists);
            if (value.LiveTimes != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.LiveTimes);
            }
            if (value.EncouragingWords != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.EncouragingWords);
            }
            if (value.Icon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Icon);
            }
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomLiveSummary decode(ProtoReader reader) throws IOException {
            // Builder(true) turns absent optional fields into 0 or the empty string rather than
            // null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message; endMessage must receive the token from
                // beginMessage.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 2) {
                    // Each tag-2 occurrence decodes one pair and appends it; a pair missing its
                    // name or value throws from its build and ends this decode.
                    builder.Lists.add(LiveData.ADAPTER.decode(reader));
                } else if (nextTag == 3) {
                    builder.LiveTimes(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 4) {
                    builder.EncouragingWords(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 5) {
                    // Tags other than 1 to 5 are kept as unknown fields with their key's encoding,
                    // which leaves tag 5 for the final else.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Icon(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public RetRoomLiveSummary redact(RetRoomLiveSummary value) {
            // Works on a Builder copy, leaving the input message as it is.
            Builder builder = value.newBuilder();
            // Each pair in the list is replaced by LiveData's redact result, which keeps name and
            // value and drops only that pair's unknown fields.
            Internal.redactElements(builder.Lists, LiveData.ADAPTER);
            // Only the top-level unknown fields are cleared here; UserId, LiveTimes and both
            // strings are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
