package com.alvolor.all.languages.image.voice.text.translator.cropimage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

/**
 * Base for crop failures; subclasses build the message text, and there are only two shown
 * subclasses.
 */
public abstract class CropImageException extends Exception {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final class DecodeFailedException extends CropImageException {
        public static final Companion Companion = new Companion(null);

        /**
         * The uri is concatenated into the message before the null check runs, so a null uri
         * prints as "null" and then throws.
         */
        public DecodeFailedException(Uri uri) {
            super("crop: Failed to decode image: " + uri, null);
            Intrinsics.checkNotNullParameter(uri, "uri");
        }

        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Companion() {
            }
        }
    }

    public static final class LoadFailedException extends CropImageException {
        public static final Companion Companion = new Companion(null);

        /**
         * Message puts the extra detail on a second line after a CRLF; a null str prints as
         * "null".
         */
        public LoadFailedException(Uri uri, String str) {
            super("crop: Failed to load sampled bitmap: " + uri + "\r\n" + str, null);
            Intrinsics.checkNotNullParameter(uri, "uri");
        }

        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Companion() {
            }
        }
    }

    /**
     * Marker-taking constructor only forwards to the plain one; the marker argument is ignored.
     */
    public CropImageException(String str, DefaultConstructorMarker marker) {
        this(str);
    }

    public CropImageException(String str) {
        super(str);
    }
}
