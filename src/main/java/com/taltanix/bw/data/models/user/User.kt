package com.taltanix.bw.data.models.user

import com.taltanix.bw.wrapper.UserAccountWrapper

class User {

    var password: String? = null
    /**
     * Takes UserAccountWrapper.loadAlias() when constructed; later changes there don't update it.
     */
    var alias: String? = UserAccountWrapper.loadAlias()

}
