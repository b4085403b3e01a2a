// Stand-in for com.keyboard.userdef.KeyboardUtils of the XhsEmoticonsKeyboard sample code: wiring of the emoji keyboard (pages, taps, edit text).
package com.keyboard.userdef;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.keyboard.lib.adpater.EmoticonsAdapter;
import com.keyboard.lib.adpater.PageSetAdapter;
import com.keyboard.lib.data.EmoticonEntity;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.data.EmoticonPageSetEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.lib.interfaces.PageViewInstantiateListener;
import com.keyboard.lib.widget.EmoticonPageView;
import com.keyboard.lib.widget.EmoticonsEditText;
import com.keyboard.userdef.filter.EmojiFilter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class KeyboardUtils {

    /** The first and last code points of the emoji smileys block. */
    private static final int EMOJI_FIRST = 0x1F600;
    private static final int EMOJI_LAST = 0x1F64F;

    public static void initEmoticonsEditText(EmoticonsEditText etContent) {
        etContent.addEmoticonFilter(new EmojiFilter());
    }

    /** Tapped emoji go into the edit text at the cursor; the delete button deletes before it. */
    public static EmoticonClickListener getCommonEmoticonClickListener(final EditText editText) {
        return new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                if (isDelBtn) {
                    delClick(editText);
                } else if (o instanceof EmoticonEntity) {
                    String content = ((EmoticonEntity) o).getContent();
                    int index = Math.max(editText.getSelectionStart(), 0);
                    editText.getText().insert(index, content);
                }
            }
        };
    }

    /** The emoji keyboard: one set of the smiley emoji, three lines of seven with a delete button. */
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener emoticonClickListener) {
        List<EmoticonEntity> emojis = new ArrayList<>();
        for (int codePoint = EMOJI_FIRST; codePoint <= EMOJI_LAST; codePoint++) {
            emojis.add(new EmoticonEntity(0, codePoint, null, new String(Character.toChars(codePoint)), 0));
        }
        EmoticonPageSetEntity emojiSet = new EmoticonPageSetEntity.Builder<EmoticonEntity>()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(emojis)
                .setIPageViewInstantiateItem(getEmoticonPageViewInstantiateItem(EmoticonsAdapter.class, emoticonClickListener))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .build();
        PageSetAdapter adapter = new PageSetAdapter();
        adapter.add(emojiSet);
        return adapter;
    }

    /**
     * Makes each page a grid of row columns, whose adapter is an instance of the class, built with
     * (Context, EmoticonPageEntity, EmoticonClickListener).
     */
    public static PageViewInstantiateListener<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(
            final Class adapterClass, final EmoticonClickListener onEmoticonClickListener) {
        return new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    try {
                        Constructor constructor = adapterClass.getConstructor(Context.class, EmoticonPageEntity.class,
                                EmoticonClickListener.class);
                        EmoticonsAdapter adapter = (EmoticonsAdapter) constructor.newInstance(container.getContext(),
                                pageEntity, onEmoticonClickListener);
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot make " + adapterClass, e);
                    }
                }
                return pageEntity.getRootView();
            }
        };
    }

    /** Deletes the character (or emoji) before the cursor, as the delete key does. */
    public static void delClick(EditText editText) {
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /** Shows the text; its emoji are Unicode, which the platform draws. */
    public static void spannableEmoticonFilter(TextView tvContent, CharSequence content) {
        tvContent.setText(content);
    }
}
