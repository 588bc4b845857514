/* Stand-in for Google Play Services' Wearable data layer, held in memory (see Wearable). */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

public class MessageApi {
    MessageApi() {
    }

    /** Delivers to the node with this id; with no such node (or a null id) nobody gets it. */
    public void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        Wearable.requireConnected(client);
        Wearable.deliver(nodeId, new MessageEvent(path, data));
    }
}
