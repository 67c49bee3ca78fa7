// Stand-in for the app's HTTP API server: posts, their comments, likes, collects, reports and the feeds (shared/API.md "Main and feed"), kept in memory.
package server;

final class Feed {
    private final ApiServer s;

    Feed(ApiServer s) {
        this.s = s;
    }

    void routes() {
    }
}
