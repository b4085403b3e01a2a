/*
 * Comment view model that keeps a private LiveData result pairing an integer with a MomentComment.
 */
package com.melvovex.app.container.community.viewmodel;

import android.util.Pair;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.moment.comment.MomentComment;

public class CommentViewModel extends BaseViewModel {

    private ResultLiveData<Pair<Integer, MomentComment>> commentData = new ResultLiveData<>();

}
