/*
 * Both fields are nullable, so callers must check each before use.
 */
package com.taltanix.bw.data.models.contest

class RegisterContestResponse(
    val pinCode: Int?, val phone: String?
)
