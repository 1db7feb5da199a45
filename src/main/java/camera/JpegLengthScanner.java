/*
 * Finds where a JPEG's end-of-image marker ends, and computeLength uses that to drop trailing
 * bytes when a JpegPaddingQuirk is registered, falling back to the full array length.
 */
package camera;

import quirks.JpegPaddingQuirk;
import quirks.QuirkLookup;

public class JpegLengthScanner {
    public final boolean hasProvider = QuirkLookup.get(JpegPaddingQuirk.class) != null;

    // Walks the marker segments up to start-of-scan, then returns the offset just past the end-of-image marker.
    public static int findEndOfImage(byte[] data) {
        // Starts past the two-byte start-of-image marker. Each segment's big-endian length counts
        // itself but not its marker, so FF E0 00 10 at index 2 moves the index to 2+2+16=20.
        int index = 2;
        while (index + 4 <= data.length) {
            if ((data[index] & 0xff) != 0xff) break;
            int segmentLength = ((data[index + 2] & 0xff) << 8) | (data[index + 3] & 0xff);
            if (data[index] == (byte) 0xff && data[index + 1] == (byte) 0xda) {
                int pos = index + 2;
                // The scan starts at the start-of-scan length field and tests every byte pair, so
                // the first FF D9 after it counts as the end.
                while (pos + 2 <= data.length) {
                    if (data[pos] == (byte) 0xff && data[pos + 1] == (byte) 0xd9) {
                        return pos + 2;
                    }
                    pos++;
                }
                return -1;
            }
            index += 2 + segmentLength;
        }
        return -1;
    }

    public int computeLength(byte[] data) {
        if (!hasProvider) return data.length;
        int end = findEndOfImage(data);
        return end != -1 ? end : data.length;
    }
}
