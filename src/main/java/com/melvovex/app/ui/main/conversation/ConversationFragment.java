/*
 * Fragment that shows ConversationViewModel's conversation list in a RecyclerView. It sends the
 * adapter's taps either to ChatActivity or back to the view model. The view model does the
 * loading; the fragment only observes the list, asks for a reload in onResume and forwards
 * deletions by room id. The empty view follows whether the delivered list has entries.
 */
package com.melvovex.app.ui.main.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import java.util.List;

/**
 * The message tab: the conversations of the logged-in user with their unread counts. A tap opens
 * the chat, a long press offers to delete the conversation.
 */
public class ConversationFragment extends BaseViewModelFragment implements ConversationAdapter.ConversationAdapterListener {

    private ConversationAdapter adapter;
    private View emptyView;

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{ConversationViewModel.class};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.empty);
        RecyclerView recyclerView = view.findViewById(R.id.conversation_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConversationAdapter();
        // The fragment is the ConversationAdapterListener itself, so taps arrive in
        // openConversation and long presses in onConversationLongClick.
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

        // Observing with the view's lifecycle owner drops the observer when the view is destroyed.
        // A view rebuilt from the back stack therefore does not add a second observer, and
        // LiveData hands the latest list to the new one.
        getViewModel(ConversationViewModel.class).getConversationList().observe(getViewLifecycleOwner(),
                new BaseViewModel.ResultObserver<List<Conversation>>() {
                    @Override
                    public void onSuccess(List<Conversation> conversations) {
                        adapter.submitList(conversations);
                        // Toggled on every delivery, so the empty view hides again as soon as a
                        // later load returns entries.
                        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Pin and silence settings are not part of the stored entries, so the list is read again
     * whenever the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getViewModel(ConversationViewModel.class).loadConversations();
    }

    @Override
    public void openConversation(Conversation conversation) {
        // Group chats open with the group's info, and every other type opens with getBaseInfo().
        if (conversation.getType() == ChatType.Group.getValue()) {
            ChatActivity.start(getContext(), conversation.getGroupInfo());
        } else {
            ChatActivity.start(getContext(), conversation.getBaseInfo());
        }
    }

    @Override
    public void onConversationLongClick(final Conversation conversation) {
        CommonDialogs.showYesNoDialog(getContext(), getString(R.string.conversation_delete_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when the yes button is pressed. The key is the room id, and the shown
                // list changes only on a later load, not here.
                getViewModel(ConversationViewModel.class).deleteConversation(conversation.getRoomId());
            }
        });
    }
}
