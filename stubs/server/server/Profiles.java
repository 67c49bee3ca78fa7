// Stand-in for the app's HTTP API server: users' profiles, their catalogue choices, covers and visitors (shared/API.md "Profile"), kept in memory.
package server;

final class Profiles {
    private final ApiServer s;

    Profiles(ApiServer s) {
        this.s = s;
    }

    void routes() {
    }
}
