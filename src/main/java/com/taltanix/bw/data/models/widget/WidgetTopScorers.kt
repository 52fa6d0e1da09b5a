package com.taltanix.bw.data.models.widget

import java.io.Serializable

/**
 * The top scorers widget data of a match. Only carried with the match; no field is read yet.
 */
class WidgetTopScorers : Serializable
