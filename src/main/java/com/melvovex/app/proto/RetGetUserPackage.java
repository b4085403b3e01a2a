/*
 * Serializes a repeated list of UserPackage messages as field 1 of a Wire protobuf message that
 * has no required fields. decode collects each tag-1 entry into the Builder in input order and
 * keeps all other tags as unknown fields. encode writes the entries and then those unknown bytes.
 * redact redacts each element of a builder copy and removes the unknown fields.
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

public final class RetGetUserPackage extends Message<RetGetUserPackage, RetGetUserPackage.Builder> {
    public static final ProtoAdapter<RetGetUserPackage> ADAPTER = new ProtoAdapter_RetGetUserPackage();
    private static final long serialVersionUID = 0L;

    /**
     * This field and the java.util.List type share the name List; Java keeps variables and types
     * in separate namespaces, so declarations such as List<UserPackage> still refer to the
     * interface.
     */
    public final List<UserPackage> List;

    public RetGetUserPackage(List<UserPackage> list) {
        this(list, ByteString.EMPTY);
    }

    public RetGetUserPackage(List<UserPackage> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.List = Internal.immutableCopyOf("List", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its list through Internal.copyOf because redact changes the builder's
        // list in place.
        builder.List = Internal.copyOf("List", this.List);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With no packages the buffer stays empty, and the result is just RetGetUserPackage{}.
        if (!this.List.isEmpty()) {
            sb.append(", L=");
            sb.append(this.List);
        }
        sb.replace(0, 2, "RetGetUserPackage{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<RetGetUserPackage, Builder> {
        public List<UserPackage> List = Internal.newMutableList();

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder List(List<UserPackage> list) {
            // Null elements are rejected here, and the list reference itself is kept exactly as it
            // was passed in until build() is called.
            Internal.checkElementsNotNull(list);
            this.List = list;
            return this;
        }

        public RetGetUserPackage build() {
            return new RetGetUserPackage(this.List, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetUserPackage extends ProtoAdapter<RetGetUserPackage> {
        ProtoAdapter_RetGetUserPackage() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetUserPackage.class);
        }

        public int encodedSize(RetGetUserPackage value) {
            // Each element is written as its own tagged, length-delimited entry, so the size grows
            // with every element, even when packages are identical.
            return UserPackage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetUserPackage value) throws IOException {
            UserPackage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
            writer.writeBytes(value.unknownFields());
        }

        public RetGetUserPackage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // Reaching the end closes the nested read with the token from beginMessage; empty
                // input yields a message with an empty list.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.List.add(UserPackage.ADAPTER.decode(reader));
                }
            }
        }

        public RetGetUserPackage redact(RetGetUserPackage value) {
            Builder newBuilder = value.newBuilder();
            Internal.redactElements(newBuilder.List, UserPackage.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
