/*
 * Shows the three tiers of one medal, indexed 0 to 2, each with a pager image, title, status and
 * description. The screen is started either with a GloryItemInfo and BaseInfo in the intent,
 * rendered at once in onCreate, or with a user id and glory id. In the second case
 * GloryDetailViewModel loads the detail and the observer renders it. Both paths fill levels,
 * lockStates and levelValues and pick currentLevel before calling showLevel. Clicks on jinView,
 * yingView and tongView and horizontal swipes on touchLayout switch tiers through showLevel, which
 * uses firstBind to fade the glow views in or out.
 */
package com.melvovex.app.container.glory;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.glory.data.GloryLevel;
import com.melvovex.app.container.glory.model.GloryDetailInfo;
import com.melvovex.app.container.glory.model.GloryItemInfo;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GloryDetailActivity extends HyBaseActivity2 {
    private GloryItemInfo gloryItemInfo;
    private BaseInfo baseInfo;
    /**
     * Used only on the loading path; missing extras default to 0.
     */
    private long userId;
    private long gloryId;
    private ImageView iconView;
    private TextView nameView;
    private TextView statusView;
    private TextView titleView;
    private TextView descView;
    private ImageView pagerView;
    /**
     * Touch coordinates of the current gesture. Only the x distance between down and the last move
     * decides a swipe.
     */
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    /**
     * Index in levels of the entry whose id matches the item's id. It marks the boundary between
     * unlocked and locked tiers.
     */
    private int currentLevel = 0;

    private LinearLayout topicLayout;
    private LinearLayout touchLayout;
    /**
     * The tier that swipes move from. It is set to currentLevel when data arrives and kept within
     * 0 to 2 by the touch handler.
     */
    private int selectedIndex = 0;
    private ImageView jinView;
    private ImageView yingView;
    private ImageView tongView;

    private ImageView lightView;
    private ImageView pointView;

    /**
     * Filled in level order once data is present; true means the tier is shown locked.
     */
    private List<Boolean> lockStates = new ArrayList<>();
    private List<GloryLevel> levels = new ArrayList<>();
    /**
     * One entry per level. setCurrentItem loads getValue() of the entry at a tier index as the
     * pager image.
     */
    private List<IDValue> levelValues = new ArrayList<>();

    /**
     * Starts the loading path: with no item extras present, onCreate asks the view model for this
     * user's glory.
     */
    public static void start(Context context, long gloryId, long userId) {
        Intent intent = new Intent(context, GloryDetailActivity.class);
        intent.putExtra("glory_user_id", userId);
        intent.putExtra("glory_glory_id", gloryId);
        context.startActivity(intent);
    }

    /**
     * Starts the direct path. onCreate reads both objects back with getParcelableExtra and renders
     * locally only when both are present.
     */
    public static void start(Context context, GloryItemInfo gloryItemInfo, BaseInfo baseInfo) {
        Intent intent = new Intent(context, GloryDetailActivity.class);
        intent.putExtra("glory_gloryitem_info", gloryItemInfo);
        intent.putExtra("glory_base_info", baseInfo);
        context.startActivity(intent);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{GloryDetailViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glory_detail);
        BToolBar bToolBar = (BToolBar) findViewById(R.id.toolBar);
        bToolBar.setTitle("");
        int toolbar_size = getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        FrameLayout bg_layout = findViewById(R.id.bg_layout);
        // On API 19 and later the toolbar gains 25dp of top padding, and its height and minimum
        // height grow by the same amount.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int topPadding = UiUtils.dp2px(this, 25.0);
            bToolBar.getLayoutParams().height = toolbar_size + topPadding;
            bToolBar.setMinimumHeight(bToolBar.getLayoutParams().height);
            bToolBar.setPadding(0, topPadding, 0, 0);
        }
        bToolBar.setTransparentTheme(true);
        gloryItemInfo = getIntent().getParcelableExtra("glory_gloryitem_info");
        baseInfo = getIntent().getParcelableExtra("glory_base_info");
        userId = getIntent().getLongExtra("glory_user_id", 0);
        gloryId = getIntent().getLongExtra("glory_glory_id", 0);
        initViews();
        // Both extras must be present for local rendering; otherwise the ids from the intent are
        // used to load the detail.
        if (baseInfo != null && gloryItemInfo != null) {
            levels = gloryItemInfo.getLevels();
            // Integer division gives 1 or more once the item's level reaches its max, otherwise 0.
            // Example: level 10 of 10 gives 1, and level 4 of 10 gives 0.
            int suits = gloryItemInfo.getLevel() / gloryItemInfo.getMaxLevel();

            // The last matching level wins; with no match, currentLevel stays 0.
            for (int i = 0; i < levels.size(); i++) {
                if (levels.get(i).getId() == gloryItemInfo.getId()) {
                    currentLevel = i;
                }
            }
            selectedIndex = currentLevel;
            // When suits is at least 1, the current tier counts as unlocked; otherwise it is
            // locked too. Example with currentLevel 1: suits 1 gives lock states false, false,
            // true, and suits 0 gives false, true, true. The 0/1 flag in levelValues mirrors this,
            // with 1 meaning unlocked.
            for (int i = 0; i < levels.size(); i++) {
                if (suits >= 1) {
                    lockStates.add(i > currentLevel);
                    levelValues.add(new IDValue(i > currentLevel ? 0 : 1, levels.get(i).getName()));
                } else {
                    lockStates.add(i >= currentLevel);
                    levelValues.add(new IDValue(i >= currentLevel ? 0 : 1, levels.get(i).getName()));

                }
            }
            nameView.setText(gloryItemInfo.getIcon());
            ImageUtil.loadBlurPlaceholder(GloryDetailActivity.this, baseInfo.getIcon(), iconView);
            showLevel(currentLevel, true);

        } else {
            getViewModel(GloryDetailViewModel.class).loadDetail(userId, gloryId);
            getViewModel(GloryDetailViewModel.class).getDetailLiveData().observe(this, new BaseViewModel.ResultObserver<GloryDetailInfo>() {

                @Override
                public void onSuccess(GloryDetailInfo gloryDetailInfo) {
                    // The same tier setup as the direct path, but the item comes from the loaded
                    // detail and baseInfo comes from the logged-in user.
                    gloryItemInfo = gloryDetailInfo.getItem();
                    baseInfo = LoginManager2.getInstance().toBaseInfo();
                    // A detail without an item stops here. gloryItemInfo stays null, so showLevel
                    // ignores later tier clicks and swipes.
                    if (gloryDetailInfo.getItem() == null) {
                        return;
                    }
                    levels = gloryDetailInfo.getItem().getLevels();
                    int suits = gloryDetailInfo.getItem().getLevel() / gloryDetailInfo.getItem().getMaxLevel();

                    for (int i = 0; i < levels.size(); i++) {
                        if (levels.get(i).getId() == gloryDetailInfo.getItem().getId()) {
                            currentLevel = i;
                        }
                    }
                    selectedIndex = currentLevel;

                    for (int i = 0; i < levels.size(); i++) {
                        if (suits >= 1) {
                            lockStates.add(i > currentLevel);
                            levelValues.add(new IDValue(i > currentLevel ? 0 : 1, levels.get(i).getName()));
                        } else {
                            lockStates.add(i >= currentLevel);
                            levelValues.add(new IDValue(i >= currentLevel ? 0 : 1, levels.get(i).getName()));
                        }
                    }
                    nameView.setText(gloryDetailInfo.getItem().getIcon());
                    ImageUtil.loadBlurPlaceholder(GloryDetailActivity.this, LoginManager2.getInstance().toBaseInfo().getIcon(), iconView);
                    showLevel(currentLevel, true);

                }
            });
        }

        // The three tier views select fixed indexes: tongView 0, yingView 1, jinView 2.
        jinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(2, false);
            }
        });

        yingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(1, false);
            }
        });

        tongView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(0, false);
            }
        });

    }

    /**
     * Despite its name, after each showLevel it holds whether the tier just shown was locked. It
     * starts true, so the first unlocked tier fades in.
     */
    private boolean firstBind = true;

    /**
     * Renders tier index. start is true only for the first render from data, which sets glow
     * visibility and pager alpha directly; tier changes pass false and rely on the animators.
     */
    private void showLevel(int index, boolean start) {
        if (gloryItemInfo == null) {
            return;
        }

        boolean lock = true;
        // A tier without a lock state, such as one beyond the built list, is treated as locked.
        if (lockStates != null && lockStates.size() > index) {
            lock = lockStates.get(index);
        }
        if (index < gloryItemInfo.getLevels().size()) {
            titleView.setText(gloryItemInfo.getLevels().get(index).getTitle());
        }
        // The chosen tier view gets the circle background and full alpha, the other two get 0.2,
        // and the pager loads that tier's image from levelValues.
        switch (index) {
            case 0:
                yingView.setBackgroundResource(0);
                tongView.setBackgroundResource(R.drawable.glory_circle_bk);
                jinView.setBackgroundResource(0);
                tongView.setAlpha(1);
                yingView.setAlpha(0.2f);
                jinView.setAlpha(0.2f);
                setCurrentItem(0);
                break;
            case 1:
                yingView.setBackgroundResource(R.drawable.glory_circle_bk);
                tongView.setBackgroundResource(0);
                jinView.setBackgroundResource(0);
                yingView.setAlpha(1);
                tongView.setAlpha(0.2f);
                jinView.setAlpha(0.2f);
                setCurrentItem(1);
                break;
            case 2:
                yingView.setBackgroundResource(0);
                tongView.setBackgroundResource(0);
                jinView.setBackgroundResource(R.drawable.glory_circle_bk);
                jinView.setAlpha(1);
                yingView.setAlpha(0.2f);
                tongView.setAlpha(0.2f);
                setCurrentItem(2);
                break;
        }
        // Fresh 1800 ms fades are built on each call; the branches below decide which of them
        // start.
        ObjectAnimator lightInAnimator = ObjectAnimator.ofFloat(lightView, "alpha", 0, 1);
        lightInAnimator.setDuration(1800);
        ObjectAnimator lightOutAnimator = ObjectAnimator.ofFloat(lightView, "alpha", 1, 0);
        lightOutAnimator.setDuration(1800);

        ObjectAnimator pointInAnimator = ObjectAnimator.ofFloat(pointView, "alpha", 0, 1);
        pointInAnimator.setDuration(1800);
        ObjectAnimator pointOutAnimator = ObjectAnimator.ofFloat(pointView, "alpha", 1, 0);
        pointOutAnimator.setDuration(1800);


        ObjectAnimator pagerInAnimator = ObjectAnimator.ofFloat(pagerView, "alpha", 0.2f, 1);
        pagerInAnimator.setDuration(1800);
        ObjectAnimator pagerOutAnimator = ObjectAnimator.ofFloat(pagerView, "alpha", 1, 0.2f);
        pagerOutAnimator.setDuration(1800);

        if (lock) {


            // On the first render the glow is hidden and the pager dimmed without animation. On a
            // tier change the fade-out runs only when the previous tier was unlocked, so switching
            // from one locked tier to another stays still.
            if (start) {
                lightView.setVisibility(View.GONE);
                pointView.setVisibility(View.GONE);
                pagerView.setAlpha(0.2f);

            } else {
                if (!firstBind) {
                    lightOutAnimator.start();
                    pointOutAnimator.start();
                    pagerOutAnimator.start();
                }
            }
            // The tier's format string receives the item's level and that tier's max level, and
            // the user's name is put in front. Example for the progress below: level 6 with tier
            // max 8 gives floor(0.75 × 100) = 75.
            String content = String.format(gloryItemInfo.getLevels().get(index).getFormat(), gloryItemInfo.getLevel(), gloryItemInfo.getLevels().get(index).getMaxLevel());
            descView.setText(baseInfo.getName() + content);
            int progress = (int) Math.floor(gloryItemInfo.getLevel() * 1.0 / gloryItemInfo.getLevels().get(index).getMaxLevel() * 100);
            // The not-obtained text is chosen per tier: tier 0 when the level is 0, tier 1 when
            // the level is below tier 0's max, and tier 2 when currentLevel is 0 or the level is
            // below tier 1's max. Otherwise the percentage is shown.
            if (index == 0) {
                if (gloryItemInfo.getLevel() == 0) {
                    statusView.setText("未获得");
                } else {
                    statusView.setText("已完成" + progress + "%");
                }

            } else if (index == 1) {
                if (gloryItemInfo.getLevel() < gloryItemInfo.getLevels().get(index - 1).getMaxLevel()) {
                    statusView.setText("未获得");
                } else {
                    statusView.setText("已完成" + progress + "%");
                }
            } else if (index == 2) {
                // index - currentLevel equals 2 only when currentLevel is 0.
                if (index - currentLevel == 2) {
                    statusView.setText("未获得");
                } else {
                    if (gloryItemInfo.getLevel() < gloryItemInfo.getLevels().get(index - 1).getMaxLevel()) {
                        statusView.setText("未获得");
                    } else {
                        statusView.setText("已完成" + progress + "%");
                    }
                }
            }
        } else {
            // Unlocked: the first render shows the glow and a full-alpha pager. The fade-in runs
            // whenever the previous tier was locked, including the very first render.
            if (start) {
                pagerView.setAlpha(1);
                lightView.setVisibility(View.VISIBLE);
                pointView.setVisibility(View.VISIBLE);

            }
            if (firstBind) {
                lightInAnimator.start();
                pointInAnimator.start();
                pagerInAnimator.start();
            }
            // getPoints() is formatted as a millisecond timestamp by getRelativeTime.
            statusView.setText(getRelativeTime(gloryItemInfo.getPoints()) + "获得");
            // Here a literal %d in the description is replaced with the tier's max level instead
            // of going through String.format.
            descView.setText(baseInfo.getName() + gloryItemInfo.getLevels().get(index).getDescription().replace("%d", "" + levels.get(index).getMaxLevel()));


        }
        //记录当前等级是否未获得，下次切换时据此决定渐变动画
        firstBind = lock;


    }


    private void initViews() {
        iconView = findViewById(R.id.df_pic);
        lightView = findViewById(R.id.light);
        pointView = findViewById(R.id.point);
        nameView = findViewById(R.id.gloryname);
        statusView = findViewById(R.id.glorysin);
        titleView = findViewById(R.id.titles);
        descView = findViewById(R.id.dec);
        pagerView = findViewById(R.id.pager);
        topicLayout = findViewById(R.id.topic_layout);
        touchLayout = findViewById(R.id.touch_layout);
        jinView = findViewById(R.id.level_jin);
        yingView = findViewById(R.id.level_ying);
        tongView = findViewById(R.id.level_tong);


        // Returns true for every touch, so the layout keeps receiving the move and up events of
        // the gesture.
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        // Resetting the move point makes a tap with no move give a zero distance,
                        // so a tap never switches tiers.
                        moveX = downX;
                        moveY = downY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        break;
                    // A rightward swipe of more than 35 px steps down a tier, stopping at 0.
                    // Example: down at x 100 and last move at 150 gives +50, so selectedIndex 2
                    // becomes 1. A leftward swipe steps up, stopping at 2.
                    case MotionEvent.ACTION_UP:
                        //横向滑动超过35像素时切换到相邻等级
                        if (moveX - downX > 0 && Math.abs(moveX - downX) > 35) {
                            if (selectedIndex >= 1) {
                                selectedIndex--;
                                showLevel(selectedIndex, false);
                            }

                        } else if (moveX - downX < 0 && Math.abs(moveX - downX) > 35) {
                            if (selectedIndex < 2) {
                                selectedIndex++;
                                showLevel(selectedIndex, false);
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }


    /**
     * Loads the pager image for a tier from levelValues, whose size follows levels.
     */
    public void setCurrentItem(int position) {
        String url = levelValues.get(position).getValue();
        ImageUtil.loadWithGlideDefault(GloryDetailActivity.this, url, pagerView);
    }

    /**
     * Returns an absolute date, in the same way as formatDate in GloryAccountFragment: month and
     * day within the current calendar year, the full date otherwise, in the default time zone.
     */
    public static String getRelativeTime(long pointTime) {
        String time = null;
        Date date0 = new Date(Long.valueOf(pointTime));
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(date0);//给定时间的年月日
        String dayShort = new SimpleDateFormat("MM-dd").format(date0);//给定时间的月日

        //当前时间
        Date date = new Date(Long.valueOf(System.currentTimeMillis()));
        //创建日历类对象
        Calendar calendar = Calendar.getInstance();
        // One Calendar reads the current year first, then the given time's year.
        calendar.setTime(date);
        int dayNow = calendar.get(Calendar.YEAR); //当前年份
        calendar.setTime(date0);
        int dayDone = calendar.get(Calendar.YEAR);//给定时间的年份

        //同一年只显示月日
        if (dayNow == dayDone) {

            time = dayShort;
        } else {
            time = dayBefore;
        }

        return time;
    }

}
