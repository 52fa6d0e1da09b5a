/*
 * Parses a country prefix and code from JSON, using a new Gson instance per call.
 */
package com.taltanix.bw.data.models.user.config

import com.google.gson.Gson

@Deprecated("")
class UserCountry {

  var prefix: String? = null
  /**
   * The private setters leave parsing as the only way to fill these from outside.
   */
  private set
  var code: String? = null
  private set

  companion object {
    fun convertFromJson(json: String): UserCountry {
      return Gson().fromJson(json, UserCountry::class.java)
    }
  }
}
