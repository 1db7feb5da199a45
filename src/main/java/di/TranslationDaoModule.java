/*
 * Derives the ConversationDao from a given MyAppDatabase via ProviderFactories.factory; a null
 * return throws rather than being injected.
 */
package di;

import com.alvolor.all.languages.image.voice.text.translator.db.MyAppDatabase;

import app.dao.ConversationDao;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class TranslationDaoModule implements Provider {

    public static ConversationDao provideConversationDao(MyAppDatabase translationDatabase) {
        return Preconditions.checkNotNullFromProvides(ProviderFactories.factory.createConversationDao(translationDatabase));
    }
}
