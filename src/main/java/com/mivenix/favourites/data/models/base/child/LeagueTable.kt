package com.mivenix.favourites.data.models.base.child

import java.io.Serializable

/**
 * A league table entry shown with a match. Nothing reads its fields yet, so it declares none; the
 * match keeps it as its own type.
 */
class LeagueTable : Serializable
