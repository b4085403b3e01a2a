/*
 * Reads one page of device contacts on an IO thread and sends their uids to the server for
 * relation data. It then reports two lists to the view on the main thread. The first holds the
 * returned users as HyContactInfo rows, without the logged-in user. The second holds the device
 * contacts whose uid matches no returned user's phone, as invitation rows. The two fields carry
 * the last page read and the last invitation list from one call to the next.
 */
package com.melvovex.app.container.relation.friend.add.contact;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetUserRelationList;
import com.melvovex.app.util.ContactsReader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactLoader extends DefaultPresenter<ContactListContract.ListView2> implements ContactListContract.ListPresenter {

    /**
     * Set on the IO thread to the page just read; only the first map stage reads it.
     */
    private List<InviteContact> allContacts;
    /**
     * Starts empty, so the first load calls showLoadingDialog. After each success it points to
     * that load's invitation list, so a later load shows the dialog again only if that list came
     * back empty.
     */
    private List<InviteContact> displayList = new ArrayList<>();

    public ContactLoader(ContactListContract.ListView2 view) {
        super(view);
    }

    @Override
    public void loadContacts(int offset, int pageSize) {
        if (displayList.size() == 0) {
            view.showLoadingDialog();
        }
        // These lists are new for each call and filled by the first map stage, so two loads never
        // share them; loaded is read again in onResult.
        final List<Long> uids = new ArrayList<>();
        final List<InviteContact> loaded = new ArrayList<>();


        // just(0) only starts the chain. The read and the server call run on an IO thread. An
        // exception thrown in either map stage ends the stream with an error instead of reaching
        // onResult.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, List<Long>>() {
                    @Override
                    public List<Long> apply(Integer o) throws Exception {
                        allContacts = ContactsReader.loadContacts(offset, pageSize);
                        loaded.addAll(allContacts);
                        for (InviteContact contact : allContacts) {
                            uids.add(contact.getUid());
                        }
                        return uids;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<List<Long>, RetUserRelationList>() {
                    @Override
                    public RetUserRelationList apply(List<Long> users) throws Exception {
                        return model.getUserRelationList(users);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetUserRelationList>() {
                    @Override
                    public void onResult(RetUserRelationList response) {
                        List<HyContactInfo> list = new ArrayList<>();
                        for (RetUserRelationList.UserRelation userRelation : response.UserList) {
                            HyContactInfo info = new HyContactInfo(ModelConverter.toBaseInfo(userRelation.User));
                            info.setType(userRelation.Type);
                            // The phone is copied before the self check, and longValue() expects
                            // each returned entry to carry a Phone value.
                            info.setPhone(userRelation.Phone.longValue());
                            // The logged-in user's own entry is skipped, so it is not shown as a
                            // row, and its phone removes nothing from the invitation list.
                            if (info.getUid() == LoginManager2.getInstance().getUid()) {
                                continue;
                            }
                            list.add(info);
                        }

                        // The invitation list becomes this call's own copy, so the removals below
                        // never change the list a previous load handed to the view.
                        displayList = loaded;

                        // contacts already registered are removed from the invitation list
                        for (int i = list.size() - 1; i >= 0; i--) {
                            // Both loops run backwards so that remove(k) only shifts entries
                            // already checked. Every match is removed, duplicates included. For
                            // example, returned phones [7] with invite uids [3, 7, 7] leave [3].
                            for (int k = displayList.size() - 1; k >= 0; k--) {
                                if (displayList.get(k).getUid() == list.get(i).getPhone()) {
                                    displayList.remove(k);
                                }
                            }
                        }

                        // displayList is handed over as is; each load builds a new list, so the
                        // list the view holds is not changed by the next load.
                        view.onGetContactListSucceed(list, displayList);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // The base error handling runs first; then the view gets the error
                        // message.
                        super.onError(error);
                        view.onGetContactListFailed(error.getMessage());
                    }
                }));
    }


}
