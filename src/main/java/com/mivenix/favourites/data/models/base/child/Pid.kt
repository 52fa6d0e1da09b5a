package com.mivenix.favourites.data.models.base.child

import java.io.Serializable

/**
 * A provider id of a match. Nothing reads its fields yet, so it declares none; the match
 * keeps it as its own type.
 */
class Pid : Serializable
