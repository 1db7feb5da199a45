package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the dictionary screen's state across configuration changes; the screen redraws itself
 * whenever the state changes.
 */
class DictionaryViewModel : ViewModel() {
    private val state = MutableLiveData<Int>()

    fun getState(): LiveData<Int> = state
}
