/*
 * Attaches suppressed exceptions with Throwable.addSuppressed when the Android API level, read
 * once by reflection, is at least 19 or unknown. Otherwise it defers to the Kotlin
 * PlatformImplementations fallback.
 */
package platformsdk;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkPlatformSupport extends PlatformImplementations {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
            return;
        }
        super.addSuppressed(cause, exception);
    }

    /**
     * An unknown level counts as new enough, so the built-in addSuppressed is used whenever the
     * level cannot be read.
     */
    private final boolean isSdkAtLeast(int sdk) {
        Integer version = SdkVersion.SDK_INT;
        return version == null || version >= sdk;
    }

    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();

        public static final Integer SDK_INT;

        static {
            // Reflection keeps this class loadable where android.os.Build is absent. Any failure,
            // or a field that is not an Integer, yields null.
            Integer version = getIntField("android.os.Build$VERSION", "SDK_INT");
            // A non-positive level is treated as unknown.
            SDK_INT = version != null && version > 0 ? version : null;
        }

        private static Integer getIntField(String className, String fieldName) {
            try {
                Object result = Class.forName(className)
                        .getField(fieldName)
                        .get(null);
                return result instanceof Integer ? (Integer) result : null;
            } catch (Throwable error) {
                return null;
            }
        }
    }
}
