/*
 * Shows text collapsed to a preview that ends in "... " and a clickable label, and switches to the
 * full text when the label is tapped. The full text can optionally end with a label that collapses
 * it again. Trimming works by line count, using the character offset where the configured line
 * ends in the laid-out text, or by character count. Every path ends in updateText, which
 * recomputes that offset from the current layout and rebuilds the displayed spans. In line mode a
 * one-shot global layout listener reruns it once a layout exists, because line offsets are unknown
 * before then.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.LogUtil;

public class ReadMoreTextView extends AppCompatTextView {
    private int trimLines;
    private boolean showTrimExpandedText;
    private CharSequence trimCollapsedText = "全部";
    private CharSequence trimExpandedText = "收起";
    private TrimClickSpan clickSpan;
    /**
     * Character limit in mode 1, and the fallback cut point in mode 0 when the line-based cut
     * would be negative.
     */
    private int trimLength;
    /**
     * Original untrimmed text as last set; everything displayed is rebuilt from it.
     */
    private CharSequence text;
    private BufferType bufferType;

    /**
     * 展开状态 0 默认 1 展开
     */
    private int expandState = 0;
    /**
     * 可点击
     */
    private boolean enableClick = true;
    /**
     * 可点击的文字 颜色 默认灰色
     */
    private int clickableColor;
    /**
     * 显示模式 0 根据行数 1 根据字数
     */
    private int trimMode;
    /**
     * Character offset where line trimLines ends in the current layout. It is -1 when the text has
     * fewer lines or the text was just set, and otherwise it changes only while a layout exists.
     */
    private int trimEndOffset;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        trimLength = a.getInt(R.styleable.ReadMoreTextView_trimLength, 240);
        String collapsedText = a.getString(R.styleable.ReadMoreTextView_trimCollapsedText);
        if (collapsedText != null && !collapsedText.isEmpty())
            trimCollapsedText = a.getString(R.styleable.ReadMoreTextView_trimCollapsedText);
        String expandedText = a.getString(R.styleable.ReadMoreTextView_trimExpandedText);
        if (expandedText != null && !expandedText.isEmpty())
            trimExpandedText = expandedText;
        LogUtil.info("ReadMoreTextView", "collapsedText->==" + collapsedText + "expandedText->==" + expandedText);
        trimLines = a.getInt(R.styleable.ReadMoreTextView_trimLines, 2);
        clickableColor = a.getColor(R.styleable.ReadMoreTextView_clickableColor, Color.parseColor("#ACACAC"));
        showTrimExpandedText = a.getBoolean(R.styleable.ReadMoreTextView_showTrimExpandedText, false);
        trimMode = a.getInt(R.styleable.ReadMoreTextView_trimMode, 0);
        a.recycle();

        // The span must exist before updateText, because building collapsed text attaches it.
        clickSpan = new TrimClickSpan();
        setupLayoutListener();
        updateText();
    }

    /**
     * Recomputes trimEndOffset first because getTrimmedText reads it, then sets the result through
     * the superclass so the stored original text is not overwritten.
     */
    private void updateText() {
        updateTrimOffset();
        super.setText(getDisplayableText(), bufferType);
        if (enableClick) {
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            setMovementMethod(getDefaultMovementMethod());
        }
        // A transparent highlight hides the tint that would otherwise flash over the tapped label.
        setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Custom text that is add to the original TextView
     *
     * @return CharSequence
     */
    private CharSequence getDisplayableText() {
        return getTrimmedText(text);
    }

    /**
     * Keeps the untrimmed text for later rebuilds and resets the offset to -1 so line ends from
     * the previous text are not reused. The plain text is set first so a layout can be built for
     * it, and the listener trims again after that layout.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        this.text = text;
        this.bufferType = type;
        LogUtil.info("ReadMoreTextView", "setText1111->text==" + text);
        trimEndOffset = -1;
        super.setText(text, type);
        setupLayoutListener();
        updateText();
    }

    /**
     * Return trimmed text
     *
     * @param text Original text
     * @return CharSequence trimmed text
     */
    private CharSequence getTrimmedText(CharSequence text) {
        //若当前模式是字数，则返回下面的字数截取结果
        if (trimMode == 1) {
            // Character mode trims only text longer than trimLength; shorter text skips the
            // line-mode check, which needs mode 0, and is returned as is.
            if (text != null && text.length() > trimLength) {
                if (expandState == 0) {
                    return getCollapsedText();
                } else {
                    return getExpandedText();
                }
            }
        }
        //若当前模式是行数，则返回下面的行数截取结果
        if ((trimMode == 0) && (text != null) && (trimEndOffset > 0)) {
            LogUtil.verbose("ReadMoreTextView", "getTrimmedText->trimMode==" + trimMode + "，mCurrState=" + expandState + "，trimLines=" + trimLines + "，getLayout().getLineCount()=" + getLayout().getLineCount());
            if (expandState == 0) {
                // Collapsing also needs more than trimLines lines, so text that exactly fills them
                // is shown whole.
                if (getLayout().getLineCount() > trimLines) {
                    return getCollapsedText();
                }
            } else {
                return getExpandedText();
            }
        }
        return text;
    }

    /**
     * 折叠部分显示的文字
     */
    private CharSequence getCollapsedText() {
        int trimEnd = text.length();
        switch (trimMode) {
            case 0:
                // Backs off from the line end by the label length plus 5 to leave room for the
                // "... " suffix and the label. For example, an offset of 60 with a two-character
                // label keeps 60 - (2 + 4 + 1) = 53 characters.
                trimEnd = trimEndOffset - (trimCollapsedText.length() + 4 + 1);
                if (trimEnd < 0) {
                    trimEnd = trimLength + 1;
                }
                break;
            case 1:
                // Character mode keeps trimLength + 1 characters, for example 241 with the default
                // of 240.
                trimEnd = trimLength + 1;
                break;
            default:
                break;
        }
        //截取折叠部分文字
        //若截取后的文字已达到text长度的话，直接上原文了
        if (trimEnd == 0 || trimEnd >= text.length()) {
            return text;
        }
        // Builds from the kept prefix so the suffix and label follow directly after it.
        SpannableStringBuilder s = new SpannableStringBuilder(text, 0, trimEnd);
        s.append("... ").append(trimCollapsedText);
        return applySpan(s, trimCollapsedText);
    }

    /**
     * 展开部分显示的文字
     */
    private CharSequence getExpandedText() {
        CharSequence text;
        if (showTrimExpandedText) {
            // With the collapse label enabled, a space and the label are appended and only the
            // label is clickable. Otherwise the stored text is shown unchanged and there is
            // nothing to tap to collapse.
            text = new SpannableStringBuilder(this.text, 0, this.text.length()).append(" ").append(trimExpandedText);
            text = applySpan((SpannableStringBuilder) text, trimExpandedText);
        } else {
            text = this.text;
        }
        return text;
    }

    /**
     * 给末尾的提示文字加上点击事件
     */
    private CharSequence applySpan(SpannableStringBuilder sequence, CharSequence trimText) {
        // The span covers the last trimText.length() characters, which are the label only because
        // every caller appends it last.
        sequence.setSpan(clickSpan, sequence.length() - trimText.length(), sequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sequence;
    }

    /**
     * Only this setter refreshes the display. The other setters take effect on the next
     * updateText, such as after setText or a tap.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        updateText();
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public void setShowTrimExpandedText(boolean showFull) {
        this.showTrimExpandedText = showFull;
    }

    public void setColorClickableText(int color) {
        this.clickableColor = color;
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    /**
     * 设置展开文字的方法
     */
    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    /**
     * 设置当前模式
     */

    public void setTrimMode(int trimMode) {
        // Switching to line mode here registers no layout listener; only the constructor and
        // setText add one.
        this.trimMode = trimMode;
    }

    /**
     * 设置最大行数
     */

    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }

    /**
     * Tapping the label flips expandState between 0 and 1 and rebuilds the text. When clicks are
     * disabled, the tap goes to the view's own click listener instead.
     */
    private class TrimClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (!enableClick) {
                callOnClick();
                return;
            }
            if (expandState == 0) {
                expandState = 1;
            } else {
                expandState = 0;
            }
            updateText();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is applied; without the superclass call the default link underline is
            // not drawn.
            ds.setColor(clickableColor);
        }
    }

    /**
     * The listener removes itself on its first callback, so each call causes one rebuild after the
     * next layout pass. Character mode needs no layout, so no listener is added.
     */
    private void setupLayoutListener() {
        if (trimMode == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final ViewTreeObserver obs = getViewTreeObserver();
                    // The removal method was renamed at API 16, and the older name is used below
                    // that level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        obs.removeOnGlobalLayoutListener(this);
                    } else {
                        obs.removeGlobalOnLayoutListener(this);
                    }
                    updateText();
                }
            });
        }
    }

    private void updateTrimOffset() {
        // Without a layout the previous offset is kept.
        if (getLayout() == null) {
            return;
        }
        try {
            // A trimLines of 0 uses the end of the first line. Fewer laid-out lines than trimLines
            // gives -1; for example, trimLines 2 on a one-line text.
            if (trimLines == 0) {
                trimEndOffset = getLayout().getLineEnd(0);
            } else if (trimLines > 0 && getLineCount() >= trimLines) {
                trimEndOffset = getLayout().getLineEnd(trimLines - 1);
            } else {
                trimEndOffset = -1;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
