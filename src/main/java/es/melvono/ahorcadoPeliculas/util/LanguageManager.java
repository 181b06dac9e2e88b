/*
 * Picks the word-list file name from the device locale and remembers it in private shared
 * preferences. isSpanish drives jsonToUse, and saveLatestLanguageUsed stores whatever jsonToUse
 * returns; the read methods compare that stored name against the two file constants, so both
 * checks stay false until a save has run.
 */
package es.melvono.ahorcadoPeliculas.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public enum LanguageManager {
    INSTANCE;

    public static final String SPANISH_WORDS = "spanish_words.json";
    public static final String ENGLISH_WORDS = "english_words.json";

    private static final String SHARED_PREFERENCES_KEY = "obsavan.hangman.movies";

    private static final String LAST_LANGUAGE_USED_KEY = SHARED_PREFERENCES_KEY + ".last.language";

    public boolean isSpanish() {
        String language = Locale.getDefault().getLanguage();
        // Only the language code counts, so any Spanish region gives true; every other language
        // falls back to the English list.
        return (language.equals("es"));
    }

    public String jsonToUse() {
        if(isSpanish()) {
            return SPANISH_WORDS;
        }
        return ENGLISH_WORDS;
    }

    public void saveLatestLanguageUsed(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        // The stored value is the file name, not a language code, and apply writes it
        // asynchronously.
        sharedPreferences.edit().putString(LAST_LANGUAGE_USED_KEY, jsonToUse()).apply();
    }

    public String getLatestLanguageUsed(Context context) {
        // Returns an empty string when nothing has been saved yet.
        return context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE).getString(LAST_LANGUAGE_USED_KEY, "");
    }

    public boolean spanishWasLastLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        String lastLanguageUsed = sharedPreferences.getString(LAST_LANGUAGE_USED_KEY, "");
        return lastLanguageUsed.equalsIgnoreCase(SPANISH_WORDS);
    }
    public boolean englishWasLastLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        String lastLanguageUsed = sharedPreferences.getString(LAST_LANGUAGE_USED_KEY, "");
        return lastLanguageUsed.equalsIgnoreCase(ENGLISH_WORDS);
    }
}
