package com.taltanix.bw.data.models

import java.io.Serializable

/**
 * One entry of a match's line-ups. The app only counts entries (ExtendedMatch.isLineUps), so no
 * field is read yet.
 */
class LineUp : Serializable
