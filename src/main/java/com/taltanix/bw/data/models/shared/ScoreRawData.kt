package com.taltanix.bw.data.models.shared

import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedStage

import com.google.gson.annotations.SerializedName as b_2

class ScoreRawData : ExtendedStage() {

	/**
	 * matches can stay null, so callers must check for null as well as for empty.
	 */
	@b_2("matches")
	var matches: ArrayList<ExtendedMatch>? = null
		private set

}
