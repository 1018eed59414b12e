/*
 * Declares the discover module's service: its ARouter paths, the discover tab key, and the calls
 * for fragments, feed data and picture screens. DiscoverServiceImpl registers under
 * DISCOVER_SERVICE_MAIN.
 */
package app.service;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryList;

import app.net.ResponseListener;
import app.alrilin.FragmentProvider;

import java.io.Serializable;
import java.util.List;

public interface DiscoverService extends FragmentProvider {



   /**
     * 发现 Tab 的类型
     */
    public static String KEY_DISCOVER_FRAGMENT = "key_discover_fragment";

    /**
     * 发现 服务
     */
    public static final String DISCOVER_SERVICE_MAIN = "/discover/service/main";


    /**
     * 百事通
     */
    public static final String DISCOVER_ACT_BAISHITONG = "/discover/act/baishiitong";

    boolean getIsNews(Fragment discoverCateFragment);

    @Override
    Fragment newInstance(Object... params);

    boolean isDiscoverFragment(Fragment mActivateFragment);

    /**
     * 获取发现页数据
     */
    void getDiscoverData(Context context,  ResponseListener<DiscoveryList> listener, Object errorObject);


    void onDestory();

    /**
     * DiscoverServiceImpl casts type to PictureType, so other Serializable values fail there.
     */
    void openPicturesUI(Context context, Serializable type);

    /**
     * imageView may be null.
     */
    void openPicturePreview(Context context, @Nullable ImageView imageView,List<String> list, int index );
}
