/*
 * Shows the user's clan card on the hot page, or hides it when there is no clan. setMyClanInfo
 * stores the info and redraws: a blurred and a plain clan picture, the name and a party count.
 * Taps on the go-room button and on the card go to separate callback methods, and both need a
 * callback and a clan to be set.
 */
package com.melvovex.app.ui.main.room.hot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.util.ImageUtil;

public class MyClanView extends FrameLayout {

    private ImageView clanIcon;
    private TextView clanName;
    private TextView onlineNumber;
    private LinearLayout goRoomView;
    private MyClanInfo clanInfo;
    private ImageView bigView;
    private FrameLayout levelLayout;
    private TextView clanLevel;
    private FrameLayout roomLayout;
    private View spacerView;

    public ClanCardCallback callBack = null;
    private Context context;
    public MyClanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The field is assigned before updateView, which reads the party count from clanInfo, not from
     * its parameter.
     */
    public void setMyClanInfo(MyClanInfo info){
        clanInfo = info;
        updateView(info);
    }

    private void updateView(MyClanInfo info) {
        // A null clan hides the card and its spacer, so the page closes the gap.
        if(info == null){
            roomLayout.setVisibility(View.GONE);
            spacerView.setVisibility(View.GONE);
        } else {
            roomLayout.setVisibility(View.VISIBLE);
            spacerView.setVisibility(View.VISIBLE);
            // The same picture fills both views: blurred with a 6dp radius as the background, and
            // plain as the icon.
            ImageUtil.loadBlurred(context, info.getBaseInfo().getFamilyPic(), bigView, UiUtils.dp2px(context,6.0));
            ImageUtil.loadWithColorPlaceholder(context, info.getBaseInfo().getFamilyPic(), this.clanIcon);
            clanName.setText(info.getBaseInfo().getFamilyName());
            // CommonUtils.formatCount formats the room number before " parties" is added.
            onlineNumber.setText(CommonUtils.formatCount(clanInfo.getRoomNum()) + " parties");

            // The level badge is hidden whenever a clan is shown.
            levelLayout.setVisibility(View.GONE);
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.hot_my_clan_layout, this);
        bigView = findViewById(R.id.big_view);
        clanIcon = findViewById(R.id.clan_icon);
        clanName = findViewById(R.id.clan_name);
        clanLevel = findViewById(R.id.clan_lve);
        levelLayout = findViewById(R.id.fl_lv);
        roomLayout = findViewById(R.id.go_goom_layout);
        goRoomView = findViewById(R.id.go_room);
        onlineNumber = findViewById(R.id.onlin_number);
        spacerView = findViewById(R.id.ge_view);

        // The button goes to onGoRoomClick and the whole card to onClanClick.
        goRoomView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callBack != null && clanInfo != null){
                    callBack.onGoRoomClick(clanInfo);
                }
            }
        });

        roomLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callBack != null && clanInfo != null){
                    callBack.onClanClick(clanInfo);
                }
            }
        });

        // The card starts hidden until setMyClanInfo gets a clan that is not null.
        roomLayout.setVisibility(View.GONE);
                spacerView.setVisibility(View.GONE);
    }

    public void setCallBack(ClanCardCallback callBack) {
        this.callBack = callBack;
    }

    public interface ClanCardCallback{
        void onGoRoomClick(MyClanInfo clanId);
        void onClanClick(MyClanInfo clanId);
    }
}
