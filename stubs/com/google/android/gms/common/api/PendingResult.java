/* Stand-in for Google Play Services' Wearable data layer, held in memory (see Wearable). Calls complete at once, so a result is ready when it is asked for. */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public R await(long time, TimeUnit unit) {
        return result;
    }
}
