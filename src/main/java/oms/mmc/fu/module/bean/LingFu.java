package oms.mmc.fu.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One charm (fu): its 1-based type, its 0-based id inside the type, the order's fuId and the state
 * bits (qing, kaiguang, jiachi, plus the free/new/hot marks shown on the grid).
 */
public class LingFu implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final int QINGFU = 1;
    private static final int KAIGUANG = 1 << 1;
    private static final int JIACHI = 1 << 2;
    private static final int FREE = 1 << 3;
    private static final int NEW = 1 << 4;
    private static final int HOT = 1 << 5;

    /** A charm's power lasts one year from its last qing/kaiguang/jiachi. */
    private static final long VALID_MILLIS = 365L * 24 * 60 * 60 * 1000;

    private int type;
    private int id;
    public String fuId;
    private int status;

    public String fuName;
    public UserLabel userLabel;
    public int jiachiNumber;
    public long firstJiachiTime;
    public long firstBuyTime;
    public long firstKaiGuangTime;
    public long lastTime;
    public int fiveFuIndex;
    /** The user's charms of this type and id (one per fuId), filled for the grid. */
    public List<LingFu> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFuId() {
        return fuId;
    }

    public void setFuId(String fuId) {
        this.fuId = fuId;
    }

    public boolean isQingfu() {
        return (status & QINGFU) != 0;
    }

    public void setQingfu() {
        status |= QINGFU;
    }

    public boolean isKaiguang() {
        return (status & KAIGUANG) != 0;
    }

    public void setKaiguang() {
        status |= KAIGUANG;
    }

    public boolean isJiachi() {
        return (status & JIACHI) != 0;
    }

    public void setJiachi() {
        status |= JIACHI;
    }

    public boolean isFree() {
        return (status & FREE) != 0;
    }

    public void setFree() {
        status |= FREE;
    }

    public boolean isNew() {
        return (status & NEW) != 0;
    }

    public void setNew() {
        status |= NEW;
    }

    public boolean getMaskHot() {
        return (status & HOT) != 0;
    }

    public void setMaskHot() {
        status |= HOT;
    }

    /** Packs type, id and the state bits into one int; see {@link #getType(int)}. */
    public int getFlags() {
        return getFlags((type << 8) | id, status);
    }

    /** typeAndId is (type << 8) | id; mask holds the state bits. */
    public static int getFlags(int typeAndId, int mask) {
        return (typeAndId << 8) | (mask & 0xFF);
    }

    public static int getType(int flags) {
        return (flags >> 16) & 0xFF;
    }

    public static int getId(int flags) {
        return (flags >> 8) & 0xFF;
    }

    /** Days (with fraction) until the charm's power ends; negative once it has ended. */
    public static float getInvalidDayFromToday(LingFu fu) {
        long start = fu.lastTime > 0 ? fu.lastTime : System.currentTimeMillis();
        return (start + VALID_MILLIS - System.currentTimeMillis()) / (24f * 60 * 60 * 1000);
    }

    public static boolean isExpired(LingFu fu) {
        return fu.lastTime > 0 && System.currentTimeMillis() - fu.lastTime > VALID_MILLIS;
    }

    @Override
    public String toString() {
        return "LingFu [type=" + type + ", id=" + id + ", fuId=" + fuId + ", status=" + status + ", fuName=" + fuName
                + ", lastTime=" + lastTime + "]";
    }
}
