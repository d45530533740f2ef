package com.sg.dorsalio;

import android.app.Activity;

import com.sg.dorsalio.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README), not a test: launches the app's launcher activity against the
 * backend replacement and prints each screen it reaches, with a picture of it under target/screens.
 * With -Dstart.signedIn=true it first signs in the seeded celebrity on the sign-in screen, then
 * launches the app again with that stored sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts the screens shown, so picture names start at 1 and sort in the order reached.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        System.out.println("backend replacement at " + host.backend().baseUrl());
        show(host.launch());
        show(host.next());
        // Boolean.getBoolean reads a system property: only the value true enters this branch, and
        // unset or any other value skips sign-in.
        if (Boolean.getBoolean("start.signedIn")) {
            host.click(R.id.tv_email_login);
            show(host.next());
            host.type(R.id.et_email, "dorsalio@dorsalio.example");
            host.type(R.id.et_password, "Dorsalio-2024");
            host.click(R.id.tv_login);
            show(host.next());
            System.out.println("-- launching again with the stored sign-in");
            show(host.launch());
            Activity main = host.next();
            show(main);
            if (!(main instanceof MainActivity)) throw new AssertionError("expected MainActivity");
        }
    }

    private void show(Activity activity) throws Exception {
        System.out.println("SCREEN " + AppHost.describe(activity));
        // For example, the third screen, a MainActivity, goes to
        // target/screens/3-MainActivity.png.
        File picture = new File("target/screens/" + (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        // Any failure to draw, even an Error, only loses the picture, and the run continues.
        try {
            AppHost.savePicture(activity, picture);
            System.out.println("  picture: " + picture);
        } catch (Throwable e) {
            System.out.println("  no picture: " + e);
        }
    }
}
