package galmerio.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

/**
 * The lamp module's explanation: how lighting a lamp works. type 0 is the introduction; with
 * showClose the close button is shown, and it is the only way out when the caller turns off
 * cancelling.
 */
public class GuideDialog extends Dialog {

    private final int type;
    private final boolean showClose;

    public GuideDialog(Context context, int type, boolean showClose) {
        super(context, R.style.qifu_xian_dialog);
        this.type = type;
        this.showClose = showClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_guide_dialog);
        ((TextView) findViewById(R.id.qfmdGuideContent)).setText(type == 0 ? R.string.md_guide_introduce : R.string.md_shuoming);
        View close = findViewById(R.id.qfmdGuideClose);
        close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismiss());
    }
}
