package com.sg.dorsalio;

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


import com.sg.dorsalio.activity.register.LoginActivity;
import com.sg.dorsalio.activity.register.SignUpActivity;
import com.sg.dorsalio.utils.MySharedPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("dorsalio.api.url", backend.baseUrl());
            ChatServer chat = new ChatServer();
            chat.start(0);
            System.setProperty("dorsalio.chat.url", chat.url());
            System.setProperty("dorsalio.branch.url", LinkServer.start(0).baseUrl());
            // Retrofit delivers callbacks on the main looper only when it sees the Dalvik VM.
            Class.forName("okhttp3.internal.platform.Platform");
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
            System.setProperty("java.vm.name", vm);
            // Robolectric started the app before these settings existed: start it again with them.
            app.onCreate();
        }
        MySharedPreference.getInstance().clearSharedPrefs();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // The system creates the manifest's content providers when the app's process starts.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    public BackendServer backend() {
        return backend;
    }

    /** Opens the activity an intent names, as the system would. */
    public Activity open(Intent intent) {
        current = Robolectric.buildActivity(resolve(intent), intent).setup().get();
        return current;
    }

    public Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> resolve(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (network replies and delayed posts) until the app opens another screen. */
    public Activity next() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) return open(started);
            Thread.sleep(20);
        }
        throw new AssertionError("no next screen after " + describe(current) + " toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until a condition holds, for replies that stay on the same screen. */
    public void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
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
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
