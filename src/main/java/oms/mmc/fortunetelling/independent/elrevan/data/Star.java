package oms.mmc.fortunetelling.independent.elrevan.data;

/**
 * One star of the ziwei chart, as the star table (StarDataSource) describes it, and where the
 * chart places it: index is the palace (branch index 0..11), siHua the transformation star it
 * carries, wangDu its brightness name at that palace.
 */
public class Star implements Cloneable {
    public int id;
    public String name;
    public int level;
    public int xingxiang;
    public int index = -1;
    public Star siHua;
    public String wangDu;
    public int wangDuLevel = -1;
    public int targetId = -1;
    private String tempName;
    private boolean flag;

    public Star(int id, String name, String level, String xingxiang, Star siHua, String wangDu) {
        this.id = id;
        this.name = name;
        this.level = Integer.parseInt(level);
        this.xingxiang = Integer.parseInt(xingxiang);
        this.siHua = siHua;
        this.wangDu = wangDu;
        this.tempName = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getXingxiang() {
        return xingxiang;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** The brightness level at the star's palace (index into the wang du names), -1 when none. */
    public int getWangdu() {
        return wangDuLevel;
    }

    public Star getHuaxing() {
        return siHua;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Star clone() {
        try {
            return (Star) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
