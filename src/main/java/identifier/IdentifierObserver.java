package identifier;

import android.database.ContentObserver;

/**
 * Queries the id again when it changes.
 */
public class IdentifierObserver extends ContentObserver {
    private final IdentifierClient client;
    private final int type;
    private final String appId;

    public IdentifierObserver(IdentifierClient client, int type, String appId) {
        super(null);
        this.client = client;
        this.type = type;
        this.appId = appId;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            client.query(type, appId);
        }
    }
}
