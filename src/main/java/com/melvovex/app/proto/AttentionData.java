/*
 * Defines an immutable protobuf message with a nested UserBase, several integers, an id and a
 * RoomStatusType, on the Wire runtime. User, Time and UserInRoom are required: Builder.build
 * throws unless all three are set, and the adapter writes them without null checks. The other five
 * fields are optional and skipped when null. Decoding seeds the optional fields with defaults,
 * keeps unknown tags as raw bytes, and turns an enum number with no matching constant into an
 * unknown field instead of failing. Redaction also redacts the nested UserBase through its own
 * adapter.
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

public final class AttentionData extends Message<AttentionData, AttentionData.Builder> {
   public static final ProtoAdapter<AttentionData> ADAPTER = new ProtoAdapter_AttentionData();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_TIME = 0;
   public static final Long DEFAULT_USERINROOM = 0L;
   public static final Integer DEFAULT_RTYPE = 0;
   public static final Integer DEFAULT_LASTONLINETIME = 0;
   public static final Integer DEFAULT_INTIMACY = 0;
   public static final Long DEFAULT_FAMILYID = 0L;
   /**
    * Matches what Builder(true) seeds, so a decoded message with no tag 8 reports this status.
    */
   public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;
   /**
    * The first three fields are required by build; the remaining five may be null.
    */
   public final UserBase User;
   public final Integer Time;
   public final Long UserInRoom;
   public final Integer RType;
   public final Integer LastOnlineTime;
   public final Integer Intimacy;
   public final Long FamilyId;
   public final RoomStatusType Status;

   public AttentionData(UserBase user, Integer time, Long userInRoom, Integer rType, Integer lastOnlineTime, Integer intimacy, Long familyId, RoomStatusType status) {
      this(user, time, userInRoom, rType, lastOnlineTime, intimacy, familyId, status, ByteString.EMPTY);
   }

   public AttentionData(UserBase user, Integer time, Long userInRoom, Integer rType, Integer lastOnlineTime, Integer intimacy, Long familyId, RoomStatusType status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = user;
      this.Time = time;
      this.UserInRoom = userInRoom;
      this.RType = rType;
      this.LastOnlineTime = lastOnlineTime;
      this.Intimacy = intimacy;
      this.FamilyId = familyId;
      this.Status = status;
   }

   public AttentionData.Builder newBuilder() {
      AttentionData.Builder builder = new AttentionData.Builder();
      builder.User = this.User;
      builder.Time = this.Time;
      builder.UserInRoom = this.UserInRoom;
      builder.RType = this.RType;
      builder.LastOnlineTime = this.LastOnlineTime;
      builder.Intimacy = this.Intimacy;
      builder.FamilyId = this.FamilyId;
      builder.Status = this.Status;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * The three required fields are appended unconditionally, the rest only when non-null. Each
    * piece opens with ", ", which the replace below swaps for the class prefix.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", U=");
      builder.append(this.User);
      builder.append(", T=");
      builder.append(this.Time);
      builder.append(", U=");
      builder.append(this.UserInRoom);
      if (this.RType != null) {
         builder.append(", R=");
         builder.append(this.RType);
      }

      if (this.LastOnlineTime != null) {
         builder.append(", L=");
         builder.append(this.LastOnlineTime);
      }

      if (this.Intimacy != null) {
         builder.append(", I=");
         builder.append(this.Intimacy);
      }

      if (this.FamilyId != null) {
         builder.append(", F=");
         builder.append(this.FamilyId);
      }

      if (this.Status != null) {
         builder.append(", S=");
         builder.append(this.Status);
      }

      builder.replace(0, 2, "AttentionData{");
      builder.append('}');
      return builder.toString();
   }

   private static final class ProtoAdapter_AttentionData extends ProtoAdapter<AttentionData> {
      ProtoAdapter_AttentionData() {
         super(FieldEncoding.LENGTH_DELIMITED, AttentionData.class);
      }

      public int encodedSize(AttentionData data) {
         // Required fields are sized with no null check; build guarantees they are set for any
         // message it makes.
         int userSize = UserBase.ADAPTER.encodedSizeWithTag(1, data.User);
         int timeSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, data.Time);
         int userInRoomSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, data.UserInRoom);
         int rTypeSize;
         if (data.RType != null) {
            // INT32 sign-extends negative values, so RType -1 costs a tag byte plus a ten-byte
            // varint, 11 bytes, while RType 3 costs 2.
            rTypeSize = ProtoAdapter.INT32.encodedSizeWithTag(4, data.RType);
         } else {
            rTypeSize = 0;
         }

         int lastOnlineTimeSize;
         if (data.LastOnlineTime != null) {
            // UINT32 writes the int as unsigned; LastOnlineTime 150 needs a two-byte varint, 3
            // bytes with the tag.
            lastOnlineTimeSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, data.LastOnlineTime);
         } else {
            lastOnlineTimeSize = 0;
         }

         int intimacySize;
         if (data.Intimacy != null) {
            intimacySize = ProtoAdapter.INT32.encodedSizeWithTag(6, data.Intimacy);
         } else {
            intimacySize = 0;
         }

         int familyIdSize;
         if (data.FamilyId != null) {
            familyIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(7, data.FamilyId);
         } else {
            familyIdSize = 0;
         }

         int statusSize;
         if (data.Status != null) {
            // Sized through the enum adapter, which writes the constant's number as a varint.
            statusSize = RoomStatusType.ADAPTER.encodedSizeWithTag(8, data.Status);
         } else {
            statusSize = 0;
         }

         return userSize + timeSize + userInRoomSize + rTypeSize + lastOnlineTimeSize + intimacySize + familyIdSize + statusSize + data.unknownFields().size();
      }

      public void encode(ProtoWriter writer, AttentionData data) throws IOException {
         // Required fields go first, then optional ones in tag order, matching encodedSize.
         UserBase.ADAPTER.encodeWithTag(writer, 1, data.User);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, data.Time);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, data.UserInRoom);
         if (data.RType != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 4, data.RType);
         }

         if (data.LastOnlineTime != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, data.LastOnlineTime);
         }

         if (data.Intimacy != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 6, data.Intimacy);
         }

         if (data.FamilyId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, data.FamilyId);
         }

         if (data.Status != null) {
            RoomStatusType.ADAPTER.encodeWithTag(writer, 8, data.Status);
         }

         // Unknown fields, including enum numbers this code could not map, are written back after
         // the known ones.
         writer.writeBytes(data.unknownFields());
      }

      public AttentionData decode(ProtoReader reader) throws IOException {
         // Builder(true) seeds only the optional fields, so input missing tag 1, 2 or 3 reaches
         // build with a null and throws.
         AttentionData.Builder builder = new AttentionData.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // End of message: close the scope from beginMessage before building, so the
            // required-field check runs on the finished builder.
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            switch(tag) {
            case 1:
               builder.User(UserBase.ADAPTER.decode(reader));
               break;
            case 2:
               builder.Time(ProtoAdapter.UINT32.decode(reader));
               break;
            case 3:
               builder.UserInRoom(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.RType(ProtoAdapter.INT32.decode(reader));
               break;
            case 5:
               builder.LastOnlineTime(ProtoAdapter.UINT32.decode(reader));
               break;
            case 6:
               builder.Intimacy(ProtoAdapter.INT32.decode(reader));
               break;
            case 7:
               builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 8:
               // An enum number with no constant throws instead of returning. Catching it stores
               // the number as a raw varint under tag 8 and leaves Status at its seeded NotInRoom.
               try {
                  builder.Status(RoomStatusType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            default:
               // Other tags are kept raw, read with the wire type from their header.
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Redacts the nested UserBase with its own adapter before dropping this message's unknown
       * bytes; the other fields pass through.
       */
      public AttentionData redact(AttentionData data) {
         AttentionData.Builder builder = data.newBuilder();
         builder.User = UserBase.ADAPTER.redact(builder.User);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<AttentionData, AttentionData.Builder> {
      public UserBase User;
      public Integer Time;
      public Long UserInRoom;
      public Integer RType;
      public Integer LastOnlineTime;
      public Integer Intimacy;
      public Long FamilyId;
      public RoomStatusType Status;

      public Builder() {
         this(false);
      }

      /**
       * Required fields are not seeded even when useDefaults is true, so the caller must set them
       * before build.
       */
      public Builder(boolean useDefaults) {
         if (useDefaults) {
            this.RType = 0;
            this.LastOnlineTime = 0;
            this.Intimacy = 0;
            this.FamilyId = 0L;
            this.Status = RoomStatusType.NotInRoom;
         }

      }

      public AttentionData build() {
         // All three required fields must be non-null; the optional ones may stay null.
         if (this.User != null && this.Time != null && this.UserInRoom != null) {
            return new AttentionData(this.User, this.Time, this.UserInRoom, this.RType, this.LastOnlineTime, this.Intimacy, this.FamilyId, this.Status, super.buildUnknownFields());
         } else {
            // Builds the failure from each required value paired with its label, so it reports
            // which of them are null.
            throw Internal.missingRequiredFields(this.User, "U", this.Time, "T", this.UserInRoom, "U");
         }
      }

      /**
       * Setters assign without checks and return this for chaining; a null for a required field
       * makes build throw later.
       */
      public AttentionData.Builder FamilyId(Long familyId) {
         this.FamilyId = familyId;
         return this;
      }

      public AttentionData.Builder Intimacy(Integer intimacy) {
         this.Intimacy = intimacy;
         return this;
      }

      public AttentionData.Builder LastOnlineTime(Integer lastOnlineTime) {
         this.LastOnlineTime = lastOnlineTime;
         return this;
      }

      public AttentionData.Builder RType(Integer rType) {
         this.RType = rType;
         return this;
      }

      public AttentionData.Builder Status(RoomStatusType status) {
         this.Status = status;
         return this;
      }

      public AttentionData.Builder Time(Integer time) {
         this.Time = time;
         return this;
      }

      public AttentionData.Builder User(UserBase user) {
         this.User = user;
         return this;
      }

      public AttentionData.Builder UserInRoom(Long userInRoom) {
         this.UserInRoom = userInRoom;
         return this;
      }
   }
}
