/*
 * Holds seven literal int ids and three colour ids read from R.color, all public static fields
 * that any class can read or overwrite; the literals rise with their suffix, from id1 = 2131034149
 * to id7 = 2131034947.
 */
package app.resources;

import com.alvolor.all.languages.image.voice.text.translator.R;

public abstract class ResIdBlockA {
    public static int id1 = 2131034149;
    public static int id2 = 2131034150;
    public static int id3 = 2131034152;
    public static int id4 = 2131034154;
    public static int id5 = 2131034181;
    public static int id6 = 2131034247;
    public static int id7 = 2131034947;

    // The named resources the code reads.
    public static int buttonActive = R.color.buttonActive;
    public static int buttonInactive = R.color.buttonInactive;
    public static int iconInactive = R.color.iconInactive;
}
