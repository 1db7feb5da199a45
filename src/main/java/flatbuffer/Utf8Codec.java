/*
 * Lazily supplies one shared codec, creating a DefaultUtf8Codec unless instance was already
 * assigned.
 */
package flatbuffer;

public abstract class Utf8Codec {
    public static Utf8Codec instance;

    public static Utf8Codec getInstance() {
        if (instance == null) {
            instance = new DefaultUtf8Codec();
        }
        return instance;
    }
}
