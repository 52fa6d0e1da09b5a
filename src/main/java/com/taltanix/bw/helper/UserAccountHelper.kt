/*
 * Holds the user name and verification code of a password reset in memory, in process-wide fields
 * that keep their values until they are set again or the process ends.
 */
package com.taltanix.bw.helper

/**
 * What a password reset carries from step to step: the user name given in the phone number step
 * and the verification code typed in the identity step.
 */
object UserAccountHelper {

    private var resetUserName: String? = null
    private var resetVerificationCode: String? = null

    fun setUserName(userName: String?) {
        resetUserName = userName
    }

    fun getUserName(): String? = resetUserName

    fun setVerificationCode(code: String?) {
        resetVerificationCode = code
    }

    fun getVerificationCode(): String? = resetVerificationCode
}
