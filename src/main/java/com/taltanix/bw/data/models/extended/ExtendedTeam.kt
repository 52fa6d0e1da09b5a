/*
 * Team or participant model read by Gson on top of CoreTeam, carrying player counters such as
 * goals and cards, baseball runs, hits and errors kept as strings, and isWin and hasBall flags
 * that start false.
 */
package com.taltanix.bw.data.models.extended

import com.taltanix.bw.data.models.h2h.H2hMatch
import com.mivenix.favourites.data.models.core.CoreTeam

import com.google.gson.annotations.SerializedName

class ExtendedTeam : CoreTeam() {
	var isFavourite: Boolean = false

	@SerializedName("kn")
	var participantsKind: Int = 0

	@SerializedName("ptrn")
	var todoPtrn: Int = 0

	@SerializedName("idx")
	var idx: Long? = 0

	@SerializedName("gender")
	var gender: Int? = null

	@SerializedName("pos")
	@JvmField
	var pos: Long? = null

	@SerializedName("assists")
	var assists: Int = 0

	@SerializedName("yellow")
	var yellow: Int = 0

	@SerializedName("red")
	var red: Int = 0

	@SerializedName("own_goals")
	var ownGoals: Int = 0

	@SerializedName("2nd_yellow")
	var secondYellow: Int = 0

	@SerializedName("goals")
	var goals: Int = 0

	@SerializedName("s_number")
	var number: String = "2000"

	@SerializedName("matches")
	private val teamMatches: ArrayList<H2hMatch> = ArrayList()

	@SerializedName("j_id")
	var jerseyId: String? = null

	@SerializedName("abbr")
	var abbr: String? = null

	// Baseball totals
	@SerializedName("runs")
	var runs: String? = null

	@SerializedName("hits")
	var hits: String? = null

	@SerializedName("errors")
	var errors: String? = null

	var isWin: Boolean = false

	var hasBall = false

	/**
	 * A missing gender (null) counts as male, so only a non-null value other than 1, such as 2,
	 * returns false.
	 */
	fun isMale(): Boolean {
		return gender == null || gender == 1
	}
}
