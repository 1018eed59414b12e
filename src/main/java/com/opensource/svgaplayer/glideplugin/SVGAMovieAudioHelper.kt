/*
 * Runs an SVGAVideoEntity's audio setup by reflectively calling its non-public method, then blocks
 * until that method signals completion through a callback.
 */
package com.opensource.svgaplayer.glideplugin

import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.proto.MovieEntity
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch

object SVGAMovieAudioHelper {

    /**
     * Looked up once, on first use: "m" is tried first, then "resetAudios". If neither exists the
     * value is null and setupAudios returns without doing anything.
     */
    private val setupAudiosMethod: Method? by lazy {
        val method = try {
            SVGAVideoEntity::class.java.getDeclaredMethod("m", MovieEntity::class.java, Function0::class.java)
        } catch (ignore: Throwable) {
            try {
                SVGAVideoEntity::class.java.getDeclaredMethod(
                    "resetAudios", MovieEntity::class.java, Function0::class.java
                )
            } catch (ignore: Throwable) {
                null
            }
        }
        method?.isAccessible = true
        method
    }

    fun setupAudios(entity: SVGAVideoEntity) {
        val movieEntity = entity.movieItem ?: return
        val setupAudiosMethod = setupAudiosMethod ?: return
        val latch = CountDownLatch(1)
        val function0: () -> Unit = {
            latch.countDown()
        }
        try {
            setupAudiosMethod.invoke(entity, movieEntity, function0)
            // Blocks with no timeout until the callback counts down. If invoke throws, the wait is
            // skipped and the error is swallowed.
            latch.await()
        } catch (ignore: Throwable) {
        }
    }

}
