// Stand-in for the app store's billing service, which is not rebuilt here: every purchase answers
// unpaid, so no one becomes a VIP through it.
package billing;

import android.app.Activity;

public final class Billing {

    public interface PurchaseListener {
        void onPurchaseResult(boolean paid);
    }

    private Billing() {
    }

    /** Asks to buy the plan; the answer comes on the calling thread, and it is always unpaid. */
    public static void purchase(Activity activity, String plan, PurchaseListener listener) {
        listener.onPurchaseResult(false);
    }
}
