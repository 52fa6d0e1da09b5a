/*
 * The valid flag is nullable, so null must be handled apart from false.
 */
package com.taltanix.bw.data.models.contest

class ValidateContestResponse(
    val valid: Boolean?
)
