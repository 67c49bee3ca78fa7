// Stand-in for the app's HTTP API server: notification settings, push tokens, heartbeats, location reports, feedback, help and company info (shared/API.md "Settings, push, heartbeat, feedback, help, about"), kept in memory.
package server;

final class Settings {
    private final ApiServer s;

    Settings(ApiServer s) {
        this.s = s;
    }

    void routes() {
    }
}
