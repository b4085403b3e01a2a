// Stand-in for com.keyboard.lib.XhsEmoticonsKeyBoard of XhsEmoticonsKeyboard (w446108264, with this fork's camera button): a chat input bar (voice/text, emoticons, tools, send) over a panel that takes the soft keyboard's place.
package com.keyboard.lib;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.keyboard.lib.adpater.PageSetAdapter;
import com.keyboard.lib.data.PageSetEntity;
import com.keyboard.lib.utils.EmoticonsKeyboardUtils;
import com.keyboard.lib.widget.AutoHeightLayout;
import com.keyboard.lib.widget.EmoticonsEditText;
import com.keyboard.lib.widget.EmoticonsFuncView;
import com.keyboard.lib.widget.EmoticonsIndicatorView;
import com.keyboard.lib.widget.EmoticonsToolBarView;
import com.keyboard.lib.widget.FuncLayout;
import com.keyboard.lib.widget.KeyboardBarLayout;
import com.keyboard.view.R;

public class XhsEmoticonsKeyBoard extends AutoHeightLayout implements View.OnClickListener,
        EmoticonsFuncView.OnEmoticonsPageViewListener, EmoticonsToolBarView.OnToolBarItemClickListener,
        EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener {

    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;

    protected KeyboardBarLayout mKeyboardBar;
    protected ImageView mBtnVoiceOrText;
    protected Button mBtnVoice;
    protected LinearLayout mRlInput;
    protected EmoticonsEditText mEtChat;
    protected ImageView mBtnFace;
    protected ImageView mBtnCamera;
    protected ImageView mBtnMultimedia;
    protected Button mBtnSend;
    protected FuncLayout mLyKvml;
    protected EmoticonsFuncView mEmoticonsFuncView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;
    protected EmoticonsToolBarView mEmoticonsToolBarView;
    protected boolean mDispatchKeyEventPreImeLock = false;

    /**
     * The bar and panel are built in code here, while the library's keyboard inflates them from
     * its XML layouts.
     */
    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(6);

        mKeyboardBar = new KeyboardBarLayout(c);
        mKeyboardBar.setOrientation(LinearLayout.HORIZONTAL);
        mKeyboardBar.setGravity(Gravity.CENTER_VERTICAL);
        mKeyboardBar.setPadding(pad, pad, pad, pad);
        mBtnVoiceOrText = icon(R.drawable.keyboard_btn_voice);
        mKeyboardBar.addView(mBtnVoiceOrText, iconParams());

        FrameLayout inputFrame = new FrameLayout(c);
        mRlInput = new LinearLayout(c);
        mRlInput.setGravity(Gravity.CENTER_VERTICAL);
        mEtChat = new EmoticonsEditText(c);
        mEtChat.setMaxLines(4);
        mRlInput.addView(mEtChat, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mBtnFace = icon(R.drawable.keyboard_btn_face);
        mRlInput.addView(mBtnFace, iconParams());
        inputFrame.addView(mRlInput, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBtnVoice = new Button(c);
        mBtnVoice.setText(R.string.keyboard_hold_to_talk);
        mBtnVoice.setVisibility(GONE);
        inputFrame.addView(mBtnVoice, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mKeyboardBar.addView(inputFrame, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mBtnCamera = icon(R.drawable.keyboard_btn_camera);
        mKeyboardBar.addView(mBtnCamera, iconParams());
        mBtnMultimedia = icon(R.drawable.keyboard_btn_more);
        mKeyboardBar.addView(mBtnMultimedia, iconParams());
        mBtnSend = new Button(c);
        mBtnSend.setText(R.string.keyboard_send);
        mBtnSend.setVisibility(GONE);
        mKeyboardBar.addView(mBtnSend, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mKeyboardBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLyKvml = new FuncLayout(c);
        root.addView(mLyKvml, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        initFuncView();
        initEditView();
        mBtnVoiceOrText.setOnClickListener(this);
        mBtnFace.setOnClickListener(this);
        mBtnMultimedia.setOnClickListener(this);
        mEtChat.setOnBackKeyClickListener(this);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private ImageView icon(int drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    private LinearLayout.LayoutParams iconParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(34), dp(34));
        lp.leftMargin = dp(4);
        lp.rightMargin = dp(4);
        return lp;
    }

    /** The emoticon panel: pages, their dots and the set toolbar. */
    protected void initFuncView() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        mEmoticonsFuncView = new EmoticonsFuncView(getContext());
        panel.addView(mEmoticonsFuncView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mEmoticonsIndicatorView = new EmoticonsIndicatorView(getContext());
        panel.addView(mEmoticonsIndicatorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(20)));
        mEmoticonsToolBarView = new EmoticonsToolBarView(getContext());
        panel.addView(mEmoticonsToolBarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        mLyKvml.addFuncView(FUNC_TYPE_EMOTION, panel);
        mEmoticonsFuncView.setOnIndicatorListener(this);
        mEmoticonsToolBarView.setOnToolBarItemClickListener(this);
        mLyKvml.setOnFuncChangeListener(this);
    }

    protected void initEditView() {
        mEtChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mEtChat.isFocused()) {
                    mEtChat.setFocusable(true);
                    mEtChat.setFocusableInTouchMode(true);
                }
                return false;
            }
        });
        mEtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasText = !TextUtils.isEmpty(s);
                mBtnSend.setVisibility(hasText ? VISIBLE : GONE);
                mBtnMultimedia.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
    }

    /** One toolbar item per set, then the pages. */
    public void setAdapter(PageSetAdapter pageSetAdapter) {
        if (pageSetAdapter != null) {
            for (PageSetEntity pageSetEntity : pageSetAdapter.getPageSetEntityList()) {
                mEmoticonsToolBarView.addToolItemView(pageSetEntity);
            }
        }
        mEmoticonsFuncView.setAdapter(pageSetAdapter);
    }

    /** Adds the tools panel, opened by the multimedia button. */
    public void addFuncView(View view) {
        mLyKvml.addFuncView(FUNC_TYPE_APPPS, view);
    }

    /** Closes the soft keyboard and any panel. */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        mLyKvml.hideAllFuncView();
        mBtnFace.setImageResource(R.drawable.keyboard_btn_face);
    }

    protected void showVoice() {
        mRlInput.setVisibility(GONE);
        mBtnVoice.setVisibility(VISIBLE);
        reset();
    }

    protected void showText() {
        mRlInput.setVisibility(VISIBLE);
        mBtnVoice.setVisibility(GONE);
    }

    protected void toggleFuncView(int key) {
        showText();
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEtChat);
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnVoiceOrText) {
            if (mRlInput.isShown()) {
                mBtnVoiceOrText.setImageResource(R.drawable.keyboard_btn_text);
                showVoice();
            } else {
                showText();
                mBtnVoiceOrText.setImageResource(R.drawable.keyboard_btn_voice);
                EmoticonsKeyboardUtils.openSoftKeyboard(mEtChat);
            }
        } else if (v == mBtnFace) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        } else if (v == mBtnMultimedia) {
            toggleFuncView(FUNC_TYPE_APPPS);
        }
    }

    @Override
    public void onFuncChange(int key) {
        mBtnFace.setImageResource(key == FUNC_TYPE_EMOTION ? R.drawable.keyboard_btn_text : R.drawable.keyboard_btn_face);
        if (mBtnVoice.isShown()) {
            mBtnVoiceOrText.setImageResource(R.drawable.keyboard_btn_text);
        } else {
            mBtnVoiceOrText.setImageResource(R.drawable.keyboard_btn_voice);
        }
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        mLyKvml.updateHeight(height);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        mLyKvml.setVisibility(true);
        onFuncChange(FuncLayout.DEF_KEY);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        if (mLyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(mLyKvml.getCurrentFuncKey());
        }
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        mLyKvml.addOnKeyBoardListener(listener);
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        mEmoticonsToolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void onBackKeyClick() {
        if (mLyKvml.isShown()) {
            mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mDispatchKeyEventPreImeLock) {
                mDispatchKeyEventPreImeLock = false;
                return true;
            }
            if (mLyKvml.isShown()) {
                reset();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** For full-screen windows, where the activity gets the keys: back closes an open panel; keys go to the edit text. */
    public boolean dispatchKeyEventInFullScreen(KeyEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getContext() instanceof Activity
                && EmoticonsKeyboardUtils.isFullScreen((Activity) getContext()) && mLyKvml.isShown()) {
            reset();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && mEtChat.isFocused()) {
            mEtChat.onKeyDown(event.getKeyCode(), event);
        }
        return false;
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public KeyboardBarLayout getKeyboardBar() {
        return mKeyboardBar;
    }

    public ImageView getBtnVoiceOrText() {
        return mBtnVoiceOrText;
    }

    public Button getBtnVoice() {
        return mBtnVoice;
    }

    public ImageView getBtnCamera() {
        return mBtnCamera;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }
}
