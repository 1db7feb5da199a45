package com.alvolor.all.languages.image.voice.text.translator.cropimage;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

/**
 * Base for crop failures; subclasses build the message text, and there are only two shown
 * subclasses.
 */
public abstract class CropImageException extends Exception {
    public static final class DecodeFailedException extends CropImageException {
        /**
         * The uri is concatenated into the message before the null check runs, so a null uri
         * prints as "null" and then throws.
         */
        public DecodeFailedException(Uri uri) {
            super("crop: Failed to decode image: " + uri);
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
    }

    public static final class LoadFailedException extends CropImageException {
        /**
         * Message puts the extra detail on a second line after a CRLF; a null message prints as
         * "null".
         */
        public LoadFailedException(Uri uri, String message) {
            super("crop: Failed to load sampled bitmap: " + uri + "\r\n" + message);
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
    }

    public CropImageException(String message) {
        super(message);
    }
}
