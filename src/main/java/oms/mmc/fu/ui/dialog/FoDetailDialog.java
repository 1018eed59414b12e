package oms.mmc.fu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.fu.R;

/**
 * The Buddha of the burn page: picture, name and description (the defaults of the layout unless
 * setData gives others). A tap anywhere closes it.
 */
public class FoDetailDialog extends Dialog {

    public FoDetailDialog(Context context) {
        super(context, R.style.OMSMMCDialog);
        setContentView(R.layout.fy_layout_fo_detail_dialog);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.fy_fo_detail_root).setOnClickListener(v -> dismiss());
    }

    public void setData(Bitmap foBitmap, String foName, String foDetail) {
        ((ImageView) findViewById(R.id.fy_fo_detail_image)).setImageBitmap(foBitmap);
        ((TextView) findViewById(R.id.fy_fo_detail_name)).setText(foName);
        ((TextView) findViewById(R.id.fy_fo_detail_text)).setText(foDetail);
    }
}
