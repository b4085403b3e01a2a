package com.melvovex.app.container.acmp.ui.tper.contract2;

/**
 * Game-screen presenter contract: settings, game list, audio upload, per-game state and release.
 */
public interface TopPlayerGamePresenter {

    void refreshSettings();

    void loadTopPlayerGames();

    void uploadAudio(String path, int from);

    void loadPlayerGameState(int godGameId);

    public void release();
}
