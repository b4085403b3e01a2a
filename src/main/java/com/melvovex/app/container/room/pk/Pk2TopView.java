/*
 * Shows the top three members of a red and a blue team as circular avatars with rank labels, and
 * passes a tapped member to a listener. initViews inflates the layout and caches every child once.
 * setData then picks which of the three slots on each side are visible, loads the avatars and
 * styles the first-place label from the winner code. setClickIc wires each avatar to the listener,
 * and the click handlers read the member lists when the tap happens, so setData and setClickIc may
 * be called in either order.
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

public class Pk2TopView extends FrameLayout {
    /**
     * Holds the caller's list itself rather than a copy; it starts empty so that a tap before
     * setData reports nothing.
     */
    private List<BaseInfo> redMembers = new ArrayList<>();
    private List<BaseInfo> blueMembers = new ArrayList<>();
    /**
     * Each click handler reads this field when it runs, so a later setClickIc call changes the
     * target for all six avatars.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Each side's default image is shown only when that side has no members; slot, rank and avatar
     * indexes 1 to 3 match list positions 0 to 2.
     */
    private ImageView redDefaultTop,blueDefaultTop;
    private TextView redRank1,redRank2,redRank3;
    private TextView blueRank1,blueRank2,blueRank3;
    private FrameLayout redSlot1,redSlot2,redSlot3;
    private FrameLayout blueSlot1,blueSlot2,blueSlot3;
    private CircleImageView redAvatar1,redAvatar2,redAvatar3;
    private CircleImageView blueAvatar1,blueAvatar2,blueAvatar3;


    /**
     * Receives the BaseInfo of the member whose avatar was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseInfo baseInfo);
    }



    /**
     * Only constructors that take an AttributeSet exist, so the view is built from layout XML;
     * both constructors finish in initViews.
     */
    public Pk2TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Pk2TopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout, and it has to happen before the lookups below or findViewById would find
        // nothing.
        View.inflate(context, R.layout.room_pk2_top_view, this);
        // The same typeface is applied to all six rank labels, so both digits and "MVP" render in
        // one font.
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
     * Both lists must be non-null because size() is called on them. A winner of 1 marks red's
     * first place as MVP, 2 marks blue's, and any other value marks neither side. Only the first
     * three members of a list are shown.
     */
    public void setData(List<BaseInfo> red, List<BaseInfo> blue, int winner){
        redMembers = red;
        blueMembers = blue;

        // Branches on size: 0 hides every slot and shows the default image, 1 or 2 show that many
        // slots, and 3 or more fall to the last branch. For example, a red list of size 2 with
        // winner 1 shows slots 1 and 2, hides slot 3, and sets the labels to "MVP" and "2".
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
            // ImageUtil loads the icon with center-crop scaling into the circular avatar view.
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

        // The blue side follows the same size rules, and its first label reads "MVP" only when
        // winner is 2.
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
        // This styling runs after both sides are filled. With winner 1, only red's first label
        // gets the MVP background and white text; with 2, only blue's does. Any other value gives
        // both first labels their team backgrounds.
        if(winner == 1){
            // The MVP avatar border uses the same color that the no-winner branch gives to both
            // first-place labels' text.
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
     * Must run after construction, because it uses the cached avatars. Each call stores the
     * listener and replaces the click handlers on all six avatars.
     */
    public void setClickIc(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
        redAvatar1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard stops a tap on a slot with no member from indexing past the list. For
                // example, with one red member, taps on red avatars 2 and 3 do nothing.
                if(redMembers.size()>0){
                    Pk2TopView.this.itemClickListener.onItemClick(redMembers.get(0));
                }
            }
        });

        redAvatar2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 needs at least two members.
                if(redMembers.size()>1){
                    Pk2TopView.this.itemClickListener.onItemClick(redMembers.get(1));
                }
            }
        });

        redAvatar3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 2 needs at least three members.
                if(redMembers.size()>2){
                    Pk2TopView.this.itemClickListener.onItemClick(redMembers.get(2));
                }
            }
        });

        blueAvatar1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blue handlers check blueMembers in the same way, with positions 0 to 2.
                if(blueMembers.size()>0){
                    Pk2TopView.this.itemClickListener.onItemClick(blueMembers.get(0));
                }
            }
        });

        blueAvatar2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(blueMembers.size()>1){
                    Pk2TopView.this.itemClickListener.onItemClick(blueMembers.get(1));
                }
            }
        });

        blueAvatar3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(blueMembers.size()>2){
                    Pk2TopView.this.itemClickListener.onItemClick(blueMembers.get(2));
                }
            }
        });

    }

}
