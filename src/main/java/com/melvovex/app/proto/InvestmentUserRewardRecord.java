/*
 * Holds one reward record and converts it to and from protobuf wire bytes. A record has a required
 * capital gift, an ordered list of further gifts, a required timestamp and an optional user. The
 * nested adapter handles both directions: encode writes fields 1 to 4 and then any retained
 * unknown bytes. Decode fills a Builder tag by tag and calls build, which rejects a record that
 * lacks capital or timestamp. newBuilder copies a record into a Builder for editing, and redact
 * uses that path to strip nested data and unknown fields.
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

public final class InvestmentUserRewardRecord extends Message<InvestmentUserRewardRecord, InvestmentUserRewardRecord.Builder> {
   public static final ProtoAdapter<InvestmentUserRewardRecord> ADAPTER = new InvestmentUserRewardRecord.ProtoAdapter_InvestmentUserRewardRecord();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_TIMESTAMP;
   public final InvestmentGiftInfo Capital;
   public final List<InvestmentGiftInfo> Gifts;
   public final Long Timestamp;
   public final UserBase User;

   public InvestmentUserRewardRecord(InvestmentGiftInfo capital, List<InvestmentGiftInfo> gifts, Long timestamp, UserBase user) {
      this(capital, gifts, timestamp, user, ByteString.EMPTY);
   }

   public InvestmentUserRewardRecord(InvestmentGiftInfo capital, List<InvestmentGiftInfo> gifts, Long timestamp, UserBase user, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Capital = capital;
      // Gifts is stored as an immutable copy, so later changes to the caller's list or a Builder's
      // list do not reach the record.
      this.Gifts = Internal.immutableCopyOf("Gifts", gifts);
      this.Timestamp = timestamp;
      this.User = user;
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Capital = this.Capital;
      // A mutable copy is handed out, so edits on the builder leave this record's list untouched.
      builder.Gifts = Internal.copyOf("Gifts", this.Gifts);
      builder.Timestamp = this.Timestamp;
      builder.User = this.User;
      // Carrying the unknown fields over keeps bytes from unrecognised tags when the record is
      // rebuilt.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", C=");
      builder.append(this.Capital);
      if (!this.Gifts.isEmpty()) {
         builder.append(", G=");
         builder.append(this.Gifts);
      }

      builder.append(", T=");
      builder.append(this.Timestamp);
      if (this.User != null) {
         builder.append(", U=");
         builder.append(this.User);
      }

      // Every part starts with ", " and these first two characters are swapped for the class
      // prefix; capital X and timestamp 5 with no gifts or user give
      // InvestmentUserRewardRecord{C=X, T=5}.
      StringBuilder result = builder.replace(0, 2, "InvestmentUserRewardRecord{");
      result.append('}');
      return result.toString();
   }

   static {
      DEFAULT_TIMESTAMP = 0L;
   }

   private static final class ProtoAdapter_InvestmentUserRewardRecord extends ProtoAdapter<InvestmentUserRewardRecord> {
      ProtoAdapter_InvestmentUserRewardRecord() {
         super(FieldEncoding.LENGTH_DELIMITED, InvestmentUserRewardRecord.class);
      }

      /**
       * The sum must match what encode writes, field for field, because the size serves as the
       * length prefix when this record is nested. For example, Timestamp 5 under tag 3 costs a
       * one-byte key (24) plus a one-byte varint, 2 bytes.
       */
      public int encodedSize(InvestmentUserRewardRecord record) {
         int capitalSize = InvestmentGiftInfo.ADAPTER.encodedSizeWithTag(1, record.Capital);
         int giftsSize = InvestmentGiftInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, record.Gifts);
         int userSize = 0;
         int timestampSize = ProtoAdapter.INT64.encodedSizeWithTag(3, record.Timestamp);
         if (record.User != null) {
            userSize = UserBase.ADAPTER.encodedSizeWithTag(4, record.User);
         }

         return capitalSize + giftsSize + timestampSize + userSize + record.unknownFields().size();
      }

      public void encode(ProtoWriter writer, InvestmentUserRewardRecord record) throws IOException {
         InvestmentGiftInfo.ADAPTER.encodeWithTag(writer, 1, record.Capital);
         InvestmentGiftInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, record.Gifts);
         ProtoAdapter.INT64.encodeWithTag(writer, 3, record.Timestamp);
         if (record.User != null) {
            UserBase.ADAPTER.encodeWithTag(writer, 4, record.User);
         }

         // Unknown fields are appended after the known ones, so data under unrecognised tags
         // survives a decode and encode round trip.
         writer.writeBytes(record.unknownFields());
      }

      public InvestmentUserRewardRecord decode(ProtoReader reader) throws IOException {
         // Builder(true) seeds no defaults here, so fields absent from the input stay null and
         // build throws when capital or timestamp never arrived.
         InvestmentUserRewardRecord.Builder builder = new InvestmentUserRewardRecord.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of this message's bytes, and endMessage must receive the
            // token from beginMessage before building.
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.Capital = InvestmentGiftInfo.ADAPTER.decode(reader);
               break;
            case 2:
               // Each occurrence of tag 2 appends one gift, so the order on the wire becomes the
               // order in the list.
               builder.Gifts.add(InvestmentGiftInfo.ADAPTER.decode(reader));
               break;
            case 3:
               builder.Timestamp = ProtoAdapter.INT64.decode(reader);
               break;
            case 4:
               builder.User = UserBase.ADAPTER.decode(reader);
               break;
            default:
               // Any other tag is read in its raw encoding and kept as an unknown field rather
               // than dropped.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Works on a builder copy, so the given record is not modified. Capital, each gift and the
       * user are redacted by their own adapters, and unknown fields are discarded.
       */
      public InvestmentUserRewardRecord redact(InvestmentUserRewardRecord record) {
         InvestmentUserRewardRecord.Builder builder = record.newBuilder();
         builder.Capital = InvestmentGiftInfo.ADAPTER.redact(builder.Capital);
         Internal.redactElements(builder.Gifts, InvestmentGiftInfo.ADAPTER);
         if (builder.User != null) {
            builder.User = UserBase.ADAPTER.redact(builder.User);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends Message.Builder<InvestmentUserRewardRecord, InvestmentUserRewardRecord.Builder> {
      public InvestmentGiftInfo Capital;
      /**
       * Starts as an empty mutable list so decode can append gifts without a setter call.
       */
      public List<InvestmentGiftInfo> Gifts = Internal.newMutableList();
      public Long Timestamp;
      public UserBase User;

      public Builder() {
         this(false);
      }

      public Builder(boolean withDefaults) {
      }

      public InvestmentUserRewardRecord build() {
         InvestmentGiftInfo capital = this.Capital;
         if (capital != null) {
            Long timestamp = this.Timestamp;
            if (timestamp != null) {
               return new InvestmentUserRewardRecord(this.Capital, this.Gifts, this.Timestamp, this.User, super.buildUnknownFields());
            }
         }

         // Values are paired with their labels and the exception reports those whose value is
         // null, e.g. only "T" when capital is set but timestamp is not.
         Object[] missing = new Object[]{capital, "C", this.Timestamp, "T"};
         throw Internal.missingRequiredFields(missing);
      }

      public InvestmentUserRewardRecord.Builder Capital(InvestmentGiftInfo capital) {
         this.Capital = capital;
         return this;
      }

      public InvestmentUserRewardRecord.Builder Gifts(List<InvestmentGiftInfo> gifts) {
         // Null elements are rejected here; the list itself is kept by reference until the message
         // constructor copies it.
         Internal.checkElementsNotNull(gifts);
         this.Gifts = gifts;
         return this;
      }

      public InvestmentUserRewardRecord.Builder Timestamp(Long timestamp) {
         this.Timestamp = timestamp;
         return this;
      }

      public InvestmentUserRewardRecord.Builder User(UserBase user) {
         this.User = user;
         return this;
      }
   }
}
