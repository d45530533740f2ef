/*
 * Drives the account flows through the app's own screens under Robolectric: e-mail, Google and
 * Facebook sign-in, phone and e-mail codes, password reset and change, profile editing,
 * deactivation, log out, language and the legal pages. Each test builds an AppHost and steps it
 * with launch, next, open, click and type, waiting on replies with idleUntil instead of fixed
 * sleeps. Outcomes are read back from the MySharedPreference instance, from toasts and dialogs
 * through Robolectric shadows, and from host.backend() for the codes it issued. Where a flow has
 * to go back to an earlier screen, the test sets host.current to it before acting again.
 */
package com.sg.dorsalio;

import static com.sg.dorsalio.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sg.dorsalio.activity.MainActivity;
import com.sg.dorsalio.activity.SplashActivity;
import com.sg.dorsalio.activity.multiCeleb.CelebListActivity;
import com.sg.dorsalio.activity.profile.EditProfileActivity;
import com.sg.dorsalio.activity.profile.ProfileActivity;
import com.sg.dorsalio.activity.register.LoginActivity;
import com.sg.dorsalio.activity.register.SignUpActivity;
import com.sg.dorsalio.activity.register.SocialLoginActivity;
import com.sg.dorsalio.activity.settings.ForgotPasswordActivity;
import com.sg.dorsalio.activity.settings.MailSentActivity;
import com.sg.dorsalio.activity.settings.SettingActivity;
import com.sg.dorsalio.activity.settings.TNCActivity;
import com.sg.dorsalio.activity.settings.VerifyEmailActivity;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.utils.MySharedPreference;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;

import signin.FacebookLogin;
import signin.GoogleSignIn;

/** The account tests, each driven through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * One shared instance read after each flow to check what the app stored: islogin, AUTH_TOKEN,
     * USER_EMAIL, USER_NAME, USER_PIC and the rest.
     */
    private final MySharedPreference prefs = MySharedPreference.getInstance();

    /** The e-mail sign-in refuses a wrong password with a message, then lets the right one in. */
    @Test
    public void signInWithEmailAndPassword() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.next() instanceof SocialLoginActivity);
        host.click(R.id.tv_email_login);
        assertTrue(host.next() instanceof LoginActivity);
        host.type(R.id.et_email, "dorsalio@dorsalio.example");
        host.type(R.id.et_password, "not-the-password");
        host.click(R.id.tv_login);
        // The reply comes asynchronously, so the test idles until the toast text matches rather
        // than asserting at once.
        awaitToast(host, "Wrong e-mail or password");
        // No started activity means the wrong password kept the user on the sign-in screen.
        assertNull(shadowOf(host.app).getNextStartedActivity());
        assertFalse(prefs.getBooleanData("islogin"));

        // What the network client logs names the request, never the password or the token.
        StringBuilder logged = new StringBuilder();
        // Collects every message logged under the OkHttpClient logger name, so the sign-in
        // request's log lines can be searched afterwards.
        Handler log = new Handler() {
            @Override public void publish(LogRecord record) { logged.append(record.getMessage()).append('\n'); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(log);
        host.type(R.id.et_password, "Dorsalio-2024");
        host.click(R.id.tv_login);
        assertTrue(host.next() instanceof MainActivity);
        // Removed right after the successful sign-in, so only that request's lines are captured.
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(log);
        assertTrue(prefs.getBooleanData("islogin"));
        assertEquals("CELEBRITY", prefs.getStringData("USER_ROLE"));
        // The captured log is the failure message, and finding a request line proves logging was
        // captured at all, so the two absence checks below cannot pass on an empty log.
        assertTrue(logged.toString(), logged.toString().contains("--> POST"));
        assertFalse(logged.toString().contains("Dorsalio-2024"));
        // The token is read only after sign-in has stored it, so the check compares against the
        // session actually issued.
        assertFalse(logged.toString().contains(prefs.getStringData("AUTH_TOKEN")));
    }

    /** Google and Facebook sign-in: no account picked shows "cancelled"; a picked account signs in. */
    @Test
    public void signInWithGoogleOrFacebook() throws Exception {
        // A fresh nanoTime value gives the Google and Facebook accounts of each run ids and
        // e-mails of their own, e.g. "g123…@example.org".
        String id = String.valueOf(System.nanoTime());
        try {
            AppHost host = new AppHost();
            host.launch();
            assertTrue(host.next() instanceof SocialLoginActivity);
            host.click(R.id.tv_google);
            awaitToast(host, "Sign-in cancelled");
            // Clears the Google toast, so the next wait matches Facebook's own "Sign-in cancelled"
            // and not the one already on screen.
            ShadowToast.reset();
            host.click(R.id.tv_facebook);
            awaitToast(host, "Sign-in cancelled");
            assertNull(shadowOf(host.app).getNextStartedActivity());

            // With an account set, the same click that was cancelled before now signs in, and the
            // stored e-mail proves which account was used.
            GoogleSignIn.setAccountForTest(new GoogleSignIn.Account("g" + id, "g" + id + "@example.org", "Gina", "google-token"));
            host.click(R.id.tv_google);
            assertTrue(host.next() instanceof MainActivity);
            assertEquals("g" + id + "@example.org", prefs.getStringData("USER_EMAIL"));

            // A second host starts again from launch, so the Facebook click happens on a fresh
            // sign-in screen.
            host = new AppHost();
            host.launch();
            host.next();
            FacebookLogin.setAccountForTest(new FacebookLogin.Account("f" + id, "f" + id + "@example.org", "Fred", "facebook-token"));
            host.click(R.id.tv_facebook);
            assertTrue(host.next() instanceof MainActivity);
            assertEquals("Fred", prefs.getStringData("USER_NAME"));
        } finally {
            // Runs in finally so no account set here is still set for later tests, even when an
            // assertion fails.
            GoogleSignIn.setAccountForTest(null);
            FacebookLogin.setAccountForTest(null);
        }
    }

    @Test
    public void fanWhosePhoneIsNotVerifiedVerifiesItOnTheHomeScreen() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        // Reads MainActivity's private field by name, so renaming that field breaks this test at
        // run time, not at compile time.
        Dialog sheet = ReflectionHelpers.getField(main, "mBottomSheetDialog");
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.mobile)).setText("5550100");
        sheet.findViewById(R.id.submit).performClick();
        // The code-entry part appears only after the number is submitted, so waiting for it means
        // the request was answered.
        host.idleUntil(() -> sheet.findViewById(R.id.verifyOTP).getVisibility() == View.VISIBLE);
        // Takes the number back from the dialog's label by cutting off the "OTP sent to- " prefix;
        // if that label text changes, the lookup below asks for the wrong number.
        String mobile = ((TextView) sheet.findViewById(R.id.tv_dialogNumber)).getText().toString().substring("OTP sent to- ".length());
        ((EditText) sheet.findViewById(R.id.otp)).setText(host.backend().lastPhoneCode(mobile));
        sheet.findViewById(R.id.verify).performClick();
        // The sheet closes only on a verified code, and then USER_VERIFIED must be true.
        host.idleUntil(() -> !sheet.isShowing());
        assertTrue(prefs.getBooleanData("USER_VERIFIED"));
    }

    @Test
    public void fanFollowsAnArtistPickedBeforeASearchHidIt() throws Exception {
        AppHost host = new AppHost();
        host.signUpFan();
        Activity artists = host.open(new Intent(host.app, CelebListActivity.class));
        RecyclerView list = artists.findViewById(R.id.celeb_recycler_view);
        host.idleUntil(() -> list.getChildCount() > 0);
        // Picks the first artist while the full list is shown.
        list.getChildAt(0).performClick();
        ((SearchView) artists.findViewById(R.id.celeb_searchView)).setQuery("no such artist", false);
        // The query matches no artist, so the picked row is no longer visible when the selection
        // is sent.
        host.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        host.click(R.id.getSelected);
        // The screen finishing with "Done" shows the pick made before the search still counts.
        host.idleUntil(artists::isFinishing);
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondProgressDialogDoesNotLeaveTheFirstOnScreen() throws Exception {
        AppHost host = new AppHost();
        BaseActivity screen = (BaseActivity) host.open(new Intent(host.app, LoginActivity.class));
        screen.createProgressDialog(screen);
        // The first dialog is captured before the second replaces it as the latest one.
        Dialog first = ShadowDialog.getLatestDialog();
        screen.createProgressDialog(screen);
        // One dismissDialog call has to close both dialogs; the first must not stay on screen
        // behind the second.
        screen.dismissDialog();
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A short or wrong e-mail code is refused; an unverified account asks for a code again at sign-in. */
    @Test
    public void verifyEmailRefusesAWrongCode() throws Exception {
        AppHost host = new AppHost();
        // A new address each run, so the account starts unverified.
        String email = "unverified." + System.nanoTime() + "@example.org";
        host.open(new Intent(host.app, SignUpActivity.class));
        host.type(R.id.et_name, "Una");
        host.type(R.id.et_email, email);
        host.type(R.id.et_password, "secret-1");
        host.click(R.id.tv_sign_up);
        assertTrue(host.next() instanceof VerifyEmailActivity);
        // The e-mail sign-in screen, started below the verify screen.
        shadowOf(host.app).getNextStartedActivity();
        host.type(R.id.et_otp, "123");
        host.click(R.id.tv_proceed);
        // Three digits are refused at once without a server reply, so the toast is checked
        // directly, without waiting.
        assertEquals("Please enter the correct code", ShadowToast.getTextOfLatestToast());
        // Uses a six-digit code that surely differs from the one issued: if the issued code is
        // "000000" it sends "111111", otherwise "000000".
        host.type(R.id.et_otp, "000000".equals(host.backend().lastEmailCode(email)) ? "111111" : "000000");
        host.click(R.id.tv_proceed);
        // A well-formed but wrong code is refused by the server, so this toast needs a wait.
        awaitToast(host, "The code is wrong or has expired");
        assertNull(shadowOf(host.app).getNextStartedActivity());
        assertFalse(prefs.getBooleanData("islogin"));

        host = new AppHost();
        // Signing in again with the right password still ends on the verify screen, and the user
        // stays signed out.
        assertTrue(host.signIn(email, "secret-1") instanceof VerifyEmailActivity);
        assertFalse(prefs.getBooleanData("islogin"));
    }

    /** A stored sign-in goes from Splash to MainActivity; a session the server no longer knows goes back to sign-in. */
    @Test
    public void staySignedIn() throws Exception {
        AppHost host = new AppHost();
        host.signUpFan();
        // After sign-up the stored session makes Splash go on to MainActivity.
        assertTrue(host.launch() instanceof SplashActivity);
        assertTrue(host.next() instanceof MainActivity);

        // With no network the refresh fails, and Splash leads on rather than staying.
        Activity splash = host.launch();
        // Feeds the failure to the callback by hand instead of cutting the network; the cast
        // requires SplashActivity to implement ApiResponseErrorCallback.
        new ApiCallBack<>(splash, (ApiResponseErrorCallback) splash, ApiConstants.FETCH_USER, false).onFailure(null, new IOException("offline"));
        assertTrue(host.next() instanceof SocialLoginActivity);

        // A token the server does not know makes Splash go to sign-in instead of MainActivity.
        prefs.setStringData("AUTH_TOKEN", "expired-session");
        host.launch();
        assertTrue(host.next() instanceof SocialLoginActivity);
    }

    /** Forgotten password: the mailed code and a new password, then sign in with the new one. */
    @Test
    public void resetForgottenPassword() throws Exception {
        AppHost host = new AppHost();
        host.signUpFan();
        String email = prefs.getStringData("USER_EMAIL");
        host = new AppHost();
        host.launch();
        // Consumes the screen that Splash starts, before the e-mail sign-in link is clicked.
        host.next();
        host.click(R.id.tv_email_login);
        host.next();
        host.click(R.id.tv_forgot_password);
        assertTrue(host.next() instanceof ForgotPasswordActivity);
        host.type(R.id.et_mail, email);
        host.click(R.id.tv_send_mail);
        assertTrue(host.next() instanceof MailSentActivity);
        // The code host.backend() last issued for this address opens the reset.
        host.type(R.id.et_otp, host.backend().lastEmailCode(email));
        host.type(R.id.et_password, "renewed-1");
        host.click(R.id.tv_reset_password);
        assertTrue(host.next() instanceof LoginActivity);
        host.type(R.id.et_email, email);
        host.type(R.id.et_password, "renewed-1");
        host.click(R.id.tv_login);
        assertTrue(host.next() instanceof MainActivity);
    }

    /** Change password while signed in (Settings and Profile offer it); afterwards only the new one works. */
    @Test
    public void changePasswordWhileSignedIn() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        String email = prefs.getStringData("USER_EMAIL");
        drawer(host, R.id.nav_setting);
        assertTrue(host.next() instanceof SettingActivity);
        host.click(R.id.tv_change_password);
        assertChangePasswordScreen(host.next());

        // The settings path only checks that the screen opens; the test goes back to MainActivity
        // so the drawer is found for the Profile path, which carries out the change.
        host.current = main;
        openProfile(host);
        host.click(R.id.ll_change_password);
        assertChangePasswordScreen(host.next());
        host.type(R.id.et_mail, email);
        host.click(R.id.tv_send_mail);
        assertTrue(host.next() instanceof MailSentActivity);
        host.type(R.id.et_otp, host.backend().lastEmailCode(email));
        host.type(R.id.et_password, "changed-1");
        host.click(R.id.tv_reset_password);
        assertTrue(host.next() instanceof LoginActivity);
        host.type(R.id.et_email, email);
        // The old password now fails with the same message as a wrong one.
        host.type(R.id.et_password, "secret-1");
        host.click(R.id.tv_login);
        awaitToast(host, "Wrong e-mail or password");
        host.type(R.id.et_password, "changed-1");
        host.click(R.id.tv_login);
        assertTrue(host.next() instanceof MainActivity);
    }

    /** The profile shows the account; editing name, gender, address and photo is saved. */
    @Test
    public void viewAndEditProfile() throws Exception {
        AppHost host = new AppHost();
        host.signUpFan();
        Activity profile = openProfile(host);
        // A new fan account shows the sign-up name, its e-mail and zero coins.
        assertEquals("Fan", text(profile, R.id.profile_user_name));
        assertEquals(prefs.getStringData("USER_EMAIL"), text(profile, R.id.profile_user_email));
        assertEquals("0", text(profile, R.id.tv_coins));
        // Kept so the end of the test can prove the photo upload changed the stored picture.
        String avatar = prefs.getStringData("USER_PIC");

        host.click(R.id.profile_edit);
        Activity edit = host.next();
        assertTrue(edit instanceof EditProfileActivity);
        // Waits for the screen's load to finish, so the server's values are in place before the
        // fields are overwritten.
        awaitReply(host);
        host.type(R.id.name, "Fan Renamed");
        ((Spinner) edit.findViewById(R.id.gender)).setSelection(1);
        host.type(R.id.city, "Madrid");
        host.type(R.id.country, "Spain");
        pickPhoto(host, edit);
        host.click(R.id.update);
        // Saving returns to MainActivity and updates the stored name and picture.
        assertTrue(host.next() instanceof MainActivity);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Fan Renamed", prefs.getStringData("USER_NAME"));
        assertNotEquals(avatar, prefs.getStringData("USER_PIC"));

        // The server now holds the new name and gender: a fresh edit screen loads them.
        host.open(new Intent(host.app, EditProfileActivity.class));
        awaitReply(host);
        assertEquals("Fan Renamed", text(host.current, R.id.name));
        assertEquals(1, ((Spinner) host.current.findViewById(R.id.gender)).getSelectedItemPosition());
    }

    /** Deactivation, after the confirm, signs out and the account can no longer sign in. */
    @Test
    public void deactivateAccount() throws Exception {
        AppHost host = new AppHost();
        host.signUpFan();
        String email = prefs.getStringData("USER_EMAIL");
        openProfile(host);
        host.click(R.id.ll_deactivate_account);
        // The deactivation only happens after the dialog's OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(host.next() instanceof LoginActivity);
        assertFalse(prefs.getBooleanData("islogin"));

        host.type(R.id.et_email, email);
        host.type(R.id.et_password, "secret-1");
        host.click(R.id.tv_login);
        // The server refuses the old password with its deactivation message, and no screen starts.
        awaitToast(host, "This account has been deactivated");
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }

    /** Log out from the drawer (cancel keeps the session) and from Settings; the next launch asks to sign in. */
    @Test
    public void logOut() throws Exception {
        AppHost host = new AppHost();
        host.signUpFan();
        String email = prefs.getStringData("USER_EMAIL");
        drawer(host, R.id.nav_logout);
        // Cancel leaves the session untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(prefs.getBooleanData("islogin"));
        drawer(host, R.id.nav_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(host.next() instanceof SocialLoginActivity);
        assertFalse(prefs.getBooleanData("islogin"));
        // Logging out also empties the stored token.
        assertEquals("", prefs.getStringData("AUTH_TOKEN"));

        host.signIn(email, "secret-1");
        drawer(host, R.id.nav_setting);
        host.next();
        host.click(R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(host.next() instanceof SocialLoginActivity);
        // A later launch finds no session and goes to sign-in.
        host.launch();
        assertTrue(host.next() instanceof SocialLoginActivity);
    }

    /** Settings switches the app to Spanish and back to English. */
    @Test
    public void switchLanguage() throws Exception {
        AppHost host = new AppHost();
        host.signUpFan();
        drawer(host, R.id.nav_setting);
        host.next();
        // English is selected until another language is picked.
        assertTrue(((RadioButton) host.current.findViewById(R.id.rb_english)).isChecked());
        host.click(R.id.rb_spanish);
        // Picking a language restarts the app through Splash and into MainActivity, so both
        // screens are consumed.
        assertTrue(host.next() instanceof SplashActivity);
        assertTrue(host.next() instanceof MainActivity);
        drawer(host, R.id.nav_setting);
        host.next();
        // The screen's text is the failure message; the Spanish heading proves the new language
        // reached the resources.
        assertTrue(AppHost.describe(host.current), AppHost.describe(host.current).contains("Mis ajustes"));
        assertTrue(((RadioButton) host.current.findViewById(R.id.rb_spanish)).isChecked());

        host.click(R.id.rb_english);
        // The switch back to English restarts through Splash and MainActivity in the same way.
        host.next();
        host.next();
        drawer(host, R.id.nav_setting);
        host.next();
        assertTrue(AppHost.describe(host.current), AppHost.describe(host.current).contains("My settings"));
    }

    /** Settings opens the privacy policy and the terms, Profile the terms, each at its own address. */
    @Test
    public void readTermsAndPrivacy() throws Exception {
        AppHost host = new AppHost();
        Activity main = host.signUpFan();
        drawer(host, R.id.nav_setting);
        Activity settings = host.next();
        host.click(R.id.tv_privacy);
        assertPage(host.next(), "Privacy Policy", AppConstants.PRIVACY_URL);
        // Returns to the settings screen, since the privacy page had become current.
        host.current = settings;
        host.click(R.id.tv_tc);
        assertPage(host.next(), "Terms and Conditions", AppConstants.TNC_URL);

        host.current = main;
        openProfile(host);
        host.click(R.id.ll_tnc);
        assertPage(host.next(), "Terms and Conditions", AppConstants.TNC_URL);
    }

    /**
     * Fires a drawer menu item on the current screen, then runs the main looper so the work it
     * posts, such as starting a screen, happens before the caller continues.
     */
    private static void drawer(AppHost host, int item) {
        ((NavigationView) host.current.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Opens the profile through the drawer's header view and waits for the profile request so its
     * fields are filled.
     */
    private static Activity openProfile(AppHost host) throws InterruptedException {
        ((NavigationView) host.current.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        Activity profile = host.next();
        assertTrue(profile instanceof ProfileActivity);
        awaitReply(host);
        return profile;
    }

    /** The system picker hands back a picture; the cropper's result goes back to the edit screen. */
    private static void pickPhoto(AppHost host, Activity edit) throws Exception {
        // Granted first, so the edit screen goes straight to the system picker.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click(R.id.img_edit);
        ShadowActivity editShadow = shadowOf(edit);
        Intent picker = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = new File(host.app.getCacheDir(), "portrait.png");
        // Writes a 60 by 40 pixel PNG to the cache directory to stand as the picked picture.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Hands the picture back as the picker's result; the edit screen then starts the cropper.
        editShadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(host.app).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // Runs the cropper with the intent it was given, then forwards its result code and intent
        // to the edit screen.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        editShadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The cropper was the latest screen, so the edit screen is made current again for the
        // fields and the save button.
        host.current = edit;
    }

    /**
     * The change-password path reuses ForgotPasswordActivity with its own heading and with the
     * link back to sign-in hidden.
     */
    private static void assertChangePasswordScreen(Activity screen) {
        assertTrue(screen instanceof ForgotPasswordActivity);
        assertEquals("Change your password", text(screen, R.id.tv_head));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_login).getVisibility());
    }

    private static void assertPage(Activity screen, String title, String url) {
        assertTrue(screen instanceof TNCActivity);
        assertEquals(title, text(screen, R.id.tv_title));
        // The WebView shadow reports the last URL loaded, so each page must load its own constant.
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static void awaitToast(AppHost host, String text) throws InterruptedException {
        host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the screen's request is answered (its progress dialog closes). */
    private static void awaitReply(AppHost host) throws InterruptedException {
        // Only the latest dialog is checked, so this relies on the screen's progress dialog being
        // the last one shown.
        host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
