/*
 * Defines an immutable protobuf message of eight required fields on the Wire runtime: the same
 * seven as the request without a suffix plus ItemNumber on tag 8. Callers fill a Builder through
 * chained setters and call build, which rejects any null field. ADAPTER then encodes tags 1 to 8
 * in ascending order, followed by any unknown bytes kept from an earlier decode. Decoding reads
 * tags into a fresh Builder and finishes with that same build, so input missing any of the eight
 * tags, including tag 8, throws instead of falling back to a default.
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

public final class ReqActiveSendItem124 extends Message<ReqActiveSendItem124, ReqActiveSendItem124.Builder> {
   /**
    * Created once at class initialisation and handed to each instance through the super
    * constructor, making it the single codec for this type.
    */
   public static final ProtoAdapter<ReqActiveSendItem124> ADAPTER = new ReqActiveSendItem124.ProtoAdapter_ReqActiveSendItem124();
   public static final String DEFAULT_SESSIONID = "";
   private static final long serialVersionUID = 0L;
   /**
    * Per-field defaults are declared here, but build and decode never substitute them, so a
    * missing value still makes build throw.
    */
   public static final Long DEFAULT_ATACK = 0L;
   public static final Long DEFAULT_BEAR = 0L;
   public static final Long DEFAULT_ACTIVEID = 0L;
   public static final Integer DEFAULT_GIFTID = 0;
   public static final Integer DEFAULT_TOPTYPE = 0;
   public static final Integer DEFAULT_ITEMTYPE = 0;
   public static final Integer DEFAULT_ITEMNUMBER = 0;
   public final String SessionId;
   public final Long Atack;
   public final Long Bear;
   public final Long ActiveId;
   public final Integer GiftID;
   public final Integer TopType;
   public final Integer ItemType;
   public final Integer ItemNumber;

   public ReqActiveSendItem124(String SessionId, Long Atack, Long Bear, Long ActiveId, Integer GiftID, Integer TopType, Integer ItemType, Integer ItemNumber) {
      this(SessionId, Atack, Bear, ActiveId, GiftID, TopType, ItemType, ItemNumber, ByteString.EMPTY);
   }

   /**
    * unknownFields keeps the bytes of tags outside 1 to 8 so they survive a decode and re-encode;
    * the shorter constructor supplies an empty ByteString.
    */
   public ReqActiveSendItem124(String SessionId, Long Atack, Long Bear, Long ActiveId, Integer GiftID, Integer TopType, Integer ItemType, Integer ItemNumber, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.SessionId = SessionId;
      this.Atack = Atack;
      this.Bear = Bear;
      this.ActiveId = ActiveId;
      this.GiftID = GiftID;
      this.TopType = TopType;
      this.ItemType = ItemType;
      this.ItemNumber = ItemNumber;
   }

   /**
    * Copies all eight fields and the unknown bytes into a new Builder; the final fields here mean
    * changes only affect the message built from it.
    */
   public ReqActiveSendItem124.Builder newBuilder() {
      ReqActiveSendItem124.Builder builder = new ReqActiveSendItem124.Builder();
      builder.SessionId = this.SessionId;
      builder.Atack = this.Atack;
      builder.Bear = this.Bear;
      builder.ActiveId = this.ActiveId;
      builder.GiftID = this.GiftID;
      builder.TopType = this.TopType;
      builder.ItemType = this.ItemType;
      builder.ItemNumber = this.ItemNumber;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      // Fields are appended with a leading ", " and the first two characters are then swapped for
      // the class name and a brace, e.g. ReqActiveSendItem124{S=x, A=1, ...}.
      StringBuilder builder = new StringBuilder();
      builder.append(", S=").append(this.SessionId);
      builder.append(", A=").append(this.Atack);
      builder.append(", B=").append(this.Bear);
      builder.append(", A=").append(this.ActiveId);
      builder.append(", G=").append(this.GiftID);
      builder.append(", T=").append(this.TopType);
      builder.append(", I=").append(this.ItemType);
      builder.append(", I=").append(this.ItemNumber);
      builder.replace(0, 2, "ReqActiveSendItem124{");
      builder.append('}');
      return builder.toString();
   }

   /**
    * Mutable holder whose nullable public fields are filled by chained setters or directly by
    * newBuilder.
    */
   public static final class Builder extends Message.Builder<ReqActiveSendItem124, ReqActiveSendItem124.Builder> {
      public Long Atack;
      public Long Bear;
      public Long ActiveId;
      public Integer GiftID;
      public Integer TopType;
      public Integer ItemType;
      public String SessionId;
      public Integer ItemNumber;

      /**
       * The flag is never read: decode passes true and the no-argument constructor passes false,
       * and both give an empty builder.
       */
      public Builder(boolean z) {
      }

      public Builder() {
         this(false);
      }

      public ReqActiveSendItem124.Builder SessionId(String SessionId) {
         this.SessionId = SessionId;
         return this;
      }

      public ReqActiveSendItem124.Builder Atack(Long Atack) {
         this.Atack = Atack;
         return this;
      }

      public ReqActiveSendItem124.Builder Bear(Long Bear) {
         this.Bear = Bear;
         return this;
      }

      public ReqActiveSendItem124.Builder ActiveId(Long ActiveId) {
         this.ActiveId = ActiveId;
         return this;
      }

      public ReqActiveSendItem124.Builder GiftID(Integer GiftID) {
         this.GiftID = GiftID;
         return this;
      }

      public ReqActiveSendItem124.Builder TopType(Integer TopType) {
         this.TopType = TopType;
         return this;
      }

      public ReqActiveSendItem124.Builder ItemType(Integer ItemType) {
         this.ItemType = ItemType;
         return this;
      }

      public ReqActiveSendItem124.Builder ItemNumber(Integer ItemNumber) {
         this.ItemNumber = ItemNumber;
         return this;
      }

      public ReqActiveSendItem124 build() {
         // Every one of the eight fields must be non-null; otherwise
         // Internal.missingRequiredFields creates an exception listing the absent ones by their
         // short labels, and it is thrown.
         if (this.SessionId == null || this.Atack == null || this.Bear == null || this.ActiveId == null || this.GiftID == null || this.TopType == null || this.ItemType == null || this.ItemNumber == null) {
            throw Internal.missingRequiredFields(this.SessionId, "S", this.Atack, "A", this.Bear, "B", this.ActiveId, "A", this.GiftID, "G", this.TopType, "T", this.ItemType, "I", this.ItemNumber, "I");
         } else {
            // buildUnknownFields gathers any unknown bytes added during decode or copied by
            // newBuilder.
            return new ReqActiveSendItem124(this.SessionId, this.Atack, this.Bear, this.ActiveId, this.GiftID, this.TopType, this.ItemType, this.ItemNumber, super.buildUnknownFields());
         }
      }
   }

   private static final class ProtoAdapter_ReqActiveSendItem124 extends ProtoAdapter<ReqActiveSendItem124> {
      ProtoAdapter_ReqActiveSendItem124() {
         // LENGTH_DELIMITED means a nested copy of this message is written as a length-prefixed
         // block.
         super(FieldEncoding.LENGTH_DELIMITED, ReqActiveSendItem124.class);
      }

      public int encodedSize(ReqActiveSendItem124 value) {
         // Adds up the same eight tagged fields encode writes plus the unknown bytes. For example,
         // ItemNumber 5 costs one key byte for tag 8 and one varint byte, two in all, while
         // ItemNumber 200 needs a second varint byte, three in all.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.ActiveId) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.GiftID) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.TopType) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.ItemType) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.ItemNumber) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ReqActiveSendItem124 value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
         // UINT64 treats the long's bits as unsigned, so a negative Atack or Bear encodes as a
         // ten-byte varint yet decodes to the same long.
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
         ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ActiveId);
         ProtoAdapter.INT32.encodeWithTag(writer, 5, value.GiftID);
         ProtoAdapter.INT32.encodeWithTag(writer, 6, value.TopType);
         ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ItemType);
         // ItemNumber goes after ItemType, so tags stay in ascending order; a negative value is
         // sign-extended to ten bytes like the other INT32 fields.
         ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ItemNumber);
         // Unknown bytes are appended after all known tags.
         writer.writeBytes(value.unknownFields());
      }

      public ReqActiveSendItem124 decode(ProtoReader reader) throws IOException {
         ReqActiveSendItem124.Builder builder = new ReqActiveSendItem124.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag = reader.nextTag();
               // -1 ends this message; build then checks that all eight tags were seen and throws
               // if any was missing.
               if (tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               // A tag that appears twice simply overwrites the earlier value, so the last one
               // wins.
               switch(tag) {
               case 1:
                  builder.SessionId(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.Atack(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 3:
                  builder.Bear(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 4:
                  builder.ActiveId(ProtoAdapter.INT64.decode(reader));
                  break;
               case 5:
                  builder.GiftID(ProtoAdapter.INT32.decode(reader));
                  break;
               case 6:
                  builder.TopType(ProtoAdapter.INT32.decode(reader));
                  break;
               case 7:
                  builder.ItemType(ProtoAdapter.INT32.decode(reader));
                  break;
               // Tag 8 is the only tag this decoder handles beyond those of the seven-field
               // request.
               case 8:
                  builder.ItemNumber(ProtoAdapter.INT32.decode(reader));
                  break;
               default:
                  // Any other tag is read with the raw adapter for its wire encoding and stored,
                  // so encode writes it back unchanged.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }
         }
      }

      /**
       * Keeps all eight known fields and removes only the unknown bytes; rebuilding repeats the
       * null check, so a message created through the public constructor with a null field throws
       * here.
       */
      public ReqActiveSendItem124 redact(ReqActiveSendItem124 value) {
         ReqActiveSendItem124.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
