package com.melvovex.app.container.room.engine;

import com.melvovex.app.acore.b.ErrorInfo;

public class RoomCallbacks {

    /**
     * onStart is called when the request begins, before the success or error result.
     */
    public interface RoomCallback<T> {
        public void onStart();

        public void onSuccess(T data);

        public void onError(ErrorInfo code);
    }
}
