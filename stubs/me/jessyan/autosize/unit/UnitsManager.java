// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the design size for
// the pt/in/mm units. Those units stay off, as by default, so the size is only kept.
package me.jessyan.autosize.unit;

public class UnitsManager {
    private float designWidth;
    private float designHeight;

    public UnitsManager setDesignSize(float designWidth, float designHeight) {
        this.designWidth = designWidth;
        this.designHeight = designHeight;
        return this;
    }
}
