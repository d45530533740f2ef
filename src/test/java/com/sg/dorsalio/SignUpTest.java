/*
 * Follows a new user from launch to the main screen: sign-up, e-mail verification, a return to the
 * sign-in screen to get a new code, then entering that code. It checks the stack of screens along
 * the way and, at the end, that the login flag and e-mail are stored in shared preferences.
 */
package com.sg.dorsalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.register.LoginActivity;
import com.sg.dorsalio.activity.register.SignUpActivity;
import com.sg.dorsalio.activity.register.SocialLoginActivity;
import com.sg.dorsalio.activity.settings.VerifyEmailActivity;
import com.sg.dorsalio.utils.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void newUserSignsUpVerifiesEmailAndReachesMain() throws Exception {
        AppHost host = new AppHost();
        // A nanoTime e-mail is new on every run, so sign-up never meets an account that already
        // exists.
        String email = "new.fan." + System.nanoTime() + "@example.org";
        host.launch();
        assertTrue(host.next() instanceof SocialLoginActivity);
        host.click(R.id.tv_sign_up);
        assertTrue(host.next() instanceof SignUpActivity);
        host.type(R.id.et_name, "New Fan");
        host.type(R.id.et_email, email);
        host.type(R.id.et_password, "secret-1");
        Activity signUp = host.current;
        host.click(R.id.tv_sign_up);
        Activity verify = host.next();
        assertTrue(verify instanceof VerifyEmailActivity);
        // Started below the verify screen, in place of the sign-up form.
        Activity signIn = host.next();
        assertTrue(signIn instanceof LoginActivity);
        // Sign-up finishes its own form once the verify and sign-in screens have started.
        assertTrue(signUp.isFinishing());

        // "Go back and ask again" shows the e-mail sign-in screen, where signing in sends a fresh code.
        host.current = verify;
        // Asking again closes the verify screen and leaves the sign-in screen open below it.
        host.click(R.id.tv_resend_code);
        assertTrue(host.current.isFinishing());
        assertFalse(signIn.isFinishing());
        host.current = signIn;
        host.type(R.id.et_email, email);
        host.type(R.id.et_password, "secret-1");
        host.click(R.id.tv_login);
        assertTrue(host.next() instanceof VerifyEmailActivity);
        // The code is read from the backend's last e-mail to this address.
        host.type(R.id.et_otp, host.backend().lastEmailCode(email));
        host.click(R.id.tv_proceed);
        assertTrue(host.next() instanceof MainActivity);
        assertTrue(MySharedPreference.getInstance().getBooleanData("islogin"));
        assertEquals(email, MySharedPreference.getInstance().getStringData("USER_EMAIL"));
    }
}
