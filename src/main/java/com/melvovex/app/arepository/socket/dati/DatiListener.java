/*
 * Receives the answer-round events that the push handlers deliver on the main thread, one method
 * for each pushed event kind. The handlers convert time values from seconds to milliseconds before
 * calling, except nextMusic.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.room.exam.ActiveInfo;
import com.melvovex.app.model.room.exam.QuestionInfo;

import java.util.List;

public interface DatiListener {
    void onPlayerTotal(long AAID, int PlayerTotal);

    void onComeback(long AAID, int QID, int State);

    /**
     * limit and countDown arrive already multiplied by 1000, CKind is parsed from a string field,
     * and nextMusic is passed through unscaled.
     */
    void onOwner(long AAID, int playerTotal, int CKind, long limit, long countDown, long nextMusic);

    void onWinList(long AAID, int winTotal, int winRedCoin, List<BaseInfo> list);

    void onQuestion(long AAID, QuestionInfo question, int playerTotal, long countDown, int QNum, int QTotal);

    void onPublish(long AAID, QuestionInfo question, int playerTotal, long countDown, int QNum, int QTotal, int answerID, List<IDValue> answerStatic);

    void onState(final ActiveInfo ai, final int uState, final int playerTotal, final long serverTime);

    void onFinish(long AAID, int winTotal, int winRedCoin);
}
