/*
 * Holds one cricket inning as Gson reads it: the batting team, its score, and the lists of
 * batsmen, bowlers and commentary entries, each of which may be null.
 */
package com.mivenix.favourites.data.models.base.parent

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.models.base.child.BallByBall
import com.mivenix.favourites.data.models.base.child.Batsman
import com.mivenix.favourites.data.models.base.child.Bowler
import java.io.Serializable

/**
 * An inning of a cricket match. Gson leaves the lists null when the data has none.
 */
class Inning : Serializable {

    @SerializedName("batting_team_id") var battingTeamId: String? = null

    /**
     * Runs and wickets keep 0 when the data leaves them out.
     */
    @SerializedName("runs") var runs: Int = 0

    @SerializedName("wickets") var wickets: Int = 0

    @SerializedName("batsmen") var batsmen: List<Batsman>? = null

    @SerializedName("bowlers") var bowlers: List<Bowler>? = null

    /**
     * hasCommentary guards this list, but callers that iterate it directly must still handle null.
     */
    @SerializedName("ball_by_ball") var ballByBalls: List<BallByBall>? = null

    /**
     * Used to test whether the inning has ball by ball commentary.
     * @return False for a null or empty list.
     */
    fun hasCommentary(): Boolean = !ballByBalls.isNullOrEmpty()
}
