// Stand-in for Google Mobile Ads (MediaView) in this build: an empty FrameLayout where the ad's
// image or video would go; the stand-in ad has neither.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
