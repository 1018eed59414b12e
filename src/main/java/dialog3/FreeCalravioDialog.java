/*
 * Shows a dialog with watch and buy buttons and a close image; onCreate sets the layout, then
 * initView wires all three to this class's onClick. A tap on watch or buy calls the matching
 * listener method, and every tap, close included, dismisses the dialog.
 */
package dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velviria.almanac.discovery.R;

/**
 *　免费领取测算Dialog
 */
public class FreeCalravioDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private Button watchButton;
    private Button buyButton;
    private ImageView closeImage;

    private DialogClickListener listener;

    public FreeCalravioDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }



    /**
     * Must run after setContentView, since findViewById searches the content set there.
     */
    public void initView(){

        watchButton = findViewById(R.id.watch_button);
        buyButton = findViewById(R.id.buy_button);
        closeImage = findViewById(R.id.close_iv);

        watchButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    public interface DialogClickListener{
        void clickWatch();
        void clickBuy();
    }


    @Override
    public void onClick(View v) {

        if (v == watchButton){
            // listener is used without a null check, so setListener must be called before the user
            // can tap watch or buy.
            listener.clickWatch();
        }else if (v == buyButton){
            listener.clickBuy();
        }else if (v == closeImage){
            dismiss();
        }
        dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_freecesuan_dialog);
        initView();
    }

    public void setListener(DialogClickListener listener) {
        this.listener = listener;
    }
}
