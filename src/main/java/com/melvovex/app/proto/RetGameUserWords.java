/*
 * Defines an immutable protocol-buffer message with an optional string (tag 1), a repeated list of
 * strings (tag 2), an optional int32 To (tag 3) and a repeated list of nested WordItem messages
 * (tag 4); each WordItem holds two optional strings. Both types follow the same pattern: a Builder
 * collects values, build() creates the immutable message, and newBuilder() copies a message back
 * into a Builder. Each type's private adapter sizes, writes and reads its fields by tag, and the
 * outer adapter hands every tag-4 entry to WordItem.ADAPTER. Tags an adapter does not know are
 * kept as unknown fields and written back on re-encoding.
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

public final class RetGameUserWords extends Message<RetGameUserWords, RetGameUserWords.Builder> {
  /**
   * Same value that Builder(true) presets for GroupWord when decoding.
   */
  public static final String DEFAULT_GROUPWORD = "";

  public static final ProtoAdapter<RetGameUserWords> ADAPTER = new ProtoAdapter_RetGameUserWords();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TO = 0;

  public final String GroupWord;

  public final List<String> Words;

  public final Integer To;

  public final List<WordItem> WordItems;

  public RetGameUserWords(String GroupWord, List<String> Words, Integer To, List<WordItem> WordItems) {
    this(GroupWord, Words, To, WordItems, ByteString.EMPTY);
  }

  public RetGameUserWords(String GroupWord, List<String> Words, Integer To, List<WordItem> WordItems,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupWord = GroupWord;
    // Words and WordItems are both held as unmodifiable lists, so any change has to go through
    // newBuilder and build.
    this.Words = Internal.immutableCopyOf("Words", Words);
    this.To = To;
    this.WordItems = Internal.immutableCopyOf("WordItems", WordItems);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupWord = GroupWord;
    // The builder gets its own mutable copies of both lists, so appending to them does not alter
    // this message.
    builder.Words = Internal.copyOf("Words", Words);
    builder.To = To;
    builder.WordItems = Internal.copyOf("WordItems", WordItems);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (GroupWord != null) builder.append(", G=").append(GroupWord);
    if (!Words.isEmpty()) builder.append(", W=").append(Words);
    if (To != null) builder.append(", T=").append(To);
    if (!WordItems.isEmpty()) builder.append(", W=").append(WordItems);
    // The leading ", " of the first part present is replaced by the class name and brace. If no
    // field is set, the result is just RetGameUserWords{}.
    return builder.replace(0, 2, "RetGameUserWords{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameUserWords, Builder> {
    public String GroupWord;

    public List<String> Words;

    public Integer To;

    public List<WordItem> WordItems;

    // withDefaults presets the proto default values, as used when decoding
    public Builder(boolean withDefaults) {
      // Both lists start empty and mutable even without defaults, so decode can append to them
      // directly and a fresh Builder never passes a null list to build().
      Words = Internal.newMutableList();
      WordItems = Internal.newMutableList();
      if (withDefaults) {
        // Used by decode: an absent tag 1 or 3 ends up as these defaults instead of null. Because
        // encode skips only null values, a decoded message re-encodes these defaults explicitly.
        GroupWord = "";
        To = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder GroupWord(String GroupWord) {
      this.GroupWord = GroupWord;
      return this;
    }

    public Builder Words(List<String> Words) {
      // Rejects null elements but stores the list by reference, so later edits by the caller
      // before build() are included.
      Internal.checkElementsNotNull(Words);
      this.Words = Words;
      return this;
    }

    public Builder To(Integer To) {
      this.To = To;
      return this;
    }

    public Builder WordItems(List<WordItem> WordItems) {
      Internal.checkElementsNotNull(WordItems);
      this.WordItems = WordItems;
      return this;
    }

    @Override
    public RetGameUserWords build() {
      return new RetGameUserWords(GroupWord, Words, To, WordItems, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameUserWords extends ProtoAdapter<RetGameUserWords> {
    ProtoAdapter_RetGameUserWords() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameUserWords.class);
    }

    @Override
    public int encodedSize(RetGameUserWords value) {
      // Must match encode byte for byte. Each element of Words counts as its own tag-2 field, so
      // two strings add two tagged strings, and empty lists add zero.
      return (value.GroupWord != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.GroupWord) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.Words)
          + (value.To != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.To) : 0)
          + WordItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.WordItems)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameUserWords value) throws IOException {
      if (value.GroupWord != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GroupWord);
      // Each string is written as a separate tag-2 field in list order. Decode appends one element
      // per tag 2, so order survives a round trip.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.Words);
      if (value.To != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.To);
      WordItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.WordItems);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameUserWords decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GroupWord(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Words.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.To(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag 4 decodes one nested WordItem through its own adapter, which reads only that
          // item's length-delimited bytes.
          case 4: builder.WordItems.add(WordItem.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Keeps any unrecognized tag as an unknown field instead of failing, so it is written
            // back when the message is re-encoded.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGameUserWords redact(RetGameUserWords value) {
      Builder builder = value.newBuilder();
      // Only WordItems go through redaction, and GroupWord, Words and To keep their values.
      // Redacting a WordItem removes only that item's unknown fields.
      Internal.redactElements(builder.WordItems, WordItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message with two optional strings, Word (tag 1) and Color (tag 2). Inside the outer
   * message it is encoded as each element of tag 4.
   */
  public static final class WordItem extends Message<WordItem, WordItem.Builder> {
    public static final String DEFAULT_COLOR = "";

    public static final String DEFAULT_WORD = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<WordItem> ADAPTER = new ProtoAdapter_WordItem();

    public final String Word;

    public final String Color;

    public WordItem(String Word, String Color) {
      this(Word, Color, ByteString.EMPTY);
    }

    public WordItem(String Word, String Color, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Word = Word;
      this.Color = Color;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Word = Word;
      builder.Color = Color;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (Word != null) builder.append(", W=").append(Word);
      if (Color != null) builder.append(", C=").append(Color);
      return builder.replace(0, 2, "WordItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<WordItem, Builder> {
      public String Word;

      public String Color;

      // withDefaults presets the proto default values, as used when decoding
      public Builder(boolean withDefaults) {
        if (withDefaults) {
          // Preset only when decoding, so a WordItem that lacks tag 1 or 2 gets these defaults,
          // while a hand-built one keeps null for any field not set.
          Word = "";
          Color = "";
        }
      }

      public Builder() {
        this(false);
      }

      public Builder Word(String Word) {
        this.Word = Word;
        return this;
      }

      public Builder Color(String Color) {
        this.Color = Color;
        return this;
      }

      @Override
      public WordItem build() {
        return new WordItem(Word, Color, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_WordItem extends ProtoAdapter<WordItem> {
      ProtoAdapter_WordItem() {
        super(FieldEncoding.LENGTH_DELIMITED, WordItem.class);
      }

      @Override
      public int encodedSize(WordItem value) {
        // Null strings add nothing here, matching encode, which skips them. A WordItem with
        // neither field set and no unknown fields sizes to zero bytes.
        return (value.Word != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Word) : 0)
            + (value.Color != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Color) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, WordItem value) throws IOException {
        if (value.Word != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Word);
        if (value.Color != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Color);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public WordItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Word(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Color(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              // Stores unrecognized tags so they are written back with the item.
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public WordItem redact(WordItem value) {
        Builder builder = value.newBuilder();
        // WordItem has no field that is redacted. The only effect is dropping its unknown fields.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
