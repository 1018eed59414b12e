/*
 * Creates a Notification.Builder tied to a channel id; that two-argument constructor needs Android
 * API 26.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;

public final class NotificationHelper {

  public static Notification.Builder createBuilder(Context context, String channelId) {
    return new Notification.Builder(context, channelId);
  }
}
