/*
 * Holds phone, pin code and verification code; all three may be null.
 */
package com.taltanix.bw.data.models.contest

class ValidateContestPost(val phone: String?, val pinCode: Int?, val verificationCode: String?)
