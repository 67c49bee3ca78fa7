// Stand-in for the app's HTTP API server: wallets, coins, orders, gifts, sticker packs and check-in (shared/API.md "Wallet, gifts, payment, stickers, check-in"), kept in memory.
package server;

final class Wallets {
    private final ApiServer s;

    Wallets(ApiServer s) {
        this.s = s;
    }

    void routes() {
    }
}
