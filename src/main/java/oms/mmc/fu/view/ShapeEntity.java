package oms.mmc.fu.view;

import galmerio.view.Particle;

/**
 * A particle drawn by the fu screens: the pray module's Particle, with its translation named
 * position here (the same array, so getTranslate and reset see the same values).
 */
public abstract class ShapeEntity extends Particle {
    protected float[] position = translate;
}
