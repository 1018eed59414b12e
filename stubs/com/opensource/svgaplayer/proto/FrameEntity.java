// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a plain stand-in, one decoded frame of a sprite (none here, the art is missing).
package com.opensource.svgaplayer.proto;

public final class FrameEntity {
}
