package oms.mmc.repository.dto.model

/**
 * Blank space placed ahead of a page whose first block is a banner (layout type 3).
 */
class EmptyAdBlockModel
