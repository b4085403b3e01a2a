/*
 * Marks an exam page type as a Presenter without adding any methods.
 */
package com.melvovex.app.container.room.active.exam;

import com.melvovex.app.acore.app.Presenter;

public interface ExamPageView extends Presenter{



}
