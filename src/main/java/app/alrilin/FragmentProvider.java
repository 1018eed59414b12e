/*
 * ARouter provider service that builds a Fragment from caller-supplied arguments.
 */
package app.alrilin;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FragmentProvider extends IProvider {
    Fragment newInstance(Object... args);
}
