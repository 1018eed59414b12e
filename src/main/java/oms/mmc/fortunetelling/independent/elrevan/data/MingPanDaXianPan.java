/*
 * Adds a ten-year layer over another chart layer: getDaXianGongData returns this layer's own
 * twelve palaces, while the inherited getGongData still reads the layer below. daXianIndex is a
 * public field that callers set directly and that reads 0 until then.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

/** The da xian (ten-year) overlay built for the palace daXianIndex. */
public class MingPanDaXianPan extends MingPanLayer<MingPanComponent> implements MingPanDaXianComponent {
    public int daXianIndex;

    public MingPanDaXianPan(MingPanComponent component) {
        super(component);
    }

    public GongData getDaXianGongData(int position) {
        return layerGongData(position);
    }

    public void putDaXianStarMap(int position, Star star) {
        putLayerStar(position, star);
    }

    /**
     * Unlike the position overload, this puts the star only into the layer's map under key, not
     * into any palace.
     */
    public void putDaXianStarMap(String key, Star star) {
        putLayerStar(key, star);
    }

    @Override
    public int getDaXianIndex() {
        return daXianIndex;
    }
}
