/*
 * Stand-in for the wearable support library's BoxInsetLayout, which no registry here serves: a
 * plain FrameLayout, with no round-screen insets.
 */
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BoxInsetLayout extends FrameLayout {
    public BoxInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
