/*
 * Supplies the fixed list of fifteen languages, each with a name, a locale code and an icon
 * drawable. English starts flagged as selected. The ViewModel outlives configuration changes, so
 * selection flags survive rotation.
 */
package com.smart.settingscenter.language

import androidx.lifecycle.ViewModel
import com.smart.settingscenter.R

class LanguageViewModel : ViewModel() {
    var languageList: ArrayList<Language> = arrayListOf(Language("English", "en", R.drawable.lang_english, true), Language("Spanish", "es", R.drawable.lang_spanish), Language("Hindi", "hi", R.drawable.lang_hindi), Language("French", "fr", R.drawable.lang_french), Language("Chinese", "zh", R.drawable.lang_chinese), Language("Arabic", "ar", R.drawable.lang_arabic), Language("Russian", "ru", R.drawable.lang_russian), Language("Portuguese", "pt", R.drawable.lang_portuguese), Language("Italian", "it", R.drawable.lang_italian), Language("Bengali", "bn", R.drawable.lang_bengali), Language("German", "de", R.drawable.lang_german), Language("Japanese", "ja", R.drawable.lang_japanese), Language("Urdu", "ur", R.drawable.lang_urdu), Language("Persian", "fa", R.drawable.lang_persian), Language("Malaysian", "ms", R.drawable.lang_malaysian))

    /**
     * Returns the same list instance, not a copy, so the activity and adapter change this
     * ViewModel's flags directly.
     */
    fun getLanList(): ArrayList<Language> {
        return this.languageList
    }
}
