/*
 * Answers every LunarDataProvider lookup from static arrays on Lunar: each indexed method returns
 * the element at the given position, and monthLunar and monthLeap return the arrays themselves
 * rather than copies.
 */
package com.velviria.alg.lunar;

public class LunarDataProviderImpl implements LunarDataProvider {
    @Override
    public String[] monthLunar() {
        // Returns Lunar's own array object, so a caller's writes to it change what later calls
        // see.
        return Lunar.DATA_MOTH_LUNAR;
    }

    @Override
    public String dayLunar(int day) {
        // day is used directly as the array index, so it must lie within DATA_DAYS or an
        // ArrayIndexOutOfBoundsException is thrown.
        return Lunar.DATA_DAYS[day];
    }

    @Override
    public String jieQi(int jieQi) {
        return Lunar.DATA_JIEQI[jieQi];
    }

    @Override
    public String[] monthLeap() {
        return Lunar.DATA_MOTH_LEAP;
    }

    @Override
    public String animals(int code) {
        return Lunar.DATA_ANIMALS[code];
    }

    @Override
    public String naYin(int code) {
        return Lunar.DATA_NAYIIN[code];
    }

    @Override
    public String riGanWuXing(int index) {
        return Lunar.DATA_RIGANWUXING[index];
    }

    @Override
    public String riZhiWuXing(int indexLun) {
        return Lunar.DATA_RIZHIWUXING[indexLun];
    }

    @Override
    public String zhi(int index) {
        return Lunar.DATA_ZHI[index];
    }

    @Override
    public String gan(int index) {
        return Lunar.DATA_GAN[index];
    }

    @Override
    public String shiChen(int index) {
        return Lunar.DATA_SHI[index];
    }
}
