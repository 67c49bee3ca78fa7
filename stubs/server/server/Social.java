// Stand-in for the app's HTTP API server: follows, fans, friends, discovery, blacklists and user reports (shared/API.md "Social"), kept in memory.
package server;

final class Social {
    private final ApiServer s;

    Social(ApiServer s) {
        this.s = s;
    }

    void routes() {
    }
}
