package mmc.fortunetelling.pray.elraro.adapter;

import android.view.View;

/** Told by ViewPagerAdapter each time one of its pages is attached. */
public interface ItemViewCreatedListener {

    void onCreateItemView(View view, int position);
}
