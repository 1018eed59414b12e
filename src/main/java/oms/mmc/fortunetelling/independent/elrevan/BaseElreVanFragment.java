/*
 * Re-declares getFragmentName abstract, so each concrete subclass must implement it.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import oms.mmc.app.fragment.BaseFragment;

public abstract class BaseElreVanFragment extends BaseFragment {
    @Override
    public abstract String getFragmentName();
}
