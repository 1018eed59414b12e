/*
 * Single-method callback through which a page block, or one of its child items, reports a click.
 */
package listener;

import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdContentModel;

/**
 * 页面区块的点击：block 为被点的区块，position 为区块内子项位置，content 为子项（点区块本身时为 null）
 */
public interface PageClickListener {
    void onClick(AdBlockModel block, int position, AdContentModel content);
}
