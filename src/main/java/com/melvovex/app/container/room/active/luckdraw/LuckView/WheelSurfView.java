/*
 * Assembles the lucky-draw wheel from three stacked children, the section panel, the pointer and
 * the center button, and routes commands to them. setConfig copies only the Config values that
 * were set into the panel and the pointer, then refreshes the panel. rotateTo forwards an index to
 * the pointer's spin logic and starts the optional light ring; reset and stopLight stop the light,
 * and reset also snaps the pointer back. The RotateListener is shared: this view calls its
 * center-click method, while the pointer calls its update and end methods.
 */
package com.melvovex.app.container.room.active.luckdraw.LuckView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class WheelSurfView extends RelativeLayout {
    private Context context;
    private WheelSurfPanView panView;
    private NoteImageView noteView;
    private LuckLightImageView lightView;
    private ImageView enterImage;
    View enterView;
    /**
     * Resource id read from attribute index 2 of the wheelSurfView styleable, 0 when absent.
     */
    private Integer mainImgRes;


    private boolean enabled = true;
    private RotateListener rotateListener;


    /**
     * Optional; while null, rotateTo, reset and stopLight skip the light.
     */
    public void setLight(LuckLightImageView lightView) {
        this.lightView = lightView;
    }




    /**
     * Also hands the listener to the pointer, which reports rotation frames and the final index
     * itself.
     */
    public void setRotateListener(RotateListener rotateListener) {
        noteView.setRotateListener(rotateListener);
        this.rotateListener = rotateListener;
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        //获取自定义属性

        if (attrs != null) {
            // Only attribute index 2 is read; finally recycles the array even if reading throws.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.wheelSurfView);
            try {
                mainImgRes= typedArray.getResourceId(2,
                        0);
            } finally {
                typedArray.recycle();
            }
        }
        //初始化圆圈
        panView = new WheelSurfPanView(this.context, attrs);
        // Add order sets drawing order: panel at the bottom, pointer above it, center button on
        // top.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        panView.setLayoutParams(lp);
        this.addView(panView);
        //初始化指针
        noteView = new NoteImageView(this.context);

        //添加玩按钮
        enterView = View.inflate(this.context, R.layout.room_luck_note_view, null);
        enterImage = (ImageView) enterView.findViewById(R.id.enter);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        enterView.setLayoutParams(lp);
        // Pointer and button share one LayoutParams object, both wrap-content and centered.
        noteView.setLayoutParams(lp);
        this.addView(noteView);
        this.addView(enterView);



        // A tap only reaches the listener; the wheel does not start turning on its own.
        enterView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (rotateListener != null){
                rotateListener.onCenterClick();
                }
            }
        });
    }


    /**
     * Each field left at null, 0 or an empty string is skipped, so a partial Config keeps earlier
     * settings.
     */
    public void setConfig(Config config){
        if (config.light != null)
            setLight(config.light);
        if (config.listener != null)
            panView.setListener(config.listener);
        if (config.icons != null)
            panView.setmColors(config.icons);
        // Sent to both, since the pointer reads descriptions to report the landed section.
        if (config.descriptions != null) {
            panView.setmDeses(config.descriptions);
            noteView.setmDeses(config.descriptions);
        }
        if (!TextUtils.isEmpty(config.noteImageUrl))
            noteView.setNoteImage(config.noteImageUrl);
        if (config.bitmaps != null)
            panView.setmIcons(config.bitmaps);
        if (config.mainImgRes != 0)
           panView.setmMainImgRes(config.mainImgRes);
        if (config.minTimes != 0)
            noteView.setmMinTimes(config.minTimes);
        if (config.textColor != 0)
           panView.setmTextColor(config.textColor);
        if (config.textSize != 0)
            panView.setmTextSize(config.textSize);
        if (config.varTime != 0)
            noteView.setmVarTime(config.varTime);
        // Sent to both so the drawn sections and the pointer's section angle agree.
        if (config.typeNum != 0){
            panView.setmTypeNum(config.typeNum);
            noteView.setmTypeNum(config.typeNum);
        }
        if (!TextUtils.isEmpty(config.mainImgUrl))
            ImageUtil.loadLuckNodeCenter(context, config.mainImgUrl, enterImage);
        // Runs after every setConfig, even when no field was set.
        panView.refresh();
    }

    /**
     * 转动到某项
     */
    public void rotateTo(int index){
        // A negative index starts the endless spin and a non-negative one stops on that section;
        // the light is started either way, and startRotation ignores calls while it already turns.
        if (noteView !=null){
            noteView.setSpinDirection(index);
        }
        if (lightView!=null)
        lightView.startRotation(index);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * After a stop the lights keep turning until this or stopLight is called.
     */
    public void reset(){
        if (noteView !=null){
            noteView.resetRotation();
        }
        if (lightView!=null)
            lightView.stopRotation();
    }

    public void stopLight(){
        if (lightView!=null)
            lightView.stopRotation();
    }




    /**
     * Builder-style holder: each setter and build return this same instance; 0, null and empty
     * string mean not set.
     */
    public static final class Config {
        private LuckLightImageView light;
        private WheelSurfPanView.PanListener listener;
        private Integer[] icons;
        private String[] descriptions;
        private List<Bitmap> bitmaps;
        private int minTimes = 0;
        private int typeNum = 0;
        private int varTime = 0;
        private Integer mainImgRes = 0;
        private String mainImgUrl = "";
        /**
         * Empty by default so setConfig skips loading a pointer image.
         */
        private String noteImageUrl = "";
        private float textSize = 0;
        private int textColor = 0;

        public final Config setLight2(LuckLightImageView light) {
            this.light = light;
            return this;
        }

        public final Config setListener(WheelSurfPanView.PanListener listener) {
            this.listener = listener;
            return this;
        }

        public final Config setTypeNum(int typeNum) {
            this.typeNum = typeNum;
            return this;
        }

        public final Config setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
            return this;
        }

        public final Config setMinTimes(int minTimes) {
            this.minTimes = minTimes;
            return this;
        }

        public final Config setVarTime(int varTime) {
            this.varTime = varTime;
            return this;
        }


        public final Config setDescriptions(String[] strings) {
            this.descriptions = strings;
            return this;
        }

        public final Config setBitmaps(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
            return this;
        }

        public final Config setIcons(Integer[] icons) {
            this.icons = icons;
            return this;
        }

        public final Config setNoteImageUrl(String noteImageUrl) {
            this.noteImageUrl = noteImageUrl;
            return this;
        }

        public final Config setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public final  Config build(){
            return this;
        }
    }

}
