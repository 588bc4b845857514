/* Stand-in for Google Play Services' Wearable data layer, held in memory (see Wearable). */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class DataApi {
    DataApi() {
    }

    public PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client) {
        Wearable.requireConnected(client);
        return new PendingResult<>(new DataItemBuffer(Wearable.dataItems()));
    }

    public PendingResult<GetFdForAssetResult> getFdForAsset(GoogleApiClient client, Asset asset) {
        Wearable.requireConnected(client);
        return new PendingResult<>(new GetFdForAssetResult(asset));
    }

    public static class GetFdForAssetResult {
        private final Asset asset;

        GetFdForAssetResult(Asset asset) {
            this.asset = asset;
        }

        /**
         * Reads the asset's bytes from memory; the real result streams from a file descriptor Play
         * Services opens.
         */
        public InputStream getInputStream() {
            return new ByteArrayInputStream(asset.data);
        }
    }
}
