// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves. Its one
// caller, a view binding, only holds it, so it is the banner's frame and nothing more.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConvenientBanner<T> extends RelativeLayout {
    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
