/*
 * Reports a device description to one other wearable-network node, in the background.
 * doInBackground connects a GoogleApiClient and picks a reachable node that advertises the
 * analytics-tracking capability. It then packs OS release, SDK level, manufacturer, model and
 * screen size into a DataMap and sends it as a message to that node. Connecting and awaiting the
 * capability lookup both block, so the work must stay off the main thread.
 */
package com.elvivik.socsav.communication;

import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.elvivik.socsav.wear.WearDeviceDescription;
import com.elvivik.socsav.wear.WearMessages;

import timber.log.Timber;

public class AnalyticsTrackerTask extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public AnalyticsTrackerTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A fresh client is built and connected for each run and is disconnected at the end.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
        googleApiClient.blockingConnect();
        if (!googleApiClient.isConnected()) {
            Timber.w("Failed to connect to GoogleApiClient.");
            return null;
        }
        String bestTrackerNodeId = getBestTrackerNodeId(googleApiClient);

        // The device map is built even when no node was found; it is then not sent.
        DataMap deviceDescriptionMap = generateDeviceDescriptionMap();

        Timber.tag(WearMessages.LOG_TAG);
        Timber.d("Sending page view tracking");

        // With no capable reachable node, nothing is sent and the task just disconnects.
        if (bestTrackerNodeId != null) {
            Wearable.MessageApi.sendMessage(googleApiClient, bestTrackerNodeId, WearMessages.REQUEST_TRACK_WATCH_VIEW,
                    deviceDescriptionMap.toByteArray());
        }
        googleApiClient.disconnect();
        return null;
    }

    private DataMap generateDeviceDescriptionMap() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize fills size with the display's width (x) and height (y) in pixels.
        display.getSize(size);

        DataMap result = new DataMap();
        WearDeviceDescription deviceDescription = new WearDeviceDescription(Build.VERSION.RELEASE, Build.VERSION
                .SDK_INT,
                Build.MANUFACTURER, Build.MODEL, size.x, size.y);
        deviceDescription.writeToDataMap(result);

        return result;
    }

    /**
     * Returns the id of the best analytics tracker node.
     *
     * @param googleApiClient Connected GoogleApiClient
     * @return the id of the best analytics tracker node, or null if none found
     */
    @Nullable
    public String getBestTrackerNodeId(GoogleApiClient googleApiClient) {
        // Retrieve all nodes that are marked with the "track analytics" capability.
        CapabilityApi.GetCapabilityResult result = Wearable.CapabilityApi.getCapability(googleApiClient,
                WearMessages.CAPABILITY_TRACK_ANALYTICS, CapabilityApi.FILTER_REACHABLE).await();
        // Stays null when the capability has no reachable nodes, which the caller checks before
        // sending.
        String bestNodeId = null;

        // Find a nearby node or pick one arbitrarily.
        for (Node node : result.getCapability().getNodes()) {
            // The first nearby node wins and ends the loop. Otherwise the last node seen is kept:
            // for nodes [A far, B nearby, C far] the result is B, and for [A far, C far] it is C.
            if (node.isNearby()) {
                bestNodeId = node.getId();
                break;
            } else {
                bestNodeId = node.getId();
            }
        }

        return bestNodeId;
    }
}
