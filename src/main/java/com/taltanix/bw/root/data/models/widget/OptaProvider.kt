/*
 * Gson model of a match's tracker widgets, keyed by provider; it is Serializable so it can travel
 * in intents and bundles.
 */
package com.taltanix.bw.root.data.models.widget

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The live tracker widgets of a match by provider; the app shows provider 6.
 */
class OptaProvider : Serializable {

    @SerializedName("provider6")
    var provider6: OptaWidget? = null
}
