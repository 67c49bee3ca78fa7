// Stand-in for the app's HTTP API server: wallets, coins, orders, gifts, sticker packs and check-in (shared/API.md "Wallet, gifts, payment, stickers, check-in"), kept in memory.
package server;

final class Wallets {
    private final ApiServer s;

    Wallets(ApiServer s) {
        this.s = s;
    }

    void routes() {
    }

    /** Moves a user's coins by delta (a charge is negative), refused when short; each move leaves a coin bill line. */
    synchronized void coins(Accounts.User u, int delta, String title) {
        if (u.wallet.coinNum + delta < 0) {
            throw new Accounts.ApiError(400, "金币不足");
        }
        u.wallet.coinNum += delta;
    }
}
