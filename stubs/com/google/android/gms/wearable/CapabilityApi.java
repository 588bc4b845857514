/* Stand-in for Google Play Services' Wearable data layer, held in memory (see Wearable). Every node held is reachable. */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public class CapabilityApi {
    public static final int FILTER_REACHABLE = 1;

    CapabilityApi() {
    }

    public PendingResult<GetCapabilityResult> getCapability(GoogleApiClient client, String capability, int nodeFilter) {
        Wearable.requireConnected(client);
        return new PendingResult<>(new GetCapabilityResult(new CapabilityInfo(Wearable.nodesWith(capability))));
    }

    public static class GetCapabilityResult {
        private final CapabilityInfo capability;

        GetCapabilityResult(CapabilityInfo capability) {
            this.capability = capability;
        }

        public CapabilityInfo getCapability() {
            return capability;
        }
    }
}
