/*
 * MaterialClickListener that shows the clicked material's title as a long toast.
 */
package calravio.material;

import android.app.Activity;
import android.widget.Toast;

import calravio.talvavan.com.lib.model.CalraVioEntity;

public class ToastMaterialClickListener implements MaterialClickListener {

    @Override
    public void click(Activity activity, CalraVioEntity.MaterialBean materialBean) {
        // The activity serves as the toast's context, and the title is shown exactly as getTitle
        // returns it.
        Toast.makeText(activity, materialBean.getTitle(), Toast.LENGTH_LONG).show();
    }
}
