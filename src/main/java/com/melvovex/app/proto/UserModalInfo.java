/*
 * Holds a count and a list of ModalInfo entries as a Wire protobuf message, with a nested adapter
 * that sizes, writes, reads and redacts it and a Builder that assembles instances. Decoding feeds
 * a Builder field by field until the reader reports the end of the message, then build() checks
 * that the count was set. Encoding writes field 1 (the count) and then every list element as field
 * 2, followed by any unknown fields kept from an earlier decode. The message is read-only once
 * built, and changes go through newBuilder(), edit, then build().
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

public final class UserModalInfo extends Message<UserModalInfo, UserModalInfo.Builder> {
   public static final ProtoAdapter<UserModalInfo> ADAPTER = new ProtoAdapter_UserModalInfo();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_MODALCOUNT = Integer.valueOf(0);

   public final Integer ModalCount;
   public final List<ModalInfo> ModalList;

   public UserModalInfo(Integer modalCount, List<ModalInfo> modalList) {
      this(modalCount, modalList, ByteString.EMPTY);
   }

   public UserModalInfo(Integer modalCount, List<ModalInfo> modalList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ModalCount = modalCount;
      // Internal.immutableCopyOf takes the list given here, so a caller's later changes to its own
      // list are not meant to show through ModalList.
      this.ModalList = Internal.immutableCopyOf("ModalList", modalList);
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ModalCount = this.ModalCount;
      // The builder gets its own mutable list via Internal.copyOf, so adding to builder.ModalList
      // does not alter this message's list.
      builder.ModalList = Internal.copyOf("ModalList", this.ModalList);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", M=");
      builder.append(this.ModalCount);
      if (!this.ModalList.isEmpty()) {
         builder.append(", M=");
         builder.append(this.ModalList);
      }

      // Every entry starts with a two-character ", " separator, so replacing the first two
      // characters turns ", M=3" into "UserModalInfo{M=3", and then the closing brace is added;
      // the list part appears only when it has elements.
      return builder.replace(0, 2, "UserModalInfo{").append('}').toString();
   }

   private static final class ProtoAdapter_UserModalInfo extends ProtoAdapter<UserModalInfo> {
      ProtoAdapter_UserModalInfo() {
         super(FieldEncoding.LENGTH_DELIMITED, UserModalInfo.class);
      }

      public int encodedSize(UserModalInfo info) {
         // Must add up to exactly what encode writes, since an enclosing message uses this size as
         // a length prefix; for example ModalCount 5 with an empty list and no unknown fields
         // gives 2 bytes, one key byte (1<<3|0 = 8) and one varint byte.
         return ProtoAdapter.INT32.encodedSizeWithTag(1, info.ModalCount) + ModalInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, info.ModalList) + info.unknownFields().size();
      }

      public void encode(ProtoWriter writer, UserModalInfo info) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 1, info.ModalCount);
         ModalInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, info.ModalList);
         writer.writeBytes(info.unknownFields());
      }

      /**
       * Fields can arrive in any order and may repeat; a second tag 1 overwrites the earlier
       * count, while each tag 2 appends one more element in arrival order.
       */
      public UserModalInfo decode(ProtoReader reader) throws IOException {
         UserModalInfo.Builder builder = new UserModalInfo.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 from nextTag means the message's bytes are used up, and endMessage must
            // be called with the token from beginMessage before building.
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if (tag != 1) {
               if (tag != 2) {
                  FieldEncoding encoding = reader.peekFieldEncoding();
                  // Unrecognised tags are read with the raw adapter for their wire type and
                  // stored, so encode writes them back after the known fields instead of dropping
                  // them.
                  builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               } else {
                  builder.ModalList.add(ModalInfo.ADAPTER.decode(reader));
               }
            } else {
               builder.ModalCount(ProtoAdapter.INT32.decode(reader));
            }
         }
      }

      public UserModalInfo redact(UserModalInfo info) {
         Builder builder = info.newBuilder();
         // Each list element is replaced by ModalInfo's own redacted form and unknown fields are
         // dropped, while ModalCount is left as it is.
         Internal.redactElements(builder.ModalList, ModalInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<UserModalInfo, Builder> {
      public Integer ModalCount;
      public List<ModalInfo> ModalList;

      /**
       * The decoding flag makes no difference here, and both constructors start with an empty
       * mutable list so decode can add to it at once.
       */
      public Builder(boolean decoding) {
         this.ModalList = Internal.newMutableList();
      }

      public Builder() {
         this(false);
      }

      public Builder ModalCount(Integer modalCount) {
         this.ModalCount = modalCount;
         return this;
      }

      public Builder ModalList(List<ModalInfo> modalList) {
         // Rejects a list that holds a null element before it is stored, since such an element
         // could not be encoded.
         Internal.checkElementsNotNull(modalList);
         this.ModalList = modalList;
         return this;
      }

      public UserModalInfo build() {
         // ModalCount is the one required field; the list may stay empty, but a builder whose
         // count was never set fails here instead of producing a message.
         if (this.ModalCount == null) {
            throw Internal.missingRequiredFields(this.ModalCount, "M");
         } else {
            return new UserModalInfo(this.ModalCount, this.ModalList, super.buildUnknownFields());
         }
      }
   }
}
