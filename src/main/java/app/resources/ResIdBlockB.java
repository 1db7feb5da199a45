/*
 * Holds 24 literal int fields, id1 to id24, and eleven fields that copy drawable ids from
 * R.drawable, all public, static and reassignable from any class.
 */
package app.resources;

import com.alvolor.all.languages.image.voice.text.translator.R;

public abstract class ResIdBlockB {
    /**
     * Taken by suffix the literals rise without a break, from id1 = 2131165370 to id24 =
     * 2131165594, even though the file lists them by name as text, which puts id10 to id19 before
     * id2.
     */
    public static int id1 = 2131165370;
    public static int id10 = 2131165451;
    public static int id11 = 2131165464;
    public static int id12 = 2131165469;
    public static int id13 = 2131165470;
    public static int id14 = 2131165471;
    public static int id15 = 2131165474;
    public static int id16 = 2131165482;
    public static int id17 = 2131165491;
    public static int id18 = 2131165493;
    public static int id19 = 2131165494;
    public static int id2 = 2131165382;
    public static int id20 = 2131165498;
    public static int id21 = 2131165500;
    public static int id22 = 2131165501;
    public static int id23 = 2131165514;
    public static int id24 = 2131165594;
    public static int id3 = 2131165410;
    public static int id4 = 2131165422;
    public static int id5 = 2131165436;
    public static int id6 = 2131165440;
    public static int id7 = 2131165442;
    public static int id8 = 2131165443;
    public static int id9 = 2131165446;

    // The named resources the code reads.
    public static int favoriteFilled = R.drawable.ic_favorite_filled;
    /**
     * favoriteIcon reads the same entry as favoriteFilled, R.drawable.ic_favorite_filled, so the
     * two hold equal values until one of them is reassigned.
     */
    public static int favoriteIcon = R.drawable.ic_favorite_filled;
    public static int favoriteOutline = R.drawable.favorite_outline;
    public static int icCamera = R.drawable.ic_camera;
    public static int icConversation = R.drawable.ic_conversation;
    public static int icDictionary = R.drawable.ic_dictionary;
    public static int icPhrases = R.drawable.ic_phrases;
    public static int speakerActive = R.drawable.ic_stop_speaker;
    public static int speakerDisabled = R.drawable.ic_speaker_off;
    public static int speakerIcon = R.drawable.ic_speaker;
    /**
     * speakerIdle and speakerIcon both read R.drawable.ic_speaker, so they start out equal.
     */
    public static int speakerIdle = R.drawable.ic_speaker;
}
