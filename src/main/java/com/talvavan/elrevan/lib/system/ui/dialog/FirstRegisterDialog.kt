/*
 * Dialog with a close button and a go-now button. Go-now asks the login message handler to open
 * login for the host activity and then dismisses; close only dismisses. onStart widens the window
 * to full width with a transparent background, so the layout's own shape shows.
 */
package com.talvavan.elrevan.lib.system.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import login.config.LoginManager
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.FragmentFirstRegisterBinding

/**
 * Shown once to a first-time user who is not signed in: "go now" opens the login page, the close
 * button dismisses it.
 */
class FirstRegisterDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFirstRegisterBinding.inflate(inflater, container, false)
        binding.FirstRegisterIvClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.FirstRegisterTvGoNow.setOnClickListener {
            LoginManager.getMsgHandler().msgClick.goLogin(requireActivity())
            // Dismissal runs after goLogin, so requireActivity still has a host; the state-loss
            // form avoids an exception if state has already been saved.
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window is set up; a null dialog or window skips it.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
