/*
 * Carries one deity's prayer record: its identity, day counters, update timestamps and the chosen
 * type of each offering. Its fields have the same names as the keys
 * QiFuDataManager.oldXianDataUpdate writes into each JSON object, so those records line up with
 * these properties by name. It only stores and returns values; nothing here checks ranges or
 * derives one field from another.
 */
package mmc.fortunetelling.pray.elraro.data;

public class ElraRoXianData
{
    /**
     * In migrated records this is exchangeDaXian applied to sortid; for example, sortid 6 gives
     * godId 1 and sortid 12 gives 0.
     */
    private int godId;
    private String godName;
    /**
     * An index from 0 to 13, which oldXianDataUpdate uses to read UserManager and
     * DaXianConfig.daXianNames.
     */
    private int sortid;
    /**
     * Migrated records set this and prayDayContinue from the same progress value, so both start
     * out equal.
     */
    private int prayDayTotal;
    private int prayDayContinue;
    private int stopDayContinue;
    /**
     * Migration stores getQingXianTime(i) / 1000 with integer division; for example, 1500 becomes
     * 1.
     */
    private long dateFirstPray;
    private long dateUpdateFlower;
    /**
     * Migration writes 0 here and in dateUpdateFlower. dateUpdateXiang gets the value of
     * getLastPrayTime(0L), which is the same for every deity.
     */
    private long dateUpdateFruit;
    private long dateUpdateXiang;
    /**
     * Migrated records start with false here and 0 in prayDayContinueFuzhouCup.
     */
    private boolean hasFuzhouCup;
    private int prayDayContinueFuzhouCup;
    private int typeFlower;
    private int typeFruit;
    /**
     * Migration writes -1 here, and 5, 4, 0 and 0 for the flower, fruit, light and xiang types.
     */
    private int typeCup;
    private int typeLight;
    private int typeXiang;

    public long getDateFirstPray()
    {
        return dateFirstPray;
    }

    public long getDateUpdateFlower()
    {
        return dateUpdateFlower;
    }

    public long getDateUpdateFruit()
    {
        return dateUpdateFruit;
    }

    public long getDateUpdateXiang()
    {
        return dateUpdateXiang;
    }

    public int getGodId()
    {
        return godId;
    }

    public String getGodName()
    {
        return godName;
    }

    public int getPrayDayContinue()
    {
        return prayDayContinue;
    }

    public int getPrayDayContinueFuzhouCup()
    {
        return prayDayContinueFuzhouCup;
    }

    public int getPrayDayTotal()
    {
        return prayDayTotal;
    }

    public int getSortid()
    {
        return sortid;
    }

    public int getStopDayContinue()
    {
        return stopDayContinue;
    }

    public int getTypeCup()
    {
        return typeCup;
    }

    public int getTypeFlower()
    {
        return typeFlower;
    }

    public int getTypeFruit()
    {
        return typeFruit;
    }

    public int getTypeLight()
    {
        return typeLight;
    }

    public int getTypeXiang()
    {
        return typeXiang;
    }

    public boolean isHasFuzhouCup()
    {
        return hasFuzhouCup;
    }

    public void setDateFirstPray(long dateFirstPray)
    {
        this.dateFirstPray = dateFirstPray;
    }

    public void setDateUpdateFlower(long dateUpdateFlower)
    {
        this.dateUpdateFlower = dateUpdateFlower;
    }

    public void setDateUpdateFruit(long dateUpdateFruit)
    {
        this.dateUpdateFruit = dateUpdateFruit;
    }

    public void setDateUpdateXiang(long dateUpdateXiang)
    {
        this.dateUpdateXiang = dateUpdateXiang;
    }

    public void setGodId(int godId)
    {
        this.godId = godId;
    }

    public void setGodName(String godName)
    {
        this.godName = godName;
    }

    public void setHasFuzhouCup(boolean hasFuzhouCup)
    {
        this.hasFuzhouCup = hasFuzhouCup;
    }

    public void setPrayDayContinue(int prayDayContinue)
    {
        this.prayDayContinue = prayDayContinue;
    }

    public void setPrayDayContinueFuzhouCup(int prayDayContinueFuzhouCup)
    {
        this.prayDayContinueFuzhouCup = prayDayContinueFuzhouCup;
    }

    public void setPrayDayTotal(int prayDayTotal)
    {
        this.prayDayTotal = prayDayTotal;
    }

    public void setSortid(int sortid)
    {
        this.sortid = sortid;
    }

    public void setStopDayContinue(int stopDayContinue)
    {
        this.stopDayContinue = stopDayContinue;
    }

    public void setTypeCup(int typeCup)
    {
        this.typeCup = typeCup;
    }

    public void setTypeFlower(int typeFlower)
    {
        this.typeFlower = typeFlower;
    }

    public void setTypeFruit(int typeFruit)
    {
        this.typeFruit = typeFruit;
    }

    public void setTypeLight(int typeLight)
    {
        this.typeLight = typeLight;
    }

    public void setTypeXiang(int typeXiang)
    {
        this.typeXiang = typeXiang;
    }
}
