package network

import com.alvolor.all.languages.image.voice.text.translator.api.dictionerymodel.Dictionery
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The dictionary web service: the entries (meanings, definitions, examples) of one English word,
 * looked up under the base URL the caller's Retrofit is built with.
 */
interface DictionaryService {
    /**
     * Retrofit requires the base URL to end in a slash, and the word becomes its last path
     * segment.
     */
    @GET("{word}")
    fun getWordEntries(@Path("word") word: String): Call<List<Dictionery>>
}
