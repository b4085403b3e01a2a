/*
 * Input tile for one lottery prize, configured from XML attributes. Award type 1 takes a numeric
 * count and shows the user's coin balance; any other type takes free text and may carry an image.
 * The tile moves between editing (activate) and summary (refreshResult, updateResultView) by
 * swapping the edit and result layouts and switching between two background drawables. Selection
 * is not a separate flag: isSelected compares the last background set through
 * setRootLayoutBackgroundResource. getAwardCount turns the entered text into a count.
 */
package com.melvovex.app.container.room.active.lottery;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.util.ImageUtil;

public class RoomLotteryChoiceItem extends FrameLayout {
    private View rootLayout;
    private View editLayout;
    private View resultLayout;
    private TextView resultText;
    private TextView resultDesc;
    private BEditText editText;
    private ImageView iconView;
    /**
     * Holds the last drawable set through setRootLayoutBackgroundResource. isSelected depends on
     * it, so changing the background any other way would leave it stale.
     */
    private int backgroundRes;
    private int awardType = 1;
    private int iconResId;
    private String hint;
    private String imageUrl;
    private int maxCount;
    private int minCount;
    private Handler handler = new Handler();

    public RoomLotteryChoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RoomLotteryChoiceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoomLotteryChoiceType);
            // Attribute defaults are award type 1, min 1, max 10000, no icon (0) and no hint.
            awardType = a.getInt(4, 1);
            iconResId = a.getResourceId(1, 0);
            hint = a.getString(0);
            minCount = a.getInt(3, 1);
            maxCount = a.getInt(2, 10000);
            a.recycle();
        }

        // With a parent given, View.inflate attaches the layout and returns the parent, so
        // rootLayout is this view and backgrounds are set on the tile itself.
        rootLayout = View.inflate(context, R.layout.room_lottery_choice_item, this);
        resultLayout = findViewById(R.id.result_layout);
        resultText = findViewById(R.id.result_context);
        resultDesc = findViewById(R.id.result_des);
        editText = findViewById(R.id.content);
        iconView = findViewById(R.id.icon_view);
        editLayout = findViewById(R.id.edit_layout);
        ImageView editImageView = findViewById(R.id.edit_icon);
        TextView editTextView = findViewById(R.id.edit_text);
        if(awardType == 1) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editImageView.setVisibility(VISIBLE);
            // The balance is read once at inflation and is not refreshed anywhere in this view.
            editTextView.setText(String.valueOf(LoginManager2.UserInfoWrapper.getUserInfo().getCoin()));
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editImageView.setVisibility(GONE);
            editTextView.setText("可为实体奖品或礼物");
        }
        editText.setHint(hint);
        editText.setOnClickListener(null);
        iconView.setImageResource(iconResId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops anything still queued on the handler, so nothing runs against a detached view.
        handler.removeCallbacksAndMessages(null);
    }

    private void setRootLayoutBackgroundResource(int id){
        backgroundRes = id;
        rootLayout.setBackgroundResource(id);
    }


    /**
     * Selects the tile for editing: highlighted background, edit layout shown and cursor moved to
     * the end of the existing text. A text prize without an image shows the photo placeholder. The
     * keyboard is requested only when needSoftInput is true.
     */
    public void activate(boolean needSoftInput){
        setRootLayoutBackgroundResource(R.drawable.radius_8_stroke_1_8b72f7_solid_1a8b72f7);
        editText.setEnabled(true);
        editLayout.setVisibility(VISIBLE);
        resultLayout.setVisibility(GONE);
        editText.setSelection(editText.getText().length());
        if(awardType == 1) {
            iconView.setImageResource(iconResId);
        } else {
            if(TextUtils.isEmpty(imageUrl)){
                iconView.setImageResource(R.mipmap.room_lottery_gift_take_phot_icon);
            } else {
                loadIcon(imageUrl);
            }
        }
        if(needSoftInput)
            requestEditFocus();
    }

    /**
     * Deselects the tile and shows a summary when there is text. A count outside the range is
     * written back clamped: with min 1 and max 10000, "0" becomes "1" and "20000" becomes "10000",
     * and the result shows the clamped number. Here a text prize without an image falls back to
     * the attribute icon, not the placeholder. Empty text keeps the edit layout.
     */
    public void refreshResult(){
        String content = editText.getText().toString();
        setRootLayoutBackgroundResource(R.drawable.radius_8_stroke_1_33acacac);
        if(awardType == 1) {
            iconView.setImageResource(iconResId);
        } else {
            if(TextUtils.isEmpty(imageUrl)){
                iconView.setImageResource(iconResId);
            } else {
                loadIcon(imageUrl);
            }
        }
        if(hasContent()){
            editLayout.setVisibility(GONE);
            resultLayout.setVisibility(VISIBLE);
            if(awardType == 1) {
                int count = Integer.valueOf(content);
                if(count < minCount){
                    editText.setText(String.valueOf(minCount));
                    resultText.setText(minCount + "钻");
                } else if (count > maxCount) {
                    editText.setText(String.valueOf(maxCount));
                    resultText.setText(maxCount + "钻");
                } else {
                    resultText.setText(count + "钻");
                }
            } else {
                resultText.setText(content);
            }
            resultDesc.setText("每人");
        } else {
            editLayout.setVisibility(VISIBLE);
            resultLayout.setVisibility(GONE);
        }
    }

    /**
     * Unlike refreshResult, this keeps a filled tile highlighted and shows the text as typed,
     * without clamping. An empty tile is deselected and re-enabled for editing.
     */
    public void updateResultView(){
        if(hasContent()){
            setRootLayoutBackgroundResource(R.drawable.radius_8_stroke_1_8b72f7_solid_1a8b72f7);
            editLayout.setVisibility(GONE);
            resultLayout.setVisibility(VISIBLE);
            String content = editText.getText().toString();
            if(awardType == 1) {
                resultText.setText(content + "钻");
            } else {
                resultText.setText(content);
            }
            resultDesc.setText("每人");
        } else {
            setRootLayoutBackgroundResource(R.drawable.radius_8_stroke_1_33acacac);
            editText.setEnabled(true);
            editLayout.setVisibility(VISIBLE);
            resultLayout.setVisibility(GONE);
        }
    }

    public boolean hasContent(){
        String content = editText.getText().toString();
        return !TextUtils.isEmpty(content);
    }

    @Override
    public boolean isSelected() {
        return backgroundRes == R.drawable.radius_8_stroke_1_8b72f7_solid_1a8b72f7;
    }

    private void requestEditFocus(){
        // Any Throwable from focusing or from the input method service is swallowed, leaving the
        // tile without a keyboard.
        try {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();

            InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        } catch (Throwable t){

        }
    }

    public void loadIcon(String url){
        // The url is kept so later activate and refreshResult calls reload this image instead of
        // the placeholder or the attribute icon.
        imageUrl = url;
        ImageUtil.loadWithGlideDefault(getContext(), imageUrl, iconView);
    }

    public ImageView getIconView() {
        return iconView;
    }
    public BEditText getBEditText() {
        return editText;
    }

    /**
     * Text prizes always count as 1. A numeric tile returns its parsed value, or 0 when empty or
     * unparseable. The value is not clamped here, so it can be outside the range that
     * refreshResult enforces until that method runs.
     */
    public int getAwardCount() {
        if(awardType == 1) {
            if(hasContent()) {
                try{
                    String content = editText.getText().toString();
                    return Integer.valueOf(content);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        } else {
            return 1;
        }
        return 0;
    }
}
