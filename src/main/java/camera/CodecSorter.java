/*
 * Sorts surface entries so preview outputs come first and MediaCodec outputs last, but only when a
 * SurfaceOrderQuirk is registered; otherwise sortCodecs leaves the list as it is.
 */
package camera;

import cameracore.PreviewOutput;

import cameraimpl.SurfaceEntry;
import cameraimpl.SurfaceHandle;

import quirks.QuirkLookup;
import quirks.SurfaceOrderQuirk;

import android.media.MediaCodec;

import java.util.Collections;
import java.util.List;

public class CodecSorter {
    /**
     * Looked up once, when the instance is built.
     */
    public final boolean hasHelper = QuirkLookup.get(SurfaceOrderQuirk.class) != null;

    // Preview outputs sort first, MediaCodec outputs last.
    public final int getCodecRank(SurfaceHandle codec) {
        return codec.getContainerClass() == MediaCodec.class ? 2 : (codec.getContainerClass() == PreviewOutput.class ? 0 : 1);
    }

    public void sortCodecs(List<SurfaceEntry> codecs) {
        if (!hasHelper) return;
        // Ranks are only 0, 1 or 2, so the subtraction cannot overflow, and Collections.sort is
        // stable, so entries of equal rank keep their order.
        Collections.sort(codecs, (a, b) -> getCodecRank(a.getSurface()) - getCodecRank(b.getSurface()));
    }
}
