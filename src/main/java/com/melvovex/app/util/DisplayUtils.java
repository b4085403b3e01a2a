/*
 * Helpers for like counts: abbreviating large counts and starting the like or unlike frame
 * animation on an ImageView.
 */
package com.melvovex.app.util;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.melvovex.app.R;

public class DisplayUtils {
    // 显示大于1w的点赞数
    public static String formatCount(int num) {
        if (num < 10000){
            return "" + num;
        }else {
            // Integer division truncates, so 15,800 becomes "1w+", and every value from 10,000 to
            // 19,999 shows the same text.
            return (num / 10000)  + "w+";
        }
    }

    // 播放点赞动画
    public static void playLikeAnimation(ImageView iv, boolean like) {
        if (like){
            iv.setImageResource(R.drawable.like_red_animation);
            // This cast works only while the drawable resource is an AnimationDrawable. Otherwise
            // it throws ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
            animationDrawable.start();
        }else {
            iv.setImageResource(R.drawable.like_cancel_animation);
            AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
            animationDrawable.start();
        }
    }
}
