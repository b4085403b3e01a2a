/*
 * Award panel contract: show it, show a text message, or render HAAwards data with an HAOpen
 * value.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

import com.melvovex.app.proto.HAAwards;
import com.melvovex.app.proto.HAOpen;

public interface AwardState extends State {

    void show();

    void showMessage(String text);

    void showAwards(HAAwards awards, HAOpen open);

}
