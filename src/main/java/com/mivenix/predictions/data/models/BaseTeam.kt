/*
 * Immutable team record with id, name and country, Java-serializable.
 */
package com.mivenix.predictions.data.models

import java.io.Serializable

/**
 * All four strings are required and fixed at construction.
 */
class BaseTeam(
    val id:String,
    val name:String,
    val countryId:String,
    val countryName:String,
):Serializable
