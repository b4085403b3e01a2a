/*
 * Gives the album send presenter and view dynamic-post names without adding methods.
 */
package com.melvovex.app.container.album;

public interface DynamicSendContract {
    interface DynamicSendView extends AlbumSendContract.MediaSendView {
    }

    interface DynamicSendResultView extends AlbumSendContract.SendResultView {
    }
}
