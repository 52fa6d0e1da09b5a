/*
 * Holds news links, each tying a language and a Sport to a URL.
 */
package com.taltanix.bw.data.models.config

import com.mivenix.favourites.data.enums.Sport

class LanguageNewsConfig {
    val links: ArrayList<Link> = ArrayList()

    class Link(val language: String, val sport: Sport, val url: String)
}
