/*
 * Holds every standings table of a stage in one list. The list starts empty, so an answer without
 * the "tables" key gives no tables rather than null.
 */
package com.taltanix.bw.data.models.standings

import com.taltanix.bw.data.models.standings.child.Table

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The standings of a stage: every table of every level, told apart by Table.code.
 */
class TableLeague : Serializable {

    @SerializedName("tables")
    var tables: ArrayList<Table> = ArrayList()
}
