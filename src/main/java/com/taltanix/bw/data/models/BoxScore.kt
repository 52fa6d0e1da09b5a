/*
 * Models a box-score JSON payload as Gson-bound classes with no methods. A BoxScore holds teams,
 * each team sorts its players into named groups, and each player entry holds one flat stats
 * object. Every property is a nullable var that defaults to null, so any key missing from the JSON
 * stays null and callers must null-check at each level. @SerializedName fixes every JSON key, so
 * Kotlin property names can be renamed freely while the key strings must match the feed exactly.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BoxScore : Serializable {
    /**
     * A null value means the key was absent or null in the JSON, which differs from an empty list
     * when the feed sends [].
     */
    @SerializedName("teams")
    var teams: ArrayList<BoxScoreTeam>? = null

    /**
     * One team's entry; groups stays null when the payload carries no groups object for the team.
     */
    class BoxScoreTeam {
        @SerializedName("teamId")
        var teamId: String? = null

        @SerializedName("teamName")
        var teamName: String? = null

        @SerializedName("groups")
        var groups: BoxScoreGroups? = null
    }

    class BoxScoreGroups {
        @SerializedName("starters")
        var starters: ArrayList<BoxScoreGroup>? = null

        @SerializedName("bench")
        var bench: ArrayList<BoxScoreGroup>? = null

        @SerializedName("fumbles")
        var fumbles: ArrayList<BoxScoreGroup>? = null

        @SerializedName("goalies")
        var goalies: ArrayList<BoxScoreGroup>? = null

        @SerializedName("forwards")
        var forwards: ArrayList<BoxScoreGroup>? = null

        @SerializedName("defensemen")
        var defensemen: ArrayList<BoxScoreGroup>? = null

        @SerializedName("hitters")
        var hitters: ArrayList<BoxScoreGroup>? = null

        @SerializedName("pitchers")
        var pitchers: ArrayList<BoxScoreGroup>? = null

        @SerializedName("passing")
        var passing: ArrayList<BoxScoreGroup>? = null

        @SerializedName("rushing")
        var rushing: ArrayList<BoxScoreGroup>? = null

        @SerializedName("receiving")
        var receiving: ArrayList<BoxScoreGroup>? = null

        @SerializedName("defense")
        var defense: ArrayList<BoxScoreGroup>? = null

        @SerializedName("kicking")
        var kicking: ArrayList<BoxScoreGroup>? = null

        @SerializedName("punting")
        var punting: ArrayList<BoxScoreGroup>? = null

        @SerializedName("kick returns")
        var kickReturns: ArrayList<BoxScoreGroup>? = null

        @SerializedName("punt returns")
        var puntReturns: ArrayList<BoxScoreGroup>? = null
    }

    /**
     * One player row; each group list above is a list of these rows.
     */
    class BoxScoreGroup {
        @SerializedName("playerName")
        var playerName: String? = null

        @SerializedName("stats")
        var stats: BoxScoreStats? = null
    }

    /**
     * Holds every stat column across all groups. Gson sets only the keys present in a row and
     * ignores unknown ones, so most fields in a row stay null. Values are Strings, and Gson's
     * String adapter also takes a JSON number as its text, so 12 is stored as "12". Each JSON name
     * must stay unique within the class, because Gson refuses to build an adapter when two fields
     * declare the same name.
     */
    class BoxScoreStats {
        @SerializedName("MIN")
        var min: String? = null

        @SerializedName("PTS")
        var pts: String? = null

        @SerializedName("REB")
        var reb: String? = null

        @SerializedName("OREB")
        var oreb: String? = null

        @SerializedName("DREB")
        var dreb: String? = null

        @SerializedName("AST")
        var ast: String? = null

        @SerializedName("STL")
        var stl: String? = null

        @SerializedName("BLK")
        var blk: String? = null

        @SerializedName("TO")
        var to: String? = null

        @SerializedName("FG")
        var fg: String? = null

        /**
         * The key starts with a digit, so it cannot be a property name and is mapped to pt
         * instead.
         */
        @SerializedName("3PT")
        var pt: String? = null

        @SerializedName("FT")
        var ft: String? = null

        @SerializedName("PF")
        var pf: String? = null

        /**
         * This symbol-only key must match the feed character for character.
         */
        @SerializedName("+/-")
        var pm: String? = null

        @SerializedName("G")
        var g: String? = null

        @SerializedName("A")
        var a: String? = null

        @SerializedName("TOT")
        var tot: String? = null

        @SerializedName("FF")
        var ff: String? = null

        @SerializedName("SV")
        var sv: String? = null

        @SerializedName("SA")
        var sa: String? = null

        @SerializedName("GVA")
        var gva: String? = null

        @SerializedName("SOG")
        var sog: String? = null

        @SerializedName("FO%")
        var fo: String? = null

        @SerializedName("PIM")
        var pim: String? = null

        @SerializedName("HITS")
        var hits: String? = null

        @SerializedName("PPTOI")
        var pptoi: String? = null

        @SerializedName("RTG")
        var rtg: String? = null

        @SerializedName("TGTS")
        var tgts: String? = null

        @SerializedName("REC")
        var rec: String? = null

        @SerializedName("YDS")
        var yds: String? = null

        @SerializedName("TFL")
        var tfl: String? = null

        @SerializedName("CAR")
        var car: String? = null

        @SerializedName("AVG")
        var avg: String? = null

        @SerializedName("LONG")
        var long: String? = null

        @SerializedName("TOI")
        var toi: String? = null

        /**
         * The hyphen in the key rules it out as an identifier, so it is mapped to caat.
         */
        @SerializedName("C-ATT")
        var caat: String? = null

        @SerializedName("ERA")
        var era: String? = null

        @SerializedName("IP")
        var ip: String? = null

        @SerializedName("H")
        var h: String? = null

        @SerializedName("SV%")
        var svp: String? = null

        @SerializedName("ER")
        var er: String? = null

        @SerializedName("P")
        var p: String? = null

        @SerializedName("BB")
        var bb: String? = null

        @SerializedName("K")
        var k: String? = null

        @SerializedName("TB")
        var tb: String? = null

        @SerializedName("AB")
        var ab: String? = null

        @SerializedName("OBP")
        var obp: String? = null

        @SerializedName("SLG")
        var slg: String? = null

        @SerializedName("OPS")
        var ops: String? = null

        @SerializedName("RBI")
        var rbi: String? = null

        @SerializedName("R")
        var r: String? = null

        @SerializedName("HR")
        var hr: String? = null

        @SerializedName("SACK")
        var sack: String? = null

        @SerializedName("SOLO")
        var solo: String? = null

        @SerializedName("PD")
        var pd: String? = null

        @SerializedName("RET")
        var ret: String? = null

        @SerializedName("XP")
        var xp: String? = null

        @SerializedName("LOST")
        var lost: String? = null

        @SerializedName("PUNTS")
        var punts: String? = null

        @SerializedName("FUM")
        var fum: String? = null

        /**
         * int and long are not reserved words in Kotlin, so these property names compile as
         * written.
         */
        @SerializedName("INT")
        var int: String? = null

        @SerializedName("QB-H")
        var qbh: String? = null

        @SerializedName("TKA")
        var tka: String? = null

        @SerializedName("TD")
        var td: String? = null

        /**
         * The key contains a space, so any spacing difference in the feed leaves in20 null.
         */
        @SerializedName("IN 20")
        var in20: String? = null

        @SerializedName("GA")
        var ga: String? = null
    }
}
