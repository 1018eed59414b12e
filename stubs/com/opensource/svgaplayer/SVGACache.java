// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a plain stand-in, nothing is decoded here, so there is no cache to set up.
package com.opensource.svgaplayer;

import android.content.Context;

public final class SVGACache {
    private SVGACache() {
    }

    public static void onCreate(Context context) {
    }
}
