/*
 * Callback contract: a list of CalraVioEntity objects on success, or a message string on failure.
 */
package calravio.material;

import calravio.talvavan.com.lib.model.CalraVioEntity;

import java.util.List;

public interface CalraVioCallback {
    void onSuccess(List<CalraVioEntity> calraVioEntities);
    void onFail(String message);
}
