/*
 * Captures Queue<String?> so Gson can deserialize a JSON array into a queue.
 */
package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken
import java.util.Queue

class QueueTypeToken : TypeToken<Queue<String?>?>() {
}
