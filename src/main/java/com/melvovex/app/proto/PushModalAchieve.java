/*
 * Carries a push message with a required numeric ModalId and three required strings, Title, Url
 * and Tip, and converts it to and from protobuf wire format with the Wire library. The nested
 * adapter encodes tag 1 as an unsigned varint and tags 2 to 4 as length-delimited strings, then
 * appends any unknown fields kept from an earlier decode. Decoding fills a Builder field by field
 * until the reader reports the end of the message, then calls build(). build() throws if any of
 * the four fields is null, and newBuilder() and redact() also pass back through the Builder, so
 * they meet the same check.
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

public final class PushModalAchieve extends Message<PushModalAchieve, PushModalAchieve.Builder> {
   public static final ProtoAdapter<PushModalAchieve> ADAPTER = new PushModalAchieve.ProtoAdapter_PushModalAchieve();

   public static final Long DEFAULT_MODALID = 0L;

   public static final String DEFAULT_TITLE = "";

   public static final String DEFAULT_URL = "";

   public static final String DEFAULT_TIP = "";

   private static final long serialVersionUID = 0L;

   public final Long ModalId;

   public final String Title;

   public final String Url;

   public final String Tip;

   public PushModalAchieve(Long modalId, String title, String url, String tip) {
      // With no unknown bytes, encoding writes exactly tags 1 to 4.
      this(modalId, title, url, tip, ByteString.EMPTY);
   }

   public PushModalAchieve(Long modalId, String title, String url, String tip, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ModalId = modalId;
      this.Title = title;
      this.Url = url;
      this.Tip = tip;
   }

   /**
    * A fresh Builder gets the four fields and the unknown bytes, so edits to it leave this
    * instance unchanged.
    */
   public PushModalAchieve.Builder newBuilder() {
      PushModalAchieve.Builder builder = new PushModalAchieve.Builder();
      builder.ModalId = this.ModalId;
      builder.Title = this.Title;
      builder.Url = this.Url;
      builder.Tip = this.Tip;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append(", M=");
      result.append(this.ModalId);
      result.append(", T=");
      result.append(this.Title);
      result.append(", U=");
      result.append(this.Url);
      result.append(", T=");
      result.append(this.Tip);
      // Each part starts with ", ", so replacing the first two characters gives, for ModalId 3,
      // Title "a", Url "b", Tip "c", the string "PushModalAchieve{M=3, T=a, U=b, T=c}". Title and
      // Tip share the label T, so only their position tells them apart.
      result.replace(0, 2, "PushModalAchieve{");
      result.append('}');
      return result.toString();
   }

   private static final class ProtoAdapter_PushModalAchieve extends ProtoAdapter<PushModalAchieve> {
      ProtoAdapter_PushModalAchieve() {
         super(FieldEncoding.LENGTH_DELIMITED, PushModalAchieve.class);
      }

      public int encodedSize(PushModalAchieve message) {
         // Must equal the byte count encode() produces. Each string costs its tag, a length varint
         // and its UTF-8 bytes, and the kept unknown bytes are added as they are.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, message.ModalId) + ProtoAdapter.STRING.encodedSizeWithTag(2, message.Title) + ProtoAdapter.STRING.encodedSizeWithTag(3, message.Url) + ProtoAdapter.STRING.encodedSizeWithTag(4, message.Tip) + message.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PushModalAchieve message) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, message.ModalId);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, message.Title);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, message.Url);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, message.Tip);
         // Written last, so tags this class does not define are passed on unchanged after a decode
         // and re-encode.
         writer.writeBytes(message.unknownFields());
      }

      public PushModalAchieve decode(ProtoReader reader) throws IOException {
         PushModalAchieve.Builder builder = new PushModalAchieve.Builder(true);
         long token = reader.beginMessage();

         while (true) {
            // nextTag returns -1 when the message bytes run out, and endMessage(token) then closes
            // the nested scope that beginMessage opened.
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     if (tag != 4) {
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        // Any tag other than 1 to 4 is read with the raw adapter for its wire
                        // type, so the reader moves past it correctly, and the value is stored for
                        // re-encoding.
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                     } else {
                        builder.Tip(ProtoAdapter.STRING.decode(reader));
                     }
                  } else {
                     builder.Url(ProtoAdapter.STRING.decode(reader));
                  }
               } else {
                  builder.Title(ProtoAdapter.STRING.decode(reader));
               }
            } else {
               // A repeated tag overwrites the earlier value, so the last one read wins.
               builder.ModalId(ProtoAdapter.UINT64.decode(reader));
            }
         }
      }

      public PushModalAchieve redact(PushModalAchieve message) {
         // Keeps all four known fields and clears only the unknown bytes before building again.
         PushModalAchieve.Builder builder = message.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PushModalAchieve, PushModalAchieve.Builder> {
      public Long ModalId;
      public String Tip;
      public String Title;
      public String Url;

      public Builder(boolean fromDecoder) {
      }

      public Builder() {
         this(false);
      }

      /**
       * The String local is reused in turn for Title, Url and Tip. Any null sends control to the
       * single throw below, and only when all four fields are set is a message built.
       */
      public PushModalAchieve build() {
         Long modalId = this.ModalId;
         if (modalId != null) {
            String text = this.Title;
            if (text != null) {
               text = this.Url;
               if (text != null) {
                  text = this.Tip;
                  if (text != null) {
                     return new PushModalAchieve(this.ModalId, this.Title, this.Url, this.Tip, this.buildUnknownFields());
                  }
               }
            }
         }

         // The exception names each field that is still null by its short label.
         throw Internal.missingRequiredFields(modalId, "M", this.Title, "T", this.Url, "U", this.Tip, "T");
      }

      public PushModalAchieve.Builder ModalId(Long modalId) {
         this.ModalId = modalId;
         return this;
      }

      public PushModalAchieve.Builder Tip(String tip) {
         this.Tip = tip;
         return this;
      }

      public PushModalAchieve.Builder Title(String title) {
         this.Title = title;
         return this;
      }

      public PushModalAchieve.Builder Url(String url) {
         this.Url = url;
         return this;
      }
   }
}
