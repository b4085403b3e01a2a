/*
 * Defines an immutable protobuf message of seven required fields on the Wire runtime, with a
 * Builder for assembly and a private adapter for the wire format. Callers fill a Builder through
 * its chained setters and call build, which rejects any null field. The finished object is handed
 * to ADAPTER, whose encode writes tags 1 to 7 in order and then any preserved unknown bytes.
 * Decoding runs the other way: the adapter reads tags into a fresh Builder and ends with the same
 * build, so input lacking any of the seven tags fails instead of taking a default.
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

public final class ReqActiveSendItem extends Message<ReqActiveSendItem, ReqActiveSendItem.Builder> {
   /**
    * Created once at class initialisation and passed to every instance through the super
    * constructor, so all messages of this type share this one codec.
    */
   public static final ProtoAdapter<ReqActiveSendItem> ADAPTER = new ReqActiveSendItem.ProtoAdapter_ReqActiveSendItem();
   public static final String DEFAULT_SESSIONID = "";
   private static final long serialVersionUID = 0L;
   /**
    * Per-field defaults are declared here, but neither build nor decode substitutes them, so an
    * absent value still makes build throw.
    */
   public static final Long DEFAULT_ATACK = 0L;
   public static final Long DEFAULT_BEAR = 0L;
   public static final Long DEFAULT_ACTIVEID = 0L;
   public static final Integer DEFAULT_GIFTID = 0;
   public static final Integer DEFAULT_TOPTYPE = 0;
   public static final Integer DEFAULT_ITEMTYPE = 0;
   public final String SessionId;
   public final Long Atack;
   public final Long Bear;
   public final Long ActiveId;
   public final Integer GiftID;
   public final Integer TopType;
   public final Integer ItemType;

   public ReqActiveSendItem(String SessionId, Long Atack, Long Bear, Long ActiveId, Integer GiftID, Integer TopType, Integer ItemType) {
      this(SessionId, Atack, Bear, ActiveId, GiftID, TopType, ItemType, ByteString.EMPTY);
   }

   /**
    * unknownFields holds the bytes of tags this class does not recognise, so re-encoding writes
    * them back unchanged; the shorter constructor passes an empty ByteString.
    */
   public ReqActiveSendItem(String SessionId, Long Atack, Long Bear, Long ActiveId, Integer GiftID, Integer TopType, Integer ItemType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.SessionId = SessionId;
      this.Atack = Atack;
      this.Bear = Bear;
      this.ActiveId = ActiveId;
      this.GiftID = GiftID;
      this.TopType = TopType;
      this.ItemType = ItemType;
   }

   /**
    * Copies every field and the unknown bytes into a new Builder; because this instance's fields
    * are final, editing and rebuilding produces a separate message.
    */
   public ReqActiveSendItem.Builder newBuilder() {
      ReqActiveSendItem.Builder builder = new ReqActiveSendItem.Builder();
      builder.SessionId = this.SessionId;
      builder.Atack = this.Atack;
      builder.Bear = this.Bear;
      builder.ActiveId = this.ActiveId;
      builder.GiftID = this.GiftID;
      builder.TopType = this.TopType;
      builder.ItemType = this.ItemType;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      // Each field is appended with a leading ", ", then the first two characters are replaced by
      // the class name and a brace, giving for example ReqActiveSendItem{S=x, A=1, B=2, ...}.
      StringBuilder builder = new StringBuilder();
      builder.append(", S=").append(this.SessionId);
      builder.append(", A=").append(this.Atack);
      builder.append(", B=").append(this.Bear);
      builder.append(", A=").append(this.ActiveId);
      builder.append(", G=").append(this.GiftID);
      builder.append(", T=").append(this.TopType);
      builder.append(", I=").append(this.ItemType);
      builder.replace(0, 2, "ReqActiveSendItem{");
      builder.append('}');
      return builder.toString();
   }

   /**
    * Mutable counterpart holding each field as a nullable public value; every setter returns this
    * so calls can be chained.
    */
   public static final class Builder extends Message.Builder<ReqActiveSendItem, ReqActiveSendItem.Builder> {
      public Long Atack;
      public Long Bear;
      public Long ActiveId;
      public Integer GiftID;
      public Integer TopType;
      public Integer ItemType;
      public String SessionId;

      /**
       * The flag is not read: decode passes true and the no-argument constructor passes false, and
       * both yield an empty builder.
       */
      public Builder(boolean z) {
      }

      public Builder() {
         this(false);
      }

      public ReqActiveSendItem.Builder SessionId(String SessionId) {
         this.SessionId = SessionId;
         return this;
      }

      public ReqActiveSendItem.Builder Atack(Long Atack) {
         this.Atack = Atack;
         return this;
      }

      public ReqActiveSendItem.Builder Bear(Long Bear) {
         this.Bear = Bear;
         return this;
      }

      public ReqActiveSendItem.Builder ActiveId(Long ActiveId) {
         this.ActiveId = ActiveId;
         return this;
      }

      public ReqActiveSendItem.Builder GiftID(Integer GiftID) {
         this.GiftID = GiftID;
         return this;
      }

      public ReqActiveSendItem.Builder TopType(Integer TopType) {
         this.TopType = TopType;
         return this;
      }

      public ReqActiveSendItem.Builder ItemType(Integer ItemType) {
         this.ItemType = ItemType;
         return this;
      }

      public ReqActiveSendItem build() {
         // All seven fields are required; if any is null, Internal.missingRequiredFields builds an
         // exception naming the missing ones by their short labels, and it is thrown.
         if (this.SessionId == null || this.Atack == null || this.Bear == null || this.ActiveId == null || this.GiftID == null || this.TopType == null || this.ItemType == null) {
            throw Internal.missingRequiredFields(this.SessionId, "S", this.Atack, "A", this.Bear, "B", this.ActiveId, "A", this.GiftID, "G", this.TopType, "T", this.ItemType, "I");
         } else {
            // buildUnknownFields gathers the unknown bytes added by decode or by newBuilder.
            return new ReqActiveSendItem(this.SessionId, this.Atack, this.Bear, this.ActiveId, this.GiftID, this.TopType, this.ItemType, super.buildUnknownFields());
         }
      }
   }

   private static final class ProtoAdapter_ReqActiveSendItem extends ProtoAdapter<ReqActiveSendItem> {
      ProtoAdapter_ReqActiveSendItem() {
         // LENGTH_DELIMITED means that when this message is nested in another it is written as a
         // length-prefixed block.
         super(FieldEncoding.LENGTH_DELIMITED, ReqActiveSendItem.class);
      }

      public int encodedSize(ReqActiveSendItem value) {
         // Sums the same seven tagged fields that encode writes, plus the unknown bytes, and must
         // stay in step with it. For example, GiftID 300 costs one key byte for tag 5 and two
         // varint bytes, three in all; SessionId "abc" costs a key byte, a length byte and three
         // characters, five in all.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.ActiveId) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.GiftID) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.TopType) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.ItemType) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ReqActiveSendItem value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
         // UINT64 writes the long's bits as unsigned, so a negative Atack or Bear becomes a
         // ten-byte varint and still reads back as the same long.
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
         ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ActiveId);
         // A negative INT32 value is sign-extended and takes ten bytes.
         ProtoAdapter.INT32.encodeWithTag(writer, 5, value.GiftID);
         ProtoAdapter.INT32.encodeWithTag(writer, 6, value.TopType);
         ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ItemType);
         // Unknown bytes go last, after the known tags in ascending order.
         writer.writeBytes(value.unknownFields());
      }

      public ReqActiveSendItem decode(ProtoReader reader) throws IOException {
         ReqActiveSendItem.Builder builder = new ReqActiveSendItem.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag = reader.nextTag();
               // -1 marks the end of this message; build then requires all seven tags to have
               // appeared, otherwise decoding throws.
               if (tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               // A repeated tag overwrites the earlier value, so the last occurrence wins.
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
               default:
                  // An unrecognised tag is read with the raw adapter for its wire encoding and
                  // kept, so encode writes it back later.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }
         }
      }

      /**
       * Keeps every known field and drops only the unknown bytes; the rebuild repeats the null
       * check, so a message made through the public constructor with a null field throws here.
       */
      public ReqActiveSendItem redact(ReqActiveSendItem value) {
         ReqActiveSendItem.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
