/*
 * Treats capture as supported when no CaptureSupportQuirk is registered, and flags an image for
 * the workaround only when capture is supported and its G() equals 256.
 */
package camera;

import cameraimpl.CaptureOptions;

import quirks.CaptureSupportQuirk;
import quirks.QuirkLookup;

public class JpegQuirkChecker {
    public boolean isSupported() {
        CaptureSupportQuirk quirk = (CaptureSupportQuirk) QuirkLookup.get(CaptureSupportQuirk.class);
        return quirk == null || quirk.isSupported(CaptureOptions.CHECKED_OPTION);
    }

    public boolean needsJpegWorkaround(androidx.camera.core.c_2 image) {
        return isSupported() && image.G() == 256;
    }
}
