/*
 * A row showing an icon, a title, an optional arrow and a close button, built from XML through its
 * two constructors. initView inflates the layout into this view and caches the children. Setters
 * then change those children, setBackgroundResource is redirected to the inner container, and a
 * tap on the close icon runs the Runnable given to setOnCloseListener. Most setters skip their
 * child when it is null.
 */
package com.melvovex.app.container.community.publish.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;

public class MomentToolTopicAndLocationView extends LinearLayout {
    private Runnable closeListener;
    private LinearLayout container;

    private ImageView arrowIcon;
    private ImageView closeIcon;
    private ImageView iconView;
    private TextView titleView;


    public MomentToolTopicAndLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MomentToolTopicAndLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout before
        // the findViewById lookups run.
        LayoutInflater.from(context).inflate(R.layout.moment_publish_tool_topic_location_layout, this, true);
        arrowIcon = (ImageView) findViewById(R.id.arrow);
        closeIcon = (ImageView) findViewById(R.id.close);
        container = (LinearLayout) findViewById(R.id.ll_container);

        // closeListener is read when the click happens, so setOnCloseListener can be called before
        // or after inflation.
        closeIcon.setOnClickListener(this::onCloseClicked);
        // The id comes from the com.dl7.tag R class; iconView is found only if the inflated layout
        // uses that id, and otherwise setIcon does nothing.
        iconView = (ImageView) findViewById(com.dl7.tag.R.id.icon);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void onCloseClicked(View v) {
        if (closeListener != null) {
            closeListener.run();
        }
    }

    public void setMaxEms(int ems) {
        titleView.setMaxEms(ems);
    }

    public void setMimEms(int ems) {
        titleView.setMinEms(ems);
    }

    public void setIcon(int id) {
        if (iconView != null) {
            iconView.setImageResource(id);
        }
    }

    public void setTextColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int id) {
        if (container != null) {
            container.setBackgroundResource(id);
        }
    }

    public void setArrowIconVisible(boolean visible) {
        if (arrowIcon != null) {
            arrowIcon.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setCloseIconVisible(boolean visible) {
        if (closeIcon != null) {
            closeIcon.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setCloseTintColor(int color) {
        if (closeIcon != null) {
            // Tints the drawable the close icon currently holds.
            closeIcon.getDrawable().setTint(color);
        }
    }


    public void setOnCloseListener(Runnable listener) {
        this.closeListener = listener;
    }


    /**
     * The title is set in both cases; showClose decides only whether the close icon is VISIBLE or
     * GONE.
     */
    public void setTitle(String title, boolean showClose) {
        if (showClose) {
            showTitleAndClose(title);
        } else {
            showTitleOnly(title);
        }
    }

    private void showTitleAndClose(String title) {
        closeIcon.setVisibility(View.VISIBLE);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void showTitleOnly(String title) {
        closeIcon.setVisibility(View.GONE);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

}
