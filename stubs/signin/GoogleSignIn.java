// Stand-in for Google Sign-In (Play services auth), which no registry here serves: SocialLoginActivity asks it
// for the user's Google account. No account is on the device, so every sign-in ends "cancelled" unless a test
// has handed it an account with setAccountForTest.
package signin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class GoogleSignIn {

    /** The signed-in Google account: its id, e-mail, display name and ID token. */
    public static class Account {
        public final String id;
        public final String email;
        public final String displayName;
        public final String idToken;

        public Account(String id, String email, String displayName, String idToken) {
            this.id = id;
            this.email = email;
            this.displayName = displayName;
            this.idToken = idToken;
        }
    }

    public interface Callback {
        void onSignedIn(Account account);

        void onCancelled();
    }

    private static volatile Account testAccount;

    /** Test hook: the account later sign-ins answer with; null brings back "cancelled". */
    public static void setAccountForTest(Account account) {
        testAccount = account;
    }

    /** Answers on the main thread, after the caller has returned, as the account picker would. */
    public static void signIn(Activity activity, Callback callback) {
        Account account = testAccount;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account != null) {
                callback.onSignedIn(account);
            } else {
                callback.onCancelled();
            }
        });
    }
}
