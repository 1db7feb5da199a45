/*
 * Holds 43 literal int fields, id1 to id43, and 39 fields that copy string ids from R.string, all
 * public, static and reassignable from any class. The literals stay as written, while each named
 * field reads its R.string entry during class initialization.
 */
package app.resources;

import com.alvolor.all.languages.image.voice.text.translator.R;

public abstract class ResIdBlockE {
    /**
     * Taken by suffix, id1 through id17 rise from 2131820876 to 2131820974, the largest literal,
     * and id18 restarts at 2131820576, the smallest; the file still lists them by name as text, so
     * id10 follows id1.
     */
    public static int id1 = 2131820876;
    public static int id10 = 2131820935;
    public static int id11 = 2131820945;
    public static int id12 = 2131820950;
    public static int id13 = 2131820964;
    public static int id14 = 2131820965;
    public static int id15 = 2131820966;
    public static int id16 = 2131820967;
    public static int id17 = 2131820974;
    /**
     * From id18 to id43 the values rise again, ending at 2131820872 for id43, still below id1, so
     * a field's suffix says nothing about whether its value is larger than another's.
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

    // The named resources the code reads.
    public static int cameraTranslation = R.string.cameraTranslation;
    /**
     * commonNativeAdUnitId, languageNativeAdUnitId and mainNativeAdUnitId read three separate
     * R.string entries, so each can carry its own text without affecting the other two.
     */
    public static int commonNativeAdUnitId = R.string.commonNativeAdUnitId;
    public static int conversation = R.string.conversation;
    public static int defaultPrice = R.string.defaultPrice;
    public static int dictionary = R.string.dictionary;
    public static int emptySpeech = R.string.emptySpeech;
    public static int enterWord = R.string.enterWord;
    public static int languageNativeAdUnitId = R.string.languageNativeAdUnitId;
    /**
     * load_offline_message and retry_offline_message keep the underscore form of their R.string
     * names, since each field here is spelled exactly like the entry it reads.
     */
    public static int load_offline_message = R.string.load_offline_message;
    public static int loadingMessage = R.string.loadingMessage;
    public static int loadingTitle = R.string.loadingTitle;
    public static int lowStorageError = R.string.lowStorageError;
    public static int mainNativeAdUnitId = R.string.mainNativeAdUnitId;
    public static int micNoInternet = R.string.micNoInternet;
    public static int noInternet = R.string.noInternet;
    public static int noInternetMessage = R.string.noInternetMessage;
    public static int noSpeechResult = R.string.noSpeechResult;
    public static int noTextFound = R.string.noTextFound;
    public static int nothingToExpand = R.string.nothingToExpand;
    public static int ocrStartMessage = R.string.ocrStartMessage;
    public static int permissionDialogMessage = R.string.permissionDialogMessage;
    public static int permissionDialogTitle = R.string.permissionDialogTitle;
    public static int phrases = R.string.phrases;
    public static int purchaseUnavailableMessage = R.string.purchaseUnavailableMessage;
    public static int requestFailed = R.string.requestFailed;
    public static int retry_offline_message = R.string.retry_offline_message;
    public static int speakLabel = R.string.speakLabel;
    public static int speakingStarted = R.string.speakingStarted;
    /**
     * speechNotSupported, speechUnsupported and voiceInputUnsupported read three different
     * R.string entries, so changing one of those strings leaves the others as they are.
     */
    public static int speechNotSupported = R.string.speechNotSupported;
    public static int speechRecognizerMissing = R.string.speechRecognizerMissing;
    public static int speechUnsupported = R.string.speechUnsupported;
    public static int swapUnavailable = R.string.swapUnavailable;
    public static int textEmpty = R.string.textEmpty;
    public static int translateNoInternet = R.string.translateNoInternet;
    public static int translationFailed = R.string.translationFailed;
    public static int voiceInputUnsupported = R.string.voiceInputUnsupported;
    public static int voiceResultEmpty = R.string.voiceResultEmpty;
    public static int voiceResultMissing = R.string.voiceResultMissing;
    public static int waitForSpeech = R.string.waitForSpeech;
}
