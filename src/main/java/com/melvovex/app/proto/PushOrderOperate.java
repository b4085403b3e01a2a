/*
 * Carries a push message about an order with five required numeric fields, Seller, Buyer, OrderId,
 * Op and time, and converts it to and from protobuf wire format with the Wire library. The three
 * ids go on the wire as unsigned 64-bit varints under tags 1 to 3, and Op and time as signed
 * 32-bit varints under tags 4 and 5. Unknown fields kept from decoding follow them. Decoding fills
 * a Builder until the end of the message and then calls build(), which throws unless all five
 * fields are set. newBuilder() and redact() pass back through that same Builder check.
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

public final class PushOrderOperate extends Message<PushOrderOperate, PushOrderOperate.Builder> {
   public static final ProtoAdapter<PushOrderOperate> ADAPTER = new PushOrderOperate.ProtoAdapter_PushOrderOperate();

   public static final Long DEFAULT_SELLER = 0L;

   public static final Long DEFAULT_BUYER = 0L;

   public static final Long DEFAULT_ORDERID = 0L;

   public static final Integer DEFAULT_OP = 0;

   public static final Integer DEFAULT_TIME = 0;

   private static final long serialVersionUID = 0L;

   public final Long Seller;

   public final Long Buyer;

   public final Long OrderId;

   public final Integer Op;

   public final Integer time;

   public PushOrderOperate(Long seller, Long buyer, Long orderId, Integer op, Integer time) {
      // No unknown bytes, so encoding emits tags 1 to 5 only.
      this(seller, buyer, orderId, op, time, ByteString.EMPTY);
   }

   public PushOrderOperate(Long seller, Long buyer, Long orderId, Integer op, Integer time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Seller = seller;
      this.Buyer = buyer;
      this.OrderId = orderId;
      this.Op = op;
      this.time = time;
   }

   /**
    * Copies the five fields and the unknown bytes into a new Builder, leaving this instance
    * untouched by later builder edits.
    */
   public PushOrderOperate.Builder newBuilder() {
      PushOrderOperate.Builder builder = new PushOrderOperate.Builder();
      builder.Seller = this.Seller;
      builder.Buyer = this.Buyer;
      builder.OrderId = this.OrderId;
      builder.Op = this.Op;
      builder.time = this.time;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append(", S=");
      result.append(this.Seller);
      result.append(", B=");
      result.append(this.Buyer);
      result.append(", O=");
      result.append(this.OrderId);
      result.append(", O=");
      result.append(this.Op);
      result.append(", t=");
      result.append(this.time);
      // Dropping the leading ", " gives, for Seller 1, Buyer 2, OrderId 9, Op 4, time 100,
      // "PushOrderOperate{S=1, B=2, O=9, O=4, t=100}". OrderId and Op share the label O and differ
      // only by position.
      result.replace(0, 2, "PushOrderOperate{");
      result.append('}');
      return result.toString();
   }

   private static final class ProtoAdapter_PushOrderOperate extends ProtoAdapter<PushOrderOperate> {
      ProtoAdapter_PushOrderOperate() {
         super(FieldEncoding.LENGTH_DELIMITED, PushOrderOperate.class);
      }

      public int encodedSize(PushOrderOperate message) {
         // Must match encode() byte for byte. INT32 sign-extends, so a negative Op or time costs
         // ten varint bytes, while UINT64 ids above Long.MAX_VALUE appear as negative Longs in
         // Java.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, message.Seller) + ProtoAdapter.UINT64.encodedSizeWithTag(2, message.Buyer) + ProtoAdapter.UINT64.encodedSizeWithTag(3, message.OrderId) + ProtoAdapter.INT32.encodedSizeWithTag(4, message.Op) + ProtoAdapter.INT32.encodedSizeWithTag(5, message.time) + message.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PushOrderOperate message) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, message.Seller);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, message.Buyer);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, message.OrderId);
         ProtoAdapter.INT32.encodeWithTag(writer, 4, message.Op);
         ProtoAdapter.INT32.encodeWithTag(writer, 5, message.time);
         // Unknown bytes come after tag 5, so tags this class does not define survive a decode and
         // re-encode.
         writer.writeBytes(message.unknownFields());
      }

      public PushOrderOperate decode(ProtoReader reader) throws IOException {
         PushOrderOperate.Builder builder = new PushOrderOperate.Builder(true);
         long token = reader.beginMessage();

         while (true) {
            // -1 marks the end of this message's bytes, and endMessage(token) closes the scope
            // that beginMessage opened.
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     if (tag != 4) {
                        if (tag != 5) {
                           FieldEncoding encoding = reader.peekFieldEncoding();
                           // Tags other than 1 to 5 are consumed with the raw adapter matching
                           // their wire type, which keeps the reader aligned, and are stored so
                           // encode() can write them back.
                           builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        } else {
                           builder.time(ProtoAdapter.INT32.decode(reader));
                        }
                     } else {
                        builder.Op(ProtoAdapter.INT32.decode(reader));
                     }
                  } else {
                     builder.OrderId(ProtoAdapter.UINT64.decode(reader));
                  }
               } else {
                  builder.Buyer(ProtoAdapter.UINT64.decode(reader));
               }
            } else {
               // Setters overwrite, so if a tag appears twice, the last value read is kept.
               builder.Seller(ProtoAdapter.UINT64.decode(reader));
            }
         }
      }

      public PushOrderOperate redact(PushOrderOperate message) {
         // Drops only the unknown bytes; the five known fields are kept and checked again by
         // build().
         PushOrderOperate.Builder builder = message.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PushOrderOperate, PushOrderOperate.Builder> {
      public Long Buyer;
      public Integer Op;
      public Long OrderId;
      public Long Seller;
      public Integer time;

      public Builder(boolean fromDecoder) {
      }

      public Builder() {
         this(false);
      }

      /**
       * The Long local is reused for the three ids and the Integer local for Op and time. The
       * first null falls through to the throw, and a message is built only when every field is
       * set.
       */
      public PushOrderOperate build() {
         Long id = this.Seller;
         if (id != null) {
            id = this.Buyer;
            if (id != null) {
               id = this.OrderId;
               if (id != null) {
                  Integer number = this.Op;
                  if (number != null) {
                     number = this.time;
                     if (number != null) {
                        return new PushOrderOperate(this.Seller, this.Buyer, this.OrderId, this.Op, this.time, this.buildUnknownFields());
                     }
                  }
               }
            }
         }

         // The exception lists each field that is still null by label, and OrderId and Op both
         // show as O.
         throw Internal.missingRequiredFields(this.Seller, "S", this.Buyer, "B", this.OrderId, "O", this.Op, "O", this.time, "t");
      }

      public PushOrderOperate.Builder Buyer(Long buyer) {
         this.Buyer = buyer;
         return this;
      }

      public PushOrderOperate.Builder Op(Integer op) {
         this.Op = op;
         return this;
      }

      public PushOrderOperate.Builder OrderId(Long orderId) {
         this.OrderId = orderId;
         return this;
      }

      public PushOrderOperate.Builder Seller(Long seller) {
         this.Seller = seller;
         return this;
      }

      public PushOrderOperate.Builder time(Integer time) {
         this.time = time;
         return this;
      }
   }
}
