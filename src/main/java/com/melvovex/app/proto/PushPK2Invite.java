/*
 * Carries a push message with six required fields, PkId, Icon, Title, Desc, Cooling and RedOrBlue,
 * and converts it to and from protobuf wire format with the Wire library. The nested adapter
 * encodes them under tags 1 to 6: PkId as an unsigned 64-bit varint, the three strings
 * length-delimited, Cooling as a signed 64-bit varint and RedOrBlue as a signed 32-bit varint. Any
 * unknown fields kept from an earlier decode come last. Decoding dispatches each tag to a Builder
 * setter, and the final build() throws if any field is null. newBuilder() and redact() also pass
 * back through the Builder, so they share that check.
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

public final class PushPK2Invite extends Message<PushPK2Invite, PushPK2Invite.Builder> {
   public static final ProtoAdapter<PushPK2Invite> ADAPTER = new PushPK2Invite.ProtoAdapter_PushPK2Invite();

   public static final Long DEFAULT_PKID = 0L;

   public static final String DEFAULT_ICON = "";

   public static final String DEFAULT_TITLE = "";

   public static final String DEFAULT_DESC = "";

   public static final Long DEFAULT_COOLING = 0L;

   public static final Integer DEFAULT_REDORBLUE = 0;

   private static final long serialVersionUID = 0L;

   public final Long PkId;

   public final String Icon;

   public final String Title;

   public final String Desc;

   public final Long Cooling;

   public final Integer RedOrBlue;

   public PushPK2Invite(Long pkId, String icon, String title, String desc, Long cooling, Integer redOrBlue) {
      // Starts with no unknown bytes, so encoding writes only tags 1 to 6.
      this(pkId, icon, title, desc, cooling, redOrBlue, ByteString.EMPTY);
   }

   public PushPK2Invite(Long pkId, String icon, String title, String desc, Long cooling, Integer redOrBlue, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.PkId = pkId;
      this.Icon = icon;
      this.Title = title;
      this.Desc = desc;
      this.Cooling = cooling;
      this.RedOrBlue = redOrBlue;
   }

   /**
    * Copies all six fields and the unknown bytes into a new Builder, so changes there do not reach
    * this instance.
    */
   public PushPK2Invite.Builder newBuilder() {
      PushPK2Invite.Builder builder = new PushPK2Invite.Builder();
      builder.PkId = this.PkId;
      builder.Icon = this.Icon;
      builder.Title = this.Title;
      builder.Desc = this.Desc;
      builder.Cooling = this.Cooling;
      builder.RedOrBlue = this.RedOrBlue;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append(", P=");
      result.append(this.PkId);
      result.append(", I=");
      result.append(this.Icon);
      result.append(", T=");
      result.append(this.Title);
      result.append(", D=");
      result.append(this.Desc);
      result.append(", C=");
      result.append(this.Cooling);
      result.append(", R=");
      result.append(this.RedOrBlue);
      // Every part starts with ", ", so the replace gives, for PkId 8, Icon "i", Title "t", Desc
      // "d", Cooling 30, RedOrBlue 1, the string "PushPK2Invite{P=8, I=i, T=t, D=d, C=30, R=1}".
      result.replace(0, 2, "PushPK2Invite{");
      result.append('}');
      return result.toString();
   }

   private static final class ProtoAdapter_PushPK2Invite extends ProtoAdapter<PushPK2Invite> {
      ProtoAdapter_PushPK2Invite() {
         super(FieldEncoding.LENGTH_DELIMITED, PushPK2Invite.class);
      }

      public int encodedSize(PushPK2Invite message) {
         // Must equal the bytes encode() writes. INT64 and INT32 are plain signed varints, so a
         // negative Cooling or RedOrBlue costs ten bytes, while each string adds a length varint
         // and its UTF-8 bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, message.PkId) + ProtoAdapter.STRING.encodedSizeWithTag(2, message.Icon) + ProtoAdapter.STRING.encodedSizeWithTag(3, message.Title) + ProtoAdapter.STRING.encodedSizeWithTag(4, message.Desc) + ProtoAdapter.INT64.encodedSizeWithTag(5, message.Cooling) + ProtoAdapter.INT32.encodedSizeWithTag(6, message.RedOrBlue) + message.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PushPK2Invite message) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, message.PkId);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, message.Icon);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, message.Title);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, message.Desc);
         ProtoAdapter.INT64.encodeWithTag(writer, 5, message.Cooling);
         ProtoAdapter.INT32.encodeWithTag(writer, 6, message.RedOrBlue);
         // Unknown bytes come after tag 6, so tags this class does not define survive a decode and
         // re-encode.
         writer.writeBytes(message.unknownFields());
      }

      public PushPK2Invite decode(ProtoReader reader) throws IOException {
         PushPK2Invite.Builder builder = new PushPK2Invite.Builder(true);
         long token = reader.beginMessage();

         while (true) {
            // nextTag returns -1 at the end of this message's bytes, and endMessage(token) then
            // closes the scope beginMessage opened.
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Each known tag calls its setter, which overwrites any earlier value, so if a tag
            // repeats, the last occurrence wins.
            switch(tag) {
            case 1:
               builder.PkId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.Icon(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.Title(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.Desc(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.Cooling(ProtoAdapter.INT64.decode(reader));
               break;
            case 6:
               builder.RedOrBlue(ProtoAdapter.INT32.decode(reader));
               break;
            default:
               FieldEncoding encoding = reader.peekFieldEncoding();
               // A tag outside 1 to 6 is read with the raw adapter for its wire type, so the
               // reader skips it correctly, and the value is stored for re-encoding.
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public PushPK2Invite redact(PushPK2Invite message) {
         // Clears only the unknown bytes; the six known fields stay and are checked again by
         // build().
         PushPK2Invite.Builder builder = message.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PushPK2Invite, PushPK2Invite.Builder> {
      public Long Cooling;
      public String Desc;
      public String Icon;
      public Long PkId;
      public Integer RedOrBlue;
      public String Title;

      public Builder(boolean fromDecoder) {
      }

      public Builder() {
         this(false);
      }

      /**
       * The checks run in tag order, and the String local is reused for Icon, Title and Desc. A
       * null anywhere falls through to the single throw, and a message is built only when every
       * field is present.
       */
      public PushPK2Invite build() {
         Long pkId = this.PkId;
         if (pkId != null) {
            String text = this.Icon;
            if (text != null) {
               text = this.Title;
               if (text != null) {
                  text = this.Desc;
                  if (text != null) {
                     Long cooling = this.Cooling;
                     if (cooling != null) {
                        Integer redOrBlue = this.RedOrBlue;
                        if (redOrBlue != null) {
                           return new PushPK2Invite(this.PkId, this.Icon, this.Title, this.Desc, this.Cooling, this.RedOrBlue, this.buildUnknownFields());
                        }
                     }
                  }
               }
            }
         }

         // The exception names each still-null field by its short label, in the same order as
         // toString.
         throw Internal.missingRequiredFields(pkId, "P", this.Icon, "I", this.Title, "T", this.Desc, "D", this.Cooling, "C", this.RedOrBlue, "R");
      }

      public PushPK2Invite.Builder Cooling(Long cooling) {
         this.Cooling = cooling;
         return this;
      }

      public PushPK2Invite.Builder Desc(String desc) {
         this.Desc = desc;
         return this;
      }

      public PushPK2Invite.Builder Icon(String icon) {
         this.Icon = icon;
         return this;
      }

      public PushPK2Invite.Builder PkId(Long pkId) {
         this.PkId = pkId;
         return this;
      }

      public PushPK2Invite.Builder RedOrBlue(Integer redOrBlue) {
         this.RedOrBlue = redOrBlue;
         return this;
      }

      public PushPK2Invite.Builder Title(String title) {
         this.Title = title;
         return this;
      }
   }
}
