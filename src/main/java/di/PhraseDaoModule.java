/*
 * Derives the PhraseDao from a given MyAppDatabase through ProviderFactories.factory; a null
 * result throws at provision time instead of reaching injected fields.
 */
package di;

import com.alvolor.all.languages.image.voice.text.translator.db.MyAppDatabase;

import app.dao.PhraseDao;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhraseDaoModule implements Provider {

    public static PhraseDao providePhraseDao(MyAppDatabase translationDatabase) {
        return Preconditions.checkNotNullFromProvides(ProviderFactories.factory.createPhraseDao(translationDatabase));
    }
}
