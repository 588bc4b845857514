package com.elvivik.socsav.communication;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.elvivik.socsav.wear.WearMessages;

import timber.log.Timber;

/**
 * Background task that asks one reachable "capability_provide_barcode" node for a fresh barcode.
 */
public class RequestBarcodeTask extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public RequestBarcodeTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
        // Blocks until connected, which is why this runs in doInBackground.
        googleApiClient.blockingConnect();
        if (!googleApiClient.isConnected()) {
            Timber.w("Failed to connect to GoogleApiClient.");
            return null;
        }
        String bestBarcodeProviderId = getBestBarcodeProviderNodeId(googleApiClient);

        Timber.tag(WearMessages.LOG_TAG);
        Timber.d("Requesting updated barcode");

        // The path alone carries the request, so the payload is empty.
        if (bestBarcodeProviderId != null) {
            Wearable.MessageApi.sendMessage(googleApiClient, bestBarcodeProviderId, WearMessages.REQUEST_BARCODE_PATH, new byte[]{});
        }
        googleApiClient.disconnect();
        return null;
    }

    /**
     * Returns the id of the best barcode provider node.
     *
     * @param googleApiClient Connected GoogleApiClient
     * @return the id of the best barcode provider node, or null if none found
     */
    @Nullable
    public String getBestBarcodeProviderNodeId(GoogleApiClient googleApiClient) {
        // Retrieve all nodes that are marked with the "provide barcode" capability.
        CapabilityApi.GetCapabilityResult result = Wearable.CapabilityApi.getCapability(googleApiClient,
                WearMessages.CAPABILITY_PROVIDE_BARCODE, CapabilityApi.FILTER_REACHABLE).await();
        // Stays null when no reachable node advertises the capability.
        String bestNodeId = null;

        // Find a nearby node or pick one arbitrarily.
        for (Node node : result.getCapability().getNodes()) {
            // A nearby node is preferred and ends the loop. Otherwise the last node iterated is
            // kept.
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
