/*
 * Shows a dialog with four reason options (price, soft, mistake, other) and cancel/OK buttons, all
 * wired to one shared click listener. Clicking an option unchecks the others, so the options act
 * as a single choice. OK reports the first checked reason to FuStatistics with fuId, and cancel
 * reports onDiaoCancel. setCancelable(false) means only the two buttons close it.
 */
package oms.mmc.fu.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.R;
import oms.mmc.app.utils.FuStatistics;
import oms.mmc.util.ViewFinder;
import oms.mmc.widget.LoginDialog;

/**
 * The dialog for cancel count action。
 */
public class CancelCountDialog extends LoginDialog {

    /**
     * fuId is passed unchanged to every FuStatistics call below.
     */
    public CancelCountDialog(Context context, final int fuId) {
        super(context, R.style.FyCountDialog);

        setContent(R.layout.fy_layout_fu_dialog_cancelcount);

        View content = getContent();

        // The listener captures this list, which is filled further down before any click can
        // happen.
        final List<View> checkBoxes = new ArrayList<View>();

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both buttons dismiss first and then record their statistic.
                if (v.getId() == R.IdRes2.fy_fu_dialog_count_cancel) {
                    dismiss();
                    FuStatistics.onDiaoCancel(context, fuId);
                } else if (v.getId() == R.IdRes2.fy_fu_dialog_count_ok) {
                    dismiss();

                    // The loop reports only the first checked option in add order (price, soft,
                    // mistake, other) and then stops. With nothing checked, nothing is reported.
                    for (View checkBox : checkBoxes) {
                        if (((Checkable) checkBox).isChecked()) {
                            if (checkBox.getId() == R.IdRes2.fy_fu_dialog_count_price) {
                                FuStatistics.onDiaoPrice(context, fuId);// 价格
                            } else if (checkBox.getId() == R.IdRes2.fy_fu_dialog_count_soft) {
                                FuStatistics.onDiaoSoft(context, fuId);
                            } else if (checkBox.getId() == R.IdRes2.fy_fu_dialog_count_mistake) {
                                FuStatistics.onDiaoMistake(context, fuId);
                            } else if (checkBox.getId() == R.IdRes2.fy_fu_dialog_count_other) {
                                FuStatistics.onDiaoOther(context, fuId);// 其他
                            }
                            break;
                        }
                    }
                } else {
                    // Any other registered view is one of the four options. The clicked option
                    // keeps the state its own click gave it while the rest are unchecked.
                    for (View checkBox : checkBoxes) {
                        if (checkBox != v) {
                            ((Checkable) checkBox).setChecked(false);
                        }
                    }
                }

            }

        };

        ViewFinder.findViewAndClick(content, R.IdRes2.fy_fu_dialog_count_cancel, listener);
        ViewFinder.findViewAndClick(content, R.IdRes2.fy_fu_dialog_count_ok, listener);

        // findViewAndClick returns the view it wired, and the order of these adds sets the
        // reporting priority in the OK loop.
        checkBoxes.add(ViewFinder.findViewAndClick(content, R.IdRes2.fy_fu_dialog_count_price, listener));
        checkBoxes.add(ViewFinder.findViewAndClick(content, R.IdRes2.fy_fu_dialog_count_soft, listener));
        checkBoxes.add(ViewFinder.findViewAndClick(content, R.IdRes2.fy_fu_dialog_count_mistake, listener));
        checkBoxes.add(ViewFinder.findViewAndClick(content, R.IdRes2.fy_fu_dialog_count_other, listener));

        // The back key cannot dismiss the dialog either, so no exit skips the statistics calls.
        setCancelable(false);
    }
}
