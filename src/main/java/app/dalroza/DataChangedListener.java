package app.dalroza;

import java.util.List;

import oms.mmc.fu.ui.creator.ElriZoItemsCreator.DalroZaWrapper;

/**
 * Told by DalroZaDataManager when the charm grid has been reloaded (null when the load failed).
 */
public interface DataChangedListener {

    void onDalroZaDataChanged(List<List<DalroZaWrapper>> data);
}
