/*
 * Defines the contract between the bill screens and their presenter. The presenter side starts
 * four kinds of load: plain bills, red coin bills, gift bills and currency totals. The view side
 * gets each outcome through its own pair of show and error methods, so a screen can tell which
 * request produced a result or failed. Three result methods also take a flag that separates a
 * first load from a follow-up load.
 */
package com.melvovex.app.ui.charge.bill;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.BillType;
import com.melvovex.app.proto.ReqGetCurrencyTotal;
import com.melvovex.app.proto.ReqGetUserGiftBillNew;
import com.melvovex.app.proto.RetGetBill;
import com.melvovex.app.proto.RetGetCurrencyTotal;
import com.melvovex.app.proto.RetGetRedCoinBillNew;
import com.melvovex.app.proto.RetGetUserGiftBillNew;

import java.util.List;

public interface BillContract {
    interface BillPresenter extends Presenter {
        /**
         * requestIndex is not sent to the model; the presenter only uses it to decide the more
         * flag given to showBills.
         */
        void loadBills(int requestIndex, BillType billType, long startAt, long endAt, String currencyType, int filter);

        void loadRedCoinBills(int requestIndex, BillType billType, long startAt, long endAt, String currencyType, int filter);

        void loadGiftBills(int requestIndex, ReqGetUserGiftBillNew.GiftBillType type, ReqGetUserGiftBillNew.GiftType gift,
                long startAt, long endAt, int filter, int option, int offset, int count);

        void loadCurrencyTotal(ReqGetCurrencyTotal.CurrencyType type, long startAt, long endAt);
    }

    interface BillView extends LoadingView {
        /**
         * more is false only when the request index was 0, for example index 0 gives false and
         * index 3 gives true.
         */
        void showBills(List<RetGetBill.BillNode> bills, boolean more);

        void showBillError(String errMsg);

        void showRedCoinBills(List<RetGetRedCoinBillNew.BillNode> bills, boolean more);

        void showRedCoinError(String errMsg);

        /**
         * The four counts are copied unchanged from the gift bill response, alongside the page of
         * nodes.
         */
        void showGiftBills(List<RetGetUserGiftBillNew.UGBNode> bills, boolean more, int totalCount, int sendCount,
                int recvCount, int expireCount);

        void showGiftError(String errMsg);

        void showCurrencyTotal(RetGetCurrencyTotal total);

        void showCurrencyError(String errMsg);
    }
}
