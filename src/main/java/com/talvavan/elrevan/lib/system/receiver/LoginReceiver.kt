/*
 * A broadcast receiver whose onReceive takes no action on anything received.
 */
package com.talvavan.elrevan.lib.system.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LoginReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
  }
}
