/*
 * Defines how the contact list loads: the presenter is asked for a page by offset and size, and
 * the view gets server users and invitation contacts, or an error message.
 */
package com.melvovex.app.container.relation.friend.add.contact;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

import java.util.List;

public interface ContactListContract {

    interface ListPresenter extends Presenter {

        void loadContacts(int offset, int pageSize);
    }

    interface ListView2 extends LoadingView {

        void onGetContactListSucceed(List<HyContactInfo> list, List<InviteContact> inviteContacts);

        void onGetContactListFailed(String msg);

    }
}
