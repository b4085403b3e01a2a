/*
 * Provides the comment input bar, which switches between a typed-text row, a voice button and an
 * emoticon panel, and keeps them in step with the soft keyboard. The constructor inflates the
 * layout, looks up the child views and wires listeners, then init registers the emoticon view with
 * the FuncLayout under key -1 and sets up the text field. Taps on the face button toggle that
 * panel through FuncLayout. Keyboard pop and close callbacks from AutoHeightLayout show or reset
 * the panel and refresh the button icons. Back presses go through onBackKeyClick, dispatchKeyEvent
 * and handleKeyEvent, which all close the keyboard and panel through resetInputState.
 */
package com.melvovex.app.container.community.comment.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.lib.permission.PermissionManager;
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

import java.util.ArrayList;

public class CommentKeyBoard extends AutoHeightLayout implements View.OnClickListener, EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener {


    /**
     * Holds the function panels keyed by int. Only the emoticon view is added, under key -1.
     */
    protected FuncLayout funcLayout;

    protected EmoticonsFuncView emoticonsFuncView;
    protected EmoticonsIndicatorView emoticonsIndicatorView;
    protected EmoticonsToolBarView emoticonsToolBarView;

    protected KeyboardBarLayout keyboardBar;
    protected ImageView btnVoiceOrText;
    protected EmoticonsEditText etChat;
    protected Button btnVoice;
    protected ImageView btnFace, btnAiTe;
    protected LinearLayout rlInput;
    protected ImageView userIcon;

    protected Button btnSend;
    /**
     * Set by onBackKeyClick and cleared by dispatchKeyEvent, which uses it to swallow a single
     * back event.
     */
    protected boolean backKeyPressed = false;

    protected LayoutInflater layoutInflater;
    public CommentKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must be assigned before inflateLayout and createFuncView run, since both use it. The
        // three calls below run from the constructor, so a subclass override runs before that
        // subclass's own field initializers.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateLayout();

        findViews();

        init();

    }

    /**
     * Attaches the inflated views to this layout, so findViews can locate the children by id.
     */
    protected void inflateLayout() {
        layoutInflater.inflate(R.layout.moment_comment_keyboard_layout, this);
    }

    /**
     * Inflated without a parent; FuncLayout.addFuncView attaches it later.
     */
    protected View createFuncView() {
        return layoutInflater.inflate(R.layout.view_func_emoticon_new, null);
    }


    /**
     * Requires inflateLayout to have run, or every lookup returns null. No listener is set here on
     * btnSend or btnAiTe; both are reachable through getters.
     */
    protected void findViews() {
        keyboardBar = (KeyboardBarLayout) findViewById(R.id.keyboard_bar);

        btnVoiceOrText = (ImageView) findViewById(R.id.btn_voice_or_text);
        btnVoice = (Button) findViewById(R.id.btn_voice);
        etChat = (EmoticonsEditText) findViewById(R.id.et_chat);
        btnFace = (ImageView) findViewById(R.id.btn_face);
        btnAiTe = (ImageView) findViewById(R.id.btn_aite);
        rlInput = (LinearLayout) findViewById(R.id.rl_input);
        userIcon = (ImageView) findViewById(R.id.user_icon);
        btnSend = (Button) findViewById(R.id.btn_send);
        funcLayout = (FuncLayout) findViewById(R.id.ly_kvml);

        btnVoiceOrText.setOnClickListener(this);
        btnFace.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        etChat.setOnBackKeyClickListener(this);


    }

    protected void init() {
        initFuncLayout();
        initEditText();
    }

    /**
     * Key -1 is the same key that the face button passes to toggleFuncView.
     */
    protected void initFuncLayout() {
        View v = createFuncView();
        funcLayout.addFuncView(-1, v);
        funcLayout.setOnFuncChangeListener(this);
    }

    protected void initEditText() {
        // Returns false so the EditText still handles the touch itself, such as placing the
        // cursor. The listener only makes the field focusable again when it is not already
        // focused.
        etChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!etChat.isFocused()) {
                    etChat.setFocusable(true);
                    etChat.setFocusableInTouchMode(true);
                }
                return false;
            }
        });

        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the send button in place of the user icon. Deleting the
                // last character brings the icon back.
                if (!TextUtils.isEmpty(editable)) {
                    btnSend.setVisibility(View.VISIBLE);
                    userIcon.setVisibility(View.GONE);
                } else {

                    btnSend.setVisibility(View.GONE);
                    userIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Adds one toolbar item for each page set, then hands the same adapter to the emoticon view. A
     * null adapter or a null list skips the toolbar loop, but the adapter is still passed on.
     */
    public void setAdapter(PageSetAdapter adapter) {
        if (adapter != null) {
            ArrayList<PageSetEntity> pageSetEntities = adapter.getPageSetEntityList();
            if (pageSetEntities != null) {
                for (PageSetEntity pageSetEntity : pageSetEntities) {
                    this.emoticonsToolBarView.addToolItemView(pageSetEntity);
                }
            }
        }
        emoticonsFuncView.setAdapter(adapter);

    }

    /**
     * 重置输入状态
     */
    public void resetInputState(){
        // Closes the keyboard before hiding the panels and restoring the face icon. The back-key
        // paths, the switch to voice input and OnSoftClose all use this method.
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        funcLayout.hideAllFuncView();
        btnFace.setImageResource(R.mipmap.moment_publish_bottom_tools_emotion_icon);

    }
    /**
     * Hides the text row and then resets, so neither the keyboard nor a panel stays open while the
     * voice button is showing.
     */
    protected void showVoiceInput() {
        rlInput.setVisibility(GONE);
        btnVoice.setVisibility(VISIBLE);
        resetInputState();
    }


    /**
     * isShown is true only if the button and all its ancestors are visible. The keyboard icon is
     * used while voice input is up, and the voice icon is used otherwise.
     */
    protected void updateVoiceIcon() {
        if (btnVoice.isShown()) {
            btnVoiceOrText.setImageResource(R.mipmap.moment_publish_bottom_tools_keyboard_icon);
        } else {
            btnVoiceOrText.setImageResource(R.mipmap.moment_publish_bottom_tools_voice_icon);
        }
    }

    protected void showTextInput() {
        rlInput.setVisibility(VISIBLE);
        btnVoice.setVisibility(GONE);
    }

    /**
     * Switches back to text input first, so a panel is never open alongside the voice button.
     * FuncLayout receives the current keyboard state and the text field so it can decide what to
     * show.
     */
    protected void toggleFuncView(int key) {
        showTextInput();
        funcLayout.toggleFuncView(key, isSoftKeyboardPop(), etChat);
    }

    /**
     * Called with -1 by the panel listener, with Integer.MIN_VALUE from OnSoftPop, and with the
     * current key from OnSoftClose. Each call sets the face icon to the emotion image and then
     * recomputes the voice/text icon.
     */
    @Override
    public void onFuncChange(int key) {
        if (-1 == key) {
            btnFace.setImageResource(R.mipmap.moment_publish_bottom_tools_emotion_icon);
        } else {
            btnFace.setImageResource(R.mipmap.moment_publish_bottom_tools_emotion_icon);
        }
        updateVoiceIcon();
    }

    /**
     * Casts the params to LinearLayout.LayoutParams, so funcLayout must sit inside a LinearLayout
     * or this throws ClassCastException.
     */
    protected void setFuncViewHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) funcLayout.getLayoutParams();
        params.height = height;
        funcLayout.setLayoutParams(params);
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        // Passes each new keyboard height on to FuncLayout.
        funcLayout.updateHeight(height);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        // Makes funcLayout visible while the keyboard is up, then refreshes the icons.
        funcLayout.setVisibility(true);
        onFuncChange(Integer.MIN_VALUE);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // If only the keyboard was showing, a full reset follows. Otherwise a panel is still open,
        // and only the icons are refreshed for its key.
        if (funcLayout.isOnlyShowSoftKeyboard()) {
            resetInputState();
        } else {
            onFuncChange(funcLayout.getCurrentFuncKey());
        }
    }

    public void addKeyBoardListener(FuncLayout.OnFuncKeyBoardListener kbListener) {
        this.funcLayout.addOnKeyBoardListener(kbListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_voice_or_text) {
            if (rlInput.isShown()) {
                // Voice input appears only after the audio and storage permissions are granted. On
                // denial nothing changes, and the text row stays visible.
                PermissionManager.getInstance().requestAudioAndStorage(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        btnVoiceOrText.setImageResource(R.mipmap.moment_publish_bottom_tools_keyboard_icon);
                        showVoiceInput();
                    }

                    @Override
                    public void onDenied() {

                    }
                });

            } else {
                showTextInput();
                btnVoiceOrText.setImageResource(R.mipmap.moment_publish_bottom_tools_voice_icon);
                EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
            }

        } else if (id == R.id.btn_face) {
            toggleFuncView(-1);

        }

    }

    @Override
    public void onBackKeyClick() {
        // Acts only while the panel is shown. It sets the flag so that one back event reaching
        // dispatchKeyEvent is consumed instead of being handled again or passed up.
        if(funcLayout.isShown()){
            backKeyPressed = true;
            resetInputState();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and the up event carry KEYCODE_BACK, and the flag covers only one of them.
        // Without the flag, a back press while the panel is shown resets input and is consumed.
        // All other keys dispatch normally.
        if(event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            if(backKeyPressed){
                backKeyPressed = false;
                return true;
            }
            if(funcLayout.isShown()){
                resetInputState();
                return  true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Refuses focus in full-screen mode. getContext() is cast to Activity, so creating this
        // view with a non-Activity context throws ClassCastException here and in the three methods
        // below.
        if (EmoticonsKeyboardUtils.isFullScreen((Activity) getContext())) {
            return false;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (EmoticonsKeyboardUtils.isFullScreen((Activity) getContext())) {
            return;
        }
        super.requestChildFocus(child, focused);
    }

    /**
     * 处理按键事件：全屏且功能面板显示时拦截返回键，否则将按下事件转给输入框
     */
    public boolean handleKeyEvent(KeyEvent event) {
        // A null event is ignored and returns false.
        if (event == null) {
            return false;
        }

        //全屏拦截返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && EmoticonsKeyboardUtils.isFullScreen((Activity) getContext()) && funcLayout.isShown()) {
            resetInputState();
            return true;
        }
        // On a key-down, the key is forwarded to the text field. On API 21+ the condition is
        // getShowSoftInputOnFocus, not real focus. The method still returns false, so the caller
        // goes on with its own handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean isFocused;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                isFocused = etChat.getShowSoftInputOnFocus();
            } else {
                isFocused = etChat.isFocused();
            }

            if (isFocused) {
                etChat.onKeyDown(event.getKeyCode(), event);
            }
        }
        return false;

    }


    /**
     * These getters expose the child views so the host screen can read them or attach its own
     * listeners.
     */
    public ImageView getBtnVoiceOrText() {
        return btnVoiceOrText;
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public Button getBtnVoice() {
        return btnVoice;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public ImageView getUserIcon() {
        return userIcon;
    }

    public ImageView getBtnAiTe() {
        return btnAiTe;
    }

    public KeyboardBarLayout getKeyboardBar() {
        return keyboardBar;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return emoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return emoticonsIndicatorView;
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return emoticonsToolBarView;
    }

}
