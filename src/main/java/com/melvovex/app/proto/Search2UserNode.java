/*
 * Defines a Wire protobuf message that pairs a nested UserBase message (tag 1) with a highlight
 * string (tag 2). The Builder enforces that both are set, and the adapter encodes the user as a
 * nested message through UserBase.ADAPTER. Decoding keeps unknown tags for re-encoding, and redact
 * clears them here and also runs UserBase's own redaction on the nested user.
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

public final class Search2UserNode extends Message<Search2UserNode, Search2UserNode.Builder> {
    public static final ProtoAdapter<Search2UserNode> ADAPTER = new ProtoAdapter_Search2UserNode();

    public static final String DEFAULT_HIGHLIGHTWORD = "";

    private static final long serialVersionUID = 0L;

    public final String HighlightWord;

    /**
     * Holds the nested message; its bytes on the wire come from UserBase.ADAPTER, not from this
     * class.
     */
    public final UserBase User;

    public Search2UserNode(UserBase user, String highlightWord) {
        this(user, highlightWord, ByteString.EMPTY);
    }

    public Search2UserNode(UserBase user, String highlightWord, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = user;
        this.HighlightWord = highlightWord;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.HighlightWord = this.HighlightWord;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        stringBuilder.append(", H=");
        stringBuilder.append(this.HighlightWord);
        return stringBuilder.replace(0, 2, "Search2UserNode{").append('}').toString();
    }

    private static final class ProtoAdapter_Search2UserNode extends ProtoAdapter<Search2UserNode> {
        ProtoAdapter_Search2UserNode() {
            super(FieldEncoding.LENGTH_DELIMITED, Search2UserNode.class);
        }

        public int encodedSize(Search2UserNode search2UserNode) {
            // The User term is the full size of the nested message with its tag and length prefix,
            // as UserBase.ADAPTER computes it; it must stay in step with encode.
            return (UserBase.ADAPTER.encodedSizeWithTag(1, search2UserNode.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, search2UserNode.HighlightWord)) + search2UserNode.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, Search2UserNode search2UserNode) throws IOException {
            UserBase.ADAPTER.encodeWithTag(protoWriter, 1, search2UserNode.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, search2UserNode.HighlightWord);
            protoWriter.writeBytes(search2UserNode.unknownFields());
        }

        public Search2UserNode decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.HighlightWord(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    // UserBase.ADAPTER reads the whole nested message; if tag 1 appears twice, the
                    // later user replaces the earlier one.
                    builder.User(UserBase.ADAPTER.decode(protoReader));
                }
            }
        }

        public Search2UserNode redact(Search2UserNode search2UserNode) {
            Builder newBuilder = search2UserNode.newBuilder();
            // Redaction is passed down to the nested user before the unknown fields at this level
            // are cleared.
            newBuilder.User = UserBase.ADAPTER.redact(newBuilder.User);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Search2UserNode, Builder> {
        public String HighlightWord;

        public UserBase User;

        /**
         * The flag is ignored, so both fields start null during decoding.
         */
        public Builder(boolean forDecoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder HighlightWord(String highlightWord) {
            this.HighlightWord = highlightWord;
            return this;
        }

        public Builder User(UserBase user) {
            this.User = user;
            return this;
        }

        public Search2UserNode build() {
            UserBase userBase = this.User;
            // Both fields are required, so a decoded message without tag 1 or tag 2 fails here.
            if (userBase == null || this.HighlightWord == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.HighlightWord, "H");
            }
            Search2UserNode search2UserNode = new Search2UserNode(this.User, this.HighlightWord, super.buildUnknownFields());
            return search2UserNode;
        }
    }
}
