/*
 * Routes the discover module's service calls to concrete code. ARouter registers this class under
 * DISCOVER_SERVICE_MAIN. Data loading and teardown both go through the static DiscoverCache,
 * picture screens open through the PicturesUI and PreviewUI companions, and the fragment checks
 * test for DiscoverMainFragment.
 */
package app.discover;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.bean.PictureType;
import com.velviria.almanac.discovery.DiscoverMainFragment;
import com.velviria.almanac.discovery.FreeCalravioFragment;
import com.velviria.almanac.discovery.activity.PicturesUI;
import com.velviria.almanac.discovery.activity.PreviewUI;
import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryList;

import app.net.ResponseListener;
import app.service.DiscoverService;

import discovery.DiscoverCache;

import java.io.Serializable;
import java.util.List;

/**
 * ARouter registers this implementation under the path constant declared on the interface.
 */
@Route(path = DiscoverService.DISCOVER_SERVICE_MAIN)
public class DiscoverServiceImpl implements DiscoverService {

    /**
     * 获取发现页数据
     */
    @Override
    public void getDiscoverData(Context context,  ResponseListener<DiscoveryList> listener, Object errorObject) {
        DiscoverCache.getDiscoverData(context, listener, errorObject);
    }

    /**
     * Only a DiscoverMainFragment is asked for its flag; any other fragment, including null,
     * yields true.
     */
    @Override
    public boolean getIsNews(Fragment fragmentw) {
        if(fragmentw instanceof  DiscoverMainFragment){
            return ((DiscoverMainFragment)fragmentw).getIsNews();
        }
        return true;
    }

    /**
     * Params are ignored. Each call returns a new FreeCalravioFragment.
     */
    @Override
    public Fragment newInstance(Object... params) {
        return new FreeCalravioFragment();
    }


    @Override
    public boolean isDiscoverFragment(Fragment fragment) {
        return fragment instanceof DiscoverMainFragment;
    }

    @Override
    public void init(Context context) {
    }

    /**
     * Forwards teardown to the same DiscoverCache that getDiscoverData loads through.
     */
    @Override
    public void onDestory() {
        DiscoverCache.onDestory();
    }

    /**
     * The Serializable is cast to PictureType, so any other type throws ClassCastException here.
     */
    @Override
    public void openPicturesUI(Context context, Serializable type) {
        PicturesUI.Companion.startUI(context, (PictureType) type);
    }

    /**
     * imageView may be null; the list and start index go to PreviewUI unchanged.
     */
    @Override
    public void openPicturePreview(Context context, @Nullable ImageView imageView, List<String> list, int index) {
        PreviewUI.Companion.start(context, imageView, list, index);
    }


}
