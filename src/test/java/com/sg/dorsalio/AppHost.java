package com.sg.dorsalio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.activity.Home.HomeNewsFeedFragment;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.register.LoginActivity;
import com.sg.dorsalio.activity.register.SignUpActivity;
import com.sg.dorsalio.utils.MySharedPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import branchlink.LinkServer;
import chatserver.ChatServer;

/**
 * Does the host's part for the app under Robolectric: runs the backend replacement on a loopback
 * port, points the app's settings at it, lets Retrofit call back on the main looper as on a phone,
 * and follows the app from screen to screen.
 */
public class AppHost {
    /** One backend per sandbox: the app's Retrofit client keeps the first base URL it is given. */
    private static BackendServer backend;

    public final Application app = RuntimeEnvironment.getApplication();
    public Activity current;

    public AppHost() throws Exception {
        // Runs once per sandbox. Later hosts in the same sandbox reuse these servers and skip the
        // second onCreate.
        if (backend == null) {
            // Port 0 takes whatever loopback port is free, here and for the chat and link servers,
            // so each URL is read back from its server rather than fixed.
            backend = BackendServer.start(0);
            // These properties must exist before app.onCreate below, which is where the app reads
            // its settings again.
            System.setProperty("dorsalio.api.url", backend.baseUrl());
            ChatServer chat = new ChatServer();
            chat.start(0);
            System.setProperty("dorsalio.chat.url", chat.url());
            System.setProperty("dorsalio.branch.url", LinkServer.start(0).baseUrl());
            // Retrofit delivers callbacks on the main looper only when it sees the Dalvik VM.
            Class.forName("okhttp3.internal.platform.Platform");
            // okhttp's Platform, loaded just above, settles under the real VM name. Dalvik is set
            // only while Retrofit's Platform class initializes, then the old name comes back for
            // everything that loads later.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
            System.setProperty("java.vm.name", vm);
            // Robolectric started the app before these settings existed: start it again with them.
            app.onCreate();
        }
        // Every host starts from empty preferences, so nothing a previous test stored in this
        // sandbox carries over.
        MySharedPreference.getInstance().clearSharedPrefs();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // The system creates the manifest's content providers when the app's process starts.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // A provider class named in the manifest that cannot be loaded fails here with
            // ClassNotFoundException, before any screen opens.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    public BackendServer backend() {
        return backend;
    }

    /** Opens the activity an intent names, as the system would. */
    public Activity open(Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, as a
        // launch does.
        current = Robolectric.buildActivity(resolve(intent), intent).setup().get();
        return current;
    }

    public Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> resolve(Intent intent) {
        try {
            // Only explicit intents resolve. An intent without a component fails here, which is
            // why next() skips those.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (network replies and delayed posts) until the app opens another screen. */
    public Activity next() throws InterruptedException {
        // The 15 s is wall-clock time. Each pass advances the looper 100 ms and sleeps 20 ms so
        // the backend's real threads can answer. At most 750 passes fit, so at most 75 s of looper
        // time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            // Started intents with no component, such as an implicit share or capture, are dropped
            // and the wait goes on.
            if (started != null && started.getComponent() != null) return open(started);
            Thread.sleep(20);
        }
        throw new AssertionError("no next screen after " + describe(current) + " toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until a condition holds, for replies that stay on the same screen. */
    public void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            // The condition is tested first, so one that already holds returns without running the
            // looper.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + describe(current));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in on the e-mail sign-in screen and returns the screen it leads to (MainActivity). */
    public Activity signIn(String email, String password) throws InterruptedException {
        open(new Intent(app, LoginActivity.class));
        type(R.id.et_email, email);
        type(R.id.et_password, password);
        click(R.id.tv_login);
        return next();
    }

    /** Signs the seeded celebrity in. */
    public Activity signInCelebrity() throws InterruptedException {
        return signIn("dorsalio@dorsalio.example", "Dorsalio-2024");
    }

    /** Signs a new fan up and verifies the e-mail, as a new user does; returns MainActivity. */
    public Activity signUpFan() throws InterruptedException {
        // nanoTime makes each address new, because the backend and its accounts last for the whole
        // sandbox.
        String email = "fan." + System.nanoTime() + "@example.org";
        open(new Intent(app, SignUpActivity.class));
        type(R.id.et_name, "Fan");
        type(R.id.et_email, email);
        type(R.id.et_password, "secret-1");
        click(R.id.tv_sign_up);
        next();
        // The e-mail sign-in screen, started below the verify screen.
        shadowOf(app).getNextStartedActivity();
        type(R.id.et_otp, backend.lastEmailCode(email));
        click(R.id.tv_proceed);
        return next();
    }

    public void type(int id, String text) {
        ((EditText) current.findViewById(id)).setText(text);
    }

    public void click(int id) {
        current.findViewById(id).performClick();
    }

    // ----- what a person sees and does on the screens, shared by the tests -----

    public String string(int id) {
        return app.getString(id);
    }

    /** The text a TextView shows, on a screen (an activity) or in a view. */
    public static String text(Object screen, int id) {
        // A screen that is neither an Activity nor a View fails with ClassCastException.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The visible TextView under root that shows exactly the text, or null. */
    public static TextView withText(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, even children that are visible
        // themselves.
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        // This is an exact match on the whole text. shows() below matches any part.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the view, or a visible view in it, shows the text as part of its own. */
    public static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The list row showing exactly the text, scrolled into view; null once the loaded list has no such row. */
    public View row(View list, String text) throws InterruptedException {
        RecyclerView rv = (RecyclerView) list;
        // A list that stays empty ends in the 15 s timeout, not in null.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            // A position off screen has no holder. Scrolling to it and running the looper 50 ms
            // lays its row out before the lookup.
            rv.scrollToPosition(p);
            idle(50);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(p);
            if (holder != null && withText(holder.itemView, text) != null) return holder.itemView;
        }
        return null;
    }

    /** The row of a list on the screen that shows the text, scrolling down the list until it shows it. */
    public View row(Object screen, int listId, String text) throws InterruptedException {
        idleUntil(() -> {
            if (rowNow(screen, listId, text) != null) return true;
            RecyclerView list = screen instanceof Activity ? ((Activity) screen).findViewById(listId) : ((View) screen).findViewById(listId);
            // This scrolls by half the list's height, but at least 100 px. A list 1800 px high
            // moves 900 px; one not yet laid out (height 0) moves 100 px. No match ends in the
            // timeout, never in null.
            list.scrollBy(0, Math.max(100, list.getHeight() / 2));
            return false;
        });
        // This is looked up again because the lambda can only report true or false, not the row.
        return rowNow(screen, listId, text);
    }

    public static View rowNow(Object screen, int listId, String text) {
        RecyclerView list = screen instanceof Activity ? ((Activity) screen).findViewById(listId) : ((View) screen).findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The home feed's list on the main screen. */
    public static RecyclerView homeFeed(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // The first home feed fragment wins. A fragment without a view fails here with
            // NullPointerException.
            if (f instanceof HomeNewsFeedFragment) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no home feed on " + describe(main));
    }

    /** Taps a bottom tab of the home screen and returns that page's view once it is shown. */
    public View page(Activity main, int position, Class<? extends Fragment> type) throws InterruptedException {
        // Later type() and click() calls act on this screen.
        current = main;
        ((TabLayout) main.findViewById(R.id.bottom_bar)).getTabAt(position).view.performClick();
        // The page switch the tap posts runs before the person's next tap, as on a phone.
        shadowOf(Looper.getMainLooper()).idle();
        // This is a one-element array because the lambda cannot assign a local. When several
        // fragments match, the last one with a view is kept.
        Fragment[] found = new Fragment[1];
        idleUntil(() -> {
            for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    /** Back on the home screen, which fetches the coin balance when it comes to the front. */
    public Activity home(int coins) throws InterruptedException {
        Activity main = open(new Intent(app, MainActivity.class));
        // The balance must match exactly. With coins 25, the text "25" passes and "250" does not.
        idleUntil(() -> String.valueOf(coins).equals(text(main, R.id.icon_coin_text)));
        return main;
    }

    /** Taps a coin pack on the Play store screen; the test pays for the purchase. */
    public void buyCoins(String coins) throws InterruptedException {
        Activity packages = current;
        // This is set before the tap, so the purchase the tap starts is the one that is paid.
        BillingClient.setNextPurchasePaidForTest(true);
        // The newline and space pin the pack's number. "\n25 " finds the 25-coin pack but not
        // "\n250 " or "125".
        View price = row(packages, R.id.rv_packages, "\n" + coins + " ").findViewById(R.id.tv_price);
        assertTrue(price.isShown());
        price.performClick();
        // The packages screen finishes once the purchase has gone through.
        idleUntil(packages::isFinishing);
    }

    public static ActivityController<?> controller(Activity activity) {
        // Robolectric keeps the controller in a private field of the shadow. Only activities built
        // with Robolectric.buildActivity have one.
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /** Back on a screen the person left open: it is resumed as the system would. */
    public void resume(Activity activity) {
        current = activity;
        // Going through pause makes onResume run again, as when a person returns to the screen.
        controller(activity).pause().resume();
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    public void returnTo(Activity caller, Activity callee) {
        current = caller;
        ShadowActivity.IntentForResult started;
        // Older entries are skipped until the one holding the very intent object the callee was
        // started with. This compares identity, because open() builds the callee from that same
        // intent. If the caller has no such entry, the queue runs out and started becomes null.
        do {
            started = shadowOf(caller).getNextStartedActivityForResult();
        } while (started.intent != callee.getIntent());
        shadowOf(caller).callOnActivityResult(started.requestCode, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Runs the main looper for a while, as while a person looks at the screen. */
    public static void idle(long ms) throws InterruptedException {
        // This runs in 50 ms steps, rounded up. idle(200) is 4 steps and idle(120) runs 150 ms of
        // looper time. Each step also sleeps 10 ms of real time.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The screen as a person sees it: activity, title and the visible texts. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\" " + texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint, so the hint is what a person reads.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) texts.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Saves a picture of the screen where Robolectric's native graphics draw. */
    public static void savePicture(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height. A decor view not yet laid out gives a 1x1
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
