package com.velviria.almanac.weather.activity

import com.velviria.almanac.base.activity.AlcBaseActivity

/**
 * Base of the weather screens that look up the user's city (LBS: location based service). The
 * location itself is asked by each screen through the weather view model.
 */
open class AlcLBSActivity : AlcBaseActivity()
