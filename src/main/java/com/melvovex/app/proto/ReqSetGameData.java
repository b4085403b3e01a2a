/*
 * Defines an immutable protobuf request holding a session id, a user id, a channel number and a
 * list of IDValue entries, using Wire. The first three values are required and checked in
 * Builder.build, while the list is optional and defaults to empty. The adapter writes tags 1 to 3
 * once each and one tag-4 record per list element. On decode it appends each tag-4 record to the
 * builder's list before building. A message holds an immutable list and its builder works on a
 * mutable copy, so editing a builder never alters the message it came from.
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

public final class ReqSetGameData extends Message<ReqSetGameData, ReqSetGameData.Builder> {
   public static final ProtoAdapter<ReqSetGameData> ADAPTER = new ReqSetGameData.ProtoAdapter_ReqSetGameData();
   public static final Integer DEFAULT_CHANID = 0;
   public static final String DEFAULT_SESSIONID = "";
   public static final Long DEFAULT_USERID = 0L;
   private static final long serialVersionUID = 0L;
   public final Integer ChanID;
   public final String SessionId;
   public final Long UserId;
   /**
    * Never null, because the constructor stores an immutable copy of the given list, so later
    * changes to the caller's list do not show here.
    */
   public final List<IDValue> Items;

   public ReqSetGameData(String sessionId, Long userId, Integer chanId, List<IDValue> items) {
      this(sessionId, userId, chanId, items, ByteString.EMPTY);
   }

   public ReqSetGameData(String sessionId, Long userId, Integer chanId, List<IDValue> items, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.SessionId = sessionId;
      this.UserId = userId;
      this.ChanID = chanId;
      this.Items = Internal.immutableCopyOf("Items", items);
   }

   public ReqSetGameData.Builder newBuilder() {
      ReqSetGameData.Builder builder = new ReqSetGameData.Builder();
      builder.SessionId = this.SessionId;
      builder.UserId = this.UserId;
      builder.ChanID = this.ChanID;
      // The builder gets a mutable copy, so appending to it or redacting its elements leaves this
      // message's list untouched.
      builder.Items = Internal.copyOf("Items", this.Items);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", S=");
      builder.append(this.SessionId);
      builder.append(", U=");
      builder.append(this.UserId);
      builder.append(", C=");
      builder.append(this.ChanID);
      // Items is the only part omitted when empty; the other three always print, since build
      // requires them. For example, no entries gives "ReqSetGameData{S=abc, U=7, C=2}".
      if (!this.Items.isEmpty()) {
         builder.append(", I=");
         builder.append(this.Items);
      }

      return builder.replace(0, 2, "ReqSetGameData{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ReqSetGameData, ReqSetGameData.Builder> {
      public Integer ChanID;
      /**
       * Starts as an empty mutable list, so decode can append to it directly and a builder that
       * never sets Items builds a message with no entries.
       */
      public List<IDValue> Items = Internal.newMutableList();
      public String SessionId;
      public Long UserId;

      /**
       * applyDefaults changes nothing here; no scalar field gets a preset value and Items already
       * starts empty.
       */
      public Builder(boolean applyDefaults) {
      }

      public Builder() {
         this(false);
      }

      public ReqSetGameData build() {
         // Only SessionId, UserId and ChanID are checked; an empty Items list is accepted. Missing
         // values are reported as S, U and C.
         if (this.SessionId != null && this.UserId != null && this.ChanID != null) {
            return new ReqSetGameData(this.SessionId, this.UserId, this.ChanID, this.Items, super.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.ChanID, "C");
         }
      }

      public ReqSetGameData.Builder ChanID(Integer chanId) {
         this.ChanID = chanId;
         return this;
      }

      /**
       * A list holding a null element is rejected at once. The list itself is stored without
       * copying, so the caller's later changes still reach build, which then takes its own copy.
       */
      public ReqSetGameData.Builder Items(List<IDValue> items) {
         Internal.checkElementsNotNull(items);
         this.Items = items;
         return this;
      }

      public ReqSetGameData.Builder SessionId(String sessionId) {
         this.SessionId = sessionId;
         return this;
      }

      public ReqSetGameData.Builder UserId(Long userId) {
         this.UserId = userId;
         return this;
      }
   }

   private static final class ProtoAdapter_ReqSetGameData extends ProtoAdapter<ReqSetGameData> {
      ProtoAdapter_ReqSetGameData() {
         super(FieldEncoding.LENGTH_DELIMITED, ReqSetGameData.class);
      }

      public int encodedSize(ReqSetGameData value) {
         // Each list element counts as a separate tag-4 record with its own key, length prefix and
         // body, so three entries add three keys and three prefixes, matching what encode writes.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanID) + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Items) + value.unknownFields().size();
      }

      public ReqSetGameData decode(ProtoReader reader) throws IOException {
         ReqSetGameData.Builder builder = new ReqSetGameData.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Tags 1 to 3 replace the earlier value when repeated, so the last one read wins.
            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     if (tag != 4) {
                        // An unknown tag is decoded by its wire type and kept, so encode writes it
                        // back after the known fields.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                     } else {
                        // Each tag-4 record carries one IDValue and is appended in arrival order,
                        // so repeats add entries rather than replace them and the decoded list
                        // keeps the wire order.
                        builder.Items.add(IDValue.ADAPTER.decode(reader));
                     }
                  } else {
                     builder.ChanID(ProtoAdapter.INT32.decode(reader));
                  }
               } else {
                  builder.UserId(ProtoAdapter.UINT64.decode(reader));
               }
            } else {
               builder.SessionId(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      public void encode(ProtoWriter writer, ReqSetGameData value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
         ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanID);
         // An empty list writes no bytes, so such a message encodes as tags 1 to 3 followed by any
         // unknown fields.
         IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Items);
         writer.writeBytes(value.unknownFields());
      }

      public ReqSetGameData redact(ReqSetGameData value) {
         ReqSetGameData.Builder builder = value.newBuilder();
         // Each element of the builder's own list copy is replaced in place by its redacted form.
         // The scalar fields are kept, and unknown fields are removed before rebuilding.
         Internal.redactElements(builder.Items, IDValue.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
