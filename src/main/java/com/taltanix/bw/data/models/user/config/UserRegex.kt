/*
 * Holds phone-number and password pattern strings, parsed from JSON by convertFromJson.
 */
package com.taltanix.bw.data.models.user.config

import com.google.gson.Gson

@Deprecated("")
class UserRegex {

  var phoneNumber: String? = null
  /**
   * The setters are private, so values come only from parsing or from this class.
   */
  private set

  var password: String? = null
  private set

  companion object {
    fun convertFromJson(json: String): UserRegex {
      return Gson().fromJson(json, UserRegex::class.java)
    }
  }
}
