/*
 * Login request body with credentials and a session metadata object.
 */
package com.taltanix.bw.data.models.user.api

class UserApiLogin {
    /**
     * Has no members, so each instance is empty.
     */
    class SessionMetadata {
    }

    var userName: String? = null
    var countryCode: String? = null
    var password: String? = null
    var sessionMetadata: SessionMetadata = SessionMetadata()
}
