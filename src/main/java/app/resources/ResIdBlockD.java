/*
 * Holds 36 literal int fields, id1 to id36, and eight fields that copy layout ids from R.layout,
 * all public, static and open to reassignment by any class.
 */
package app.resources;

import com.alvolor.all.languages.image.voice.text.translator.R;

public abstract class ResIdBlockD {
    /**
     * By suffix, id1 to id10 rise from 2131492942 to 2131493024, the largest literal, then id11
     * drops to 2131492892, the smallest, and id11 to id36 rise again up to 2131492941, one below
     * id1.
     */
    public static int id1 = 2131492942;
    public static int id10 = 2131493024;
    public static int id11 = 2131492892;
    public static int id12 = 2131492893;
    public static int id13 = 2131492894;
    public static int id14 = 2131492895;
    public static int id15 = 2131492896;
    public static int id16 = 2131492897;
    public static int id17 = 2131492898;
    public static int id18 = 2131492899;
    public static int id19 = 2131492900;
    public static int id2 = 2131492943;
    public static int id20 = 2131492901;
    public static int id21 = 2131492903;
    public static int id22 = 2131492904;
    public static int id23 = 2131492905;
    public static int id24 = 2131492906;
    public static int id25 = 2131492908;
    public static int id26 = 2131492909;
    public static int id27 = 2131492910;
    public static int id28 = 2131492911;
    public static int id29 = 2131492912;
    public static int id3 = 2131492946;
    public static int id30 = 2131492916;
    public static int id31 = 2131492917;
    public static int id32 = 2131492918;
    public static int id33 = 2131492920;
    public static int id34 = 2131492936;
    public static int id35 = 2131492938;
    public static int id36 = 2131492941;
    public static int id4 = 2131492948;
    public static int id5 = 2131492949;
    public static int id6 = 2131492950;
    public static int id7 = 2131493003;
    public static int id8 = 2131493014;
    public static int id9 = 2131493019;

    // The named resources the code reads.
    public static int cameraScreen = R.layout.camera_screen;
    public static int favoriteItem = R.layout.favorite_item;
    public static int item = R.layout.item;
    public static int item_phrase_category = R.layout.item_phrase_category;
    public static int nativeAdCard = R.layout.native_ad_card;
    public static int nativeAdItem = R.layout.native_ad_item;
    public static int reviewItem = R.layout.review_item;
    public static int searchScreen = R.layout.search_screen;
}
