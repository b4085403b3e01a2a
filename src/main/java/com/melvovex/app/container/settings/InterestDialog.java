/*
 * Shows a centered dialog that lets the user pick interests, reusing RoomChannelFragment as the
 * picker. initView reads the current user's stored interests, turns them into the IDs to
 * preselect, and embeds the fragment. When channels are chosen, it converts them to UserInterest
 * objects, serializes them to JSON and passes that string to the listener. Callers pass the
 * listener through show(manager, listener), which stores it after the base show call.
 */
package com.melvovex.app.container.settings;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.container.room.setting.RoomChannelFragment;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInterest;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.List;

public class InterestDialog extends BaseCenterDialog {

    @Override
    public void initView(View view) {
        String interests = LoginManager2.UserInfoWrapper.getUserInfo().getInterests();
        List<UserInterest> selectList = ModelConverter.parseUserInterests(interests);
        // Preselected IDs keep the order of the parsed list; an empty stored list gives an empty
        // array, so nothing is preselected.
        int[] selectItems = new int[selectList.size()];
        for (int i=0;i<selectList.size();i++){
            selectItems[i] = selectList.get(i).getId();
        }

        RoomChannelFragment f = new RoomChannelFragment();
        f.configure("Choose your hobbies", "Interests and hobbies can help you quickly find friends with common hobbies~", new RoomChannelFragment.ChannelSelectCallback() {
            @Override
            public void onChannelsSelected(List<RoomChannelInfo> channels) {
                // Without a listener the choice is dropped, but dismiss() still runs.
                if (listener != null){
                    List<UserInterest> list  = new ArrayList<>();
                    for (RoomChannelInfo item:channels){
                        // Each channel's group index, name and ID carry over into the
                        // UserInterest, so IDs round-trip with the preselect array built above.
                        list.add(new UserInterest(item.getGroupindex(), item.getName(), item.getId()));
                    }
                    listener.onInterestsSelected(ModelConverter.toInterestJson(list));
                }
                dismiss();
            }
        }, false, 0, 3, selectItems);
        // The child fragment manager ties the picker's lifecycle to this dialog; R.id.container
        // must exist in the dialog's layout.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container, f);
        transaction.commit();
        // Taps on the root view also run dismiss().
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_setting_channel_dialog;
    }

    /**
     * Null unless the dialog was opened through show(manager, listener).
     */
    private InterestSelectListener listener;
    public void  show(FragmentManager manager,InterestSelectListener listener) {
        super.show(manager);
        // The listener is read only inside the selection callback, not during show, so storing it
        // after super.show still reaches that callback.
        this.listener = listener;
    }

    public interface InterestSelectListener{
        void onInterestsSelected(String selectStr);
    }
}
