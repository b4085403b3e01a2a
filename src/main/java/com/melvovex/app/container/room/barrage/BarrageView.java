/*
 * Scrolls a list of BarrageItem chips right to left across a fixed number of horizontal tracks,
 * launching one per handler tick, and lets the user toggle a single chip as selected. setData
 * stores the list and starts a message loop: MSG_START posts MSG_TICK, each tick shows the next
 * item not already on screen and schedules another, and MSG_END rewinds to the first item when
 * looping. showItem inflates or reuses a view for the item, colors it by selection state, places
 * it on a row through computeTrackY and animates translationX from the view width to minus the
 * chip width, removing the chip when done. Width and height come from onLayout, so chips shown
 * before the first layout start at x 0 on row 0.
 */
package com.melvovex.app.container.room.barrage;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvovex.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarrageView  extends FrameLayout{
    private int width;
    private String tag=BarrageView.class.getSimpleName();
    private int height;
    private List<BarrageItem> items;
    private OnItemClickListener itemClickListener;
    private RelativeLayout.LayoutParams itemLayoutParams;
    /**
     * Number of rows; each row is height / trackCount pixels tall.
     */
    private int trackCount = 3;
    /**
     * Starts at 0, so auto-assigned tracks run 1, 2, 0, 1, ...
     */
    private int lastTrack;
    // 动画时间,毫秒
    private long animDuration=6000;
    // 是否循环
    private boolean looping = true;
    private LinearInterpolator interpolator;
    // 发射间隔
    private long intervalMs = 500;
    // 是否随机间隔
    private boolean randomInterval = false;
    /**
     * Caches one view per item so a replay can reuse it; lookups go through BarrageItem equals and
     * hashCode, which include played, selected and track.
     */
    private HashMap<BarrageItem,View> itemViews=new HashMap<>();

    /**
     * Index in items of the next entry to launch.
     */
    private int playIndex;
    private boolean playing;


    private final int MSG_START = 1000;
    private final int MSG_TICK = 1001;
    private final int MSG_END = 1002;

    /**
     * Created without an explicit Looper, so it binds to the constructing thread's looper and all
     * ticks run there, alongside the view changes they make.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START: {
                    handler.sendEmptyMessage(MSG_TICK);
                    break;
                }
                case MSG_TICK: {
                    // Ticking goes on while the list is set and the index is in range; past the
                    // end it posts MSG_END.
                    if (playing&&items != null && playIndex < items.size()) {
                        // An item still on screen is not skipped: the index stays put and the same
                        // item is retried after intervalMs.
                        if(!items.get(playIndex).isPlayed()) {
                            BarrageItem item = items.get(playIndex);
                            showItem(item);
                            playIndex++;
                            long next;
                            if (randomInterval)
                                next = (long) (Math.random() * 5 + 3) * 200;
                            else
                                next = intervalMs;
                            handler.sendEmptyMessageDelayed(MSG_TICK, next);
                        }
                        else {
                            handler.sendEmptyMessageDelayed(MSG_TICK, intervalMs);
                        }
                    } else {
                        handler.sendEmptyMessage(MSG_END);
                    }
                    break;
                }
                case MSG_END: {
                    Log.d(tag, "CODE_END");
                    // The playIndex check stops the loop when nothing was launched, e.g. for an
                    // empty list the index stays 0 and no further tick is posted.
                    if (looping&&playIndex!=0) {
                        // 从头播放
                        playIndex = 0;
                        handler.sendEmptyMessageDelayed(MSG_TICK, intervalMs);
                    }
                    break;
                }
            }
        }
    };

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gray draws the stroke and text of unselected chips, selectedBackgroundColor fills
        // unselected chips, and selectedTextColor is the text color on a themed fill.
        grayColor=Color.parseColor("#acacac");
        selectedTextColor=getResources().getColor(R.color.white);
        selectedBackgroundColor=getResources().getColor(R.color.white);
    }
    private int grayColor;
    private int selectedTextColor;
    private int selectedBackgroundColor;
    private View selectedView;
    private void showItem(final BarrageItem item)  {
        // Marked before display so the tick loop will not launch it again while it is moving;
        // onAnimationEnd clears the flag.
        item.setPlayed(true);
        final RelativeLayout container;
        if(!itemViews.containsKey(item)){
            // Inflated without a parent, so the layout params are set by hand; a single 28 dp tall
            // params object is created once and shared by every chip.
            container=(RelativeLayout)LayoutInflater.from(getContext()).inflate(R.layout.item_auto_play,null);
            if(itemLayoutParams ==null)
                 itemLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, dpToPx(getContext(), 28)
                );
            itemViews.put(item,container);
        }
        else {
            container= (RelativeLayout) itemViews.get(item);
        }
        container.setLayoutParams(itemLayoutParams);
        // The item layout's background has to be a GradientDrawable or this cast throws.
        final GradientDrawable drawable=(GradientDrawable) container.getBackground();

        container.setY(computeTrackY(item));
        // Zero specs are UNSPECIFIED with size 0, so the measured width is the chip's natural
        // width, which sets how far left the animation ends.
        container.measure(0, 0);
        int measuredWidth = container.getMeasuredWidth();

        final TextView textView = (TextView) container.findViewById(R.id.tv_content);
        // Color.parseColor throws IllegalArgumentException if the item's color string cannot be
        // parsed.
        final int themeColor = Color.parseColor(item.getColor());

        if(!item.isSelected()){
            drawable.setStroke(2,grayColor);
            drawable.setColor(selectedBackgroundColor);
            textView.setTextColor(grayColor);
        }
        else {
            drawable.setStroke(2,themeColor);
            drawable.setColor(themeColor);
            textView.setTextColor(selectedTextColor);
        }

        textView.setText(item.getText());
        // A click returns every other cached chip to the unselected look and flag, then toggles
        // this one.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for(Map.Entry<BarrageItem,View> entry:itemViews.entrySet()){
                    BarrageItem other=entry.getKey();
                    if(other!=null&&!other.equals(item)){
                        View view=entry.getValue();
                        if(view!=null){
                            TextView tx=(TextView) view.findViewById(R.id.tv_content);
                            GradientDrawable d= (GradientDrawable) view.getBackground();
                            d.setColor(selectedBackgroundColor);
                            d.setStroke(2,grayColor);
                            tx.setTextColor(grayColor);
                            view.setBackgroundDrawable(d);
                            other.setSelected(false);
                        }

                    }
                }
                if(item.isSelected()){
                    drawable.setStroke(2,grayColor);
                    drawable.setColor(selectedBackgroundColor);
                    textView.setTextColor(grayColor);
                    if (itemClickListener != null) {
                        // Deselecting reports an empty string to the listener; selecting reports
                        // the item's text.
                        itemClickListener.onItemClick("");
                    }
                }
                else {
                    drawable.setStroke(2,themeColor);
                    drawable.setColor(themeColor);
                    textView.setTextColor(selectedTextColor);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item.getText());
                    }
                }

                // The flag flips only after the branch above, which therefore reads the previous
                // state.
                item.setSelected(!item.isSelected());
                selectedView=container;

            }
        });
        addView(container);
        if (interpolator == null) {
            interpolator = new LinearInterpolator();
        }
        // Linear over animDuration, e.g. width 1080 and chip 200 moves 1280 px in 6000 ms.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(container, "translationX", width, -measuredWidth);
        animator.setDuration(animDuration);
        animator.setInterpolator(interpolator);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing played lets the tick loop launch the item again on the next pass; the
                // view is removed from the layout but stays in itemViews.
                item.setPlayed(false);
                animator.cancel();
                container.clearAnimation();
                BarrageView.this.removeView(container);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private float computeTrackY(BarrageItem item) {
        int track;
        // 优先使用预设轨道，如果没有，则依次循环使用下一条轨道
        if (item.getTrack() != -1) {
            track = item.getTrack();
        } else {
            // Pre-increment then wrap: lastTrack 2 becomes 3, which is at least trackCount 3, so
            // track 0.
            track = ++lastTrack >= trackCount ? 0 : lastTrack;
        }
        item.setTrack(track);
        // Integer division: height 300 gives rows 100 px apart, so track 2 sits at y 200.
        float y = height / trackCount * track;
        lastTrack = track;
        return y;
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width=getWidth();
        height=getHeight();
    }

    private int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating to round, e.g. 28 dp at density 2.625 is 73.5 + 0.5, giving
        // 74 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public void setData(List<BarrageItem> items) {
       this.items=items;
       playIndex=0;
       playing=true;
       // Pending ticks from an earlier list are dropped so two loops never run together; chips
       // already animating keep moving.
       handler.removeCallbacksAndMessages(null);
       handler.sendEmptyMessage(MSG_START);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
