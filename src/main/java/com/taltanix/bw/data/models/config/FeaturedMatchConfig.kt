/*
 * Describes the per-category styling of featured matches as read from config JSON. Both fields
 * stay null when their keys are missing, so a lookup by categoryId has to handle null.
 */
package com.taltanix.bw.data.models.config

import com.google.gson.annotations.SerializedName

/**
 * The look of featured matches of one category: matches whose stage id equals categoryId show
 * backgroundImage.
 */
class FeaturedMatchConfig {

    @SerializedName("category_id")
    var categoryId: String? = null

    /**
     * URL of the background image; null or empty means the default one.
     */
    @SerializedName("background_image")
    var backgroundImage: String? = null
}
