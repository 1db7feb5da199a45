/*
 * Supplies the MyAppDatabase that both DAO bindings read, delegating to ProviderFactories.factory
 * and throwing if it returns null.
 */
package di;

import android.content.Context;

import com.alvolor.all.languages.image.voice.text.translator.db.MyAppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DatabaseModule implements Provider {

    public static MyAppDatabase provideDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(ProviderFactories.factory.createDatabase(context));
    }
}
