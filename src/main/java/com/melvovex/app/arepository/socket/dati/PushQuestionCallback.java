/*
 * Handles the new-question push: it converts the question through ModelConverter, turns the
 * countdown from seconds into milliseconds, and posts onQuestion with the question number and
 * total on the main thread. If the listener is null when the runnable runs, the question is
 * dropped.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.exam.QuestionInfo;
import com.melvovex.app.proto.PushDatiQuestion;

/**
 * 题目推送
 */
class PushQuestionCallback extends DatiManager.PushCallback<PushDatiQuestion> {

    final DatiPushRouter router;

    PushQuestionCallback(DatiPushRouter router) {
        router.manager.super();
        this.router = router;
    }

    @Override
    public void onResult(final PushDatiQuestion question) {
        handleQuestion(question);
    }

    @Override
    public PushDatiQuestion decode(byte[] retBuff) throws Exception {
        return decodeQuestion(retBuff);
    }

    public void handleQuestion(final PushDatiQuestion question) {
        final long AAID = question.AAID;
        // The question is converted before posting, so the listener receives an app model and not
        // the wire message.
        final QuestionInfo questionInfo = ModelConverter.toQuestionInfo(question.question);
        final int playerTotal = question.playerTotal;
        // Multiplying by 1000L widens to long before the multiplication, so a large count cannot
        // overflow int; 15 seconds becomes 15000.
        final long countDown = question.countDown * 1000L;
        final int QNum = question.QNum;
        final int QTotal = question.QTotal;

        router.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (router.manager.listener != null) {
                    router.manager.listener.onQuestion(AAID, questionInfo, playerTotal, countDown, QNum, QTotal);
                }
            }
        });
    }

    public PushDatiQuestion decodeQuestion(byte[] retBuff) throws Exception {
        return PushDatiQuestion.ADAPTER.decode(retBuff);
    }
}
