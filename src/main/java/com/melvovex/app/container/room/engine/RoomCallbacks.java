package com.melvovex.app.container.room.engine;

import com.melvovex.app.acore.b.ErrorInfo;

public class RoomCallbacks {

    /**
     * Separate onFinish hook alongside the success and error results.
     */
    public interface RoomCallback<T> {
        public void onSuccess(T data);

        public void onError(ErrorInfo code);

        public void onFinish();
    }
}
