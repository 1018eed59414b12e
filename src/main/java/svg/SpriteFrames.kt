/*
 * Builds a sprite's image key, matte key and frame list, either from JSON or from a protobuf
 * SpriteEntity. In both constructors, a frame whose first shape is marked isKeep reuses the
 * previous frame's shapes. A run of keep frames therefore all share the shapes of the last frame
 * that had its own.
 */
package svg

import com.opensource.svgaplayer.proto.FrameEntity
import com.opensource.svgaplayer.proto.SpriteEntity
import org.json.JSONObject

class SpriteFrames {
    val imageKey: String?
    val matteKey: String?
    val frames: List<SvgFrame>

    constructor(obj: JSONObject) {
        this.imageKey = obj.optString("imageKey")
        this.matteKey = obj.optString("matteKey")
        val framesArray = mutableListOf<SvgFrame>()
        val jsonArray = obj.optJSONArray("frames")
        // A missing frames array is skipped, and so are null entries, which leaves an empty or
        // shorter list.
        if (jsonArray != null) {
            val size = jsonArray.length()
            for (i in 0 until size) {
                val item = jsonArray.optJSONObject(i)
                if (item != null) {
                    val frame = SvgFrame(obj = item)
                    // The first frame has no predecessor, so it keeps its own shapes even when it
                    // is marked isKeep.
                    if (frame.shapes.isNotEmpty() && frame.shapes.first().isKeep && framesArray.size > 0) {
                        frame.shapes = framesArray.last().shapes
                    }
                    framesArray.add(frame)
                }
            }
        }
        this.frames = framesArray.toList()
    }

    constructor(obj: SpriteEntity) {
        this.imageKey = obj.imageKey
        this.matteKey = obj.matteKey
        this.frames = obj.frames?.let {
            var previous: SvgFrame? = null
            it.map {
                SvgFrame(it).also { svgFrame ->
                    if (svgFrame.shapes.isNotEmpty() && svgFrame.shapes.first().isKeep) {
                        previous?.let {
                            svgFrame.shapes = it.shapes
                        }
                    }
                    previous = svgFrame
                }
            }
        } ?: listOf<SvgFrame>()
    }
}
