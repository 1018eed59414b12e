package oms.mmc.android.fast.framwork.widget.rv.base;

/**
 * 功能描述：这个目录的统一标签
 **/
public interface BaseMarker {
}
