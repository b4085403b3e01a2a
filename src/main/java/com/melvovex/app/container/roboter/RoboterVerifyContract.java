/*
 * Declares the robot-check presenter and view contracts as plain extensions of the shared
 * VerifyContract types, adding no members.
 */
package com.melvovex.app.container.roboter;

import com.melvovex.app.container.verify.VerifyContract;

public interface RoboterVerifyContract {
    interface Presenter extends VerifyContract.Presenter {
    }

    interface View2 extends VerifyContract.View2 {
    }
}
