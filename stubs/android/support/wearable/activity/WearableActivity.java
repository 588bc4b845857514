/*
 * Stand-in for the wearable support library's WearableActivity, which no registry here serves.
 * The watch drives ambient mode; enterAmbient, updateAmbient and exitAmbient play its part.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {
    private boolean ambientEnabled;
    private boolean ambient;

    public final void setAmbientEnabled() {
        ambientEnabled = true;
    }

    public final boolean isAmbient() {
        return ambient;
    }

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
    }

    /** The watch moves the activity into ambient; ignored unless it enabled ambient mode. */
    public final void enterAmbient(Bundle ambientDetails) {
        if (ambientEnabled && !ambient) {
            ambient = true;
            onEnterAmbient(ambientDetails);
        }
    }

    /** The watch's periodic ambient update, given only while ambient. */
    public final void updateAmbient() {
        if (ambient) {
            onUpdateAmbient();
        }
    }

    /** The watch takes the activity out of ambient. */
    public final void exitAmbient() {
        if (ambient) {
            ambient = false;
            onExitAmbient();
        }
    }
}
