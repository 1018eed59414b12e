package com.velviria.almanac.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The shared list adapters, as their lists show what is left after items are taken out. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdaptersTest {

    @Test
    public void aBindingAdapterEmptiedByClearSaysItIsEmpty() {
        BaseBindingAdapter<String, ViewBinding> adapter = new BaseBindingAdapter<String, ViewBinding>() {
            @NonNull
            @Override
            public ViewBinding onCreateViewBinding(@NonNull ViewGroup parent, int viewType) {
                throw new UnsupportedOperationException();
            }
        };
        adapter.resetNotify(Arrays.asList("a", "b"), false);
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
        assertTrue(adapter.getSizeEmpty().getValue());
    }
}
