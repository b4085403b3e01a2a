/*
 * Lays out a capture button with two side type buttons, a return button and two icons, all sized
 * from the screen width, and relays their events to listeners set through setters. The constructor
 * first derives layout_width, button_size and layout_height, then builds the children, then hides
 * the side buttons. When the capture button reports a recording end, the side buttons slide in
 * from the centre, and the capture button is hidden. Capture and side-button events also call the
 * overridable onRecordEvent hook.
 */
package com.melvovex.app.container.acmp.ui.tper.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.arepository.media.camera.lib.CaptureButton;
import com.melvovex.app.arepository.media.camera.lib.ReturnButton;
import com.melvovex.app.arepository.media.camera.lib.TypeButton;
import com.melvovex.app.arepository.media.camera.lib.listener.ReturnListener;
import com.melvovex.app.arepository.media.camera.lib.listener.TypeListener;
import com.melvovex.app.lib.view.util.ScreenUtils;

public class HyTopPlayerRecordAudioLayout extends FrameLayout {

    /**
     * Children are created in code in initViews, not inflated, and added in a fixed order that
     * sets their stacking, so the icons are drawn last, on top.
     */
    private CaptureButton captureButton;
    private TypeButton leftTypeButton, rightTypeButton;
    private ReturnButton returnButton;
    private ImageView leftIcon, rightIcon;

    private com.melvovex.app.arepository.media.camera.lib.listener.ClickListener leftClickListener, rightClickListener;

    /**
     * Pixel sizes derived once in the constructor; they are not recomputed when the orientation
     * later changes.
     */
    private int layout_width, button_size, layout_height;
    /**
     * Zero selects which left and right views showSideButtons hides; nonzero hides the icons
     * instead.
     */
    private int leftMode = 0;
    private int rightMode = 0;

    private boolean enabled = true;

    private TypeListener typeListener;
    private com.melvovex.app.arepository.media.camera.lib.listener.CaptureListener captureListener;
    private ReturnListener returnListener;

    public void setTypeLisenter(TypeListener typeListener) {
        this.typeListener = typeListener;
    }

    public void setCaptureLisenter(com.melvovex.app.arepository.media.camera.lib.listener.CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    public void setReturnLisenter(ReturnListener returnListener) {
        this.returnListener = returnListener;
    }

    public HyTopPlayerRecordAudioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With a portrait width of 1080 px, layout_width is 1080, button_size is 1080 / 4.5 = 240 and
     * layout_height is 240 + 48 * 2 + 100 = 436. In landscape only half the screen width is used.
     */
    public HyTopPlayerRecordAudioLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            layout_width = metrics.widthPixels;
        else
            layout_width = metrics.widthPixels / 2;
        button_size = (int) (layout_width / 4.5f);
        layout_height = button_size + (button_size / 5) * 2 + 100;
        initViews();
        // Starts in capture mode with only the capture button visible; the side buttons appear
        // once a recording ends.
        hideSideButtons();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure runs first so the children are measured, then the fixed size
        // replaces whatever the parent spec asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(layout_width, layout_height);
    }

    /**
     * Hides the right icon and both type buttons, but leaves the capture button, return button and
     * left icon as they are.
     */
    public void hideSideButtons() {
        rightIcon.setVisibility(View.GONE);
        leftTypeButton.setVisibility(View.GONE);
        rightTypeButton.setVisibility(View.GONE);
    }

    /**
     * The left type button starts offset by a quarter of the width towards the centre and the
     * right one by the same amount the other way. Both move back to their resting positions over
     * 200 ms.
     */
    public void showSideButtons() {
        if (leftMode != 0)
            leftIcon.setVisibility(View.GONE);
        else
            returnButton.setVisibility(View.GONE);
        if (rightMode != 0)
            rightIcon.setVisibility(View.GONE);
        captureButton.setVisibility(View.GONE);
        leftTypeButton.setVisibility(View.VISIBLE);
        rightTypeButton.setVisibility(View.VISIBLE);
        // Clicks are disabled while the buttons slide, so a tap cannot confirm or cancel
        // mid-animation; the end listener turns them back on.
        leftTypeButton.setClickable(false);
        rightTypeButton.setClickable(false);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(leftTypeButton, "translationX", layout_width / 4, 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(rightTypeButton, "translationX", -layout_width / 4, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator1, animator2);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                leftTypeButton.setClickable(true);
                rightTypeButton.setClickable(true);
            }
        });
        set.setDuration(200);
        set.start();
    }

    private void initViews() {
        // ViewGroups skip their own drawing by default; this lets the view draw.
        setWillNotDraw(false);
        // The capture button fills the layout and centres itself; its inner size comes from
        // button_size.
        captureButton = new CaptureButton(getContext(), button_size);
        LayoutParams param_capture = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        param_capture.gravity = Gravity.CENTER;
        captureButton.setLayoutParams(param_capture);
        // Each callback forwards to the external captureListener first, if set, and then runs the
        // local reaction. Only the short, start and end callbacks call onRecordEvent, and only
        // onRecordEnd switches to the side buttons.
        captureButton.setCaptureLisenter(new com.melvovex.app.arepository.media.camera.lib.listener.CaptureListener() {
            @Override
            public void onTakePicture() {
                if (captureListener != null) {
                    captureListener.onTakePicture();
                }
            }

            @Override
            public void onRecordShort(long time) {
                if (captureListener != null) {
                    captureListener.onRecordShort(time);
                }
                onRecordEvent();
            }

            @Override
            public void onRecordStart() {
                if (captureListener != null) {
                    captureListener.onRecordStart();
                }
                onRecordEvent();
            }

            @Override
            public void onRecordEnd(long time) {
                if (captureListener != null) {
                    captureListener.onRecordEnd(time);
                }
                onRecordEvent();
                showSideButtons();
            }

            @Override
            public void onRecordError() {
                if (captureListener != null) {
                    captureListener.onRecordError();
                }
            }

        });

        // The margin layout_width / 4 - button_size / 2 puts the button's centre at a quarter of
        // the width. For example, 270 - 120 = 150 px on a 1080 px screen; the right button mirrors
        // this from the right edge.
        leftTypeButton = new TypeButton(getContext(), 1, button_size);
        LayoutParams param_type_left = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        param_type_left.gravity = Gravity.CENTER_VERTICAL;
        param_type_left.setMargins(layout_width / 4 - button_size / 2, 0, 0, 0);
        leftTypeButton.setLayoutParams(param_type_left);
        // The left type button maps to typeListener.cancel and the right one to confirm; both then
        // call onRecordEvent.
        leftTypeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typeListener != null) {
                    typeListener.cancel();
                }
                onRecordEvent();
            }
        });

        rightTypeButton = new TypeButton(getContext(), 2, button_size);
        LayoutParams param_type_right = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        param_type_right.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        param_type_right.setMargins(0, 0, layout_width / 4 - button_size / 2, 0);
        rightTypeButton.setLayoutParams(param_type_right);
        rightTypeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typeListener != null) {
                    typeListener.confirm();
                }
                onRecordEvent();
            }
        });

        // The return button is button_size / 2.5 pixels, 96 for a 240 px button, and is inset a
        // sixth of the width from the left.
        returnButton = new ReturnButton(getContext(), (int) (button_size / 2.5f));
        LayoutParams param_return = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param_return.gravity = Gravity.CENTER_VERTICAL;
        param_return.setMargins(layout_width / 6, 0, 0, 0);
        returnButton.setLayoutParams(param_return);
        // The return button and the left icon share leftClickListener, so both report the same
        // click.
        returnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }

            }
        });
        leftIcon = new ImageView(getContext());
        // The icons are a fixed 30 dp square, placed 40 dp from their edges, and do not depend on
        // the screen width; no image is set on them here.
        LayoutParams param_left_selector = new LayoutParams(ScreenUtils.dp2px(getContext(), 30.0), ScreenUtils.dp2px(getContext(), 30.0));
        param_left_selector.gravity = Gravity.CENTER_VERTICAL;
        param_left_selector.setMargins(ScreenUtils.dp2px(getContext(), 40.0), 0, 0, 0);
        leftIcon.setLayoutParams(param_left_selector);
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }

            }
        });
        rightIcon = new ImageView(getContext());
        LayoutParams param_right_selector = new LayoutParams(ScreenUtils.dp2px(getContext(), 30.0), ScreenUtils.dp2px(getContext(), 30.0));
        param_right_selector.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        param_right_selector.setMargins(0, 0, ScreenUtils.dp2px(getContext(), 40.0), 0);
        rightIcon.setLayoutParams(param_right_selector);
        rightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }

            }
        });
        this.addView(captureButton);
        this.addView(leftTypeButton);
        this.addView(rightTypeButton);
        this.addView(returnButton);
        this.addView(leftIcon);
        this.addView(rightIcon);
    }

    /**
     * Forwards the duration to the capture button.
     */
    public void setDuration(int duration) {
        captureButton.setDuration(duration);
    }

    /**
     * Passes the state through to the capture button.
     */
    public void setButtonFeatures(int state) {
        this.captureButton.setButtonFeatures(state);
    }

    public void setLeftClickListener(com.melvovex.app.arepository.media.camera.lib.listener.ClickListener event) {
        this.leftClickListener = event;
    }

    public void setRightClickListener(com.melvovex.app.arepository.media.camera.lib.listener.ClickListener event) {
        this.rightClickListener = event;
    }

    // Hook called after capture and type-button events; does nothing by default.
    public void onRecordEvent() {

    }

}
