/*
 * Handles the answer-publish push: it converts the question and the per-answer statistics to app
 * models through ModelConverter, scales the countdown to milliseconds, and posts onPublish on the
 * main thread. The values are copied into locals before posting, and the listener is checked only
 * when the runnable runs.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.room.exam.QuestionInfo;
import com.melvovex.app.proto.PushDatiPublish;

import java.util.List;

/**
 * 答案公布推送
 */
class PushPublishCallback extends DatiManager.PushCallback<PushDatiPublish> {

    final DatiPushRouter router;

    PushPublishCallback(DatiPushRouter router) {
        router.manager.super();
        this.router = router;
    }

    @Override
    public void onResult(final PushDatiPublish publish) {
        handlePublish(publish);
    }

    @Override
    public PushDatiPublish decode(byte[] retBuff) throws Exception {
        return decodePublish(retBuff);
    }

    public void handlePublish(final PushDatiPublish publish) {
        final long AAID = publish.AAID;
        // Conversion runs on the receiving thread before posting, so the runnable carries only
        // finished model objects.
        final QuestionInfo questionInfo = ModelConverter.toQuestionInfo(publish.question);
        final int playerTotal = publish.playerTotal;
        // Converts seconds to milliseconds in long arithmetic: a countDown of 10 becomes 10000.
        final long countDown = publish.countDown * 1000L;
        final int QNum = publish.QNum;
        final int QTotal = publish.QTotal;
        final int answerID = publish.AnswerID;
        // AnswerStatic becomes a list of IDValue, which is passed along with the published answer
        // id.
        final List<IDValue> answerStatic = ModelConverter.toIdValueList(publish.AnswerStatic);

        router.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (router.manager.listener != null) {
                    router.manager.listener.onPublish(AAID, questionInfo, playerTotal, countDown, QNum, QTotal, answerID, answerStatic);
                }
            }
        });
    }

    public PushDatiPublish decodePublish(byte[] retBuff) throws Exception {
        return PushDatiPublish.ADAPTER.decode(retBuff);
    }
}
