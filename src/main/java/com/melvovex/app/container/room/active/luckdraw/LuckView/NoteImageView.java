/*
 * Rotates the wheel's pointer in two stages: an open-ended spin while a result is awaited, then an
 * eased stop on a chosen section. setSpinDirection with a negative value starts an endlessly
 * repeating full turn. A later non-negative value is stored in pendingIndex and cancels the spin,
 * whose end callback passes that index to spinTo. spinTo animates to a target several turns ahead
 * and sends each frame and the final description to the RotateListener. resetRotation snaps the
 * pointer to a whole turn and clears currentAngle.
 */
package com.melvovex.app.container.room.active.luckdraw.LuckView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvovex.app.R;
import com.melvovex.app.util.ImageUtil;

/**
 * 转盘指针视图
 */
public class NoteImageView extends RelativeLayout {
    private Context context;
    private ImageView image;
    private String[] descriptions;
    //最少转的圈数
    private int minTimes = 3;
    //旋转的度数
    private float currentAngle = 0f;



    //每个区域的转动角度
    private float sectionAngle;
    //停止转动时每次转动的时间量
    private int varTime = 50*3/2;
    //有多少个奖品，几等分
    private int typeNum=6;

    private ObjectAnimator stopAnimator;

    private RotateListener rotateListener;

    private int selectedIndex;

    /**
     * Set by the spin's start callback and cleared by its end callback; decides whether a
     * non-negative index is applied at once or after cancelling the spin.
     */
    private boolean spinning = false;

    ObjectAnimator spinAnimator;

    /**
     * Latest spin value, 0 to 360, added into currentAngle at the start of spinTo.
     */
    private float spinAngle = 0f;

    /**
     * Read by the spin's end callback, which passes it to spinTo.
     */
    private int pendingIndex = 0;







    public NoteImageView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.room_luck_note_layout, this);
        this.context = context;
        image = (ImageView) view.findViewById(R.id.image);
    }

    public void setNoteImage(String img){
        ImageUtil.loadLuckNode(context, img, image);
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    public RotateListener getRotateListener() {
        return rotateListener;
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public void setmMinTimes(int mMinTimes) {
        this.minTimes = mMinTimes;
    }

    public void setmVarTime(int mVarTime) {
        this.varTime = mVarTime;
    }

    public void setmTypeNum(int mTypeNum) {
        this.typeNum = mTypeNum;
    }

    public void setmDeses(String[] mDeses) {
        this.descriptions = mDeses;
    }

    /**
     * Target is past minTimes turns: with typeNum 6, minTimes 3 and index 2, sectionAngle is 60
     * and target is 1080 + 120 - 30 = 1170.
     */
    public void spinTo(final int index) {
        //先算出当前所在的位置
        float start = currentAngle += spinAngle;
        sectionAngle = (float) (360.0 / typeNum);

        //计算最终角度 = 圈数 + 选中区域的角度 - 半个区域度数，取整
        float target = (int) (360 * minTimes + (sectionAngle * index) - (index==0?0:((sectionAngle * 0.5)))    );
        // Whole sections left to cross set the duration: from 0 to 1170 that is 19, so 19 × 75 =
        // 1425 ms at the default varTime.
        int va = (int) ((target - start) / sectionAngle);
        // A target a full section or more behind the start, possible when currentAngle still holds
        // an earlier target, ends the call with no animation and no end callback; a smaller gap
        // truncates to 0 and runs with zero duration.
        if (va < 0) {
            return;
        }

        // Detaching the old stop animator keeps it from reporting an end for an earlier index.
        if (stopAnimator != null) {
            stopAnimator.removeAllListeners();
            this.clearAnimation();
        }

        stopAnimator = ObjectAnimator.ofFloat(this, "rotation", currentAngle, target);
        this.currentAngle = target;
        selectedIndex = index;
        stopAnimator.setDuration(va * varTime);
        stopAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (rotateListener != null) {
                    rotateListener.onRotateUpdate(animation);
                }
            }
        });
        // Maps 0 to 0, 0.5 to 0.5 and 1 to 1 along half a cosine wave, so speed peaks midway.
        stopAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                //先加速后减速
                return (float) (0.5 + Math.cos((input + 1) * Math.PI) / 2);
            }
        });
        stopAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (rotateListener != null) {
                    // With 6 sections, index 2 picks entry 5 and index 0 picks entry 1;
                    // descriptions must hold typeNum entries before a stop ends while a listener
                    // is set.
                    String selected = descriptions[(typeNum - index + 1) % typeNum];
                    String s = selected.trim().replaceAll(" ", "");
                    rotateListener.onRotateEnd(index, s);
                }
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
        stopAnimator.start();
    }

    public void setSpinDirection(int dir){
        // Written on every call, so the spin's end callback stops on the latest index.
        pendingIndex = dir;
        // A new spin animator is built only for a negative value while no spin runs; the old one
        // loses its listeners first, so cancelling it cannot trigger spinTo.
        if (spinning || dir>=0){
            //not allow
        }else {
            if (spinAnimator != null) {
                spinAnimator.removeAllListeners();
                spinAnimator.cancel();
                clearAnimation();
            }

            spinAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
            // One full turn lasts 30 × varTime, 2250 ms at the default 75.
            spinAnimator.setDuration(varTime*30);
            spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            spinAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    spinning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                     spinning = false;
                     // Cancel also reaches this callback, so cancelling with a stored index
                     // performs the stop.
                     spinTo(pendingIndex);
                }
            });
            spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    spinAngle = (float) animation.getAnimatedValue();
                }
            });

        }

        if (dir<0){
            if (spinAnimator != null) {
                spinAnimator.start();
            }
        }else {
            //stop spin and rotateTo direction
            if (dir>=0 && !spinning){
                // No spin is running, so the pointer stops on dir directly.
                spinTo(dir);
            }else {
                if (spinAnimator != null) {
                    // Cancelling fires the end callback, which calls spinTo with dir.
                    spinAnimator.cancel();
                    clearAnimation();
                }
            }
        }


    }

    public void resetRotation(){
        if (spinning){
            if (spinAnimator != null) {
                // This cancel runs the spin's end callback, which may start a stop animator
                // through spinTo; the block below detaches and cancels it.
                spinAnimator.cancel();
                clearAnimation();
            }
            if (stopAnimator != null) {
                stopAnimator.removeAllListeners();
                stopAnimator.cancel();
                clearAnimation();
            }
        }
        ObjectAnimator objectAnimator;
        // Goes to the nearer whole turn: 1170 leaves 90, so the pointer goes to 0; 1350 leaves
        // 270, so it goes to 360.
        if (currentAngle % 360 >180){
            objectAnimator = ObjectAnimator.ofFloat(this, "rotation", currentAngle,360);
        }else {
            objectAnimator = ObjectAnimator.ofFloat(this, "rotation", currentAngle,0);
        }

        // A 1 ms animation makes the snap effectively instant.
        objectAnimator.setDuration(1);
        objectAnimator.start();

        currentAngle = 0;
        selectedIndex = 1;
    }
}
