// Test-only stand-in for a payment provider's notice that an order was paid: the app's stand-ins answer unpaid, and only tests settle orders.
package server;

public final class Payments {
    private Payments() {
    }

    /** Settles an order of the API server stand-in as paid, granting what it bought. */
    public static void paid(ApiServer s, String orderSn) {
        synchronized (s.wallets) {
            s.wallets.settle(s.wallets.orders.get(orderSn));
        }
    }
}
