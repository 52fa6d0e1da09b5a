package com.mivenix.favourites.data.models.base.child

import java.io.Serializable

/**
 * A fantasy tip for a match. Nothing reads its fields yet, so it declares none; the match
 * keeps it as its own type.
 */
class FantasyTip : Serializable
