/*
 * Bottom dialog that shows channels as colored tags, lets the user check several, and hands the
 * checked ones to ChannelSelectListener on confirm. show stores the list and the listener, and
 * initView builds one tag per channel. The tag listener keeps selectedChannels in step with the
 * checked tags, so confirm is enabled only while at least one is checked. Skip, or any other
 * dismissal, reports onCancel.
 */
package com.melvovex.app.container.room.channel;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 频道选择框
 */
public class RoomSetChannelDialog extends BaseBottomDialog {

    private TagLayout tagLayout;
    private TextView skipTextView;
    private BTextView confirmButton;

    private List<RoomChannelInfo> channels = new ArrayList<>();
    /**
     * Checked channels in the order they were checked, without duplicates. The confirm click
     * passes this same list object, not a copy.
     */
    private List<RoomChannelInfo> selectedChannels = new ArrayList<>();
    private ChannelSelectListener listener;

    @Override

    public void initView(View v) {
        tagLayout = (TagLayout) v.findViewById(R.id.tagLayout);
        tagLayout.setTagCheckListener(new TagView.OnTagCheckListener() {
            @Override
            public void onTagCheck(int position, String text, boolean checked) {
                try {
                    // The position indexes channels directly, which relies on refreshTagList
                    // adding tags in list order. The contains checks stop a repeated check event
                    // from adding a duplicate.
                    RoomChannelInfo channel = channels.get(position);
                    if (checked){
                        if(!selectedChannels.contains(channel))selectedChannels.add(channel);
                    }else {
                        if(selectedChannels.contains(channel))selectedChannels.remove(channel);
                    }
                } catch (Exception e) {
                    ToastUtils.show(e.getMessage());
                    dismiss();
                }
                updateConfirmButton();
            }
        });

        confirmButton = (BTextView) v.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)listener.onChannelsSelected(selectedChannels);
            }
        });

        skipTextView = (TextView) v.findViewById(R.id.skip);
        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip saves nothing; dismiss leads to onDismiss and from there to onCancel.
                dismiss();
            }
        });

        updateConfirmButton();
        refreshTagList();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(null!=listener)listener.onCancel();
    }

    /**
     * The given list is copied into the dialog's own list after clearing it. So calling show again
     * replaces the channels rather than appending, and later changes to the caller's list do not
     * reach the tags.
     */
    public void show(FragmentManager fm,List<RoomChannelInfo> channels,ChannelSelectListener listener){
        show2(fm);
        this.listener=listener;
        this.channels.clear();
        this.channels.addAll(channels);
    }

    private void refreshTagList() {
        // Returns before clearing when there are no channels. A blank color falls back to black;
        // any other value goes through Color.parseColor, which throws on a malformed string.
        if (channels.isEmpty()) return;

        tagLayout.cleanTags();
        tagLayout.removeAllViews();
        for (RoomChannelInfo channel : channels) {
            int colorInt = Color.BLACK;

            if (!TextUtils.isEmpty(channel.getColor())) {
                colorInt = Color.parseColor(channel.getColor());
            }
            TagView tagView = new TagView(getContext());
            tagView.setTag(R.id.tag,channel);
            tagView.setBorderColorLazy(colorInt);
            tagView.setBorderColorCheckedLazy(colorInt);
            tagView.setTextColorLazy(colorInt);
            tagView.setBgColorCheckedLazy(colorInt);
            tagView.setHorizontalPaddingLazy(ScreenUtils.dp2px(getContext(), 10.0));
            tagView.setVerticalPaddingLazy(ScreenUtils.dp2px(getContext(), 6.0));
            tagView.setTextColorCheckedLazy(Color.WHITE);
            tagView.setBgColorLazy(Color.WHITE);
            tagView.setTextLazy(channel.getName());
            tagView.setRadiusLazy(ScreenUtils.dp2px(getContext(), 32.0));
            tagView.setBorderWidthLazy(ScreenUtils.dp2px(getContext(), 1.0));
            tagView.setTagModeLazy(205);
            tagLayout.addTagView(tagView);
        }

    }

    private void updateConfirmButton(){
        if (selectedChannels.isEmpty()){
            confirmButton.setEnabled(false);
        }else {
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_set_channel_dialog_layout;
    }

    public interface ChannelSelectListener{
        void onChannelsSelected(List<RoomChannelInfo> channels);
        void onCancel();
    }
}
