/*
 * Shows a festival blessing dialog. The constructor picks one entry at random from the
 * remote-config blessing list and fills the title, text and image from it. It also wires a close
 * button and a jump button. The jump button logs an event and opens one of two screens depending
 * on the entry's type, using the same index chosen at construction.
 */
package app.fest.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.QifuJieRiBean;

import java.util.Random;

import app.analytics2.EventTracker;
import app.helper.RemoteConfig;
import app.galmerio.GalmeRioLauncher;
import oms.mmc.app.utils.DalroZaLauncher;

/**
 * 节日祈福弹窗，随机展示一条祈福内容
 */
public class QifuDialog extends Dialog {
    Context context;
    public QifuDialog(Context context) {
        super(context, R.style.OMSMMCTRANSLUCENTDialog);
        this.context=context;
        setContentView(R.layout.alc_fest_qifu_dialog);
        // The dialog cannot be dismissed by tapping outside it, so the close button handles
        // dismissal.
        setCanceledOnTouchOutside(false);
        QifuJieRiBean onlineQifuJieri = RemoteConfig.getOnlineQifuJieri();
        // The index runs from 0 to 5, so the remote list needs at least six entries or get(j)
        // throws IndexOutOfBoundsException.
        int j = new Random().nextInt(6);
        ((TextView)findViewById(R.id.alc_qifu_title)).setText(onlineQifuJieri.getFodan().get(j).getTitle());
        ((TextView)findViewById(R.id.alc_qifu_content)).setText(onlineQifuJieri.getFodan().get(j).getContent());
        ImageView imageView = findViewById(R.id.alc_qifu_icon);
        Glide.with(context).load(onlineQifuJieri.getFodan().get(j).getImageUrl()).into(imageView);
        findViewById(R.id.qifu_cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(context,"V165_jieri_qifu_dialog_click","关闭弹窗");
                dismiss();
            }
        });
        findViewById(R.id.qifu_jump_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries typed "deng" pass their id as a string to GalmeRioLauncher, and any
                // other type goes to DalroZaLauncher.
                if("deng".equals(onlineQifuJieri.getFodan().get(j).getType())){
                    EventTracker.onEvent(context,"V165_jieri_qifu_dialog_click","deng-"+onlineQifuJieri.getFodan().get(j).getId());
                    GalmeRioLauncher.INSTANCE.goGalmeRioAct(context, onlineQifuJieri.getFodan().get(j).getId());
                }else{
                    EventTracker.onEvent(context,"V165_jieri_qifu_dialog_click","fu-"+onlineQifuJieri.getFodan().get(j).getId());
                    // Throws NumberFormatException if the id is not an integer string.
                    int fuId = Integer.parseInt(onlineQifuJieri.getFodan().get(j).getId());
                    DalroZaLauncher.launchDalroZa(context, fuId);
                }
            }
        });
    }
}
