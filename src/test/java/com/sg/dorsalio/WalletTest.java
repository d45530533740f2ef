/*
 * Robolectric tests of the wallet. Each test starts an AppHost with its backend replacement and a
 * freshly signed-up fan with no coins. Each payment is tried twice. The first attempt goes unpaid:
 * the store cancels or the card is declined, and the screen stays open. Then a static test switch
 * marks the next purchase or charge as paid, so the second attempt finishes the screen and credits
 * coins or grants the plan. The switch must be set before the second click, never before the
 * first, or the unpaid path would go untested.
 */
package com.sg.dorsalio;

import static com.sg.dorsalio.AppHost.homeFeed;
import static com.sg.dorsalio.AppHost.idle;
import static com.sg.dorsalio.AppHost.text;
import static com.sg.dorsalio.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sg.dorsalio.activity.AccountBalanceActivity;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.NewCheckoutActivity;
import com.sg.dorsalio.activity.payment.PackagesActivity;
import com.sg.dorsalio.activity.payment.PaymentOptionActivity;
import com.sg.dorsalio.activity.payment.SubscriptionActivity;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.adapter.SubscriptionAdapter;
import com.sg.dorsalio.models.PackageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;
import cardprocessor.CardProcessor;

/** Wallet and payments: nothing is credited unless the store or the card service took payment. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void fanBuysCoinPackOnlyWhenPaidAndSeesBalanceAndHistory() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        // A new fan starts with 0 coins. Both the toolbar and the packages screen must agree
        // before any purchase.
        assertEquals("0", text(main, R.id.icon_coin_text));
        Activity packages = host.open(new Intent(host.app, PackagesActivity.class));
        assertEquals("0", text(packages, R.id.tv_wallet_coins));
        // Picks the rv_packages row whose text includes "$0.99". Its coin label is "25\n25 coins",
        // so a paid purchase should credit 25.
        View pack = host.row(packages.findViewById(R.id.rv_packages), "$0.99");
        assertEquals("25\n25 coins", text(pack, R.id.tv_coins));

        // The store answers "cancelled" unless paid: nothing is bought.
        pack.findViewById(R.id.tv_price).performClick();
        // Gives the cancelled store answer time to be handled. An unpaid click must leave the
        // packages screen open.
        idle(1000);
        assertFalse(packages.isFinishing());
        BillingClient.setNextPurchasePaidForTest(true);
        pack.findViewById(R.id.tv_price).performClick();
        host.idleUntil(packages::isFinishing);
        assertEquals("Purchase successful", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // Back on the main screen the toolbar and the drawer show the new balance.
        host.resume(main);
        // The balance may update after resume, so this polls for "25" instead of reading the text
        // once.
        host.idleUntil(() -> "25".equals(text(main, R.id.icon_coin_text)));
        // The drawer's balance is the action view of the account-balance menu item. It is a
        // separate view from the toolbar count, so it is checked on its own.
        View drawerCoins = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_account_balance).getActionView();
        assertEquals("25", text(drawerCoins, R.id.nav_total_coin));

        // The coin icon opens the balance with the purchase in the history.
        host.click(R.id.icon_coin);
        Activity balance = host.next();
        assertTrue(balance instanceof AccountBalanceActivity);
        host.idleUntil(() -> "25 coins".equals(text(balance, R.id.tv_balance)));
        // The history row text must match exactly, including the three spaces after "credit:". Its
        // detail line starts with the package name "25 Tokens".
        View purchase = host.row(balance.findViewById(R.id.rv_transactions), "credit:   + 25 coins");
        assertTrue(text(purchase, R.id.date_time_order).startsWith("25 Tokens"));
    }

    @Test
    public void aPlanWhoseDescriptionHasNoBracketsIsListed() {
        PackageModel.Package plan = new PackageModel.Package();
        plan.packageName = "Gold";
        plan.planDescription = "Every post, every month";
        // Builds and binds the adapter by hand, with a bare FrameLayout as parent and no activity
        // or backend. Only the binding of a single plan is exercised.
        SubscriptionAdapter adapter = new SubscriptionAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(plan)), null);
        SubscriptionAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Every post, every month", text(row.itemView, R.id.tv_plan_desc));
        // With this description, the whole text goes to tv_plan_desc and the coins line stays
        // empty.
        assertEquals("", text(row.itemView, R.id.tvCoinsDesc));
    }

    @Test
    public void fanWithoutCoinsSubscribesToPlanOnlyWhenPaid() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        // Caption of a locked post that the new fan sees in the home feed.
        String paidPost = "Backstage, just for you";
        // A locked post with no coins to unlock it sends the fan to the plans.
        host.row(homeFeed(main), paidPost).findViewById(R.id.img_video_post).performClick();
        Activity plans = host.next();
        assertTrue(plans instanceof SubscriptionActivity);
        // Finds the $2.99 plan row, which must show "1 week".
        View weekly = host.row(plans.findViewById(R.id.rv_subscription_packages), "$2.99");
        assertNotNull(withText(weekly, "1 week"));

        weekly.findViewById(R.id.cv_subscription_plan).performClick();
        idle(1000);
        // Unpaid, the plans screen must stay open after the store's answer.
        assertFalse(plans.isFinishing());
        BillingClient.setNextPurchasePaidForTest(true);
        weekly.findViewById(R.id.cv_subscription_plan).performClick();
        host.idleUntil(plans::isFinishing);

        // With the plan the post opens without payment.
        Activity home = host.open(new Intent(host.app, MainActivity.class));
        host.row(homeFeed(home), paidPost).findViewById(R.id.img_post).performClick();
        assertTrue(host.next() instanceof LandingActivity);
    }

    @Test
    public void fanPaysByCardOnlyWhenChargeGoesThrough() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        // The first package of the replacement's seed (the screen has no caller in the app).
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        PackageModel.Package pack = new Gson().fromJson(seed.getAsJsonArray("packages").get(0), PackageModel.Package.class);
        Activity options = host.open(new Intent(host.app, PaymentOptionActivity.class).putExtra("PACKAGE_MODEL", pack));
        host.click(R.id.ll_stripe_pay);
        Activity checkout = host.next();
        assertTrue(checkout instanceof NewCheckoutActivity);
        assertEquals("25 Tokens (USD 0.99)", text(checkout, R.id.tv_package_name));
        idle(500);
        // The card processor declines every charge until it is flagged, so the first tap on Pay
        // only shows the decline toast.
        host.type(R.id.et_card_number, "4242 4242 4242 4242");
        host.type(R.id.et_expiry, "12/30");
        host.type(R.id.et_cvc, "123");

        host.click(R.id.tv_pay);
        host.idleUntil(() -> "Your card was declined.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A declined charge must keep the checkout open so the fan can try again.
        assertFalse(checkout.isFinishing());
        CardProcessor.setNextChargePaidForTest(true);
        host.click(R.id.tv_pay);
        host.idleUntil(checkout::isFinishing);
        // After the paid checkout closes, control goes back to the options screen, which must
        // finish too.
        host.returnTo(options, checkout);
        assertTrue(options.isFinishing());

        host.resume(main);
        // A card payment credits the same 25 coins as the store purchase of the first test.
        host.idleUntil(() -> "25".equals(text(main, R.id.icon_coin_text)));
    }
}
