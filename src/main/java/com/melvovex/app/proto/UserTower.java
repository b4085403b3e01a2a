/*
 * Holds an immutable record of four required counters and a required UserTowerStatus, with ADAPTER
 * converting it to and from protobuf tags 1 to 5. Every field must be set before build() succeeds,
 * and the decoder uses the plain Builder, so any tag absent from the input makes decoding throw
 * rather than fill in a default. Unknown tags, and a status number that UserTowerStatus lacks, are
 * kept as unknown fields and written back after tag 5.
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

public final class UserTower extends Message<UserTower, UserTower.Builder> {
  public static final ProtoAdapter<UserTower> ADAPTER = new ProtoAdapter_UserTower();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are applied by build() or decode(), so a missing field is an
   * error, not a default.
   */
  public static final Integer DEFAULT_LEVEL = 0;

  public static final Integer DEFAULT_GAMES = 0;

  public static final Integer DEFAULT_TOTALGAMES = 0;

  public static final Integer DEFAULT_STARS = 0;

  public static final UserTowerStatus DEFAULT_STATUS = UserTowerStatus.StatusTODO;

  /**
   * Level, Games, TotalGames and Stars are encoded as uint32, so wire values above
   * Integer.MAX_VALUE read back as negative ints.
   */
  public final Integer Level;

  public final Integer Games;

  public final Integer TotalGames;

  public final Integer Stars;

  public final UserTowerStatus Status;

  public UserTower(Integer Level, Integer Games, Integer TotalGames, Integer Stars, UserTowerStatus Status) {
    this(Level, Games, TotalGames, Stars, Status, ByteString.EMPTY);
  }

  public UserTower(Integer Level, Integer Games, Integer TotalGames, Integer Stars, UserTowerStatus Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Level = Level;
    this.Games = Games;
    this.TotalGames = TotalGames;
    this.Stars = Stars;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Level = Level;
    builder.Games = Games;
    builder.TotalGames = TotalGames;
    builder.Stars = Stars;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " of the first part is replaced by the class name below, giving output such
    // as "UserTower{L=1, G=2, ...}". Null fields print as null.
    builder.append(", L=").append(Level);
    builder.append(", G=").append(Games);
    builder.append(", T=").append(TotalGames);
    builder.append(", S=").append(Stars);
    builder.append(", S=").append(Status);
    return builder.replace(0, 2, "UserTower{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserTower, Builder> {
    public Integer Level;

    public Integer Games;

    public Integer TotalGames;

    public Integer Stars;

    public UserTowerStatus Status;

    public Builder() {
    }

    /**
     * The flag is ignored, and both constructors leave every field null.
     */
    public Builder(boolean empty) {
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    public Builder Games(Integer Games) {
      this.Games = Games;
      return this;
    }

    public Builder TotalGames(Integer TotalGames) {
      this.TotalGames = TotalGames;
      return this;
    }

    public Builder Stars(Integer Stars) {
      this.Stars = Stars;
      return this;
    }

    public Builder Status(UserTowerStatus Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public UserTower build() {
      // All five fields are required, so the exception names each null one by its short label.
      if (Level == null
          || Games == null
          || TotalGames == null
          || Stars == null
          || Status == null) {
        throw Internal.missingRequiredFields(Level, "L",
            Games, "G",
            TotalGames, "T",
            Stars, "S",
            Status, "S");
      }
      return new UserTower(Level, Games, TotalGames, Stars, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserTower extends ProtoAdapter<UserTower> {
    ProtoAdapter_UserTower() {
      super(FieldEncoding.LENGTH_DELIMITED, UserTower.class);
    }

    @Override
    public int encodedSize(UserTower value) {
      // Sizes here match encode() tag for tag. Unknown fields are counted at their raw length
      // because encode copies them verbatim.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Level)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Games)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.TotalGames)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Stars)
          + UserTowerStatus.ADAPTER.encodedSizeWithTag(5, value.Status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserTower value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Level);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Games);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.TotalGames);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Stars);
      UserTowerStatus.ADAPTER.encodeWithTag(writer, 5, value.Status);
      // Unknown fields collected at decode time are appended verbatim after tag 5.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserTower decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message, and endMessage(token)
      // must follow to close the range that beginMessage opened.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Level(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.Games(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.TotalGames(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Stars(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              // A status number outside 0 to 3 makes the enum adapter throw, so the raw number is
              // stored as a varint unknown field instead. Status stays null, and build() then
              // fails unless a later tag 5 carries a known value.
              builder.Status(UserTowerStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read by the encoding their wire type names and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserTower redact(UserTower value) {
      // Only unknown fields are dropped, and the declared fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
