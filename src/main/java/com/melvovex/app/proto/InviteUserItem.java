/*
 * Defines an immutable protobuf message of three required fields: a nested UserBase message, a
 * Boolean and a signed 64-bit integer. It comes with a Builder and a Wire adapter. The Builder
 * sets no defaults, even when asked to, and build throws unless all three fields are non-null. A
 * decoded item is therefore complete, and input missing any tag fails. The nested UserBase is
 * sized, encoded, decoded and redacted through UserBase.ADAPTER.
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

public final class InviteUserItem extends Message<InviteUserItem, InviteUserItem.Builder> {
   public static final ProtoAdapter<InviteUserItem> ADAPTER = new InviteUserItem.ProtoAdapter_InviteUserItem();
   /**
    * Neither default is read in this class; Builder(true) assigns nothing.
    */
   public static final Boolean DEFAULT_ISATTIENTION = Boolean.valueOf(false);
   public static final Long DEFAULT_FIRSTPURCHASETIME = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   public final Long FirstPurchaseTime;
   public final Boolean IsAttiention;
   /**
    * A nested message, written under tag 1 as a length-delimited UserBase.
    */
   public final UserBase InviteUser;

   public InviteUserItem(UserBase inviteUser, Boolean isAttiention, Long firstPurchaseTime) {
      this(inviteUser, isAttiention, firstPurchaseTime, ByteString.EMPTY);
   }

   public InviteUserItem(UserBase inviteUser, Boolean isAttiention, Long firstPurchaseTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.InviteUser = inviteUser;
      this.IsAttiention = isAttiention;
      this.FirstPurchaseTime = firstPurchaseTime;
   }

   public InviteUserItem.Builder newBuilder() {
      InviteUserItem.Builder builder = new InviteUserItem.Builder();
      builder.InviteUser = this.InviteUser;
      builder.IsAttiention = this.IsAttiention;
      builder.FirstPurchaseTime = this.FirstPurchaseTime;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * All three fields are printed without null checks, because build guarantees they are set; the
    * final replace swaps the leading ", " for the class-name prefix.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", I=");
      builder.append(this.InviteUser);
      builder.append(", I=");
      builder.append(this.IsAttiention);
      builder.append(", F=");
      builder.append(this.FirstPurchaseTime);
      return builder.replace(0, 2, "InviteUserItem{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<InviteUserItem, InviteUserItem.Builder> {
      public Long FirstPurchaseTime;
      public UserBase InviteUser;
      public Boolean IsAttiention;

      public Builder() {
         this(false);
      }

      /**
       * The flag is ignored, so decode begins with all fields null and relies on the input to
       * supply them.
       */
      public Builder(boolean withDefaults) {}

      /**
       * Internal.missingRequiredFields receives value and name pairs, so its exception reports
       * whichever of the three fields were null.
       */
      public InviteUserItem build() {
         if(this.InviteUser != null && this.IsAttiention != null && this.FirstPurchaseTime != null) {
            return new InviteUserItem(this.InviteUser, this.IsAttiention, this.FirstPurchaseTime, super.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.InviteUser, "I", this.IsAttiention, "I", this.FirstPurchaseTime, "F");
         }
      }

      public InviteUserItem.Builder FirstPurchaseTime(Long firstPurchaseTime) {
         this.FirstPurchaseTime = firstPurchaseTime;
         return this;
      }

      public InviteUserItem.Builder InviteUser(UserBase inviteUser) {
         this.InviteUser = inviteUser;
         return this;
      }

      public InviteUserItem.Builder IsAttiention(Boolean isAttiention) {
         this.IsAttiention = isAttiention;
         return this;
      }
   }

   private static final class ProtoAdapter_InviteUserItem extends ProtoAdapter<InviteUserItem> {
      ProtoAdapter_InviteUserItem() {
         super(FieldEncoding.LENGTH_DELIMITED, InviteUserItem.class);
      }

      /**
       * No null checks, because every field is required. The total is UserBase's own size with key
       * and length prefix, plus the bool and the INT64 varint, plus the raw unknown-field bytes.
       */
      public int encodedSize(InviteUserItem item) {
         return UserBase.ADAPTER.encodedSizeWithTag(1, item.InviteUser) + ProtoAdapter.BOOL.encodedSizeWithTag(2, item.IsAttiention) + ProtoAdapter.INT64.encodedSizeWithTag(3, item.FirstPurchaseTime) + item.unknownFields().size();
      }

      public void encode(ProtoWriter writer, InviteUserItem item) throws IOException {
         UserBase.ADAPTER.encodeWithTag(writer, 1, item.InviteUser);
         ProtoAdapter.BOOL.encodeWithTag(writer, 2, item.IsAttiention);
         // INT64 is a signed varint, so a negative FirstPurchaseTime takes the full 10 bytes.
         ProtoAdapter.INT64.encodeWithTag(writer, 3, item.FirstPurchaseTime);
         writer.writeBytes(item.unknownFields());
      }

      /**
       * Also passes the nested UserBase through its own adapter's redact, so any redaction rules
       * that UserBase has apply inside this item. build runs again afterwards.
       */
      public InviteUserItem redact(InviteUserItem item) {
         InviteUserItem.Builder builder = item.newBuilder();
         builder.InviteUser = UserBase.ADAPTER.redact(builder.InviteUser);
         builder.clearUnknownFields();
         return builder.build();
      }

      /**
       * A repeated tag overwrites the earlier value, and tags 4 and above are kept as unknown
       * fields. build throws at the end if tag 1, 2 or 3 never appeared.
       */
      public InviteUserItem decode(ProtoReader reader) throws IOException {
         InviteUserItem.Builder builder = new InviteUserItem.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.InviteUser(UserBase.ADAPTER.decode(reader));
               break;
            case 2:
               builder.IsAttiention(ProtoAdapter.BOOL.decode(reader));
               break;
            case 3:
               builder.FirstPurchaseTime(ProtoAdapter.INT64.decode(reader));
               break;
            default:
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }
   }
}
