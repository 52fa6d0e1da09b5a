package com.taltanix.bw.data.models.widget

import java.io.Serializable

/**
 * The head-to-head widget data of a match. Only carried with the match; no field is read yet.
 */
class WidgetH2H : Serializable
