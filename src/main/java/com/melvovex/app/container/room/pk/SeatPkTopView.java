/*
 * Shows the top three members of a red and a blue team as ranked circular avatars in the seat PK
 * layout, and reports a tapped member to a listener. initViews caches every child of
 * room_seat_pk_top_view. setData chooses the visible slots per side, loads avatars and styles the
 * first-place labels from the winner code, and setClickIc attaches handlers that look up the
 * current member lists on each tap.
 */
package com.melvovex.app.container.room.pk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SeatPkTopView extends FrameLayout {
    /**
     * Stores the reference passed to setData rather than a copy; it starts empty so early taps
     * have no member to report.
     */
    private List<BaseInfo> redMembers = new ArrayList<>();
    private List<BaseInfo> blueMembers = new ArrayList<>();
    /**
     * Read inside every avatar handler, so replacing it through setClickIc redirects all six of
     * them.
     */
    private SeatPkTopView.OnItemClickListener itemClickListener;

    /**
     * Each side shows either its default image, when its list is empty, or up to three slots.
     * Slot, rank and avatar numbers 1 to 3 match list indexes 0 to 2.
     */
    private ImageView redDefaultTop,blueDefaultTop;
    private TextView redRank1,redRank2,redRank3;
    private TextView blueRank1,blueRank2,blueRank3;
    private FrameLayout redSlot1,redSlot2,redSlot3;
    private FrameLayout blueSlot1,blueSlot2,blueSlot3;
    private CircleImageView redAvatar1,redAvatar2,redAvatar3;
    private CircleImageView blueAvatar1,blueAvatar2,blueAvatar3;


    /**
     * Called with the BaseInfo behind the tapped avatar.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseInfo baseInfo);
    }



    /**
     * There is no context-only constructor, so the view is created by XML inflation; both paths
     * call initViews.
     */
    public SeatPkTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SeatPkTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // The layout is attached directly under this view, and this has to happen before the
        // findViewById calls, which search this view's children.
        View.inflate(context, R.layout.room_seat_pk_top_view, this);
        // All six rank labels share one typeface so numbers and "MVP" look the same.
        Typeface typeface = FontManager.getInstance().getFuturaFont(getContext());
        blueDefaultTop = (ImageView) findViewById(R.id.def_blue_top);
        redDefaultTop = (ImageView) findViewById(R.id.def_red_top);

        redRank1 = (TextView) findViewById(R.id.red_ord1);
        redRank2 = (TextView) findViewById(R.id.red_ord2);
        redRank3 = (TextView) findViewById(R.id.red_ord3);

        blueRank1 = (TextView) findViewById(R.id.blue_ord1);
        blueRank2 = (TextView) findViewById(R.id.blue_ord2);
        blueRank3 = (TextView) findViewById(R.id.blue_ord3);

        redRank1.setTypeface(typeface);
        redRank2.setTypeface(typeface);
        redRank3.setTypeface(typeface);

        blueRank1.setTypeface(typeface);
        blueRank2.setTypeface(typeface);
        blueRank3.setTypeface(typeface);

        redSlot1 = (FrameLayout) findViewById(R.id.red_per1);
        redSlot2 = (FrameLayout) findViewById(R.id.red_per2);
        redSlot3 = (FrameLayout) findViewById(R.id.red_per3);

        blueSlot1 = (FrameLayout) findViewById(R.id.blue_per1);
        blueSlot2 = (FrameLayout) findViewById(R.id.blue_per2);
        blueSlot3 = (FrameLayout) findViewById(R.id.blue_per3);

        redAvatar1 = (CircleImageView) findViewById(R.id.red_pu1);
        redAvatar2 = (CircleImageView) findViewById(R.id.red_pu2);
        redAvatar3 = (CircleImageView) findViewById(R.id.red_pu3);

        blueAvatar1 = (CircleImageView) findViewById(R.id.blue_pu1);
        blueAvatar2 = (CircleImageView) findViewById(R.id.blue_pu2);
        blueAvatar3 = (CircleImageView) findViewById(R.id.blue_pu3);

    }

    /**
     * Neither list may be null, since size() is called on both. A winner of 1 gives red's first
     * label "MVP", 2 gives blue's, and other values give plain numbers on both sides.
     */
    public void setData(List<BaseInfo> red, List<BaseInfo> blue, int winner){
        redMembers = red;
        blueMembers = blue;

        // A size of 0 shows the default image, 1 or 2 show that many slots, and 3 or more take the
        // last branch. For example, a red list of size 1 with winner 2 shows only slot 1, labelled
        // "1".
        if(red.size()<1){
            redSlot1.setVisibility(GONE);
            redSlot2.setVisibility(GONE);
            redSlot3.setVisibility(GONE);
            redDefaultTop.setVisibility(VISIBLE);
        }else if(red.size()<2){
            redDefaultTop.setVisibility(GONE);
            redSlot1.setVisibility(VISIBLE);
            redSlot2.setVisibility(GONE);
            redSlot3.setVisibility(GONE);
            ImageUtil.loadCenterCropped(getContext(),red.get(0).getIcon(),redAvatar1);
            redRank1.setText(winner==1?"MVP":"1");
        }else if(red.size()<3){
            redDefaultTop.setVisibility(GONE);
            redSlot1.setVisibility(VISIBLE);
            redSlot2.setVisibility(VISIBLE);
            redSlot3.setVisibility(GONE);
            ImageUtil.loadCenterCropped(getContext(),red.get(0).getIcon(),redAvatar1);
            ImageUtil.loadCenterCropped(getContext(),red.get(1).getIcon(),redAvatar2);
            redRank1.setText(winner==1?"MVP":"1");
            redRank2.setText("2");
        }else{
            redDefaultTop.setVisibility(GONE);
            redSlot1.setVisibility(VISIBLE);
            redSlot2.setVisibility(VISIBLE);
            redSlot3.setVisibility(VISIBLE);
            ImageUtil.loadCenterCropped(getContext(),red.get(0).getIcon(),redAvatar1);
            ImageUtil.loadCenterCropped(getContext(),red.get(1).getIcon(),redAvatar2);
            ImageUtil.loadCenterCropped(getContext(),red.get(2).getIcon(),redAvatar3);
            redRank1.setText(winner==1?"MVP":"1");
            redRank2.setText("2");
            redRank3.setText("3");
        }

        // The blue side uses the same size branches, with "MVP" only when winner is 2.
        if(blue.size()<1){
            blueDefaultTop.setVisibility(VISIBLE);
            blueSlot1.setVisibility(GONE);
            blueSlot2.setVisibility(GONE);
            blueSlot3.setVisibility(GONE);
        }else if(blue.size()<2){
            blueDefaultTop.setVisibility(GONE);
            blueSlot1.setVisibility(VISIBLE);
            blueSlot2.setVisibility(GONE);
            blueSlot3.setVisibility(GONE);
            ImageUtil.loadCenterCropped(getContext(),blue.get(0).getIcon(),blueAvatar1);
            blueRank1.setText(winner==2?"MVP":"1");
        }else if(blue.size()<3){
            blueDefaultTop.setVisibility(GONE);
            blueSlot1.setVisibility(VISIBLE);
            blueSlot2.setVisibility(VISIBLE);
            blueSlot3.setVisibility(GONE);
            ImageUtil.loadCenterCropped(getContext(),blue.get(0).getIcon(),blueAvatar1);
            ImageUtil.loadCenterCropped(getContext(),blue.get(1).getIcon(),blueAvatar2);
            blueRank1.setText(winner==2?"MVP":"1");
            blueRank2.setText("2");
        }else{
            blueDefaultTop.setVisibility(GONE);
            blueSlot1.setVisibility(VISIBLE);
            blueSlot2.setVisibility(VISIBLE);
            blueSlot3.setVisibility(VISIBLE);
            ImageUtil.loadCenterCropped(getContext(),blue.get(0).getIcon(),blueAvatar1);
            ImageUtil.loadCenterCropped(getContext(),blue.get(1).getIcon(),blueAvatar2);
            ImageUtil.loadCenterCropped(getContext(),blue.get(2).getIcon(),blueAvatar3);
            blueRank1.setText(winner==2?"MVP":"1");
            blueRank2.setText("2");
            blueRank3.setText("3");
        }
        // Runs after both sides are filled. With winner 1 or 2, only that side's first label and
        // avatar take the MVP styling; any other value gives both sides their team backgrounds and
        // borders.
        if(winner == 1){
            redAvatar1.setBorderColor(Color.parseColor("#FFD497"));
            redRank1.setBackgroundResource(R.drawable.user_pk2_roompu_mvp);
            redRank1.setTextColor(0xffffffff);
        }else if(winner == 2){
            blueAvatar1.setBorderColor(Color.parseColor("#FFD497"));
            blueRank1.setBackgroundResource(R.drawable.user_pk2_roompu_mvp);
            blueRank1.setTextColor(0xffffffff);
        }else{
            redAvatar1.setBorderColor(Color.parseColor("#F43967"));
            blueAvatar1.setBorderColor(Color.parseColor("#26A2FF"));
            blueRank1.setBackgroundResource(R.drawable.user_pk2_roompu_blue);
            redRank1.setBackgroundResource(R.drawable.user_pk2_roompu_red);
            blueRank1.setTextColor(Color.parseColor("#FFD497"));
            redRank1.setTextColor(Color.parseColor("#FFD497"));
        }
    }
    /**
     * Call it after the view exists; each call stores the listener and sets new handlers on all
     * six avatars.
     */
    public void setClickIc(SeatPkTopView.OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
        redAvatar1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the size before get keeps taps on empty slots from throwing; with an
                // empty red list, every red tap does nothing.
                if(redMembers.size()>0){
                    SeatPkTopView.this.itemClickListener.onItemClick(redMembers.get(0));
                }
            }
        });

        redAvatar2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(redMembers.size()>1){
                    SeatPkTopView.this.itemClickListener.onItemClick(redMembers.get(1));
                }
            }
        });

        redAvatar3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 is only reported once red has three or more members.
                if(redMembers.size()>2){
                    SeatPkTopView.this.itemClickListener.onItemClick(redMembers.get(2));
                }
            }
        });

        blueAvatar1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blue handlers mirror the red ones against blueMembers.
                if(blueMembers.size()>0){
                    SeatPkTopView.this.itemClickListener.onItemClick(blueMembers.get(0));
                }
            }
        });

        blueAvatar2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(blueMembers.size()>1){
                    SeatPkTopView.this.itemClickListener.onItemClick(blueMembers.get(1));
                }
            }
        });

        blueAvatar3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(blueMembers.size()>2){
                    SeatPkTopView.this.itemClickListener.onItemClick(blueMembers.get(2));
                }
            }
        });

    }
}
