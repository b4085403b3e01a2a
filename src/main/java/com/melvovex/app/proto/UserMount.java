/*
 * Models a record with ten required fields (an id, several strings, durations, times and a status)
 * and five optional ones (tags 11 to 15) as a Wire protobuf message. A nested adapter computes the
 * encoded size, writes the fields in tag order, reads them back into a Builder, and redacts by
 * dropping unknown fields. Optional fields are written and printed only when non-null, so the null
 * checks in encodedSize, encode and toString have to stay in step. The Builder enforces the ten
 * required fields at build() time, and its decoding constructor fills the optional fields with
 * zero or empty values.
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

public final class UserMount extends Message<UserMount, UserMount.Builder> {
   /**
    * The single shared adapter is passed to every instance through the Message constructor and is
    * what encode, decode and redact go through.
    */
   public static final ProtoAdapter<UserMount> ADAPTER = new ProtoAdapter_UserMount();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_NAME = "";
   public static final String DEFAULT_URL = "";
   public static final String DEFAULT_AURL = "";
   public static final String DEFAULT_BGCOLOR = "";
   public static final String DEFAULT_DESC = "";
   public static final String DEFAULT_ICONPLUS = "";
   public static final String DEFAULT_TIPURL = "";
   public static final String DEFAULT_NOTE = "";
   public static final Long DEFAULT_MOUNTID = Long.valueOf(0L);
   public static final Long DEFAULT_DURATION = Long.valueOf(0L);
   public static final Integer DEFAULT_STATUS = Integer.valueOf(0);
   public static final Long DEFAULT_CREATETIME = Long.valueOf(0L);
   public static final Integer DEFAULT_VIPLEVEL = Integer.valueOf(0);
   public static final Long DEFAULT_ORDERID = Long.valueOf(0L);
   public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

   public final Long MountId;
   public final String Name;
   public final String Url;
   public final String AUrl;
   public final Long Duration;
   public final Integer Status;
   public final String BgColor;
   public final Long CreateTime;
   public final String Desc;
   public final String IconPlus;
   public final String TipUrl;
   public final String Note;
   public final Integer VipLevel;
   public final Long OrderId;
   public final Integer type;

   public UserMount(Long mountId, String name, String url, String aUrl, Long duration, Integer status, String bgColor, Long createTime, String desc, String iconPlus, String tipUrl, String note, Integer vipLevel, Long orderId, Integer type) {
      this(mountId, name, url, aUrl, duration, status, bgColor, createTime, desc, iconPlus, tipUrl, note, vipLevel, orderId, type, ByteString.EMPTY);
   }

   /**
    * Stores values as given without checking them, so the non-null rule for the ten required
    * fields is applied only by Builder.build(), not by this public constructor.
    */
   public UserMount(Long mountId, String name, String url, String aUrl, Long duration, Integer status, String bgColor, Long createTime, String desc, String iconPlus, String tipUrl, String note, Integer vipLevel, Long orderId, Integer type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.MountId = mountId;
      this.Name = name;
      this.Url = url;
      this.AUrl = aUrl;
      this.Duration = duration;
      this.Status = status;
      this.BgColor = bgColor;
      this.CreateTime = createTime;
      this.Desc = desc;
      this.IconPlus = iconPlus;
      this.TipUrl = tipUrl;
      this.Note = note;
      this.VipLevel = vipLevel;
      this.OrderId = orderId;
      this.type = type;
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.MountId = this.MountId;
      builder.Name = this.Name;
      builder.Url = this.Url;
      builder.AUrl = this.AUrl;
      builder.Duration = this.Duration;
      builder.Status = this.Status;
      builder.BgColor = this.BgColor;
      builder.CreateTime = this.CreateTime;
      builder.Desc = this.Desc;
      builder.IconPlus = this.IconPlus;
      builder.TipUrl = this.TipUrl;
      builder.Note = this.Note;
      builder.VipLevel = this.VipLevel;
      builder.OrderId = this.OrderId;
      builder.type = this.type;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Fields 1 to 10 are always appended, including the literal text null if one is null, while
    * fields 11 to 15 appear only when set; two fields share each of the labels D and N, so the
    * position of an entry tells them apart.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", M=");
      builder.append(this.MountId);
      builder.append(", N=");
      builder.append(this.Name);
      builder.append(", U=");
      builder.append(this.Url);
      builder.append(", A=");
      builder.append(this.AUrl);
      builder.append(", D=");
      builder.append(this.Duration);
      builder.append(", S=");
      builder.append(this.Status);
      builder.append(", B=");
      builder.append(this.BgColor);
      builder.append(", C=");
      builder.append(this.CreateTime);
      builder.append(", D=");
      builder.append(this.Desc);
      builder.append(", I=");
      builder.append(this.IconPlus);
      if (this.TipUrl != null) {
         builder.append(", T=");
         builder.append(this.TipUrl);
      }

      if (this.Note != null) {
         builder.append(", N=");
         builder.append(this.Note);
      }

      if (this.VipLevel != null) {
         builder.append(", V=");
         builder.append(this.VipLevel);
      }

      if (this.OrderId != null) {
         builder.append(", O=");
         builder.append(this.OrderId);
      }

      if (this.type != null) {
         builder.append(", t=");
         builder.append(this.type);
      }

      // Drops the leading ", " of the first entry, so ", M=7, N=x..." becomes "UserMount{M=7,
      // N=x...}".
      return builder.replace(0, 2, "UserMount{").append('}').toString();
   }

   private static final class ProtoAdapter_UserMount extends ProtoAdapter<UserMount> {
      ProtoAdapter_UserMount() {
         super(FieldEncoding.LENGTH_DELIMITED, UserMount.class);
      }

      /**
       * Every field number here is 15 or less, so each key fits in one byte; for instance tag 11
       * as a string has key (11<<3)|2 = 90, and an empty TipUrl costs 2 bytes, the key plus a zero
       * length.
       */
      public int encodedSize(UserMount mount) {
         int mountIdSize = ProtoAdapter.INT64.encodedSizeWithTag(1, mount.MountId);
         int nameSize = ProtoAdapter.STRING.encodedSizeWithTag(2, mount.Name);
         int urlSize = ProtoAdapter.STRING.encodedSizeWithTag(3, mount.Url);
         int aUrlSize = ProtoAdapter.STRING.encodedSizeWithTag(4, mount.AUrl);
         int durationSize = ProtoAdapter.INT64.encodedSizeWithTag(5, mount.Duration);
         int statusSize = ProtoAdapter.INT32.encodedSizeWithTag(6, mount.Status);
         int bgColorSize = ProtoAdapter.STRING.encodedSizeWithTag(7, mount.BgColor);
         int createTimeSize = ProtoAdapter.INT64.encodedSizeWithTag(8, mount.CreateTime);
         int descSize = ProtoAdapter.STRING.encodedSizeWithTag(9, mount.Desc);
         int iconPlusSize = ProtoAdapter.STRING.encodedSizeWithTag(10, mount.IconPlus);
         // Each optional field adds to the size only when non-null, matching the same checks in
         // encode; if the two disagreed, the length prefix an enclosing message writes would not
         // match the bytes that follow.
         int tipUrlSize;
         if (mount.TipUrl != null) {
            tipUrlSize = ProtoAdapter.STRING.encodedSizeWithTag(11, mount.TipUrl);
         } else {
            tipUrlSize = 0;
         }

         int noteSize;
         if (mount.Note != null) {
            noteSize = ProtoAdapter.STRING.encodedSizeWithTag(12, mount.Note);
         } else {
            noteSize = 0;
         }

         int vipLevelSize;
         if (mount.VipLevel != null) {
            vipLevelSize = ProtoAdapter.INT32.encodedSizeWithTag(13, mount.VipLevel);
         } else {
            vipLevelSize = 0;
         }

         int orderIdSize;
         if (mount.OrderId != null) {
            orderIdSize = ProtoAdapter.INT64.encodedSizeWithTag(14, mount.OrderId);
         } else {
            orderIdSize = 0;
         }

         int typeSize;
         if (mount.type != null) {
            typeSize = ProtoAdapter.INT32.encodedSizeWithTag(15, mount.type);
         } else {
            typeSize = 0;
         }

         // Unknown fields are counted at their stored byte length because encode copies them out
         // unchanged.
         return mountIdSize + nameSize + urlSize + aUrlSize + durationSize + statusSize + bgColorSize + createTimeSize + descSize + iconPlusSize + tipUrlSize + noteSize + vipLevelSize + orderIdSize + typeSize + mount.unknownFields().size();
      }

      /**
       * Required fields are written without null checks, relying on build() having ensured they
       * are set; fields go out in ascending tag order.
       */
      public void encode(ProtoWriter writer, UserMount mount) throws IOException {
         ProtoAdapter.INT64.encodeWithTag(writer, 1, mount.MountId);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, mount.Name);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, mount.Url);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, mount.AUrl);
         ProtoAdapter.INT64.encodeWithTag(writer, 5, mount.Duration);
         ProtoAdapter.INT32.encodeWithTag(writer, 6, mount.Status);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, mount.BgColor);
         ProtoAdapter.INT64.encodeWithTag(writer, 8, mount.CreateTime);
         ProtoAdapter.STRING.encodeWithTag(writer, 9, mount.Desc);
         ProtoAdapter.STRING.encodeWithTag(writer, 10, mount.IconPlus);
         if (mount.TipUrl != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 11, mount.TipUrl);
         }

         if (mount.Note != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 12, mount.Note);
         }

         if (mount.VipLevel != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 13, mount.VipLevel);
         }

         if (mount.OrderId != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 14, mount.OrderId);
         }

         if (mount.type != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 15, mount.type);
         }

         // Unknown fields kept by decode are written last, after every known field, so a decode
         // followed by an encode keeps data this class has no field for.
         writer.writeBytes(mount.unknownFields());
      }

      /**
       * Uses the decoding builder, so a message with only tags 1 to 10 decodes to a UserMount
       * whose TipUrl and Note are "" and whose VipLevel, OrderId and type are 0; re-encoding it
       * then writes tags 11 to 15 with those values.
       */
      public UserMount decode(ProtoReader reader) throws IOException {
         UserMount.Builder builder = new UserMount.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of this message's bytes; build() may still throw here when
            // any of tags 1 to 10 never appeared.
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A tag that shows up more than once overwrites the earlier value through the matching
            // setter, so the last occurrence wins.
            switch(tag) {
            case 1:
               builder.MountId(ProtoAdapter.INT64.decode(reader));
               break;
            case 2:
               builder.Name(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.Url(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.AUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.Duration(ProtoAdapter.INT64.decode(reader));
               break;
            case 6:
               builder.Status(ProtoAdapter.INT32.decode(reader));
               break;
            case 7:
               builder.BgColor(ProtoAdapter.STRING.decode(reader));
               break;
            case 8:
               builder.CreateTime(ProtoAdapter.INT64.decode(reader));
               break;
            case 9:
               builder.Desc(ProtoAdapter.STRING.decode(reader));
               break;
            case 10:
               builder.IconPlus(ProtoAdapter.STRING.decode(reader));
               break;
            case 11:
               builder.TipUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 12:
               builder.Note(ProtoAdapter.STRING.decode(reader));
               break;
            case 13:
               builder.VipLevel(ProtoAdapter.INT32.decode(reader));
               break;
            case 14:
               builder.OrderId(ProtoAdapter.INT64.decode(reader));
               break;
            case 15:
               builder.type(ProtoAdapter.INT32.decode(reader));
               break;
            // Tags outside 1 to 15 are decoded by the raw adapter for their wire type and kept as
            // unknown fields rather than discarded.
            default:
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * No known field is changed here; redaction only removes unknown fields, so every value from
       * tags 1 to 15 stays in the result.
       */
      public UserMount redact(UserMount mount) {
         Builder builder = mount.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Public fields and fluent setters can be mixed freely; nothing is validated until build().
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<UserMount, Builder> {
      public Long MountId;
      public String Name;
      public String Url;
      public String AUrl;
      public Long Duration;
      public Integer Status;
      public String BgColor;
      public Long CreateTime;
      public String Desc;
      public String IconPlus;
      public String TipUrl;
      public String Note;
      public Integer VipLevel;
      public Long OrderId;
      public Integer type;

      public Builder(boolean decoding) {
         // when decoding, optional fields start at their defaults
         if (decoding) {
            this.TipUrl = "";
            this.Note = "";
            this.VipLevel = 0;
            this.OrderId = 0L;
            this.type = 0;
         }
      }

      /**
       * The plain builder leaves all fields null, so optional fields not set by hand are left out
       * of encoding and toString.
       */
      public Builder() {
         this(false);
      }

      /**
       * The setters accept null; for the ten required fields a null passes here and fails only in
       * build().
       */
      public Builder MountId(Long mountId) {
         this.MountId = mountId;
         return this;
      }

      public Builder Name(String name) {
         this.Name = name;
         return this;
      }

      public Builder Url(String url) {
         this.Url = url;
         return this;
      }

      public Builder AUrl(String aUrl) {
         this.AUrl = aUrl;
         return this;
      }

      public Builder Duration(Long duration) {
         this.Duration = duration;
         return this;
      }

      public Builder Status(Integer status) {
         this.Status = status;
         return this;
      }

      public Builder BgColor(String bgColor) {
         this.BgColor = bgColor;
         return this;
      }

      public Builder CreateTime(Long createTime) {
         this.CreateTime = createTime;
         return this;
      }

      public Builder Desc(String desc) {
         this.Desc = desc;
         return this;
      }

      public Builder IconPlus(String iconPlus) {
         this.IconPlus = iconPlus;
         return this;
      }

      public Builder TipUrl(String tipUrl) {
         this.TipUrl = tipUrl;
         return this;
      }

      public Builder Note(String note) {
         this.Note = note;
         return this;
      }

      public Builder VipLevel(Integer vipLevel) {
         this.VipLevel = vipLevel;
         return this;
      }

      public Builder OrderId(Long orderId) {
         this.OrderId = orderId;
         return this;
      }

      public Builder type(Integer type) {
         this.type = type;
         return this;
      }

      /**
       * All ten required fields (tags 1 to 10) must be non-null; the five optional ones may stay
       * null and are then left out when encoding.
       */
      public UserMount build() {
         if (this.MountId != null && this.Name != null && this.Url != null && this.AUrl != null && this.Duration != null && this.Status != null && this.BgColor != null && this.CreateTime != null && this.Desc != null && this.IconPlus != null) {
            return new UserMount(this.MountId, this.Name, this.Url, this.AUrl, this.Duration, this.Status, this.BgColor, this.CreateTime, this.Desc, this.IconPlus, this.TipUrl, this.Note, this.VipLevel, this.OrderId, this.type, super.buildUnknownFields());
         } else {
            // Receives each required value paired with its label, so the exception can name
            // exactly those that are null.
            throw Internal.missingRequiredFields(this.MountId, "M", this.Name, "N", this.Url, "U", this.AUrl, "A", this.Duration, "D", this.Status, "S", this.BgColor, "B", this.CreateTime, "C", this.Desc, "D", this.IconPlus, "I");
         }
      }
   }
}
