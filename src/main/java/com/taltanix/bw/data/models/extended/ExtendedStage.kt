/*
 * Stage model read by Gson that adds league tables, top scorers, team stats, a draw flag and
 * country codes to CoreStage, with checks for which are present.
 */
package com.taltanix.bw.data.models.extended

import com.taltanix.bw.data.models.TopScorer
import com.taltanix.bw.data.models.standings.TableLeague
import com.taltanix.bw.data.models.stats.StageTeamStats
import com.mivenix.favourites.data.models.core.CoreStage

import com.google.gson.annotations.SerializedName

open class ExtendedStage : CoreStage() {

    // 0 when the stage has a standings table
    val noTable = 1

    val noScorers = 1

	val noTeamStats = 1

	val noTracker = 1


	val noDraw = 1

	var isFavourite: Boolean = false

	@SerializedName("estats")
	var estats: ArrayList<StageTeamStats>? = null

	@SerializedName("L")
	var league: TableLeague? = null
		private set

	@SerializedName("T")
	val topScorers: ArrayList<TopScorer>? = null

	@SerializedName("has_draw")
	var hasDraw: Int? = null

	val empty: String = ""

	val formattedDate: String? = ""

	@SerializedName("countryCodes")
	var countryCodes: List<String>? = null
		private set


	fun isValid() = stageId != null && countryName != null && stageName != null

	/**
	 * True only when noTable is 0 and league holds at least one table; noTable starts at 1, so a
	 * payload without that key gives false.
	 */
	fun hasStandings() = noTable == 0 && league.let { it != null && it.tables.isNotEmpty() }

	fun hasTopScorers() = !topScorers.isNullOrEmpty()

	/**
	 * A null hasDraw, or any value other than 1, counts as no draw.
	 */
	fun hasDraw() = hasDraw == 1
	fun hasTeamStats() = estats != null && estats!!.isNotEmpty()
}
