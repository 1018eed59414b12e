package oms.mmc.fast.multitype;

/**
 * The data-binding processor's mapper for this library, which has no data-binding layouts: like
 * the base adapters' mapper, it maps none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
