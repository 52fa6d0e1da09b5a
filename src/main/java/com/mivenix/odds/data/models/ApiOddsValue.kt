/*
 * Holds one odds outcome as Gson parses it and derives three display texts from its single decimal
 * price. Each getter calls validPrice first, so all three formats agree on when a price is shown.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * One outcome of an odds row, such as the home win. The payload carries the price in decimal form
 * only; the fractional and American texts are worked out from it. A null price, or one of 1 or
 * less (no profit, so no fraction or American line exists), gives null in every format.
 */
class ApiOddsValue : Serializable {
    @SerializedName("value_id")
    var valueId: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * The decimal price: the total return for a stake of 1, stake included.
     */
    @SerializedName("price")
    var price: Double? = null

    /**
     * The page that takes this outcome to the bookmaker.
     */
    @SerializedName("link")
    var link: String? = null

    @SerializedName("bet_return")
    var betReturn: BetReturn? = null

    /**
     * The price with two decimals, such as "2.50".
     */
    val priceDecimal: String?
        get() {
            val price = validPrice() ?: return null
            // Locale.US keeps a dot as the separator in every device language, so 2.5 gives
            // "2.50".
            return String.format(Locale.US, "%.2f", price)
        }

    /**
     * The profit against the stake as the fraction with the smallest denominator (at most 100)
     * that rounds to the same two-decimal price, such as "3/2" for 2.50 and "10/11" for 1.91.
     */
    val priceFractional: String?
        get() {
            val price = validPrice() ?: return null
            // Profit per unit staked, in hundredths: 1.91 gives 91.
            val hundredths = ((price - 1) * 100).roundToLong()
            // Trying denominators from 1 upward returns the simplest fraction first. For 1.91
            // (hundredths 91), every denominator below 11 fails. At 11 the numerator rounds to 10,
            // and 200·10 − 2·91·11 = −2, whose absolute value is under 11, so the result is
            // "10/11".
            for (denominator in 1L..100L) {
                // Rounding picks the nearest numerator for this denominator, so one candidate per
                // denominator is enough.
                val numerator = (hundredths * denominator / 100.0).roundToLong()
                // |numerator / denominator - hundredths / 100| < 1 / 200, kept in whole numbers.
                if (abs(200 * numerator - 2 * hundredths * denominator) < denominator) {
                    return "$numerator/$denominator"
                }
            }
            // Not reached: a denominator of 100 always matches exactly.
            return "$hundredths/100"
        }

    /**
     * The moneyline: from a price of 2.00 up the profit on 100 with a plus sign (2.50 gives
     * "+150"), below it the stake that wins 100 with a minus sign (1.50 gives "-200").
     */
    val priceAmerican: String?
        get() {
            val price = validPrice() ?: return null
            // The split at 2.00 keeps the number at 100 or more in size on both sides; exactly
            // 2.00 gives "+100".
            return if (price >= 2.0) {
                "+" + ((price - 1) * 100).roundToLong()
            } else {
                "-" + (100 / (price - 1)).roundToLong()
            }
        }

    private fun validPrice(): Double? {
        // Prices of 1.0 or less are rejected here. This also keeps price - 1 from being zero or
        // negative in the fractional and American formulas.
        return price?.takeIf { it > 1.0 }
    }

    /**
     * What a sample stake on this outcome returns, as the payload sends it for display.
     */
    class BetReturn : Serializable {
        /**
         * All three fields keep the text the payload sends; nothing here parses or reformats them.
         */
        @SerializedName("currency_symbol")
        var currencySymbol: String? = null

        @SerializedName("bet_price")
        var betPrice: String? = null

        @SerializedName("win_price")
        var winPrice: String? = null
    }
}
