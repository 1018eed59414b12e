/*
 * Plain Handler on a supplied Looper, adding no behavior of its own.
 */
package com.velviria.almanac.torranix.activity

import android.os.Handler
import android.os.Looper

class CaiShenHandler(looper: Looper) : Handler(looper)
