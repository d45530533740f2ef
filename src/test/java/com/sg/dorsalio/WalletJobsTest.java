package com.sg.dorsalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;
import com.sg.dorsalio.activity.AccountBalanceActivity;
import com.sg.dorsalio.activity.Home.HomeNewsFeedFragment;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.NewCheckoutActivity;
import com.sg.dorsalio.activity.payment.PackagesActivity;
import com.sg.dorsalio.activity.payment.PaymentOptionActivity;
import com.sg.dorsalio.activity.payment.SubscriptionActivity;
import com.sg.dorsalio.activity.postLanding.LandingActivity;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.PackageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import cardprocessor.CardProcessor;

/** Wallet and payments (E1-E5): nothing is credited unless the store or the card service took payment. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Test
    public void fanBuysCoinPackOnlyWhenPaidAndSeesBalanceAndHistory() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        assertEquals("0", text(main, R.id.icon_coin_text));
        Activity packages = host.open(new Intent(host.app, PackagesActivity.class));
        assertEquals("0", text(packages, R.id.tv_wallet_coins));
        View pack = row(host, packages.findViewById(R.id.rv_packages), "$0.99");
        assertEquals("25\n25 coins", text(pack, R.id.tv_coins));

        // The store answers "cancelled" unless paid: nothing is bought.
        pack.findViewById(R.id.tv_price).performClick();
        idle(1000);
        assertFalse(packages.isFinishing());
        BillingClient.setNextPurchasePaidForTest(true);
        pack.findViewById(R.id.tv_price).performClick();
        host.idleUntil(packages::isFinishing);
        assertEquals("Purchase successful", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // E1: back on the main screen the toolbar and the drawer show the new balance.
        resume(host, main);
        host.idleUntil(() -> "25".equals(text(main, R.id.icon_coin_text)));
        View drawerCoins = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_account_balance).getActionView();
        assertEquals("25", text(drawerCoins, R.id.nav_total_coin));

        // E4: the coin icon opens the balance with the purchase in the history.
        host.click(R.id.icon_coin);
        Activity balance = host.next();
        assertTrue(balance instanceof AccountBalanceActivity);
        host.idleUntil(() -> "25 coins".equals(text(balance, R.id.tv_balance)));
        View purchase = row(host, balance.findViewById(R.id.rv_transactions), "credit:   + 25 coins");
        assertTrue(text(purchase, R.id.date_time_order).startsWith("25 Tokens"));
    }

    @Test
    public void fanWithoutCoinsSubscribesToPlanOnlyWhenPaid() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        String paidPost = "Backstage, just for you";
        // A locked post with no coins to unlock it sends the fan to the plans.
        row(host, homeFeed(main), paidPost).findViewById(R.id.img_video_post).performClick();
        Activity plans = host.next();
        assertTrue(plans instanceof SubscriptionActivity);
        View weekly = row(host, plans.findViewById(R.id.rv_subscription_packages), "$2.99");
        assertNotNull(withText(weekly, "1 week"));

        weekly.findViewById(R.id.cv_subscription_plan).performClick();
        idle(1000);
        assertFalse(plans.isFinishing());
        BillingClient.setNextPurchasePaidForTest(true);
        weekly.findViewById(R.id.cv_subscription_plan).performClick();
        host.idleUntil(plans::isFinishing);

        // With the plan the post opens without payment.
        Activity home = host.open(new Intent(host.app, MainActivity.class));
        row(host, homeFeed(home), paidPost).findViewById(R.id.img_post).performClick();
        assertTrue(host.next() instanceof LandingActivity);
    }

    @Test
    public void fanPaysByCardOnlyWhenChargeGoesThrough() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        // The package as the server lists it (the screen has no caller in the app).
        PackageModel.Package pack = ApiConstants.API_INTERFACE.getPackageList("USD").execute().body().data.packages.get(0);
        Activity options = host.open(new Intent(host.app, PaymentOptionActivity.class).putExtra("PACKAGE_MODEL", pack));
        host.click(R.id.ll_stripe_pay);
        Activity checkout = host.next();
        assertTrue(checkout instanceof NewCheckoutActivity);
        assertEquals("25 Tokens (USD 0.99)", text(checkout, R.id.tv_package_name));
        idle(500);
        host.type(R.id.et_card_number, "4242 4242 4242 4242");
        host.type(R.id.et_expiry, "12/30");
        host.type(R.id.et_cvc, "123");

        host.click(R.id.tv_pay);
        host.idleUntil(() -> "Your card was declined.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(checkout.isFinishing());
        CardProcessor.setNextChargePaidForTest(true);
        host.click(R.id.tv_pay);
        host.idleUntil(checkout::isFinishing);
        returnTo(host, options, checkout);
        assertTrue(options.isFinishing());

        resume(host, main);
        host.idleUntil(() -> "25".equals(text(main, R.id.icon_coin_text)));
    }

    private static RecyclerView homeFeed(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeNewsFeedFragment) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no home feed on " + AppHost.describe(main));
    }

    // The list row showing the text, scrolled into view.
    private static View row(AppHost host, View list, String text) throws Exception {
        RecyclerView rv = (RecyclerView) list;
        host.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            idle(50);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(p);
            if (holder != null && withText(holder.itemView, text) != null) return holder.itemView;
        }
        throw new AssertionError("no row " + text + " on " + AppHost.describe(host.current));
    }

    private static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Back on a screen the fan left open: it is resumed as the system would.
    private static void resume(AppHost host, Activity activity) {
        host.current = activity;
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.pause().resume();
    }

    // Hands the finished screen's result back to the screen that started it, as the system does.
    private static void returnTo(AppHost host, Activity caller, Activity callee) {
        host.current = caller;
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(caller).getNextStartedActivityForResult();
        } while (started.intent != callee.getIntent());
        shadowOf(caller).callOnActivityResult(started.requestCode, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
