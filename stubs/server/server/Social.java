// Stand-in for the app's HTTP API server: follows, fans, friends, discovery, blacklists and user reports (shared/API.md "Social"), kept in memory.
package server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Social {
    private final ApiServer s;
    /** uid -> the uids they follow; uid -> the uids they blacklisted. */
    private final Map<Integer, Set<Integer>> following = new HashMap<>(), blacklist = new HashMap<>();

    Social(ApiServer s) {
        this.s = s;
    }

    void routes() {
    }

    synchronized boolean follows(int uid, int other) {
        return following.getOrDefault(uid, Set.of()).contains(other);
    }

    /** Whether owner has blacklisted other. */
    synchronized boolean blacklisted(int owner, int other) {
        return blacklist.getOrDefault(owner, Set.of()).contains(other);
    }

    synchronized Set<Integer> followingOf(int uid) {
        return new HashSet<>(following.getOrDefault(uid, Set.of()));
    }
}
