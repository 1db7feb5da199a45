package app.resources;

/**
 * Same pattern as the other blocks. The fields are static and non-final, and their declaration
 * order is by name text, not by value.
 */
public abstract class ResIdBlockE {
    public static int id1 = 2131820876;
    public static int id10 = 2131820935;
    public static int id11 = 2131820945;
    public static int id12 = 2131820950;
    public static int id13 = 2131820964;
    /**
     * id13 through id16 hold four consecutive values, 2131820964 through 2131820967.
     */
    public static int id14 = 2131820965;
    public static int id15 = 2131820966;
    public static int id16 = 2131820967;
    public static int id17 = 2131820974;
    /**
     * id18 holds 2131820576, the smallest value here. From id18 up to id43 the values rise with
     * the name number. id1 through id17 hold the larger values, running 2131820876 through
     * 2131820974.
     */
    public static int id18 = 2131820576;
    public static int id19 = 2131820599;
    public static int id2 = 2131820877;
    public static int id20 = 2131820633;
    public static int id21 = 2131820638;
    public static int id22 = 2131820654;
    public static int id23 = 2131820658;
    public static int id24 = 2131820662;
    public static int id25 = 2131820675;
    public static int id26 = 2131820688;
    public static int id27 = 2131820701;
    public static int id28 = 2131820702;
    public static int id29 = 2131820703;
    public static int id3 = 2131820879;
    public static int id30 = 2131820706;
    public static int id31 = 2131820712;
    public static int id32 = 2131820730;
    public static int id33 = 2131820837;
    public static int id34 = 2131820838;
    public static int id35 = 2131820840;
    public static int id36 = 2131820842;
    public static int id37 = 2131820843;
    public static int id38 = 2131820857;
    public static int id39 = 2131820860;
    public static int id4 = 2131820912;
    public static int id40 = 2131820869;
    public static int id41 = 2131820870;
    public static int id42 = 2131820871;
    public static int id43 = 2131820872;
    public static int id5 = 2131820919;
    public static int id6 = 2131820920;
    public static int id7 = 2131820929;
    public static int id8 = 2131820930;
    public static int id9 = 2131820934;
}
