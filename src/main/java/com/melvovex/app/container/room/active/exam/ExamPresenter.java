package com.melvovex.app.container.room.active.exam;

import com.melvovex.app.acore.app.Presenter;

/**
 * Adds no members to Presenter and serves as the exam-specific presenter type.
 */
public interface ExamPresenter extends Presenter{
}
