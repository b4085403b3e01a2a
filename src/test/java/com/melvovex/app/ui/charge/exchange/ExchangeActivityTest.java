/*
 * Walks the withdrawal path across three screens. It enters the identity card, binds a bank card,
 * then withdraws to it. Each next activity is built from the intent the previous one started, so
 * the extras passed between screens take part. Replies for the card, bank, balance and withdrawal
 * calls are queued first, and after each step the test decodes the request that screen sent. setUp
 * logs in as 604 and sets a primary token through LoginManager2. The second test starts
 * ExchangeActivity directly with a BankInfo and replaces the amount the "all" button filled in,
 * typing over it the way a keyboard does.
 */
package com.melvovex.app.ui.charge.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.proto.ReqSetUserBank;
import com.melvovex.app.proto.ReqSetUserCardID;
import com.melvovex.app.proto.ReqUserWithDraw2;
import com.melvovex.app.proto.RetGetUserCoin2;
import com.melvovex.app.proto.RetSetUserBank;
import com.melvovex.app.proto.RetSetUserCardID;
import com.melvovex.app.proto.RetUserWithDraw;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Enter the identity card, bind a bank card, then withdraw gift earnings to it. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(604L);
        LoginManager2.setPrimaryToken("13800000604");
    }

    @Test
    public void entersIdBindsACardAndWithdrawsToIt() throws Exception {
        FakeServer.reply("user/setusercard/", new RetSetUserCardID.Builder(true).build());
        FakeServer.reply("user/setuserbank/", new RetSetUserBank.Builder(true).build());
        FakeServer.reply("user/getcoin2/", new RetGetUserCoin2.Builder(true).Coin(0).BlackCoin(300.5).build());
        FakeServer.reply("user/withdraw2/", new RetUserWithDraw.Builder(true).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The caller only records the intent. The id screen is then built from that intent so it
        // receives the source type and flag.
        UserIdEditActivity.start(caller, UserIdEditActivity.SOUTCE_TYPE_EXCHANGE_PRE, true);
        UserIdEditActivity idEdit = Robolectric.buildActivity(UserIdEditActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) idEdit.findViewById(R.id.username)).setText("李晓明");
        ((EditText) idEdit.findViewById(R.id.phone_edit)).setText("110101199003074512");
        idEdit.findViewById(R.id.finish).performClick();
        // Finishing shows a confirm dialog. Its btn_p button sends the card request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).performClick();
        // The id screen starts the bank screen only after the card reply. Peeking leaves the
        // intent in place for the build below.
        waitFor(() -> shadowOf(idEdit).peekNextStartedActivity() != null);
        ReqSetUserCardID card = FakeServer.lastRequest("user/setusercard/", ReqSetUserCardID.ADAPTER);
        assertEquals("李晓明", card.Name);
        assertEquals("110101199003074512", card.CardID);
        UserBankEditActivity bankEdit = Robolectric.buildActivity(UserBankEditActivity.class,
                shadowOf(idEdit).getNextStartedActivity()).setup().get();
        bankEdit.findViewById(R.id.bank_layout).performClick();
        // Clicking the bank row starts a picker for a result. The test answers it directly with
        // RESULT_OK and bank id 11 under "extra", instead of running the picker.
        ShadowActivity.IntentForResult pick = shadowOf(bankEdit).getNextStartedActivityForResult();
        shadowOf(bankEdit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("extra", 11));
        // Discards the oldest entry in the plain started-activity list. The wait after finish then
        // ends only on a newly started screen.
        shadowOf(bankEdit).getNextStartedActivity();
        ((EditText) bankEdit.findViewById(R.id.phone_edit)).setText("6222021234567890");
        bankEdit.findViewById(R.id.finish).performClick();
        waitFor(() -> shadowOf(bankEdit).peekNextStartedActivity() != null);
        ReqSetUserBank bind = FakeServer.lastRequest("user/setuserbank/", ReqSetUserBank.ADAPTER);
        // The picked int 11 is sent as the string "11".
        assertEquals("11", bind.OpenBank);
        assertEquals("6222021234567890", bind.BankCard);

        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class,
                shadowOf(bankEdit).getNextStartedActivity()).setup().get();
        // The first character of the name is masked, and the card 6222021234567890 is shown by its
        // last four digits, 7890.
        assertEquals("*晓明|尾号7890", ((TextView) exchange.findViewById(R.id.info)).getText().toString());
        TextView coin = exchange.findViewById(R.id.coin);
        waitFor(() -> coin.getText().toString().contains("300.5"));
        // The withdrawable amount is the BlackCoin value 300.5 from the coin reply.
        assertEquals("当月可提现金额300.5元", coin.getText().toString());
        ((EditText) exchange.findViewById(R.id.money)).setText("200");
        exchange.findViewById(R.id.exchange).performClick();
        waitFor(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        ReqUserWithDraw2 withdraw = FakeServer.lastRequest("user/withdraw2/", ReqUserWithDraw2.ADAPTER);
        // The typed 200 goes out as Money 200.0 with CoinType 0.
        assertEquals(200.0, withdraw.Money, 0.001);
        assertEquals(0, (int) withdraw.CoinType);
        Intent result = shadowOf(exchange).getNextStartedActivity();
        assertEquals(ExchangeApplicationResultActivity.class.getName(), result.getComponent().getClassName());
        // Builds the result screen from the started intent to check that it sets up with those
        // extras.
        Robolectric.buildActivity(ExchangeApplicationResultActivity.class, result).setup();
    }

    @Test
    public void typingOverTheFilledAmountReplacesIt() throws Exception {
        FakeServer.reply("user/getcoin2/", new RetGetUserCoin2.Builder(true).Coin(0).BlackCoin(300.5).build());
        FakeServer.reply("user/withdraw2/", new RetUserWithDraw.Builder(true).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ExchangeActivity.start(caller, new BankInfo("6222021234567890", "李晓明", 11), true);
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The "all" button is awaited until enabled, which the test treats as the balance having
        // loaded.
        waitFor(() -> exchange.findViewById(R.id.all).isEnabled());
        exchange.findViewById(R.id.all).performClick();
        EditText money = exchange.findViewById(R.id.money);
        // From a balance of 300.5, the button fills in 300.
        assertEquals("300", money.getText().toString());
        // The user selects the filled-in amount and types another over it.
        money.setSelection(0, money.length());
        // Commits through an InputConnection as a keyboard would. A cursor position of 1 puts the
        // cursor after the new text.
        money.onCreateInputConnection(new EditorInfo()).commitText("200", 1);
        assertEquals("200", money.getText().toString());
        exchange.findViewById(R.id.exchange).performClick();
        waitFor(() -> FakeServer.lastRequest("user/withdraw2/") != null);
        assertEquals(200.0, FakeServer.lastRequest("user/withdraw2/", ReqUserWithDraw2.ADAPTER).Money, 0.001);
    }
}
