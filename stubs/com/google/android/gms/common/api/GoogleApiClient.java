/* Stand-in for Google Play Services' Wearable data layer, held in memory (see Wearable). The in-memory data layer is always there, so connecting succeeds; openConnections counts the clients connected and not yet disconnected. */
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.TimeUnit;

public class GoogleApiClient {
    private static int openConnections;
    private boolean connected;

    private GoogleApiClient() {
    }

    public static synchronized int openConnections() {
        return openConnections;
    }

    public ConnectionResult blockingConnect() {
        synchronized (GoogleApiClient.class) {
            if (!connected) {
                connected = true;
                openConnections++;
            }
        }
        return new ConnectionResult(ConnectionResult.SUCCESS);
    }

    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        return blockingConnect();
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        synchronized (GoogleApiClient.class) {
            if (connected) {
                connected = false;
                openConnections--;
            }
        }
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
