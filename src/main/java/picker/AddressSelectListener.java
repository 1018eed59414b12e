package picker;

import app.location.db.City;
import app.location.db.Country;
import app.location.db.District;
import app.location.db.Province;

/**
 * Told the region picked on AddressPickerView; a level the region has no entries for is null.
 */
public interface AddressSelectListener {
    void onAddressSelected(Country country, Province province, City city, District district);
}
