/*
 * Shows the pay-record list as a dialog: it inflates a layout with a content container and a close
 * icon, places a new ElrevanPayRecordFragment in that container through the child fragment
 * manager, and dismisses itself when the icon is tapped.
 */
package com.talvavan.elrevan.lib.system.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvavan.elrevan.lib.system.ui.fragment.ElrevanPayRecordFragment;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

@SuppressLint("ValidFragment")
public class ElrevanPayRecordDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title flag and
        // translucent theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.OMSMMCTRANSLUCENTDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.elrevan_layout_dialog_order_record, container, false);
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager ties the inner fragment's lifecycle to this dialog, and
        // replace swaps out whatever is already in fly_content, so recreating the view does not
        // stack record fragments.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ElrevanPayRecordFragment fragment = new ElrevanPayRecordFragment();
        fragmentTransaction.replace(R.id.fly_content, fragment);
        fragmentTransaction.commit();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close icon is wired only once the view exists; tapping it just dismisses the dialog.
        ImageView imageView = view.findViewById(R.id.iv_cancel);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
