/*
 * Holds a request made of a session string, a user id, three integers (channel, offset, count) and
 * two repeated lists, and converts it to and from protobuf bytes with the Wire library. Instances
 * come either from Builder, whose build() rejects any of the five scalar fields left null, or from
 * the nested adapter's decode(), which fills a Builder tag by tag and then calls that same
 * build(). encodedSize() and encode() walk tags 1 to 7 in the same order and then append the
 * preserved unknown-field bytes, so the two must change together. newBuilder() and redact() also
 * go through a Builder and so meet the same required-field check.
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

public final class ReqBattleOfOtherFilter125 extends Message<ReqBattleOfOtherFilter125, ReqBattleOfOtherFilter125.Builder> {
    /**
     * Handed to Message by the constructor; its tag numbers and field types are the wire layout
     * for every instance.
     */
    public static final ProtoAdapter<ReqBattleOfOtherFilter125> ADAPTER = new ProtoAdapter_ReqBattleOfOtherFilter125();
    public static final String DEFAULT_SESSIONID = "";
    public static final Integer DEFAULT_CHANNEL = 0;
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_OFFSET = 0;
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Integer channel;
    public final Integer count;
    /**
     * toString() calls isEmpty() on this list and on range without a null check.
     */
    public final List<IDValue> ids;
    public final Integer offset;
    public final List<FilterRang2> range;
    public final String SessionId;
    public final Long UserId;

    public ReqBattleOfOtherFilter125(String sessionId, Long userId, Integer channel, Integer offset, Integer count, List<FilterRang2> range, List<IDValue> ids) {
        // Passes ByteString.EMPTY, so unknownFields().size() adds nothing in encodedSize().
        this(sessionId, userId, channel, offset, count, range, ids, ByteString.EMPTY);
    }

    public ReqBattleOfOtherFilter125(String sessionId, Long userId, Integer channel, Integer offset, Integer count, List<FilterRang2> range, List<IDValue> ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.UserId = userId;
        this.channel = channel;
        this.offset = offset;
        this.count = count;
        // Unlike Builder.build(), this constructor does not check the scalar fields for null.
        this.range = Internal.immutableCopyOf("range", range);
        this.ids = Internal.immutableCopyOf("ids", ids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.channel = this.channel;
        builder.offset = this.offset;
        builder.count = this.count;
        // redact() edits the builder's lists in place, so the builder needs the mutable lists that
        // copyOf gives rather than the message's own.
        builder.range = Internal.copyOf("range", this.range);
        builder.ids = Internal.copyOf("ids", this.ids);
        // Carrying the unknown bytes over means a modified copy still re-encodes tags this class
        // does not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part begins with ", ", and the replace() below swaps the first two characters for
        // the class prefix. With SessionId "a", UserId 5, channel 1, offset 0, count 20 and empty
        // lists, the result is ReqBattleOfOtherFilter125{S=a, U=5, c=1, o=0, c=20}.
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", c=");
        sb.append(this.channel);
        sb.append(", o=");
        sb.append(this.offset);
        // channel and count share the label c=, so only their position tells them apart.
        sb.append(", c=");
        sb.append(this.count);
        // Lists are printed only when non-empty; null scalars print as "null".
        if (!this.range.isEmpty()) {
            sb.append(", r=");
            sb.append(this.range);
        }
        if (!this.ids.isEmpty()) {
            sb.append(", i=");
            sb.append(this.ids);
        }
        StringBuilder replace = sb.replace(0, 2, "ReqBattleOfOtherFilter125{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqBattleOfOtherFilter125, Builder> {
        public Integer channel;
        public Integer count;
        /**
         * Starting both lists empty lets decode() append to them without a null check.
         */
        public List<IDValue> ids = Internal.newMutableList();
        public Integer offset;
        public List<FilterRang2> range = Internal.newMutableList();
        public String SessionId;
        public Long UserId;

        public Builder(boolean forDecoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder channel(Integer channel) {
            this.channel = channel;
            return this;
        }

        public Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder range(List<FilterRang2> range) {
            // Rejects a list that holds a null element before storing it. The call replaces the
            // whole list; it does not append.
            Internal.checkElementsNotNull(range);
            this.range = range;
            return this;
        }

        public Builder ids(List<IDValue> ids) {
            Internal.checkElementsNotNull(ids);
            this.ids = ids;
            return this;
        }

        @Override
        public ReqBattleOfOtherFilter125 build() {
            String sessionId = this.SessionId;
            // Only the five scalars are required. Empty lists are accepted, so a message with no
            // ranges or ids still builds.
            if (sessionId == null || this.UserId == null || this.channel == null || this.offset == null || this.count == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.UserId, "U", this.channel, "c", this.offset, "o", this.count, "c");
            }
            return new ReqBattleOfOtherFilter125(this.SessionId, this.UserId, this.channel, this.offset, this.count, this.range, this.ids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBattleOfOtherFilter125 extends ProtoAdapter<ReqBattleOfOtherFilter125> {
        ProtoAdapter_ReqBattleOfOtherFilter125() {
            // LENGTH_DELIMITED because, when nested in another message, this one is written as
            // length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReqBattleOfOtherFilter125.class);
        }

        @Override
        public int encodedSize(ReqBattleOfOtherFilter125 reqBattleOfOtherFilter125) {
            // Sum of each field's tagged size plus the raw unknown bytes. This must equal what
            // encode() writes, because an enclosing message uses it for its length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqBattleOfOtherFilter125.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqBattleOfOtherFilter125.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqBattleOfOtherFilter125.channel) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqBattleOfOtherFilter125.offset) + ProtoAdapter.INT32.encodedSizeWithTag(5, reqBattleOfOtherFilter125.count) + FilterRang2.ADAPTER.asRepeated().encodedSizeWithTag(6, reqBattleOfOtherFilter125.range) + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(7, reqBattleOfOtherFilter125.ids) + reqBattleOfOtherFilter125.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ReqBattleOfOtherFilter125 reqBattleOfOtherFilter125) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqBattleOfOtherFilter125.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqBattleOfOtherFilter125.UserId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqBattleOfOtherFilter125.channel);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqBattleOfOtherFilter125.offset);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, reqBattleOfOtherFilter125.count);
            // Writes one tag-6 record per element; an empty list writes nothing.
            FilterRang2.ADAPTER.asRepeated().encodeWithTag(protoWriter, 6, reqBattleOfOtherFilter125.range);
            IDValue.ADAPTER.asRepeated().encodeWithTag(protoWriter, 7, reqBattleOfOtherFilter125.ids);
            protoWriter.writeBytes(reqBattleOfOtherFilter125.unknownFields());
        }

        @Override
        public ReqBattleOfOtherFilter125 decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage() must be passed back to endMessage() when the message
            // ends.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 means this message has no more fields.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    // Throws if any of tags 1 to 5 never appeared, so decoding such input fails
                    // instead of returning a partial message.
                    return builder.build();
                } else if (nextTag == 1) {
                    // A scalar tag seen twice overwrites the earlier value, so the last one wins.
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.channel(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag == 4) {
                    builder.offset(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag == 5) {
                    builder.count(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag == 6) {
                    // Each tag-6 record becomes one appended element, which keeps wire order.
                    builder.range.add(FilterRang2.ADAPTER.decode(protoReader));
                } else if (nextTag != 7) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // The raw value is kept with its encoding so that encode() writes it back
                    // unchanged.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.ids.add(IDValue.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override
        public ReqBattleOfOtherFilter125 redact(ReqBattleOfOtherFilter125 reqBattleOfOtherFilter125) {
            Builder newBuilder = reqBattleOfOtherFilter125.newBuilder();
            // Each element is redacted by its own adapter, while the scalar fields are copied
            // unchanged.
            Internal.redactElements(newBuilder.range, FilterRang2.ADAPTER);
            Internal.redactElements(newBuilder.ids, IDValue.ADAPTER);
            newBuilder.clearUnknownFields();
            // build() re-runs the required-field check on the redacted copy.
            return newBuilder.build();
        }
    }
}
