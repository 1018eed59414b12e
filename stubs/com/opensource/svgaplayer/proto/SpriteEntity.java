// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a plain stand-in, one decoded sprite of a movie (none here, the art is missing).
package com.opensource.svgaplayer.proto;

import java.util.List;

public final class SpriteEntity {
    public final String imageKey;
    public final List<FrameEntity> frames;
    public final String matteKey;

    public SpriteEntity(String imageKey, List<FrameEntity> frames, String matteKey) {
        this.imageKey = imageKey;
        this.frames = frames;
        this.matteKey = matteKey;
    }
}
