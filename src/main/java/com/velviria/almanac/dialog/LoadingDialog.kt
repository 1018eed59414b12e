/*
 * Shows a loading dialog with an optional message and can tie a coroutine Job to it. The Job is
 * stored through setDisposable. When the dialog is cancelled, the stored Job is cancelled if it is
 * still active, and the reference is then cleared. resetCancelListener puts this behaviour back
 * after another cancel listener has replaced it.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogLoadingBinding
import kotlinx.coroutines.Job

class LoadingDialog(context: Context) :
    Dialog(context, R.style.AlmanacDialog_Loading) {
    private var disposable: Job? = null
    private val binding = BaseDialogLoadingBinding.inflate(layoutInflater)

    private var tvMessage: TextView

    /**
     * Cancel Listener
     *
     * @param di DialogInterface
     */
    private val cancelListener =
        DialogInterface.OnCancelListener { di ->
            if (disposable != null && disposable!!.isActive) {
                disposable?.cancel()
            }
            // The reference is cleared whether or not the job was active, so a later cancel never
            // touches an old job.
            setDisposable(null)
        }

    init {


        val rootView: View = binding.root
        tvMessage = binding.tvTip
        // The message stays hidden until setMessage receives non-null text.
        tvMessage.visibility = View.GONE
        resetCancelListener()
        setContentView(rootView)
    }

    fun resetCancelListener() {
        super.setOnCancelListener(cancelListener)
    }

    fun setDisposable(disposable: Job?) {
        this.disposable = disposable
    }

    fun setMessage(message: String?) {
        if (message != null) {
            tvMessage.text = message
            tvMessage.visibility = View.VISIBLE
        } else {
            tvMessage.visibility = View.GONE
        }
    }
}
