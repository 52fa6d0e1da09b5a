/*
 * Holds one commentary entry as Gson reads it. The raw type id stays in type, and scoreType maps
 * it to an enum on each read.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.enums.BallByBallTypeEnum
import java.io.Serializable

/**
 * One entry of the ball by ball commentary of an inning.
 */
class BallByBall : Serializable {

    /**
     * The over and ball as text, e.g. "3.2" for the second ball after three overs.
     */
    @SerializedName("over") var over: String? = null

    /**
     * The raw type id: 0 marks a plain comment, and any other value or null reads as null through
     * scoreType.
     */
    @SerializedName("type") var type: Int? = null

    /**
     * What happened, as the commentary shows it.
     */
    @SerializedName("text") var text: String? = null

    /**
     * Read from [type] on every access; null for a ball.
     */
    val scoreType: BallByBallTypeEnum?
        get() = BallByBallTypeEnum.fromId(type)
}
