package com.taltanix.bw.data.models.child

import java.io.Serializable

/**
 * A series the match belongs to (cricket). Only carried with the match; no field is read yet.
 */
class Series : Serializable
