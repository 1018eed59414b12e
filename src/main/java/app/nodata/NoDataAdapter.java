/*
 * Shows a single placeholder item for empty or failed list states, choosing the icon from the
 * item's status code and, where the configuration code is 0, converting the message text to
 * simplified characters. The holder fills its views from a NoDataItem, and a tap on the whole item
 * calls the RefreshListener only when the status is REFRESH.
 */
package app.nodata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.R;

import app.adapter.BaseItemBinder;
import app.helper.LanguageHelper;
import refresh.RefreshListener;

import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.util.ChineseConverter;
public class NoDataAdapter extends BaseItemBinder<NoDataAdapter.NoDataItem, NoDataAdapter.NoDataHolder> {

    /**
     * Status codes for NoDataItem: REFRESH shows the failure icon, GOTO_COMMENT and NO_DATA show
     * the message icon, and GOTO_REPLY, NO_ACTION or any other value hides the icon.
     */
    public static final int GOTO_REPLY = 0;
    public static final int REFRESH = 1;
    public static final int NO_ACTION = 2;
    public static final int NO_DATA = 3;
    public static final int GOTO_COMMENT = 4;
    private String title;
    private String subTitle;
    private String actionText;
    private RefreshListener listener;

    public NoDataAdapter(RefreshListener listener) {
        super(R.layout.alc_nodata_error_common_layout);
        this.listener = listener;
    }

    public NoDataAdapter(int layout, RefreshListener listener) {
        super(layout);
        this.listener = listener;
    }

    public NoDataAdapter(RefreshListener listener, String title) {
        this(listener);
        this.title = title;
    }

    public NoDataAdapter(RefreshListener listener, String title, String subTitle, String actionText) {
        this(listener);
        this.title = title;
        this.subTitle = subTitle;
        this.actionText = actionText;
    }

    @Override
    protected NoDataHolder createHolder(View itemView) {
        return new NoDataHolder(itemView);
    }

    @Override
    protected void onBindItem(NoDataHolder holder, NoDataItem item, int position) {
        // Wires the item view to this binder's onClick on every bind.
        setOnClickListener(holder.itemView, holder);
    }

    class NoDataHolder extends MMCBaseHolder<NoDataItem> {
        /**
         * Field initializers run once per holder, right after super(itemView) returns.
         */
        private TextView noDataText = (TextView) findViewById(R.id.alc_common_no_data_tv);
        private ImageView noDataIcon = (ImageView) findViewById(R.id.alc_common_no_data_iv);

        public NoDataHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(NoDataItem data) {
            // A null description leaves whatever text the view already shows.
            if (data.getDes() != null && noDataText != null) {
                //资源配置码为0时转换为简体
                if (0 == LanguageHelper.getResConfigCode(getContext())) {
                    noDataText.setText(ChineseConverter.complToSimple(data.getDes()));
                } else {
                    noDataText.setText(data.getDes());
                }
            }

            // Without the text view the icon is left as it was.
            if (noDataText == null) {
                return;
            }

            if (data.getStatus() == REFRESH) {
                noDataIcon.setImageResource(R.drawable.alc_load_data_fail);
                noDataIcon.setVisibility(View.VISIBLE);
            } else if (GOTO_COMMENT == data.getStatus() || NO_DATA == data.getStatus()) {
                noDataIcon.setImageResource(R.drawable.alc_message_no);
                noDataIcon.setVisibility(View.VISIBLE);
            } else {
                noDataIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v, NoDataHolder holder) {
        // Only a tap on the whole item counts, and only a REFRESH item asks the listener to
        // reload; a null listener makes the tap do nothing.
        if (v == holder.itemView) {
            if (holder.getData().getStatus() == REFRESH) {
                if (listener != null) listener.onRefreshData();
            }
        }
    }

    public static class NoDataItem {
        private int status;
        private String des;

        public NoDataItem() {
            // The no-argument form defaults to REFRESH with a null description, so a tap reloads
            // and the text is left unset.
            status = REFRESH;
        }

        public NoDataItem(int status, String des) {
            this.status = status;
            this.des = des;
        }

        public String getDes() {
            return des;
        }

        public int getStatus() {
            return status;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
