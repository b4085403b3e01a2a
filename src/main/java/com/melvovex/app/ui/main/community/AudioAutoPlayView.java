/*
 * Shows an avatar, a nickname and an optional fixed label, each in its own switcher that slides
 * new content in from the bottom while the old content leaves at the top. The constructor inflates
 * the layout into this view and gives each switcher a factory that builds its children. setContent
 * then pushes new values through those switchers and stores the callback that a tap anywhere on
 * the view invokes.
 */
package com.melvovex.app.ui.main.community;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.container.topic.HyTextSwitcher;
import com.melvovex.app.lib.view.util.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AudioAutoPlayView extends ConstraintLayout {

    /**
     * Its factory must yield CircleImageView children, because HyImageSwitcher.setImageResource
     * casts the next view to that type.
     */
    private HyImageSwitcher iconSwitcher;
    private HyTextSwitcher titleSwitcher;
    private TextSwitcher tipSwitcher;
    /**
     * Stays null until setContent is called, so taps before then do nothing.
     */
    private PlayClickListener playListener;

    public AudioAutoPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioAutoPlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this view as the attached root is what makes the three ids below
        // resolvable. The casts assume the layout declares those exact switcher types.
        LayoutInflater.from(context).inflate(R.layout.auto_moment_layout_view, this, true);
        iconSwitcher = (HyImageSwitcher) findViewById(R.id.icon_switcher);
        titleSwitcher = (HyTextSwitcher) findViewById(R.id.title_switcher);
        tipSwitcher = (TextSwitcher) findViewById(R.id.tip_switcher);
        // setFactory asks the factory for the two child views that the switcher alternates
        // between, so it has to run before any setText or setImageResource call.
        iconSwitcher.setFactory(new IconViewFactory());
        // All three switchers use the same bottom-in, top-out pair, so a content change moves each
        // of them in the same direction.
        iconSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_bottom_in));
        iconSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_top_out));

        titleSwitcher.setFactory(new TitleViewFactory());
        titleSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_bottom_in));
        titleSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_top_out));

        tipSwitcher.setFactory(new TipViewFactory());
        tipSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_bottom_in));
        tipSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_top_out));

        // The whole view is the tap target. The listener field is read at click time, so a later
        // setContent redirects taps without registering a new click listener.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playListener != null) {
                    playListener.onPlay();
                }

            }
        });
    }

    /**
     * The icon always animates, since HyImageSwitcher.setImageResource ends with showNext. When
     * showTip is false the tip is only hidden and keeps whatever text it had. A null playListener
     * turns taps into no-ops.
     */
    public void setContent(String iconUrl, String nick, PlayClickListener playListener, boolean showTip) {
        iconSwitcher.setImageResource(iconUrl);
        titleSwitcher.setText(nick);

        if (showTip) {
            tipSwitcher.setVisibility(VISIBLE);
            tipSwitcher.setText("的动态");
        } else {
            tipSwitcher.setVisibility(GONE);
        }

        this.playListener = playListener;
    }

    public interface PlayClickListener {
        void onPlay();
    }

    /**
     * Builds a 16dp by 16dp circular image; HyImageSwitcher sets the same size again on each view
     * it loads an image into.
     */
    private class IconViewFactory implements ViewSwitcher.ViewFactory {
        @Override
        public View makeView() {
            CircleImageView circleImageView = new CircleImageView(getContext());
            circleImageView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.dp2px(getContext(), 16.0), ScreenUtils.dp2px(getContext(), 16.0)));
            return circleImageView;
        }
    }


    /**
     * Nickname views are 14sp and one line, at most 8 ems wide, cut with an ellipsis at the end,
     * and centred in a full-height frame.
     */
    private class TitleViewFactory implements ViewSwitcher.ViewFactory {
        @Override
        public View makeView() {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(getResources().getColor(R.color.text_vice_color));
            textView.setMaxLines(1);
            textView.setMaxEms(8);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        }
    }

    /**
     * Same styling as the title, but without the 8-em cap, so the label can take the width it
     * needs.
     */
    private class TipViewFactory implements ViewSwitcher.ViewFactory {
        @Override
        public View makeView() {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(getResources().getColor(R.color.text_vice_color));
            textView.setMaxLines(1);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        }
    }
}
