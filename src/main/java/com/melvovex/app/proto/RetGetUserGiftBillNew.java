/*
 * Wire protobuf message for a gift bill reply: a list of bill entries, three required counts and
 * an optional expireCount. Each entry is a nested UGBNode message. Each of the two types has an
 * immutable message class, a mutable Builder and a ProtoAdapter. Decoding reads tags into a
 * Builder(true), and build then rejects missing required fields. Encoding writes fields in
 * ascending tag order and then the retained unknown-field bytes. encodedSize has to agree byte for
 * byte with encode, because an enclosing message writes that size as the length prefix.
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

/**
 * Fields map to wire tags 1 to 5: giftBills 1, totalCount 2, sendCount 3, recvCount 4 and
 * expireCount 5. Builder.build and ADAPTER.decode reject a null totalCount, sendCount or
 * recvCount, but the public constructors do no such check.
 */
public final class RetGetUserGiftBillNew extends Message<RetGetUserGiftBillNew, RetGetUserGiftBillNew.Builder> {
   /**
    * Shared adapter that sizes, writes, reads and redacts this type; it is also handed to the
    * Message base through super(ADAPTER, ...).
    */
   public static final ProtoAdapter<RetGetUserGiftBillNew> ADAPTER = new ProtoAdapter_RetGetUserGiftBillNew();

   private static final long serialVersionUID = 0L;

   public static final Integer DEFAULT_TOTALCOUNT = 0;

   public static final Integer DEFAULT_SENDCOUNT = 0;

   public static final Integer DEFAULT_RECVCOUNT = 0;

   /**
    * Builder(true), which decode uses, applies this default, so a decoded message without tag 5
    * reports 0 rather than null and re-encodes tag 5 as 0.
    */
   public static final Integer DEFAULT_EXPIRECOUNT = 0;

   /**
    * Holds one element per tag-1 field read, in the order the elements were added or decoded.
    */
   public final List<RetGetUserGiftBillNew.UGBNode> giftBills;

   public final Integer totalCount;

   public final Integer sendCount;

   public final Integer recvCount;

   /**
    * May be null when built through Builder(); tag 5 is then left out of both the encoding and
    * toString.
    */
   public final Integer expireCount;

   public RetGetUserGiftBillNew(List<RetGetUserGiftBillNew.UGBNode> giftBills, Integer totalCount, Integer sendCount, Integer recvCount, Integer expireCount) {
      this(giftBills, totalCount, sendCount, recvCount, expireCount, ByteString.EMPTY);
   }

   /**
    * unknownFields holds the raw bytes of tags this class does not know, and encode writes them
    * back unchanged. The list goes through Internal.immutableCopyOf, so later edits to the
    * caller's list do not show in the message.
    */
   public RetGetUserGiftBillNew(List<RetGetUserGiftBillNew.UGBNode> giftBills, Integer totalCount, Integer sendCount, Integer recvCount, Integer expireCount, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.giftBills = Internal.immutableCopyOf("giftBills", giftBills);
      this.totalCount = totalCount;
      this.sendCount = sendCount;
      this.recvCount = recvCount;
      this.expireCount = expireCount;
   }

   /**
    * giftBills is handed over as a mutable copy from Internal.copyOf, so edits on the builder
    * never reach this message; redact relies on that.
    */
   public Builder newBuilder() {
      RetGetUserGiftBillNew.Builder builder = new RetGetUserGiftBillNew.Builder();
       builder.giftBills = Internal.copyOf("giftBills", this.giftBills);
       builder.totalCount = this.totalCount;
       builder.sendCount = this.sendCount;
       builder.recvCount = this.recvCount;
       builder.expireCount = this.expireCount;
       builder.addUnknownFields(this.unknownFields());
       return builder;
   }

   /**
    * Every part starts with ", " and the first two characters are then swapped for the prefix.
    * Example: no bills, counts 3, 1 and 2, expireCount null builds ", t=3, s=1, r=2", which
    * becomes RetGetUserGiftBillNew{t=3, s=1, r=2}.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out of the text rather than printed as [].
      if(!giftBills.isEmpty()) {
         builder.append(", g=");

         builder.append(this.giftBills);
      }

      builder.append(", t=");
      builder.append(this.totalCount);
      builder.append(", s=");
      builder.append(this.sendCount);
      builder.append(", r=");
      builder.append(this.recvCount);
       // The three required counts are printed even when null, for example after direct
       // construction; expireCount is printed only when set.
       if(this.expireCount != null) {
           builder.append(", e=");
           builder.append(this.expireCount);
       }
      return builder.replace(0, 2, "RetGetUserGiftBillNew{").append('}').toString();
   }

   /**
    * Mutable staging area for one message. Its fields are public, so decode can append to
    * giftBills directly.
    */
   public static final class Builder extends Message.Builder<RetGetUserGiftBillNew, RetGetUserGiftBillNew.Builder> {
      /**
       * Starts as an empty mutable list, so decode can append nodes one at a time.
       */
      public List<RetGetUserGiftBillNew.UGBNode> giftBills = Internal.newMutableList();
      public Integer totalCount;
      public Integer sendCount;
      public Integer recvCount;
      public Integer expireCount;

      /**
       * With fillDefaults true, only expireCount is preset, to 0. The required counts stay null so
       * that build can tell they were never read.
       */
      public Builder(boolean fillDefaults) {
         if (fillDefaults) {
            expireCount = DEFAULT_EXPIRECOUNT;
         }
      }

      public Builder() {
         this(false);
      }

      /**
       * Rejects a list that holds null elements, then keeps the caller's list itself. Copying
       * happens only at build, so changes the caller makes to the list before build are picked up.
       */
      public RetGetUserGiftBillNew.Builder giftBills(List<RetGetUserGiftBillNew.UGBNode> giftBills) {
         Internal.checkElementsNotNull(giftBills);
         this.giftBills = giftBills;
         return this;
      }

      public RetGetUserGiftBillNew.Builder totalCount(Integer totalCount) {
         this.totalCount = totalCount;
         return this;
      }

      public RetGetUserGiftBillNew.Builder sendCount(Integer sendCount) {
         this.sendCount = sendCount;
         return this;
      }

      public RetGetUserGiftBillNew.Builder recvCount(Integer recvCount) {
         this.recvCount = recvCount;
         return this;
      }

      public RetGetUserGiftBillNew.Builder expireCount(Integer expireCount) {
         this.expireCount = expireCount;
         return this;
      }

      /**
       * Throws when any of the three counts is missing and names the missing ones by the labels t,
       * s and r that toString uses. A null expireCount and an empty giftBills are both accepted.
       */
      public RetGetUserGiftBillNew build() {
         if(this.totalCount == null || this.sendCount == null || this.recvCount == null) {
            throw Internal.missingRequiredFields(this.totalCount, "t", this.sendCount, "s", this.recvCount, "r");
         } else {
            return new RetGetUserGiftBillNew(this.giftBills, this.totalCount, this.sendCount, this.recvCount, this.expireCount, super.buildUnknownFields());
         }
      }
   }

   /**
    * One bill entry, carried under tag 1 of the enclosing message. build requires ten fields.
    * ShowUser (tag 6), GiftBillType (12) and NewCoin (13) may stay null.
    */
   public static final class UGBNode extends Message<RetGetUserGiftBillNew.UGBNode, RetGetUserGiftBillNew.UGBNode.Builder> {
      public static final ProtoAdapter<RetGetUserGiftBillNew.UGBNode> ADAPTER = new ProtoAdapter_UGBNode();

      private static final long serialVersionUID = 0L;

      public static final Integer DEFAULT_TIME = 0;

      public static final Integer DEFAULT_COIN = 0;

      public static final Integer DEFAULT_GIFTID = 0;

      public static final Integer DEFAULT_NUMBER = 0;

      public static final String DEFAULT_GIFTNAME = "";

      public static final String DEFAULT_URL = "";

      public static final Integer DEFAULT_GOLD = 0;

      public static final Integer DEFAULT_REDCOIN = 0;

      public static final Boolean DEFAULT_ISPACKAGEGIFT = false;

      public static final Integer DEFAULT_GIFTBILLTYPE = 0;

      public static final Integer DEFAULT_NEWCOIN = 0;

      public static final String DEFAULT_BILLID = "";

      /**
       * Fields map to wire tags 1 to 13 in declaration order, from billID as 1 to NewCoin as 13.
       */
      public final String billID;

      public final Integer Time;

      public final Integer Coin;

      public final Integer GiftID;

      public final Integer Number;

      /**
       * Nested message that may be null; when null it is left out of both the encoding and
       * toString.
       */
      public final UserBase ShowUser;

      public final String GiftName;

      public final String Url;

      public final Integer Gold;

      public final Integer RedCoin;

      public final Boolean IsPackageGift;

      public final Integer GiftBillType;

      public final Integer NewCoin;

      public UGBNode(String billID, Integer Time, Integer Coin, Integer GiftID, Integer Number, UserBase ShowUser, String GiftName, String Url, Integer Gold, Integer RedCoin, Boolean IsPackageGift, Integer GiftBillType, Integer NewCoin) {
         this(billID, Time, Coin, GiftID, Number, ShowUser, GiftName, Url, Gold, RedCoin, IsPackageGift, GiftBillType, NewCoin, ByteString.EMPTY);
      }

      /**
       * Does no null checks. Required fields are enforced only by Builder.build, which decode also
       * passes through.
       */
      public UGBNode(String billID, Integer Time, Integer Coin, Integer GiftID, Integer Number, UserBase ShowUser, String GiftName, String Url, Integer Gold, Integer RedCoin, Boolean IsPackageGift, Integer GiftBillType, Integer NewCoin, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.billID = billID;
         this.Time = Time;
         this.Coin = Coin;
         this.GiftID = GiftID;
         this.Number = Number;
         this.ShowUser = ShowUser;
         this.GiftName = GiftName;
         this.Url = Url;
         this.Gold = Gold;
         this.RedCoin = RedCoin;
         this.IsPackageGift = IsPackageGift;
         this.GiftBillType = GiftBillType;
         this.NewCoin = NewCoin;
      }

      /**
       * Copies every field and the unknown bytes, so calling build on the result gives an equal
       * node. ShowUser is copied by reference, so the builder and this node share that one object.
       */
      public Builder newBuilder() {
         RetGetUserGiftBillNew.UGBNode.Builder builder = new RetGetUserGiftBillNew.UGBNode.Builder();
          builder.billID = this.billID;
          builder.Time = this.Time;
          builder.Coin = this.Coin;
          builder.GiftID = this.GiftID;
          builder.Number = this.Number;
          builder.ShowUser = this.ShowUser;
          builder.GiftName = this.GiftName;
          builder.Url = this.Url;
          builder.Gold = this.Gold;
          builder.RedCoin = this.RedCoin;
          builder.IsPackageGift = this.IsPackageGift;
          builder.GiftBillType = this.GiftBillType;
          builder.NewCoin = this.NewCoin;
          builder.addUnknownFields(this.unknownFields());
          return builder;
      }

      /**
       * Required fields are always printed, even when null; ShowUser, GiftBillType and NewCoin
       * appear only when set. The label G is used for GiftID, GiftName, Gold and GiftBillType, so
       * those parts can only be told apart by their position.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder();

          builder.append(", b=");
          builder.append(this.billID);
          builder.append(", T=");
          builder.append(this.Time);
          builder.append(", C=");
          builder.append(this.Coin);
          builder.append(", G=");
          builder.append(this.GiftID);
          builder.append(", N=");
          builder.append(this.Number);
         if(this.ShowUser != null) {
            builder.append(", S=");
             builder.append(this.ShowUser);
         }

          builder.append(", G=");
          builder.append(this.GiftName);
          builder.append(", U=");
          builder.append(this.Url);
          builder.append(", G=");
          builder.append(this.Gold);
          builder.append(", R=");
          builder.append(this.RedCoin);
          builder.append(", I=");
          builder.append(this.IsPackageGift);
         if(this.GiftBillType != null) {
            builder.append(", G=");
             builder.append(this.GiftBillType);
         }

         if(this.NewCoin != null) {
            builder.append(", N=");
             builder.append(this.NewCoin);
         }

         // Turns the leading ", " of the b= part into the prefix, so ", b=x, T=1" becomes
         // "UGBNode{b=x, T=1".
         return builder.replace(0, 2, "UGBNode{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<RetGetUserGiftBillNew.UGBNode, RetGetUserGiftBillNew.UGBNode.Builder> {
         public String billID;

         public Integer Time;

         public Integer Coin;

         public Integer GiftID;

         public Integer Number;

         public UserBase ShowUser;

         public String GiftName;

         public String Url;

         public Integer Gold;

         public Integer RedCoin;

         public Boolean IsPackageGift;

         public Integer GiftBillType;

         public Integer NewCoin;

         /**
          * Builder(true), used by decode, sets GiftBillType and NewCoin to 0. A decoded node
          * without tag 12 or 13 therefore holds 0 and writes those tags on re-encode. A node made
          * with Builder() leaves them null and omits them.
          */
         public Builder(boolean fillDefaults) {
            if (fillDefaults) {
               GiftBillType = DEFAULT_GIFTBILLTYPE;
               NewCoin = DEFAULT_NEWCOIN;
            }
         }

         public Builder() {
            this(false);
         }

         public RetGetUserGiftBillNew.UGBNode.Builder billID(String billID) {
            this.billID = billID;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder Time(Integer Time) {
             this.Time = Time;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder Coin(Integer Coin) {
             this.Coin = Coin;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder GiftID(Integer GiftID) {
             this.GiftID = GiftID;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder Number(Integer Number) {
             this.Number = Number;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder ShowUser(UserBase ShowUser) {
             this.ShowUser = ShowUser;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder GiftName(String GiftName) {
             this.GiftName = GiftName;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder Url(String Url) {
             this.Url = Url;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder Gold(Integer Gold) {
             this.Gold = Gold;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder RedCoin(Integer RedCoin) {
             this.RedCoin = RedCoin;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder IsPackageGift(Boolean IsPackageGift) {
             this.IsPackageGift = IsPackageGift;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder GiftBillType(Integer GiftBillType) {
             this.GiftBillType = GiftBillType;
            return this;
         }

         public RetGetUserGiftBillNew.UGBNode.Builder NewCoin(Integer NewCoin) {
             this.NewCoin = NewCoin;
            return this;
         }

          /**
           * Throws if any of the ten required fields is null and names each missing one by its
           * toString label. ShowUser, GiftBillType and NewCoin may stay null.
           */
          @Override
          public RetGetUserGiftBillNew.UGBNode build() {
            if(this.billID == null || this.Time == null || this.Coin == null || this.GiftID == null || this.Number == null || this.GiftName == null || this.Url == null || this.Gold == null || this.RedCoin == null || this.IsPackageGift == null) {
               throw Internal.missingRequiredFields(this.billID, "b", this.Time, "T", this.Coin, "C", this.GiftID, "G", this.Number, "N", this.GiftName, "G", this.Url, "U", this.Gold, "G", this.RedCoin, "R", this.IsPackageGift, "I");
            } else {
               return new RetGetUserGiftBillNew.UGBNode(this.billID, this.Time, this.Coin, this.GiftID, this.Number, this.ShowUser, this.GiftName, this.Url, this.Gold, this.RedCoin, this.IsPackageGift, this.GiftBillType, this.NewCoin, super.buildUnknownFields());
            }
         }
      }

      /**
       * Because the node is LENGTH_DELIMITED, the enclosing message writes encodedSize as the
       * length prefix before calling encode. Both methods must therefore skip exactly the same
       * null optional fields.
       */
      private static final class ProtoAdapter_UGBNode extends ProtoAdapter<RetGetUserGiftBillNew.UGBNode> {
         ProtoAdapter_UGBNode() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetUserGiftBillNew.UGBNode.class);
         }

         /**
          * Adds the tag bytes and value bytes of every field. Example: billID "ab" costs 1 tag
          * byte plus 1 length byte plus 2 bytes, which is 4. Time 300 costs 1 tag byte plus a
          * 2-byte varint, which is 3. A null optional field adds 0, as it does in encode.
          */
         public int encodedSize(RetGetUserGiftBillNew.UGBNode value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billID) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Time) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Coin) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.GiftID) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Number) + (value.ShowUser != null?UserBase.ADAPTER.encodedSizeWithTag(6, value.ShowUser):0) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.GiftName) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.Url) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.Gold) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.RedCoin) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.IsPackageGift) + (value.GiftBillType != null?ProtoAdapter.INT32.encodedSizeWithTag(12, value.GiftBillType):0) + (value.NewCoin != null?ProtoAdapter.INT32.encodedSizeWithTag(13, value.NewCoin):0) + value.unknownFields().size();
         }

         /**
          * Writes tags in ascending order and then appends the unknown-field bytes verbatim, so
          * fields this class does not know survive a decode/encode round trip.
          */
         public void encode(ProtoWriter writer, RetGetUserGiftBillNew.UGBNode value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billID);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Time);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Coin);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GiftID);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Number);
            if(value.ShowUser != null) {
               UserBase.ADAPTER.encodeWithTag(writer, 6, value.ShowUser);
            }

            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.GiftName);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Url);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.Gold);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.RedCoin);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.IsPackageGift);
            if(value.GiftBillType != null) {
               ProtoAdapter.INT32.encodeWithTag(writer, 12, value.GiftBillType);
            }

            if(value.NewCoin != null) {
               ProtoAdapter.INT32.encodeWithTag(writer, 13, value.NewCoin);
            }

            writer.writeBytes(value.unknownFields());
         }

          /**
           * Fields may arrive in any order. A scalar tag seen twice overwrites the earlier value,
           * so the last one wins. nextTag returns -1 at the end of this node's bytes; endMessage
           * then closes the nested scope, and build throws if a required field never appeared.
           */
          @Override
          public RetGetUserGiftBillNew.UGBNode decode(ProtoReader reader) throws IOException {
            RetGetUserGiftBillNew.UGBNode.Builder builder = new RetGetUserGiftBillNew.UGBNode.Builder(true);
            long token = reader.beginMessage();

            while(true) {
               while(true) {
                  int tag = reader.nextTag();
                  if(tag == -1) {
                     reader.endMessage(token);
                     return builder.build();
                  }

                  switch(tag) {
                  case 1:
                     builder.billID(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 2:
                     builder.Time(ProtoAdapter.INT32.decode(reader));
                     break;
                  case 3:
                     builder.Coin(ProtoAdapter.INT32.decode(reader));
                     break;
                  case 4:
                     builder.GiftID(ProtoAdapter.INT32.decode(reader));
                     break;
                  case 5:
                     builder.Number(ProtoAdapter.INT32.decode(reader));
                     break;
                  case 6:
                     builder.ShowUser(UserBase.ADAPTER.decode(reader));
                     break;
                  case 7:
                     builder.GiftName(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 8:
                     builder.Url(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 9:
                     builder.Gold(ProtoAdapter.INT32.decode(reader));
                     break;
                  case 10:
                     builder.RedCoin(ProtoAdapter.INT32.decode(reader));
                     break;
                  case 11:
                     builder.IsPackageGift(ProtoAdapter.BOOL.decode(reader));
                     break;
                  case 12:
                     builder.GiftBillType(ProtoAdapter.INT32.decode(reader));
                     break;
                  case 13:
                     builder.NewCoin(ProtoAdapter.INT32.decode(reader));
                     break;
                  default:
                     // For an unknown tag, the adapter for its wire type reads the raw value and
                     // the builder stores it. This moves the reader past the field and lets encode
                     // write it back.
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                     builder.addUnknownField(tag, fieldEncoding, value);
                  }
               }
            }
         }

          /**
           * Works on a fresh builder, so the source node is untouched. Only ShowUser goes through
           * its own adapter's redact; the other fields are kept as they are, and unknown fields
           * are dropped.
           */
          @Override
          public RetGetUserGiftBillNew.UGBNode redact(RetGetUserGiftBillNew.UGBNode value) {
            RetGetUserGiftBillNew.UGBNode.Builder builder = value.newBuilder();
            if(builder.ShowUser != null) {
               builder.ShowUser = UserBase.ADAPTER.redact(builder.ShowUser);
            }

            builder.clearUnknownFields();
            return builder.build();
         }
      }
   }

   /**
    * Follows the same scheme as ProtoAdapter_UGBNode, but giftBills goes through asRepeated, which
    * writes one length-delimited tag-1 field per node.
    */
   private static final class ProtoAdapter_RetGetUserGiftBillNew extends ProtoAdapter<RetGetUserGiftBillNew> {
      ProtoAdapter_RetGetUserGiftBillNew() {
         super(FieldEncoding.LENGTH_DELIMITED, RetGetUserGiftBillNew.class);
      }

      public int encodedSize(RetGetUserGiftBillNew value) {
         // Example: two nodes of 20 bytes each cost 2 × (1 tag byte + 1 length byte + 20) = 44,
         // and a totalCount of 2 adds 2 more. An empty list adds 0.
         return RetGetUserGiftBillNew.UGBNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.giftBills) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.totalCount) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.sendCount) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.recvCount) + (value.expireCount != null?ProtoAdapter.INT32.encodedSizeWithTag(5, value.expireCount):0) + value.unknownFields().size();
      }

      /**
       * Nodes are written in list order, so decoding the bytes rebuilds the list in the same
       * order.
       */
      public void encode(ProtoWriter writer, RetGetUserGiftBillNew value) throws IOException {
         RetGetUserGiftBillNew.UGBNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.giftBills);
         ProtoAdapter.INT32.encodeWithTag(writer, 2, value.totalCount);
         ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sendCount);
         ProtoAdapter.INT32.encodeWithTag(writer, 4, value.recvCount);
         if(value.expireCount != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.expireCount);
         }

         writer.writeBytes(value.unknownFields());
      }

      /**
       * Each tag-1 occurrence decodes one nested node and appends it, so the list follows wire
       * order; that nested decode can itself throw for missing required fields. Scalar tags seen
       * twice are overwritten, and the last value wins.
       */
      public RetGetUserGiftBillNew decode(ProtoReader reader) throws IOException {
         RetGetUserGiftBillNew.Builder builder = new RetGetUserGiftBillNew.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.giftBills.add(RetGetUserGiftBillNew.UGBNode.ADAPTER.decode(reader));
                  break;
               case 2:
                  builder.totalCount(ProtoAdapter.INT32.decode(reader));
                  break;
               case 3:
                  builder.sendCount(ProtoAdapter.INT32.decode(reader));
                  break;
               case 4:
                  builder.recvCount(ProtoAdapter.INT32.decode(reader));
                  break;
               case 5:
                  builder.expireCount(ProtoAdapter.INT32.decode(reader));
                  break;
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }
         }
      }

      /**
       * Replaces each node in the builder's copied list with its redacted form, so the source
       * message's list is left as it was. Unknown fields are dropped, and the counts are kept.
       */
      public RetGetUserGiftBillNew redact(RetGetUserGiftBillNew value) {
         RetGetUserGiftBillNew.Builder builder = value.newBuilder();
         Internal.redactElements(builder.giftBills, RetGetUserGiftBillNew.UGBNode.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
