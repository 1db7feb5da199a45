/*
 * Creates each object the app's dependency graph supplies: two databases, the preferences file,
 * the connectivity service, two DAOs and a coroutine scope. One shared instance holds no state of
 * its own, so every method depends only on its argument. The DAO methods take the database that
 * createDatabase returns, so it must be built first.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import app.dao.ConversationDao;
import app.dao.PhraseDao;
import app.history.HistoryDatabase;

import com.alvolor.all.languages.image.voice.text.translator.db.MyAppDatabase;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds the objects the modules provide.
 */
public final class ProviderFactories {
    public static final ProviderFactories factory = new ProviderFactories();

    private ProviderFactories() {
    }

    public HistoryDatabase createHistoryDatabase(Context context) {
        return new HistoryDatabase(context);
    }

    public SharedPreferences createSharedPreferences(Context context) {
        // The file name is the package name plus "_preferences": a package a.b gives
        // "a.b_preferences", opened private to this app.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public ConnectivityManager createConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public MyAppDatabase createDatabase(Context context) {
        return new MyAppDatabase(context);
    }

    public ConversationDao createConversationDao(MyAppDatabase database) {
        return database.conversationDao();
    }

    public PhraseDao createPhraseDao(MyAppDatabase database) {
        return database.phraseDao();
    }

    /** The application-wide scope for work that outlives a screen. */
    public CoroutineScope createCoroutineScope() {
        // A SupervisorJob lets one failing child coroutine end without cancelling the others, and
        // work runs on the Default dispatcher.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
