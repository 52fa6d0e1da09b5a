/*
 * Models a user configuration parsed from JSON by Gson and derives input-validation patterns from
 * it. Country and url can only be filled through parsing, since their setters are private, and
 * isValid requires both to be present with every one of their fields non-blank. Password and
 * phone-number rules default to built-in patterns, which passwordRegex and phoneNumberRegex cap to
 * each rule's maximum length.
 */
package com.taltanix.bw.data.models.user.config

import com.google.gson.Gson

class UserConfig {

    var country: Country? = null
        private set
    var languages: ArrayList<Language>? = null
        private set
    var url: Url? = null
        private set
    val password = Password()
    private val phoneNumber = PhoneNumber()

    companion object {
        // Gson throws its own exception on malformed JSON.
        fun convertFromJson(json: String): UserConfig? {
            return Gson().fromJson(json, UserConfig::class.java)
        }
    }

    fun isValid(): Boolean {
        return country?.isValid() == true && url?.isValid() == true
    }

    val passwordRegex: String
        get() {
            return getRegexWithLength(password.androidRegex, password.maxLength)
        }

    val phoneNumberRegex: String
        get() {
            return getRegexWithLength(phoneNumber.androidRegex, phoneNumber.maxLength)
        }

    private fun getRegexWithLength(regex: String, maxLength: Int): String {
        // Literal replacement of every "+$": for the phone pattern ^[0-9]+$ with maxLength 10 this
        // yields ^[0-9]{0,10}$, so minLength is not included, and a pattern without "+$" comes
        // back unchanged.
        return regex.replace("+\$", "{0,${maxLength}}$")
    }

    //region CLASSES

    class Url {

        var baseAccountUrl: String? = null
        var baseGraphQlUrl: String? = null
        var privacyPolicy: String? = null
            private set
        var termsAndConditions: String? = null
            private set

        fun isValid(): Boolean {
            return !baseAccountUrl.isNullOrBlank()
                    && !baseGraphQlUrl.isNullOrBlank()
                    && !privacyPolicy.isNullOrBlank()
                    && !termsAndConditions.isNullOrBlank()
        }
    }

    class Country {

        var code: String? = null
            private set
        var phoneNumberPrefix: String? = null
            private set

        fun isValid(): Boolean {
            return !code.isNullOrBlank() && !phoneNumberPrefix.isNullOrBlank()
        }
    }

    class Language {
        val name = "English"
        val code = "en-US"
    }

    class Password {
        val minLength = 4
        val maxLength = 20
        val androidRegex = "^[a-zA-Z0-9@#\\$%.!&+\\\\-]+${'$'}"
    }

    class PhoneNumber {
        val maxLength = 10
        val androidRegex = "^[0-9]+${'$'}"
    }

    //endregion
}
