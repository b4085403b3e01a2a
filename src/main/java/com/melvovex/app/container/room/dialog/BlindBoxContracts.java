/*
 * Groups two small contracts: a loading-capable view that shows blind box gifts together with
 * their danmu entries, or an error message, and a presenter-typed contract whose only callback is
 * a close event.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.BlindBoxGiftInfo;
import com.melvovex.app.proto.BlindDanmuInfo;

import java.util.List;

public class BlindBoxContracts {
    public interface BlindBoxView extends LoadingView {
        void showError(String msg);

        void showBlindBoxes(List<BlindBoxGiftInfo> boxGiftList, List<BlindDanmuInfo> danmus);
    }

    public interface RoomTipView extends Presenter {
        void onClose();

    }
}
