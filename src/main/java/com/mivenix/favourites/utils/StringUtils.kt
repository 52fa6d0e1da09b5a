/*
 * Formats numbers in the device language when the app is translated into it, and in English
 * otherwise.
 */
package com.mivenix.favourites.utils

import com.mivenix.favourites.FavouritesLibrary
import java.text.NumberFormat
import java.util.Locale

object StringUtils {

    /**
     * Used to write a number in the digits of the app language, e.g. "٣" for 3 in Arabic.
     * @param number The number.
     * @return The number as text, in English digits when the app is not translated into the
     * device language.
     */
    fun translateNumber(number: Int): String {
        // The app shows English text for languages it is not translated into, so numbers follow.
        val locale = Locale.getDefault()
        // Matches only the language part of the locale, so "en" covers en_GB. An empty list before
        // init always gives English digits.
        val isTranslated = FavouritesLibrary.languages.contains(locale.language)
        // The integer format groups digits, so 1234 gives "1,234" in English.
        return NumberFormat.getIntegerInstance(if (isTranslated) locale else Locale.ENGLISH)
            .format(number)
    }

}
