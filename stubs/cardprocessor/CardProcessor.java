// Stand-in for the card payment service the checkout screen pays through (the role Stripe's SDK and
// servers play): it creates a payment method for the card and a payment intent for the charge. It takes
// no payment: every charge is declined unless a test has called setNextChargePaidForTest(true).
// Paid payment intents can be checked with isPaymentIntentPaid (the backend replacement does this).
package cardprocessor;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only the test flag decides the outcome. The card number, expiry, CVC, amount and currency are
 * never checked, which a real card service would do.
 */
public class CardProcessor {

    public interface ChargeCallback {
        void onPaid(String paymentMethodId, String paymentIntentId);

        void onDeclined(String message);
    }

    private static volatile boolean nextChargePaid = false;
    private static final Set<String> PAID_INTENTS = ConcurrentHashMap.newKeySet();

    /** Test hook: the next charge is paid instead of declined. */
    public static void setNextChargePaidForTest(boolean paid) {
        nextChargePaid = paid;
    }

    /** True when the id belongs to a charge this service took payment for. */
    public static boolean isPaymentIntentPaid(String paymentIntentId) {
        return paymentIntentId != null && PAID_INTENTS.contains(paymentIntentId);
    }

    private final String publishableKey;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CardProcessor(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /**
     * Charges amount (in the currency's smallest unit) to the card; the answer arrives on the main
     * thread.
     */
    public void charge(String cardNumber, int expMonth, int expYear, String cvc, long amount, String currency,
                       ChargeCallback callback) {
        if (publishableKey == null || publishableKey.isEmpty()) {
            handler.post(() -> callback.onDeclined("No API key provided."));
            return;
        }
        if (!nextChargePaid) {
            handler.post(() -> callback.onDeclined("Your card was declined."));
            return;
        }
        nextChargePaid = false;
        String paymentMethodId = "pm_" + UUID.randomUUID().toString().replace("-", "");
        String paymentIntentId = "pi_" + UUID.randomUUID().toString().replace("-", "");
        PAID_INTENTS.add(paymentIntentId);
        handler.post(() -> callback.onPaid(paymentMethodId, paymentIntentId));
    }
}
