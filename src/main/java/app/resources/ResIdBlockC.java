/*
 * Holds 254 literal int fields named id1 to id254 and 58 fields that copy view ids from R.id, all
 * public, static and not final, so callers read them as ResIdBlockC.name and any code may
 * overwrite them. The literals are fixed numbers written here, while the named fields take
 * whatever R.id holds when this class is initialized, top to bottom. Nothing in the class computes
 * or checks a value.
 */
package app.resources;

import com.alvolor.all.languages.image.voice.text.translator.R;

/**
 * Declared abstract with no constructor, so new ResIdBlockC() does not compile and the fields are
 * reached only statically; an empty subclass could still be instantiated.
 */
public abstract class ResIdBlockC {
    /**
     * Fields are sorted by name as text, not by number, which is why id10 and id100 come right
     * after id1; find a field by its exact name rather than by its place in the file.
     */
    public static int id1 = 2131296412;
    public static int id10 = 2131297031;
    /**
     * id100 holds the largest literal here, 2131297076, and id125 the smallest, 2131296260, so
     * every literal in this class lies within a span of 816.
     */
    public static int id100 = 2131297076;
    /**
     * Suffixes one apart do not give values one apart: id101 is 2131296449 while id102 is
     * 2131296621, a gap of 172, so no value can be worked out from its neighbour's.
     */
    public static int id101 = 2131296449;
    public static int id102 = 2131296621;
    public static int id103 = 2131296718;
    public static int id104 = 2131296966;
    public static int id105 = 2131296451;
    public static int id106 = 2131296622;
    public static int id107 = 2131296727;
    public static int id108 = 2131296969;
    public static int id109 = 2131296453;
    public static int id11 = 2131296416;
    public static int id110 = 2131296623;
    public static int id111 = 2131296753;
    public static int id112 = 2131296970;
    public static int id113 = 2131296454;
    public static int id114 = 2131296624;
    public static int id115 = 2131296754;
    public static int id116 = 2131296971;
    public static int id117 = 2131296458;
    public static int id118 = 2131296625;
    public static int id119 = 2131296762;
    public static int id12 = 2131296594;
    public static int id120 = 2131296972;
    public static int id121 = 2131296463;
    public static int id122 = 2131296626;
    public static int id123 = 2131296781;
    public static int id124 = 2131296973;
    /**
     * id125 carries the smallest literal in the class; id130, id135 and id140 follow it at
     * 2131296261, 2131296263 and 2131296273, so even every fifth suffix does not step by a fixed
     * amount.
     */
    public static int id125 = 2131296260;
    public static int id126 = 2131296466;
    public static int id127 = 2131296627;
    public static int id128 = 2131296796;
    public static int id129 = 2131296974;
    public static int id13 = 2131296667;
    public static int id130 = 2131296261;
    public static int id131 = 2131296467;
    public static int id132 = 2131296628;
    public static int id133 = 2131296808;
    public static int id134 = 2131296975;
    public static int id135 = 2131296263;
    public static int id136 = 2131296468;
    public static int id137 = 2131296629;
    public static int id138 = 2131296809;
    public static int id139 = 2131296976;
    public static int id14 = 2131296866;
    public static int id140 = 2131296273;
    public static int id141 = 2131296469;
    public static int id142 = 2131296630;
    public static int id143 = 2131296815;
    public static int id144 = 2131297005;
    public static int id145 = 2131296333;
    public static int id146 = 2131296470;
    public static int id147 = 2131296631;
    public static int id148 = 2131296816;
    public static int id149 = 2131297006;
    public static int id15 = 2131297032;
    public static int id150 = 2131296334;
    public static int id151 = 2131296473;
    public static int id152 = 2131296632;
    public static int id153 = 2131296817;
    public static int id154 = 2131297007;
    public static int id155 = 2131296335;
    public static int id156 = 2131296478;
    public static int id157 = 2131296633;
    public static int id158 = 2131296818;
    public static int id159 = 2131297008;
    /**
     * Being static and not final, one copy of this field is shared by every reader loaded through
     * the same class loader, and an assignment such as ResIdBlockC.id16 = 0 changes what all later
     * reads return.
     */
    public static int id16 = 2131296417;
    public static int id160 = 2131296336;
    public static int id161 = 2131296519;
    public static int id162 = 2131296634;
    public static int id163 = 2131296822;
    public static int id164 = 2131297009;
    public static int id165 = 2131296337;
    public static int id166 = 2131296521;
    public static int id167 = 2131296635;
    public static int id168 = 2131296823;
    public static int id169 = 2131297010;
    public static int id17 = 2131296595;
    public static int id170 = 2131296339;
    public static int id171 = 2131296523;
    public static int id172 = 2131296636;
    public static int id173 = 2131296824;
    public static int id174 = 2131297011;
    public static int id175 = 2131296347;
    public static int id176 = 2131296525;
    public static int id177 = 2131296637;
    public static int id178 = 2131296825;
    public static int id179 = 2131297012;
    public static int id18 = 2131296668;
    public static int id180 = 2131296363;
    public static int id181 = 2131296528;
    public static int id182 = 2131296638;
    public static int id183 = 2131296826;
    public static int id184 = 2131297013;
    public static int id185 = 2131296367;
    public static int id186 = 2131296529;
    public static int id187 = 2131296639;
    public static int id188 = 2131296827;
    public static int id189 = 2131297015;
    public static int id19 = 2131296867;
    public static int id190 = 2131296384;
    public static int id191 = 2131296530;
    public static int id192 = 2131296640;
    public static int id193 = 2131296828;
    public static int id194 = 2131297016;
    public static int id195 = 2131296385;
    public static int id196 = 2131296531;
    public static int id197 = 2131296641;
    public static int id198 = 2131296830;
    public static int id199 = 2131297017;
    /**
     * id2 follows id199 because the text id2 sorts after id199; its value, 2131296592, sits 180
     * above id1, while id6 at 2131296415 sits only 3 above it.
     */
    public static int id2 = 2131296592;
    public static int id20 = 2131297033;
    public static int id200 = 2131296386;
    public static int id201 = 2131296552;
    public static int id202 = 2131296645;
    public static int id203 = 2131296832;
    public static int id204 = 2131297018;
    public static int id205 = 2131296387;
    public static int id206 = 2131296553;
    public static int id207 = 2131296646;
    public static int id208 = 2131296833;
    public static int id209 = 2131297019;
    public static int id21 = 2131296418;
    public static int id210 = 2131296388;
    public static int id211 = 2131296554;
    public static int id212 = 2131296647;
    public static int id213 = 2131296834;
    public static int id214 = 2131297020;
    public static int id215 = 2131296389;
    public static int id216 = 2131296555;
    public static int id217 = 2131296648;
    public static int id218 = 2131296835;
    public static int id219 = 2131297021;
    public static int id22 = 2131296596;
    public static int id220 = 2131296390;
    public static int id221 = 2131296556;
    public static int id222 = 2131296649;
    public static int id223 = 2131296841;
    public static int id224 = 2131297022;
    public static int id225 = 2131296394;
    public static int id226 = 2131296557;
    public static int id227 = 2131296650;
    public static int id228 = 2131296847;
    public static int id229 = 2131297024;
    public static int id23 = 2131296669;
    public static int id230 = 2131296396;
    public static int id231 = 2131296558;
    public static int id232 = 2131296651;
    public static int id233 = 2131296850;
    public static int id234 = 2131297025;
    public static int id235 = 2131296397;
    public static int id236 = 2131296569;
    public static int id237 = 2131296652;
    public static int id238 = 2131296851;
    public static int id239 = 2131297026;
    public static int id24 = 2131296871;
    public static int id240 = 2131296398;
    public static int id241 = 2131296577;
    public static int id242 = 2131296654;
    public static int id243 = 2131296859;
    public static int id244 = 2131297027;
    public static int id245 = 2131296399;
    public static int id246 = 2131296578;
    public static int id247 = 2131296655;
    public static int id248 = 2131296860;
    public static int id249 = 2131297028;
    public static int id25 = 2131297034;
    public static int id250 = 2131296409;
    public static int id251 = 2131296590;
    public static int id252 = 2131296656;
    public static int id253 = 2131296861;
    /**
     * Java rejects two fields with one name, so the 254 literal fields with suffixes no higher
     * than 254 cover every suffix from 1 to 254 exactly once.
     */
    public static int id254 = 2131297029;
    public static int id26 = 2131296419;
    public static int id27 = 2131296597;
    public static int id28 = 2131296670;
    public static int id29 = 2131296878;
    /**
     * id3 lands after id29 under the same text ordering; a new field inserted by that rule sits
     * where a reader scanning this list would look for it.
     */
    public static int id3 = 2131296657;
    public static int id30 = 2131297035;
    public static int id31 = 2131296420;
    public static int id32 = 2131296598;
    public static int id33 = 2131296671;
    public static int id34 = 2131296881;
    public static int id35 = 2131297036;
    public static int id36 = 2131296423;
    public static int id37 = 2131296599;
    public static int id38 = 2131296672;
    public static int id39 = 2131296885;
    public static int id4 = 2131296864;
    public static int id40 = 2131297037;
    public static int id41 = 2131296424;
    public static int id42 = 2131296600;
    public static int id43 = 2131296673;
    public static int id44 = 2131296894;
    public static int id45 = 2131297038;
    public static int id46 = 2131296425;
    public static int id47 = 2131296601;
    public static int id48 = 2131296676;
    public static int id49 = 2131296895;
    public static int id5 = 2131297030;
    public static int id50 = 2131297039;
    public static int id51 = 2131296426;
    public static int id52 = 2131296602;
    public static int id53 = 2131296677;
    public static int id54 = 2131296896;
    public static int id55 = 2131297040;
    public static int id56 = 2131296427;
    public static int id57 = 2131296603;
    public static int id58 = 2131296678;
    public static int id59 = 2131296897;
    public static int id6 = 2131296415;
    public static int id60 = 2131297041;
    public static int id61 = 2131296428;
    public static int id62 = 2131296604;
    public static int id63 = 2131296679;
    public static int id64 = 2131296904;
    public static int id65 = 2131297043;
    public static int id66 = 2131296429;
    public static int id67 = 2131296605;
    public static int id68 = 2131296682;
    public static int id69 = 2131296916;
    public static int id7 = 2131296593;
    public static int id70 = 2131297044;
    public static int id71 = 2131296430;
    public static int id72 = 2131296606;
    public static int id73 = 2131296687;
    public static int id74 = 2131296918;
    public static int id75 = 2131297045;
    public static int id76 = 2131296434;
    public static int id77 = 2131296607;
    public static int id78 = 2131296688;
    public static int id79 = 2131296919;
    public static int id8 = 2131296666;
    public static int id80 = 2131297053;
    public static int id81 = 2131296441;
    public static int id82 = 2131296608;
    public static int id83 = 2131296689;
    public static int id84 = 2131296940;
    public static int id85 = 2131297054;
    public static int id86 = 2131296442;
    public static int id87 = 2131296609;
    public static int id88 = 2131296712;
    public static int id89 = 2131296941;
    public static int id9 = 2131296865;
    public static int id90 = 2131297057;
    public static int id91 = 2131296443;
    public static int id92 = 2131296612;
    public static int id93 = 2131296716;
    public static int id94 = 2131296964;
    public static int id95 = 2131297067;
    public static int id96 = 2131296444;
    public static int id97 = 2131296613;
    public static int id98 = 2131296717;
    /**
     * id99 is the last literal because the text id99 sorts after every other idN name here.
     */
    public static int id99 = 2131296965;


    // The named resources the code reads.
    public static int action = R.id.action;
    public static int actionIcon = R.id.actionIcon;
    public static int adContainer = R.id.adContainer;
    public static int adContent = R.id.adContent;
    public static int adHeadline = R.id.adHeadline;
    public static int adMedia = R.id.adMedia;
    public static int adView = R.id.adView;
    public static int authorIcon = R.id.authorIcon;
    public static int authorLabel = R.id.authorLabel;
    public static int backButton = R.id.backButton;
    public static int bottomBar = R.id.bottomBar;
    public static int cameraButton = R.id.cameraButton;
    public static int cameraCard = R.id.cameraCard;
    public static int cameraImage = R.id.cameraImage;
    public static int caption = R.id.caption;
    public static int captureIcon = R.id.captureIcon;
    public static int clearButton = R.id.clearButton;
    public static int closeButton = R.id.closeButton;
    public static int controls = R.id.controls;
    public static int detailText = R.id.detailText;
    public static int emptySubtitle = R.id.emptySubtitle;
    public static int emptyTitle = R.id.emptyTitle;
    public static int filterCard = R.id.filterCard;
    public static int filterRow = R.id.filterRow;
    public static int flashButton = R.id.flashButton;
    public static int footer = R.id.footer;
    public static int galleryIcon = R.id.galleryIcon;
    public static int hintLayout = R.id.hintLayout;
    public static int hintSubtitle = R.id.hintSubtitle;
    public static int hintTitle = R.id.hintTitle;
    public static int icon = R.id.icon;
    public static int image = R.id.image;
    public static int itemContainer = R.id.itemContainer;
    public static int itemSubtitle = R.id.itemSubtitle;
    public static int itemTitle = R.id.itemTitle;
    public static int list = R.id.list;
    public static int main = R.id.main;
    public static int overlay = R.id.overlay;
    /**
     * phrase_icon and phrase_text keep the underscore spelling of their R.id names, since every
     * field in this block matches its R.id name letter for letter; that match lets a field be
     * found by searching for the R.id name.
     */
    public static int phrase_icon = R.id.phrase_icon;
    public static int phrase_text = R.id.phrase_text;
    public static int previewView = R.id.previewView;
    public static int priceTag = R.id.priceTag;
    public static int privacy_root = R.id.privacy_root;
    public static int ratingCard = R.id.ratingCard;
    public static int reviewCard = R.id.reviewCard;
    public static int reviewText = R.id.reviewText;
    public static int rootLayout = R.id.rootLayout;
    public static int searchContent = R.id.searchContent;
    public static int searchInput = R.id.searchInput;
    public static int settingsButton = R.id.settingsButton;
    public static int sortRow = R.id.sortRow;
    public static int stars = R.id.stars;
    public static int subtitle = R.id.subtitle;
    public static int subtitleText = R.id.subtitleText;
    public static int switchButton = R.id.switchButton;
    public static int title = R.id.title;
    public static int titleText = R.id.titleText;
    /**
     * topIcon is the last of the 58 named fields; with the 254 literals above, the class exposes
     * 312 fields in all.
     */
    public static int topIcon = R.id.topIcon;
}
