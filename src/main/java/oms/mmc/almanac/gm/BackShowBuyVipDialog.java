/*
 * Shows a VIP purchase prompt as a full-width dialog with a close button and a confirm button.
 * Each button dismisses the dialog first and then reports the choice to the CardActionListener
 * given to the constructor, as clickClose or clickOpen. With a null listener the buttons only
 * dismiss.
 */
package oms.mmc.almanac.gm;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import oms.mmc.app.almanac.copy.gm.wnl.R;

import app.card.CardActionListener;

@SuppressLint("ValidFragment")
public class BackShowBuyVipDialog extends DialogFragment {

    /**
     * Kept only in this field; when it is null, taps close the dialog and report nothing.
     */
    private CardActionListener listener;

    @SuppressLint("ValidFragment")
    public BackShowBuyVipDialog(CardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false before the dialog has been created and after it is gone.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alc_home_back_buyvip_dialog, container, false);
        view.findViewById(R.id.HomeBackBuy_ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss comes before the callback, so the dialog is already closing when the
                // listener reacts.
                dismiss();
                if (listener != null) {
                    listener.clickClose();
                }
            }
        });
        view.findViewById(R.id.HomeBackBuy_tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.clickOpen();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart. The transparent ColorDrawable lets the layout's own
        // background show, and the layout values give full width and wrapped height.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the dialog title bar so only the inflated layout is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
