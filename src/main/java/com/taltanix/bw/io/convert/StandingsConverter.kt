/*
 * Turns standings tables into flat row lists for the shared standings adapter and reports which
 * table views can be offered. Each builder first narrows the tables by a numeric code derived from
 * a level-1 scope (league, conference, division) and a level-2 split (total, home, away, form),
 * through getSelectedTables. getStandings emits a header, the team rows and a divider for each
 * matching table. getLegends builds legend rows for league tables and writes phase colors onto the
 * same team objects. Both change the team items in place, so the rows they return share objects
 * with the input tables.
 */
package com.taltanix.bw.io.convert

import android.content.Context
import android.graphics.Color
import com.taltanix.bw.R
import com.taltanix.bw.data.models.standings.child.Table
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter
import com.taltanix.bw.utils.ColorUtils
import com.mivenix.favourites.data.enums.Sport
import java.io.Serializable

object StandingsConverter {
    /**
     * Table codes: the tens digit picks the scope (0 league, 10 conference, 20 division) and the
     * units digit picks the split (0 total, 1 home, 2 away); Table.code is compared against these.
     */
    private
    const val LEAGUE_TOTAL_TABLE = 0
    private
    const val LEAGUE_HOME_TABLE = 1
    private
    const val LEAGUE_AWAY_TABLE = 2
    private
    const val CONFERENCE_TOTAL_TABLE = 10
    private
    const val CONFERENCE_HOME_TABLE = 11
    private
    const val CONFERENCE_AWAY_TABLE = 12
    private
    const val DIVISION_TOTAL_TABLE = 20
    private
    const val DIVISION_HOME_TABLE = 21
    private
    const val DIVISION_AWAY_TABLE = 22

    //Helpers
    private fun getTableCode(
        type1: TableTypeLevel1,
        type2: TableTypeLevel2
    ): Int {
        // FORM has no table of its own and reuses the scope's total table, so conference plus FORM
        // yields 10, the same as conference plus TOTAL. The when blocks are exhaustive, so a new
        // enum constant will not compile until it is mapped here.
        return when (type1) {
            TableTypeLevel1.LEAGUE -> {
                when (type2) {
                    TableTypeLevel2.TOTAL -> LEAGUE_TOTAL_TABLE
                    TableTypeLevel2.HOME -> LEAGUE_HOME_TABLE
                    TableTypeLevel2.AWAY -> LEAGUE_AWAY_TABLE
                    TableTypeLevel2.FORM -> LEAGUE_TOTAL_TABLE
                }
            }

            TableTypeLevel1.CONFERENCE -> {
                when (type2) {
                    TableTypeLevel2.TOTAL -> CONFERENCE_TOTAL_TABLE
                    TableTypeLevel2.HOME -> CONFERENCE_HOME_TABLE
                    TableTypeLevel2.AWAY -> CONFERENCE_AWAY_TABLE
                    TableTypeLevel2.FORM -> CONFERENCE_TOTAL_TABLE
                }
            }

            TableTypeLevel1.DIVISION -> {
                when (type2) {
                    TableTypeLevel2.TOTAL -> DIVISION_TOTAL_TABLE
                    TableTypeLevel2.HOME -> DIVISION_HOME_TABLE
                    TableTypeLevel2.AWAY -> DIVISION_AWAY_TABLE
                    TableTypeLevel2.FORM -> DIVISION_TOTAL_TABLE
                }
            }
        }
    }

    /**
     * Returns a new list of the matching tables in input order; null input or no match gives an
     * empty list, never null. Tables with the same code are all kept, so one scope can hold
     * several tables, for example one per conference.
     */
    private fun getSelectedTables(
        tables: List<Table>?,
        tableTypeLevel1: TableTypeLevel1,
        tableTypeLevel2: TableTypeLevel2
    ): ArrayList<Table> {
        val selectedTables = ArrayList<Table>()
        if (tables != null) {
            val tableCode = getTableCode(tableTypeLevel1, tableTypeLevel2)

            for (table in tables) {
                if (table.code == tableCode) {
                    selectedTables.add(table)
                }
            }
        }
        return selectedTables
    }

    //Get Standings
    fun getStandings(
        context: Context,
        tables: List<Table>?,
        tableTypeLevel1: TableTypeLevel1,
        tableTypeLevel2: TableTypeLevel2
    ): ArrayList<SharedStandingsAdapter.AdapterItem> {

        // Builds the rows table by table. For example, two division tables of 3 teams each give 2
        // × (1 header + 3 teams + 1 divider) = 10 rows.
        val items = ArrayList<SharedStandingsAdapter.AdapterItem>()

        if (tables != null) {
            val selectedTables = getSelectedTables(tables, tableTypeLevel1, tableTypeLevel2)

            for (selectedTable in selectedTables) {
                // In form mode every table's header is the same localized form label, not the
                // table name.
                if (tableTypeLevel2 == TableTypeLevel2.FORM) {
                    items.add(
                        SharedStandingsAdapter.AdapterItem(
                            SharedStandingsAdapter.ViewType.VIEW_TYPE_HEADER,
                            context.getString(R.string.form)
                        )
                    )
                } else {
                    // Conference and division headers show the table name as it is, even when
                    // empty; only the league branch falls back to a label.
                    if (tableTypeLevel1 == TableTypeLevel1.CONFERENCE || tableTypeLevel1 == TableTypeLevel1.DIVISION) {
                        items.add(
                            SharedStandingsAdapter.AdapterItem(
                                SharedStandingsAdapter.ViewType.VIEW_TYPE_HEADER,
                                selectedTable.name
                            )
                        )
                    } else {
                        val name = selectedTable.name.ifEmpty {
                            context.getString(R.string.league)
                        }

                        items.add(
                            SharedStandingsAdapter.AdapterItem(
                                SharedStandingsAdapter.ViewType.VIEW_TYPE_HEADER,
                                name
                            )
                        )
                    }
                }
                // Team entries are already adapter items, and their view type is set on the shared
                // instance, so this call changes the input table's teams.
                for (item in selectedTable.teams) {
                    item.adapterViewType = SharedStandingsAdapter.ViewType.VIEW_TYPE_TEAM
                    items.add(item)
                }
                // A divider closes each table, including the last one.
                items.add(
                    SharedStandingsAdapter.AdapterItem(
                        SharedStandingsAdapter.ViewType.VIEW_TYPE_DIVIDER
                    )
                )
            }
        }
        return items
    }

    //Get Legends
    fun getLegends(
        tables: List<Table>?,
        tableTypeLevel1: TableTypeLevel1,
        tableTypeLevel2: TableTypeLevel2
    ): ArrayList<SharedStandingsAdapter.AdapterItem> {

        // Null, empty or non-league input gives an empty list and leaves the team colors
        // untouched.
        if (tables.isNullOrEmpty()) {
            return ArrayList()
        }

        if (tableTypeLevel1 != TableTypeLevel1.LEAGUE) {
            return ArrayList()
        }

        val items = ArrayList<SharedStandingsAdapter.AdapterItem>()
        // Pool of color strings handed out in order to stage phases that have no fixed color.
        val colors = ColorUtils.getLegendColors()
        // Maps stage phase to color string; it gives each phase only one legend row and one color
        // across all selected tables, and it later drives team coloring.
        val map = HashMap<Int, String> ()
        val selectedTables = getSelectedTables(tables, tableTypeLevel1, tableTypeLevel2)

        // Counts only the pool colors used; fixed-color phases do not advance it.
        var legendCount = 0
        if (selectedTables.isNotEmpty()) {
            for (selectedTable in selectedTables) {
                if (selectedTable.legends.isNotEmpty()) {
                    for (legend in selectedTable.legends) {
                        // Once the pool is used up, no further phase is added, fixed-color ones
                        // included: with a pool of 2 and phases seen as A, B, then the
                        // champions-league phase, only A and B get rows. A repeated phase keeps
                        // its first text and color.
                        if (!map.containsKey(legend.stagePhase) && legendCount < colors.size) {

                            // Some stage phases have fixed colors, the rest take the next free legend color
                            if (legend.stagePhase == ColorUtils.CHAMPIONS_LEAGUE_ID) {
                                items.add(
                                    getLegendItem(
                                        legend.stagePhaseText,
                                        ColorUtils.getLegendColorForChampionsLeague()
                                    )
                                )
                                map[legend.stagePhase] = ColorUtils.getLegendColorForChampionsLeague()
                            } else if (legend.stagePhase == ColorUtils.EUROPE_LEAGUE_ID) {
                                items.add(
                                    getLegendItem(
                                        legend.stagePhaseText,
                                        ColorUtils.getLegendColorForEuropeLeague()
                                    )
                                )
                                map[legend.stagePhase] = ColorUtils.getLegendColorForEuropeLeague()
                            } else if (legend.stagePhase == ColorUtils.EUROPE_CONFERENCE_LEAGUE_QUALIFICATION_ID) {
                                items.add(
                                    getLegendItem(
                                        legend.stagePhaseText,
                                        ColorUtils.getLegendColorForEuropeConferenceLeagueQualification()
                                    )
                                )
                                map[legend.stagePhase] =
                                    ColorUtils.getLegendColorForEuropeConferenceLeagueQualification()
                            } else if (legend.stagePhase == ColorUtils.RELEGATION_LEAGUE_ID) {
                                items.add(
                                    getLegendItem(
                                        legend.stagePhaseText,
                                        ColorUtils.getLegendColorForRelegation()
                                    )
                                )
                                map[legend.stagePhase] =
                                    ColorUtils.getLegendColorForRelegation()
                            } else if (legend.stagePhase == ColorUtils.RELEGATION_PLAY_OFF_LEAGUE_ID) {
                                items.add(
                                    getLegendItem(
                                        legend.stagePhaseText,
                                        ColorUtils.getLegendColorForRelegationPlayOff()
                                    )
                                )
                                map[legend.stagePhase] =
                                    ColorUtils.getLegendColorForRelegationPlayOff()

                            } else {
                                // Pool colors follow the order in which phases first appear, so
                                // the same phase can get a different color if the legend order
                                // changes.
                                items.add(
                                    getLegendItem(
                                        legend.stagePhaseText,
                                        colors[legendCount]
                                    )
                                )
                                map[legend.stagePhase] = colors[legendCount]

                                legendCount += 1
                            }


                        }
                    }
                    // Team coloring sits inside the legends check, so a table with no legends
                    // leaves its teams uncolored. A table that has legends also matches phases
                    // mapped by earlier tables, because the map spans the whole loop.
                    for (team in selectedTable.teams) {
                        if (!team.stagePhases.isNullOrEmpty()) {
                            val stagePhasesCount = team.stagePhases!!.size
                            for (i in 0 until stagePhasesCount) {
                                val stagePhase = team.stagePhases!![i]
                                if (map.containsKey(stagePhase)) {
                                    team.hasPhaseColor = true
                                    // The phase's position picks the slot, and only positions 0 to
                                    // 2 have one, so a fourth matching phase sets hasPhaseColor
                                    // without storing a color. Color.parseColor throws
                                    // IllegalArgumentException on a string it cannot parse, which
                                    // ends the whole call.
                                    when (i) {
                                        0 -> team.stagePhaseColor1 = Color.parseColor(map[stagePhase])
                                        1 -> team.stagePhaseColor2 = Color.parseColor(map[stagePhase])
                                        2 -> team.stagePhaseColor3 = Color.parseColor(map[stagePhase])
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        return items
    }

    /**
     * Parses the color string into an int color here, so the legend row carries a ready value.
     */
    private fun getLegendItem(
        legendText: String,
        legendColor: String
    ): SharedStandingsAdapter.AdapterItem {

        return SharedStandingsAdapter.AdapterItem(
            SharedStandingsAdapter.ViewType.VIEW_TYPE_LEGEND
        ).apply {
            legend = true
            this.legendText = legendText
            this.legendColor = Color.parseColor(legendColor)
        }
    }

    /**
     * The value field is a separate key from the table codes; getType maps any unknown value to
     * LEAGUE.
     */
    enum class TableTypeLevel1(val value: Int) : Serializable {
        LEAGUE(1),
        CONFERENCE(2),
        DIVISION(3);

        companion object {
            fun getType(value: Int) = when (value) {
                1 -> LEAGUE
                2 -> CONFERENCE
                3 -> DIVISION
                else -> LEAGUE
            }
        }
    }

    /**
     * Values run from AWAY 1 to FORM 4, unlike the units digit of the table codes, where total is
     * 0; getType falls back to TOTAL for unknown values.
     */
    enum class TableTypeLevel2(val value: Int) : Serializable {
        AWAY(1),
        HOME(2),
        TOTAL(3),
        FORM(4);

        companion object {
            fun getType(value: Int) = when (value) {
                1 -> AWAY
                2 -> HOME
                3 -> TOTAL
                4 -> FORM
                else -> TOTAL
            }
        }
    }

    /**
     * Returns true at the first table whose code equals any of the three given codes.
     */
    private fun isAnyTableAvailable(
        tables: List<Table>,
        codeTotal: Int,
        codeHome: Int,
        codeAway: Int
    ): Boolean {
        for (table in tables) {
            if (table.code == codeTotal || table.code == codeHome || table.code == codeAway) {
                return true
            }
        }
        return false
    }

    /**
     * Each scope check returns false for null or empty input and otherwise asks whether that scope
     * has any total, home or away table.
     */
    fun isAnyLeagueAvailable(tables: List<Table>?): Boolean {
        return if (tables.isNullOrEmpty()) {
            false
        } else {
            isAnyTableAvailable(
                tables,
                LEAGUE_TOTAL_TABLE,
                LEAGUE_HOME_TABLE,
                LEAGUE_AWAY_TABLE
            )
        }
    }

    fun isAnyConferenceAvailable(tables: List<Table>?): Boolean {
        return if (tables.isNullOrEmpty()) {
            false
        } else {
            isAnyTableAvailable(
                tables,
                CONFERENCE_TOTAL_TABLE,
                CONFERENCE_HOME_TABLE,
                CONFERENCE_AWAY_TABLE
            )
        }
    }

    fun isAnyDivisionAvailable(tables: List<Table>?): Boolean {
        return if (tables.isNullOrEmpty()) {
            false
        } else {
            isAnyTableAvailable(
                tables,
                DIVISION_TOTAL_TABLE,
                DIVISION_HOME_TABLE,
                DIVISION_AWAY_TABLE
            )
        }
    }

    /**
     * Checks every table of every scope, not only a selected one, and returns true as soon as any
     * team has a non-null form.
     */
    fun isFormAvailable(tables: List<Table>?): Boolean {
        if (tables != null) {
            for (table in tables) {
                if (table.teams.isNotEmpty()) {
                    for (team in table.teams) {
                        if (team.form != null) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns false for any sport other than cricket without reading the tables. For cricket, one
     * team with a non-null nrr in any selected table is enough.
     */
    fun hasNrrColumn(
        tables: List<Table>?,
        tableTypeLevel1: TableTypeLevel1,
        tableTypeLevel2: TableTypeLevel2
    ): Boolean {
        if (SportHelper.getActiveSport() == Sport.CRICKET) {
            val selectedTables = getSelectedTables(tables, tableTypeLevel1, tableTypeLevel2)
            for (selectedTable in selectedTables) {
                for (team in selectedTable.teams) {
                    if (team.nrr != null) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
