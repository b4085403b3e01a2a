/*
 * Serves the contact screen as one presenter by delegating calls. Contact loading goes to a
 * ContactLoader. The follow, black, especially and fans actions go to a RelationPresenter2, each
 * passed the user id unchanged.
 */
package com.melvovex.app.container.relation.friend.add.contact;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.relation.RelationPresenter2;

public class ContactListPresenter extends DefaultPresenter<ContactRelationContract.View2> implements ContactRelationContract.Presenter {
    private ContactLoader contactLoader = null;
    private RelationPresenter2 relationPresenter = null;

    /**
     * Both helpers are built with the same view, so load results and relation results reach the
     * same screen. Both fields are set before the constructor returns, so the delegating methods
     * can use them without a null check.
     */
    public ContactListPresenter(ContactRelationContract.View2 view) {
        super(view);
        contactLoader = new ContactLoader(view);
        relationPresenter = new RelationPresenter2(view);
    }

    @Override
    public void loadContacts(int offset, int pageSize) {
        contactLoader.loadContacts(offset, pageSize);
    }

    @Override
    public void sendFollow(long userId) {
        relationPresenter.sendFollow(userId);
    }

    @Override
    public void cancelFollow(long userId) {
        relationPresenter.cancelFollow(userId);
    }

    @Override
    public void sendBlack(long userId) {
        relationPresenter.sendBlack(userId);
    }

    @Override
    public void cancelBlack(long userId) {
        relationPresenter.cancelBlack(userId);
    }

    @Override
    public void setEspecially(long userId) {
        relationPresenter.setEspecially(userId);
    }

    @Override
    public void removeEspecially(long userId) {
        relationPresenter.removeEspecially(userId);
    }

    @Override
    public void removeFans(long userId) {
        relationPresenter.removeFans(userId);
    }


}
