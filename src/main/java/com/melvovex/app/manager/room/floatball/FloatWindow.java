/*
 * Builds and controls a floating overlay made of a ball window and a menu window, both created
 * with the application context and attached through the system WindowManager. The constructor
 * reads the status bar height and screen size, creates the ball and menu, then adds the home, left
 * and right icons in that order, which refreshMenuIcons relies on when it looks children up by
 * index. setRoomState stores the room and audio flags and repaints the icons. show and hide toggle
 * the shown flag and attach or detach the windows, while showMenuIfAny and hideMenu handle the
 * menu alone.
 */
package com.melvovex.app.manager.room.floatball;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.room.floatball.floatball.FloatBall;
import com.melvovex.app.manager.room.floatball.menu.FloatMenu;
import com.melvovex.app.model.room.RoomInfo;

/**
 * 创建浮动窗口。
 */
public class FloatWindow {
    /**
     * Snapshot of the room and audio flags that the icons are drawn from; changing a flag after
     * setRoomState repaints nothing until setRoomState is called again.
     */
    public static class FloatRoomState {
        private RoomInfo room = null;
        private int index = 0;
        private boolean recording = false;
        private boolean playing = false;

        private boolean muted = false;

        public RoomInfo getRoom() {
            return room;
        }

        public void setRoom(RoomInfo room) {
            this.room = room;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean isRecording() {
            return recording;
        }

        public void setRecording(boolean recording) {
            this.recording = recording;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }

    /**
     * Asked when the second or third menu icon is tapped; returning true closes the menu, false
     * leaves it open.
     */
    public interface FloatClickListener {
        boolean canDismissLeft();
        boolean canDismissRight();
    }

    private Context context;
    private WindowManager windowManager;

    private FloatBall ball;
    private FloatMenu menu;

    private boolean shown = false;
    private FloatRoomState roomState = null;

    /**
     * Filled by updateScreenSize; screenHeight already has the status bar height subtracted.
     */
    public int screenWidth;
    public int screenHeight;
    public int ballMinX;
    public int ballMinY;

    private int statusBarHeight;

    public FloatWindow(Context context, FloatClickListener listener){
        this.context = context.getApplicationContext();
        // The system dimen is looked up first; when the platform has none, statusBarHeight stays 0
        // and screenHeight keeps the full display height.
        if(context.getResources().getIdentifier("status_bar_height", "dimen", "android") > 0){
            statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        }
        windowManager = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
        //初始化屏幕范围
        updateScreenSize();
        //创建浮球窗口
        ball = new FloatBall(this.context, this);
        //创建菜单窗口
        int menuWidth = ScreenUtils.dp2px(context, 160.0);
        int menuHeight = ScreenUtils.dp2px(context, 36.0);
        // The menu must exist before any icon is made, because createPaddedIcon appends each icon
        // to it.
        menu = new FloatMenu(this.context, this, menuWidth, menuHeight);
        //创建菜单项
        ImageView image = createIcon(this.context);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomState != null && roomState.getRoom() != null) {
                    HyRoomJoinLoadingActivity.join(v.getContext(), roomState.getRoom().getRoomId());
                }
                hideMenu();
            }
        });

        // Children 1 and 2 use 4 dp padding, leaving more room for the image than the home icon
        // has.
        image = createPaddedIcon(this.context, ScreenUtils.dp2px(this.context, 4.0));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && listener.canDismissLeft()) {
                    hideMenu();
                }
            }
        });

        image = createPaddedIcon(this.context, ScreenUtils.dp2px(this.context, 4.0));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && listener.canDismissRight()) {
                    hideMenu();
                }
            }
        });
    }

    private ImageView createIcon(Context context) {
        return createPaddedIcon(context, ScreenUtils.dp2px(context, 8.0));
    }

    /**
     * Creates one circular icon and appends it to the menu, so the call order fixes its child
     * index. The view is built with the application context, while the tint color is read from the
     * context passed in.
     */
    private ImageView createPaddedIcon(Context context, int padding) {
        ImageView image = new ImageView(this.context);
        //图片背景
        image.setBackgroundResource(R.drawable.float_circle_bg);
        image.setPadding(padding, padding, padding, padding);
        image.setImageResource(R.mipmap.ic_home);
        image.setColorFilter(context.getResources().getColor(R.color.v_theme_yellow_yellow_main));
        menu.addItem(image);

        return image;

    }

    public void setRoomState(FloatRoomState roomState) {
        this.roomState = roomState;

        refreshMenuIcons();
    }

    /**
     * 刷新菜单和球上的图标
     * 1 收听图标
     * 2 开麦图标
     */
    private void refreshMenuIcons() {
        // Returns without a room, or when the menu has fewer than three children, since indexes 1
        // and 2 are read below.
        if (roomState == null) {
            return;
        }

        if (roomState.getRoom() == null) {
            return;
        }

        if (menu.getMenuCount() < 3) {
            return;
        }

        ImageView audioImage;
        //第0个是主页图标，不需要更新
        audioImage = (ImageView) menu.getMenuLayout().getChildAt(1);
        int resId;
        // The record icon needs both muted and recording to be true; for example, recording with
        // muted false shows room_audio_not_record. The same id goes to the ball together with the
        // room owner's icon.
        if (roomState.isMuted() && roomState.isRecording()) {
            resId = R.mipmap.room_audio_record;
        } else {
            resId = R.mipmap.room_audio_not_record;
        }
        audioImage.setImageResource(resId);
        ball.updateIcons(resId, roomState.getRoom().getOwner().getIcon());



        audioImage = (ImageView) menu.getMenuLayout().getChildAt(2);
        // Child 2 reflects only the playing flag.
        if (roomState.isPlaying()) {
            resId = R.mipmap.room_audio_play;
        } else {
            resId = R.mipmap.room_audio_not_play;
        }
        audioImage.setImageResource(resId);

    }

    public int getBallSize(){
        return ball.getSize();
    }

    public View getBallIcon() {
        return ball.getIcon();
    }

    /**
     * 球的当前x坐标
     */
    public int getBallX() {
        return ball.getCurX();
    }

    /**
     * 球的当前y坐标
     */
    public int getBallY() {
        return ball.getCurY();
    }

    /**
     * Example: a 1080x2340 display with a 72 px status bar gives screenWidth 1080 and screenHeight
     * 2268. Older API levels use the deprecated width and height getters instead of getSize.
     */
    public void updateScreenSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        } else {
            screenWidth = windowManager.getDefaultDisplay().getWidth();
            screenHeight = windowManager.getDefaultDisplay().getHeight();
        }
        screenHeight -= statusBarHeight;
    }

    /**
     * Guarded by shown, so repeated calls do nothing; the ball is attached and any open menu
     * window is removed, leaving only the ball on screen.
     */
    public void show() {
        if (shown) {
            return;
        }

        shown = true;
        ball.setVisibility(View.VISIBLE);

        ball.attach(windowManager);
        menu.detach(windowManager);
    }

    public boolean isShown() {
        return shown;
    }

    public void moveBall(int x, int y) {
        ball.move(x, y);
    }

    public void hideMenu() {
        menu.close();
    }

    /**
     * Unlike show and hide, this neither checks nor changes the shown flag.
     */
    public void restoreLayout() {
        ball.setVisibility(View.VISIBLE);
        ball.refreshLayout();

        menu.detach(windowManager);
    }

    /**
     * Attaches the menu window only when it holds child views.
     */
    public void showMenuIfAny() {
        if (menu != null && menu.getChildCount() > 0) {
            menu.attach(windowManager);
        }
    }

    /**
     * Acts only while shown; it detaches both windows and clears the flag so a later show can
     * attach them again.
     */
    public void hide() {
        if (!shown) {
            return;
        }

        shown = false;
        ball.detach(windowManager);
        menu.detach(windowManager);
    }

    /**
     * 屏幕配置变化时，更新屏幕范围并恢复布局。
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Dimensions are refreshed before restoreLayout, so anything that reads screenWidth or
        // screenHeight during relayout sees the new values.
        updateScreenSize();
        restoreLayout();
    }
}
