// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a plain stand-in, the .svga art is missing, so an entity is a 1-second placeholder (20 frames at 20 FPS) with no movie data.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.proto.MovieEntity;

public class SVGAVideoEntity {
    private final int fps = 20;
    private final int frames = 20;
    private MovieEntity movieItem;

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public MovieEntity getMovieItem() {
        return movieItem;
    }
}
