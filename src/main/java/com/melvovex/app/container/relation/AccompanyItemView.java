/*
 * Inflates the accompany_item layout and, on each bind, shows at most one of four controls, chosen
 * by the bill's count value, with a click action for it. The four actions are opening an accompany
 * detail screen, handing the bill to the caller's listener, opening a chat, or opening a
 * room-loading screen. The constructor must finish its lookups before bind is called, and bind
 * hides every control first so a reused view starts from a blank state.
 */
package com.melvovex.app.container.relation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovex.app.R;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.acmp.ui.PayBillData;
import com.melvovex.app.container.acmp.ui.tper.activity.HyAcmpDetailActivity;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;

public class AccompanyItemView extends FrameLayout{

    /**
     * Callback given to bind; it is used only when the count is 3, and receives the same
     * PayBillData that was bound.
     */
    public interface OnAccompanyClickListener {
        void onAccompanyClick(PayBillData info);
    }
    
    private View godBookItem;
    private View yuewanItem;
    private View yiyuewanItem;
    private ImageView joinIcon;
    
    public AccompanyItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the parent attaches the inflated children to this FrameLayout, which is
        // what lets the findViewById calls below find them, so inflation has to come first.
        LayoutInflater.from(context).inflate(R.layout.accompany_item, this);

        yuewanItem = findViewById(R.id.yuewan);
        yiyuewanItem = findViewById(R.id.yiyuewan);
        godBookItem = findViewById(R.id.god_book);
        joinIcon = findViewById(R.id.join_icon);
    }
    
    public void bind(final PayBillData info, OnAccompanyClickListener listener) {
        // All four controls are hidden before the switch, so a view bound again for another item
        // does not keep a control that belonged to the earlier item.
        yuewanItem.setVisibility(View.GONE);
        yiyuewanItem.setVisibility(View.GONE);
        godBookItem.setVisibility(View.GONE);
        joinIcon.setVisibility(View.GONE);
        
        // Only counts 1, 3 and 4 have their own control; any other value, for example 0 or 2, goes
        // to the default branch.
        switch (info.getCount()){
            case 1:
                godBookItem.setVisibility(View.VISIBLE);
                godBookItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the bill's state and the uid of the user
                        // info inside the bill.
                        HyAcmpDetailActivity.start(v.getContext(), info.getState(), info.getInfo().getUid());
                    }
                });
                break;
            case 3:
                yuewanItem.setVisibility(View.VISIBLE);
                yuewanItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a null listener the control is still shown, but tapping it does
                        // nothing.
                        if (listener != null) {
                            listener.onAccompanyClick(info);
                        }
                    }
                });
                break;
            case 4:
                yiyuewanItem.setVisibility(View.VISIBLE);
                yiyuewanItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivity.start(v.getContext(), info.getInfo());
                    }
                });
                break;
            default:
                // The join icon appears only when a start time is set, so a bill with count 2 and
                // start time 0 shows none of the four controls.
                if (info.getStartTime() != 0) {
                    joinIcon.setVisibility(View.VISIBLE);
                    joinIcon.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click is logged before the room-loading screen opens.
                            AnalyticsTracker.getInstance().trackClick("JOIN_IN_ROOM_IN_FOCUS");
                            HyRoomInfoLoadingActivity.start(v.getContext(), info.getInfo());
                        }
                    });
                }
        }
    }
}
