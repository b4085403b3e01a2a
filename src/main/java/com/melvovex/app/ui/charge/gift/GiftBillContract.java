/*
 * Defines the MVP contract for a paged list of gift bills. The presenter's loadBills fetches one
 * page and hands the view a list of GiftBillItem rows, which either replace or extend what is
 * shown. GiftBillItem turns one proto bill node into display fields and builds a GiftInfo priced
 * per unit. It also carries a new-flag that the presenter sets after construction.
 */
package com.melvovex.app.ui.charge.gift;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.proto.RetUserGiftBill;
import com.squareup.wire.Wire;

import java.util.List;

public interface GiftBillContract {
    public interface GiftBillView extends LoadingView {
        /**
         * The presenter passes append true only when it loaded with a non-empty cursor id.
         */
        void showBills(List<GiftBillItem> giftBillItemList, boolean append);
        void showError(String error);
    }

    public interface GiftBillPresenter extends Presenter {
        void loadBills(String lastId, int number, boolean isSend);
    }
    public static class GiftBillItem {

        /**
         * Set by the presenter after construction by comparing the node time with the response
         * time, and false until then.
         */
        boolean newFlag = false;

        public GiftBillItem(RetUserGiftBill.UGBNode node) {
            this.number = node.Number;
            this.coin = node.Coin;
            // Wire.get falls back to the proto default when Gold is absent, and the long is then
            // narrowed to int.
            this.gold = Wire.get(node.Gold, RetUserGiftBill.UGBNode.DEFAULT_GOLD).intValue();
            this.billId = node.billID;

            this.giftInfo = new GiftInfo();
            this.giftInfo.setName(Wire.get(node.GiftName, ""));
            // A bill with no coin is marked as GiftInfo type 2 and priced in gold. Price is the
            // total divided by the count: gold 300 for 3 gifts gives 100, and integer division
            // drops any remainder.
            if (this.coin == 0) {
                this.giftInfo.setType(2);
                this.giftInfo.setPrice(this.gold / this.number);
            } else {
                this.giftInfo.setPrice(this.coin / this.number);
            }
            this.giftInfo.setId(node.GiftID);
            this.giftInfo.setUrl(Wire.get(node.Url, ""));
            this.receiver = ModelConverter.toBaseInfo(node.Receiver);
            this.sender = ModelConverter.toBaseInfo(node.Sender);
            // Time arrives in seconds and is stored in milliseconds, so 1600 becomes 1600000. The
            // long literal makes the multiplication happen in long.
            this.time = node.Time.intValue() * 1000L;
            this.redCoin = node.RedCoin;
        }

        private int number;
        private int coin;
        private int gold;
        private String billId;
        private BaseInfo receiver;
        private BaseInfo sender;
        private long time;

        private int redCoin;
        private GiftInfo giftInfo;

        public int getNumber() {
            return number;
        }

        public int getCoin() {
            return coin;
        }

        public String getBillId() {
            return billId;
        }

        public BaseInfo getReceiver() {
            return receiver;
        }

        public BaseInfo getSender() {
            return sender;
        }

        public long getTime() {
            return time;
        }

        public GiftInfo getGiftInfo() {
            return giftInfo;
        }

        public int getRedCoin() {
            return redCoin;
        }

        public boolean isNewFlag() {
            return newFlag;
        }

        public void setNewFlag(boolean newFlag) {
            this.newFlag = newFlag;
        }

        public int getGold() {
            return gold;
        }
    }

}
