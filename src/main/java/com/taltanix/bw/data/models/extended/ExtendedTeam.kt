package com.taltanix.bw.data.models.extended

import com.taltanix.bw.data.models.h2h.H2hMatch
import com.mivenix.favourites.data.models.core.CoreTeam

import com.google.gson.annotations.SerializedName as b_2

class ExtendedTeam : CoreTeam() {
	var isFavourite: Boolean = false

	@b_2("kn")
	var participantsKind: Int = 0

	@b_2("ptrn")
	var todoPtrn: Int = 0

	@b_2("idx")
	var idx: Long? = 0

	@b_2("gender")
	var gender: Int? = null

	/**
	 * JvmField exposes pos as a plain public field with no getter or setter.
	 */
	@b_2("pos")
	@JvmField
	var pos: Long? = null

	@b_2("assists")
	var assists: Int = 0

	@b_2("yellow")
	var yellow: Int = 0

	@b_2("red")
	var red: Int = 0

	@b_2("own_goals")
	var ownGoals: Int = 0

	@b_2("2nd_yellow")
	var secondYellow: Int = 0

	@b_2("goals")
	var goals: Int = 0

	@b_2("s_number")
	var number: String = "2000"

	@b_2("matches")
	private val teamMatches: ArrayList<H2hMatch> = ArrayList()

	@b_2("j_id")
	var jerseyId: String? = null

	@b_2("abbr")
	var abbr: String? = null

	// Baseball totals
	@b_2("runs")
	var runs: String? = null

	@b_2("hits")
	var hits: String? = null

	@b_2("errors")
	var errors: String? = null

	var isWin: Boolean = false

	var hasBall = false

	/**
	 * A null gender counts as male; any value other than null or 1 gives false.
	 */
	fun isMale(): Boolean {
		return gender == null || gender == 1
	}
}
