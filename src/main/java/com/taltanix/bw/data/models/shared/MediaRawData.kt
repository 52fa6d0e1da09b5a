/*
 * Holds one media item as Gson reads it, with every field nullable. The writer's name can arrive
 * either flat under "author_name" or nested under "author". The class keeps both as sent and
 * merges neither into the other, so readers check both.
 */
package com.taltanix.bw.data.models.shared

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One media item (video, news or social post). The adapters' items extend it, and the detail
 * dialog receives it as a Serializable.
 */
open class MediaRawData : Serializable {

    /**
     * The item's id at its service; for a video, the id the player opens.
     */
    @SerializedName("id")
    var id: String? = null

    /**
     * The service the item comes from, e.g. "youtube".
     */
    @SerializedName("service")
    var service: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * The page the detail dialog shows and shares.
     */
    @SerializedName("url")
    var url: String? = null

    /**
     * The preview image.
     */
    @SerializedName("media_url")
    var mediaUrl: String? = null

    /**
     * Publication time: Unix time in seconds, as text.
     */
    @SerializedName("date")
    var date: String? = null

    @SerializedName("author_name")
    var authorName: String? = null

    @SerializedName("author")
    var author: Author? = null

    /**
     * Only the name is read from the nested author object.
     */
    class Author : Serializable {
        @SerializedName("name")
        var name: String? = null
    }
}
