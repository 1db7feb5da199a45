// Stand-in for Play services Vision (text.Text) in this build: a piece of recognised text (a block
// or one of its lines) with its box in the upright frame.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public interface Text {
    String getValue();

    Rect getBoundingBox();
}
