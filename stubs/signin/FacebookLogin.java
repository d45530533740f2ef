// Stand-in for Facebook Login (the Facebook Android SDK), which no registry here serves: SocialLoginActivity
// asks it for the user's Facebook account. No account is on the device, so every login ends "cancelled"
// unless a test has handed it an account with setAccountForTest.
package signin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FacebookLogin {

    /** The logged-in Facebook account: its user id, e-mail, name and access token. */
    public static class Account {
        public final String userId;
        public final String email;
        public final String name;
        public final String accessToken;

        public Account(String userId, String email, String name, String accessToken) {
            this.userId = userId;
            this.email = email;
            this.name = name;
            this.accessToken = accessToken;
        }
    }

    public interface Callback {
        void onLoggedIn(Account account);

        void onCancelled();
    }

    private static volatile Account testAccount;

    /** Test hook: the account later logins answer with; null brings back "cancelled". */
    public static void setAccountForTest(Account account) {
        testAccount = account;
    }

    /** Answers on the main thread, after the caller has returned, as the login dialog would. */
    public static void logIn(Activity activity, Callback callback) {
        Account account = testAccount;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account != null) {
                callback.onLoggedIn(account);
            } else {
                callback.onCancelled();
            }
        });
    }
}
