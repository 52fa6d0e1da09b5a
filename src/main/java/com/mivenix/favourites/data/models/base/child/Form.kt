package com.mivenix.favourites.data.models.base.child

import java.io.Serializable

/**
 * The recent form of a team in a match. Nothing reads its fields yet, so it declares none; the
 * match keeps it as its own type.
 */
class Form : Serializable
