package com.taltanix.bw.data.models.shared

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * One media item (video, news or social post). The adapters' items extend it, and the detail
 * dialog receives it as a Serializable.
 */
open class MediaRawData : Serializable {

    /**
     * The item's id at its service; for a video, the id the player opens.
     */
    @b_2("id")
    var id: String? = null

    /**
     * The service the item comes from, e.g. "youtube".
     */
    @b_2("service")
    var service: String? = null

    @b_2("title")
    var title: String? = null

    /**
     * The page the detail dialog shows and shares.
     */
    @b_2("url")
    var url: String? = null

    /**
     * The preview image.
     */
    @b_2("media_url")
    var mediaUrl: String? = null

    /**
     * Publication time: Unix time in seconds, as text.
     */
    @b_2("date")
    var date: String? = null

    @b_2("author_name")
    var authorName: String? = null

    @b_2("author")
    var author: Author? = null

    class Author : Serializable {
        @b_2("name")
        var name: String? = null
    }
}
