/*
 * Writes an input stream into the data at Uri b through Fn a, as built by c0_2, so a download can
 * resume from an offset. zza reports the current size via a.a(b), and a(...) checks the offset,
 * copies the stream and returns the new end position.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class b0_2 implements tn {
  public final Fn a;
  public final Uri b;

  public b0_2(Fn a, Uri b) {
    this.a = a;
    this.b = b;
  }

  @Override
  public final long zza() {
    return a.a(b);
  }

  @Override
  public final long a(InputStream inputStream, long offsetBytes, long totalBytes) {
    try {
      long existingSize = this.a.a(b);
      // The offset may not pass the existing size: offset 200 over 150 existing bytes throws,
      // while 150 over 150 is allowed.
      if (offsetBytes > existingSize) {
        throw new IOException(
            String.format(
                "Invalid resumed download; offsetBytes exceeds the existing data size: %d, %d",
                offsetBytes, existingSize));
      }
      En opener;
      if (offsetBytes > 0) {
        opener = f0_2.b();
      } else {
        opener = n0_2.b();
      }
      long copied;
      try (OutputStream outputStream = (OutputStream) this.a.c(this.b, opener)) {
        copied = S5_2.a(inputStream, outputStream);
      }
      // The result is an absolute end position, e.g. offset 100 plus 50 copied bytes returns 150.
      return offsetBytes + copied;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any exception, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
