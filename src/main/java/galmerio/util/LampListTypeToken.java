/*
 * A TypeToken subclass that captures List<LampModel>, so Gson can read the element type at
 * runtime.
 */
package galmerio.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import galmerio.model.LampModel;

class LampListTypeToken extends TypeToken<List<LampModel>> {
}
