/*
 * Loads the secret-attention list and its maximum size from ActivityApi and publishes them as two
 * ResultLiveData values. refresh, addUser and removeUser each run one Task. In addUser and
 * removeUser, call() first changes an entry on the server and then reloads the whole list; refresh
 * only reloads. onSuccess stores the maximum before the list, and onError keeps the last list
 * while attaching the error.
 */
package com.melvovex.app.container.room.secret;

import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.RetSecretAttentionList;

import java.util.ArrayList;
import java.util.List;

public class SecretUserViewModel extends BaseViewModel {

    private ResultLiveData<List<SecretUser>> secretUsers = new ResultLiveData();

    public ResultLiveData<List<SecretUser>> getSecretUsers() {
        return secretUsers;
    }

    private ResultLiveData<Integer> maxCount = new ResultLiveData<>();

    public ResultLiveData<Integer> getMaxCount() {
        return maxCount;
    }

    /**
     * Converts each AttentionData into a SecretUser, using ModelConverter for the profile,
     * UserInRoom as the in-room time and RType as the friend type. The list is paired with
     * MaxCount, and an empty UserList yields an empty list. API exceptions propagate out of
     * call().
     */
    private Pair<Integer, List<SecretUser>> loadSecretUsers() throws Exception {
        List<SecretUser> data = new ArrayList<>();
        RetSecretAttentionList retSecretAttentionList = ActivityApi.getInstance().getSecretAttentionList();
        if (!retSecretAttentionList.UserList.isEmpty()) {
            for (AttentionData attentionData : retSecretAttentionList.UserList) {
                data.add(new SecretUser(ModelConverter.toBaseInfo(attentionData.User), attentionData.UserInRoom, attentionData.RType));
            }
        }
        return new Pair<>(retSecretAttentionList.MaxCount.intValue(), data);
    }

    public void refresh() {
        exec(12, new Task<Pair<Integer, List<SecretUser>>>() {
            @Override
            public Pair<Integer, List<SecretUser>> call() throws Exception {
                return loadSecretUsers();

            }

            @Override
            public void onSuccess(Pair<Integer, List<SecretUser>>  data) {
                // The maximum is set first because the activity's list observer reads it when the
                // list result arrives.
                maxCount.setResult(new Result(data.first, null));
                secretUsers.setResult(new Result(data.second, null));
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // The result is rebuilt from the current list plus the error, so observers keep
                // the old rows and still learn of the failure.
                secretUsers.setResult(new Result<List<SecretUser>>(secretUsers.getResult(), errorInfo));
            }
        });
    }

    public void addUser(final long uid) {
        exec(12, new Task<Pair<Integer, List<SecretUser>>>() {
            @Override
            public Pair<Integer, List<SecretUser>> call() throws Exception {
                // Passes 1 here, where removeUser passes 2. The full list is then reloaded rather
                // than patched locally, and an exception here skips the reload.
                ActivityApi.getInstance().setSecretAttention(1, uid);
                return loadSecretUsers();

            }

            @Override
            public void onSuccess(Pair<Integer, List<SecretUser>>  data) {
                maxCount.setResult(new Result(data.first, null));
                secretUsers.setResult(new Result(data.second, null));
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                secretUsers.setResult(new Result<List<SecretUser>>(secretUsers.getResult(), errorInfo));
            }
        });
    }

    public void removeUser(final long uid) {
        exec(12, new Task<Pair<Integer, List<SecretUser>>>() {
            @Override
            public Pair<Integer, List<SecretUser>> call() throws Exception {
                // Same flow as addUser but passes 2, and the refreshed list replaces the old one.
                ActivityApi.getInstance().setSecretAttention(2, uid);
                return loadSecretUsers();

            }

            @Override
            public void onSuccess(Pair<Integer, List<SecretUser>>  data) {
                maxCount.setResult(new Result(data.first, null));
                secretUsers.setResult(new Result(data.second, null));
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                secretUsers.setResult(new Result<List<SecretUser>>(secretUsers.getResult(), errorInfo));
            }
        });
    }
}
