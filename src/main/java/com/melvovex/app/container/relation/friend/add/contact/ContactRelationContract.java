/*
 * Joins the contact-list contract with the relation-action contract, so one presenter and one view
 * cover both loading and follow actions.
 */
package com.melvovex.app.container.relation.friend.add.contact;

import com.melvovex.app.container.relation.RelationUserContract;

public interface ContactRelationContract {

    interface Presenter extends ContactListContract.ListPresenter, RelationUserContract.RelationUserPresenter {
    }

    interface View2 extends ContactListContract.ListView2, RelationUserContract.RelationUserView {

    }
}
