/*
 * Checks the gold tab's balance text. It shows the offer wall's points, and it follows points
 * awarded outside the screen once the user refreshes. The phone tab shows the same balance, and a
 * failed BalanceEvent replaces the number with a failure text.
 */
package com.hf.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.hf.host.Host;
import com.hf.xbz.event.BalanceEvent;
import com.hf.zqsq.R;

import de.greenrobot.event.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoldTest {

    @Rule
    public final Host.Server server = new Host.Server();

    @Test
    public void showsTheOfferWallPointsAndRefreshes() throws Exception {
        MainActivity_ main = Host.startMain();
        GoldActivity_ gold = (GoldActivity_) main.getLocalActivityManager().getCurrentActivity();
        TextView text = (TextView) gold.findViewById(R.id.text_gold);
        // The tab asks the offer wall on start, and each test begins at zero points.
        Host.waitFor(() -> text.getText().toString().equals("当前金币：0"));

        // Points the offer wall gives while the screen is open show after a refresh.
        AppConnect.getInstance(gold).awardPoints(500, new UpdatePointsNotifier() {
            // The notifier drops the answer, so the text stays at zero until the refresh below
            // asks again.
            @Override
            public void getUpdatePoints(String currencyName, int points) {
            }

            @Override
            public void getUpdatePointsFailed(String error) {
            }
        });
        // The refresh asks the offer wall again; its answer arrives as a BalanceEvent and sets the
        // text.
        gold.findViewById(R.id.btn_refresh).performClick();
        Host.waitFor(() -> text.getText().toString().equals("当前金币：500"));

        // The phone tab shows the same balance as a bare number without the prefix.
        TextView phoneGold = (TextView) Host.tab(main, 1).findViewById(R.id.text_gold);
        Host.waitFor(() -> phoneGold.getText().toString().equals("500"));
    }

    @Test
    public void aFailedAnswerShowsTheFailure() throws Exception {
        GoldActivity_ gold = (GoldActivity_) Host.startMain().getLocalActivityManager().getCurrentActivity();
        TextView text = (TextView) gold.findViewById(R.id.text_gold);
        Host.waitFor(() -> text.getText().toString().equals("当前金币：0"));
        // A failed BalanceEvent on the default bus, as ExchangeController posts when the offer
        // wall fails, swaps the number for the failure text.
        EventBus.getDefault().post(new BalanceEvent(false, 0));
        Host.waitFor(() -> text.getText().toString().equals("当前金币：获取失败"));
    }
}
