/*
 * Runs three independent requests for the answer game's view. refresh fetches the answer info,
 * playAudio downloads and plays a clip, and updateAwardState changes a follow relation. Model
 * calls run on Schedulers.io and results come back on the main thread through createObserver. Each
 * callback checks that the view is still there before using it. start only triggers the first
 * refresh.
 */
package com.melvovex.app.container.room.active.exam;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.manager.audio.SoundPlayer;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.exam.AnswerUserInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetAAInfo;
import com.melvovex.app.proto.RetRelation;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the in-room answer game: the user's answer info (relive count), the audio of a
 * question, and the follow of the game's owner.
 */
public class RoomExamPresenter extends DefaultPresenter<ExamContract2.ExamView> implements Presenter {

    public RoomExamPresenter(ExamContract2.ExamView view) {
        super(view);
    }

    public void start() {
        refresh();
    }

    /**
     * Loads the answer info again; the view gets it through showUserInfo.
     */
    public void refresh() {
        // just(0) is only a trigger; its value is ignored, and the real work is the model call
        // inside map.
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetAAInfo>() {
            @Override
            public RetAAInfo apply(Integer integer) throws Exception {
                return model.fetchAAInfo();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetAAInfo>() {
            @Override
            public void onResult(RetAAInfo result) {
                // The view can be gone by the time the reply arrives. In that case the result is
                // dropped.
                if (view == null) {
                    return;
                }
                AnswerUserInfo info = new AnswerUserInfo();
                // Missing numbers in the reply become 0. For example, a reply with relive unset
                // shows 0 relives instead of throwing on unboxing.
                info.setDiamond(result.diamond == null ? 0 : result.diamond);
                info.setRank(result.rank == null ? 0 : result.rank);
                info.setRelive(result.relive == null ? 0 : result.relive);
                view.showUserInfo(info);
            }

            @Override
            public void onError(ErrorInfo error) {
                if (view != null) {
                    // An error only produces a message. Whatever info the view already shows stays
                    // in place.
                    view.showMessage(error.getMessage());
                }
            }
        }));
    }

    /**
     * Downloads the question audio into the download path and plays it.
     */
    public void playAudio(String url) {
        // The file name is the url's hashCode as text, so a given url always maps to the same name
        // in the download path. A null url throws NullPointerException before any download starts.
        DownloadManager.getInstance().download(AppEnv.getDownloadPath(), String.valueOf(url.hashCode()), url,
                new DownloadManager.DownloadCallback<File>() {
                    @Override
                    public void onSuccess(File data) {
                        // Playback is not tied to the view. The sound plays even if the view went
                        // away during the download.
                        SoundPlayer.getInstance().play(data.getAbsolutePath());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (view != null) {
                            view.showMessage(errorMsg);
                        }
                    }
                });
    }

    /**
     * Follows (true) or unfollows the user; the view gets the new relation through
     * showFriendStatus.
     */
    public void updateAwardState(final boolean follow, final long userId) {
        // The action is fixed before the background call, so map and the callback see the same
        // choice.
        final RelationAction action = follow ? RelationAction.DoAttention : RelationAction.CancelAttention;
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetRelation>() {
            @Override
            public RetRelation apply(Integer integer) throws Exception {
                return model.updateRelation(userId, action);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRelation>() {
            @Override
            public void onResult(RetRelation result) {
                if (view != null) {
                    // follow is passed back together with the server's relation type, so the view
                    // knows which action this result answers.
                    view.showFriendStatus(follow, new FriendStatus(result.Type));
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (view != null) {
                    view.showMessage(error.getMessage());
                }
            }
        }));
    }
}
