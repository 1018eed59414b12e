package oms.mmc.fortunetelling.independent.base.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Prices of the store: a price in micro-units (millionths) as the number shown.
 */
object PriceUtils {

    /**
     * 19990000 micros give 19.99.
     */
    @JvmStatic
    fun getPrice(priceMicros: Long): String {
        return BigDecimal.valueOf(priceMicros).divide(BigDecimal.valueOf(1000000L), 2, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }
}
