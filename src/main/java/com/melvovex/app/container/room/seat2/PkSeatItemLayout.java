/*
 * Presents one participant of a user-PK card as a vertical item: a SquareSeatLayout avatar, a
 * name, a charm ("meili") row and a result badge. bind fills these from a PK2CardInfo and a
 * UserPK2RelationInfo and keeps the relation for getUserPK2Info. The meili value comes from the
 * room detail held by RoomEngine, not from the bound user. The seat widget prefers the room
 * theme's owner mic dress over the user's own dynamic widget. With both flags false as
 * initialised, the meili row stays hidden.
 */
package com.melvovex.app.container.room.seat2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.theme.RoomThemeManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;
import com.melvovex.app.util.ImageUtil;

public class PkSeatItemLayout extends LinearLayout {

    private SquareSeatLayout seatLayout;
    private TextView nameText;
    private TextView meiliText;
    private LinearLayout meiliLayout;

    private boolean showMeili = false;
    private boolean useDynamicWidget = false;
    private UserPK2RelationInfo userPK2Info;

    private ImageView resultIcon;

    public PkSeatItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PkSeatItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflate(context, R.layout.room_seat_pk_item_layout, this);

        seatLayout = findViewById(R.id.square_seat_layout);
        // PK items hide the seat's forbidden-mic badge, and nothing in this class shows it again.
        seatLayout.getMicrophone().setVisibility(GONE);
        nameText = findViewById(R.id.user_name);
        meiliText = findViewById(R.id.user_meili);
        meiliLayout = findViewById(R.id.ll_user_meili);
        resultIcon = findViewById(R.id.result_icon);

    }

    /**
     * Both info and info.getUser() are dereferenced, so neither may be null. position 1, 2 and 3
     * selects the userpk2_record_win, _los and _ping badges.
     */
    public void bind(PK2CardInfo pk2CardInfo, UserPK2RelationInfo info, int position) {
        this.userPK2Info = info;
        BaseInfo userInfo = info.getUser();

        ImageUtil.loadWithResourceSized(getContext(), userInfo.getIcon(), R.mipmap.default_pic, seatLayout.getUserIcon());


        // A null VIP info counts the same as level 0, so the name is drawn in white.
        if(userInfo.getViplevInfo() != null
                && userInfo.getViplevInfo().getLevel() > 0){
            nameText.setTextColor(Color.parseColor("#FDCC89"));
        } else {
            nameText.setTextColor(Color.parseColor("#FFFFFF"));
        }

        nameText.setText(userInfo.getName());

        updateMeili();

        // The badge appears only once the card's time has run out (zero or negative). Until then
        // it is INVISIBLE rather than GONE, so the item keeps its height and the row does not
        // shift when results arrive.
        if (pk2CardInfo.getLeftTime() <= 0) {
            resultIcon.setVisibility(VISIBLE);
            resultIcon.setImageResource(getResultIcon(position));
        } else {
            resultIcon.setVisibility(INVISIBLE);
        }

        String ownerMicDress = RoomThemeManager.getInstance().getOwnerMicDress();
        // TextUtils.isEmpty treats null and "" alike, so either falls through to the user's own
        // widget choice.
        if (!TextUtils.isEmpty(ownerMicDress)) {
            seatLayout.getSeatWidget().showUrl(ownerMicDress);
        } else {
            if (useDynamicWidget) {
                seatLayout.getSeatWidget().showUrl(userInfo.getDynamicWidget());
            } else {
                seatLayout.getSeatWidget().hide();
            }
        }
    }

    /**
     * Reads the room-wide meili value from RoomEngine's current room detail only when showMeili is
     * set. Otherwise it hides both the text and its container.
     */
    private void updateMeili(){
        if(showMeili) {
            long meili = RoomEngine.getInstance().getRoomData().getRoomDetail().getAdMeili();

            meiliText.setVisibility(VISIBLE);
            meiliLayout.setVisibility(VISIBLE);

            // String concatenation turns the long into text; for example, 1200 becomes "1200".
            meiliText.setText("" + meili);
        }else{
            // INVISIBLE keeps the row's space so the names line up whether or not meili is shown.
            meiliText.setVisibility(INVISIBLE);
            meiliLayout.setVisibility(INVISIBLE);
        }
    }

    public UserPK2RelationInfo getUserPK2Info() {
        return userPK2Info;
    }

    public SquareSeatLayout getSeatLayout() {
        return seatLayout;
    }

    /**
     * Any position other than 1, 2 or 3 yields 0, and setImageResource(0) leaves the badge without
     * an image.
     */
    private int getResultIcon(int position) {
        if (position == 1) {
            return R.mipmap.userpk2_record_win;
        } else if (position == 2) {
            return R.mipmap.userpk2_record_los;
        } else if (position == 3) {
            return R.mipmap.userpk2_record_ping;
        }
        return 0;
    }

}
