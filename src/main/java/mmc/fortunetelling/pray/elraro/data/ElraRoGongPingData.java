/*
 * Holds five kinds of offering tallies as integer lists. initGongPingData fills each list with
 * eight counts, where index i matches JSON key i+1. The fields are public and are written directly
 * as well as through the setters, and the getters return the live lists.
 */
package mmc.fortunetelling.pray.elraro.data;

import java.util.ArrayList;

public class ElraRoGongPingData
{

    public ArrayList<Integer> mFlowers;
    public ArrayList<Integer> mFruits;
    public ArrayList<Integer> mLigntOils;
    public ArrayList<Integer> mXiangs;
    public ArrayList<Integer> mCups;

    public ArrayList<Integer> getmCups()
    {
        return mCups;
    }

    public ArrayList<Integer> getmFlowers()
    {
        return mFlowers;
    }

    public ArrayList<Integer> getmFruits()
    {
        return mFruits;
    }

    public ArrayList<Integer> getmLigntOils()
    {
        return mLigntOils;
    }

    public ArrayList<Integer> getmXiangs()
    {
        return mXiangs;
    }

    public void setmCups(ArrayList<Integer> mCups)
    {
        this.mCups = mCups;
    }

    public void setmFlowers(ArrayList<Integer> mFlowers)
    {
        this.mFlowers = mFlowers;
    }

    public void setmFruits(ArrayList<Integer> mFruits)
    {
        this.mFruits = mFruits;
    }

    public void setmLigntOils(ArrayList<Integer> mLigntOils)
    {
        this.mLigntOils = mLigntOils;
    }

    public void setmXiangs(ArrayList<Integer> mXiangs)
    {
        this.mXiangs = mXiangs;
    }


}
