/*
 * ExtendedStage payload plus a Gson-read matches list, which stays null when the key is absent and
 * has no public setter.
 */
package com.taltanix.bw.data.models.shared

import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedStage

import com.google.gson.annotations.SerializedName

class ScoreRawData : ExtendedStage() {

	@SerializedName("matches")
	var matches: ArrayList<ExtendedMatch>? = null
		private set

}
