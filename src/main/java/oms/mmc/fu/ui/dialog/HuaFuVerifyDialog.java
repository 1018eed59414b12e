package oms.mmc.fu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import oms.mmc.fu.R;
import oms.mmc.fu.databinding.FyLayoutVerifyHuafuDialogBinding;

/**
 * Asked before burning (hua fu) a charm that carries no signature: write the signature first, or
 * go on without it. Either button closes the dialog; so does the close area.
 */
public class HuaFuVerifyDialog extends Dialog {

    public interface HuaFuVerifyCallback {
        void onWriteInfoButtonClick();

        void onContinueButtonClick();
    }

    private HuaFuVerifyCallback callback;

    public HuaFuVerifyDialog(Context context) {
        super(context, R.style.OMSMMCDialog);
        FyLayoutVerifyHuafuDialogBinding binding = FyLayoutVerifyHuafuDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.fyHuafuLlDialogClose.setOnClickListener(v -> dismiss());
        binding.fyHuafuVerifyDialogWrite.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onWriteInfoButtonClick();
            }
        });
        binding.fyHuafuVerifyDialogContinue.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onContinueButtonClick();
            }
        });
    }

    public void setVerifyDialogClickListener(HuaFuVerifyCallback callback) {
        this.callback = callback;
    }
}
