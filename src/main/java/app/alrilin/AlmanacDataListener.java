package app.alrilin;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

/**
 * AlmanacDataListener用来监听万年历数据
 */
public interface AlmanacDataListener {
    /**
     * 当万年历data变化时触发
     */
    void onDateChanged(AlmanacData data);

    /**
     * 万年历更新完成
     */
    void onListRefreshed(AlmanacData data);
}
