/*
 * Bottom dialog for picking one channel from colored tags and typing a short name, both reported
 * through ChannelNameListener. initView binds the views, builds one tag per channel, then applies
 * the default channel and name. The tag listener and the text watcher both call
 * updateNameConfirmButton, so name confirm is enabled only with a channel selected and non-blank
 * text. Checking a tag or pressing channel confirm reports the selected id, the name button
 * reports the text, and each dismissal reports onCancel when a listener is set.
 */
package com.melvovex.app.container.room.channel;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.TextCounterEditor;

import java.util.ArrayList;
import java.util.List;

public class RoomNameByChannelDialog extends BaseBottomDialog {

    private TagLayout tagLayout;
    private TextCounterEditor channelNameInput;
    private View channelConfirmButton;
    private View nameConfirmButton;

    private List<RoomChannelInfo> channels = new ArrayList<>();
    private ChannelNameListener listener;
    /**
     * The single current choice, null when no tag is checked; both confirm buttons read it.
     */
    private RoomChannelInfo selectedChannel;
    private int defaultChannelId;
    private String defaultName;

    /**
     * Tag positions are used as indexes into channels, which holds because refreshTagList adds
     * tags in list order. Any exception here, such as an index past the end, closes the dialog,
     * and that fires onCancel through onDismiss.
     */
    private TagView.OnTagCheckListener tagCheckListener = new TagView.OnTagCheckListener() {
        @Override
        public void onTagCheck(int position, String text, boolean checked) {
            try {
                RoomChannelInfo channel = channels.get(position);
                if (checked){
                    selectedChannel = channel;
                    updateNameConfirmButton();
                    if (listener!=null)listener.onChannelSelected(selectedChannel==null?0:selectedChannel.getId());
                }else {
                    selectedChannel = null;
                    updateNameConfirmButton();
                }
            } catch (Exception e) {
                dismiss();
            }
        }
    };

    @Override
    public void initView(View v) {
        tagLayout = (TagLayout) v.findViewById(R.id.tagLayout);
        tagLayout.setTagCheckListener(tagCheckListener);

        channelNameInput = (TextCounterEditor) v.findViewById(R.id.edit_text_view);
        channelNameInput.setLines(1);
        channelNameInput.setMaxLines(1);
        channelNameInput.setChineseLimit(10);
        channelNameInput.setEditsetGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        channelNameInput.setCounterVisible(false);
        channelNameInput.setBackgroundResource(0);

        int textColor = ScreenUtils.getThemeColorAttr(getContext(),R.attr.default_black);
        channelNameInput.get().setTextColor(textColor);
        channelNameInput.get().setHint("想聊点什么...");
        channelNameInput.get().setHintTextColor(Color.parseColor("#acacac"));
        channelNameInput.get().setTextSize(14);
        channelNameInput.get().setPadding(0, 0, 0, 0);
        channelNameInput.get().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNameConfirmButton();
            }
        });

        nameConfirmButton = v.findViewById(R.id.confirm);
        nameConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text as typed, without trimming, although enabling is judged on the
                // trimmed text; for example " hi " enables the button and is sent with its spaces.
                if (listener!=null)listener.onNameConfirmed(channelNameInput.getText().toString());
            }
        });

        channelConfirmButton = v.findViewById(R.id.channel_confirm);
        channelConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 0 when no tag is checked.
                if (listener!=null)listener.onChannelSelected(selectedChannel==null?0:selectedChannel.getId());
            }
        });

        // Order matters here. updateNameConfirmButton dereferences nameConfirmButton and
        // channelNameInput, so both must already be bound. The tags must also exist before
        // selectChannelById can find and check one.
        updateNameConfirmButton();
        refreshTagList();
        selectChannelById(defaultChannelId);
        setDefaultName(defaultName);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the one caused by an exception in the tag listener,
        // so onCancel does not only mean the user backed out.
        super.onDismiss(dialog);
        if(null!=listener)listener.onCancel();
    }


    /**
     * With an empty list it returns before clearing, so any tags already shown stay. A blank color
     * falls back to black; any other value goes through Color.parseColor, which throws on a
     * malformed string. Each tag stores its channel under R.id.tag so selectChannelById can match
     * tags back to channels.
     */
    private void refreshTagList() {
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
            tagView.setRadiusLazy(ScreenUtils.dp2px(getContext(), 10.0));
            tagView.setBorderWidthLazy(ScreenUtils.dp2px(getContext(), 1.0));
            tagView.setAutoToggleCheck(true);
            tagLayout.addTagView(tagView);
        }
    }

    /**
     * Does nothing until initView has bound the input. Afterwards it places the cursor after the
     * last character. Any exception is ignored.
     */
    public void setDefaultName(String name){
        try {
            if (null!=channelNameInput){
                channelNameInput.setText(name);
                channelNameInput.get().setSelection(channelNameInput.getText().toString().length());
            }
        }catch (Exception e){
        }
    }

    /**
     * Scans every channel, so with duplicate ids the last match becomes selectedChannel; with no
     * match the earlier choice is kept. The tag listener is detached while tags are checked in
     * code, so that checking neither notifies ChannelNameListener nor runs the tag handler, and is
     * reattached afterwards. Before initView only the field changes.
     */
    public void selectChannelById(int channelId){
        for (RoomChannelInfo channel : channels) {
            if (channel.getId() == channelId) selectedChannel = channel;
        }
        if (null!=tagLayout){
            tagLayout.setTagCheckListener(null);
            for (int i=0;i<tagLayout.getChildCount();i++) {
                View child = tagLayout.getChildAt(i);
                if (child instanceof TagView){
                    TagView tagView = (TagView) child;
                    Object obChannel = tagView.getTag(R.id.tag);
                    if (obChannel instanceof RoomChannelInfo){
                        if(((RoomChannelInfo)obChannel).getId() == channelId){
                            tagView.setChecked(true);
                        }
                    }
                }
            }
            tagLayout.setTagCheckListener(tagCheckListener);
        }
    }

    /**
     * Example: the text "  " trims to empty, so the button stays disabled even with a channel
     * selected. The text "chat" with no channel selected is disabled as well.
     */
    private void updateNameConfirmButton(){
        if (channelNameInput.getText().toString().trim().isEmpty() ||
                selectedChannel == null){
            nameConfirmButton.setEnabled(false);
        }else {
            nameConfirmButton.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_name_by_channel_dialog;
    }

    public interface ChannelNameListener{
        void onNameConfirmed(String name);
        void onChannelSelected(int id);
        void onCancel();
    }
}
