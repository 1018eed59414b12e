/*
 * Shows the account-cancellation agreement and, once the user confirms, hands over to the
 * cancellation screen. onCreate creates the LoginManager. onViewCreated sets up views through
 * initView and then asks that manager for the logout agreement, whose content fills the agreement
 * text and whose foot link backs the clickable part of the confirm hint. The confirm button starts
 * LoginDisplayActivity with a fragment class named in the arguments, and a RESULT_OK coming back
 * closes this screen with the same result.
 */
package com.velviria.talvavan.login.fragment

import account.LoginManager
import com.velviria.talvavan.login.util.PhoneUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.volley.NetworkResponse
import app.net.ResponseListener
import com.talvavan.pay.ToastHelper
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import com.velviria.talvavan.login.http.AgreementInfo
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import app.http.ErrorInfo
import oms.mmc.app.WebBrowserActivity

/**
 *  注销协议页面
 */
open class CancellationConfirmAgreementFragment : BaseLoginFragment() {

    private lateinit var agreementTv: TextView
    private lateinit var mLoginUIHelper: LoginManager
    /**
     * Stays null until the agreement request succeeds, and the hint link does nothing until then.
     */
    private var agreementInfo: AgreementInfo? = null

    companion object {
        const val CANCELLATION_CONFIRM_FRAGMENT = "CANCELLATION_CONFIRM_FRAGMENT"
        const val LOGOUT_ACCOUNT = "LOGOUT_ACCOUNT"

    }

    override fun getFragmentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.talvavan_cancellation_confirm_agreement_frag, container, false)

    /**
     * Any request code counts: a RESULT_OK from any launched screen finishes the host activity
     * with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginTitleBar.setTitle(R.string.lingji_cancellation_account_title)

        // initView must run before the request so that agreementTv is assigned when onSuccess
        // writes to it.
        initView(view)

        mLoginUIHelper.getLogoutAgreement(activity,object :
                ResponseListener<AgreementInfo?> {
            override fun onResponse(response: NetworkResponse?) {
            }

            override fun onSuccess(result: AgreementInfo?) {
                if (result != null) {
                    agreementInfo = result
                    // The content pieces are joined with no separator into one string.
                    agreementTv.text = result.content.joinToString("")
                }
            }

            override fun onError(error: ErrorInfo?) {
            }

            override fun onFinish() {
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because onViewCreated, which runs later, calls it.
        mLoginUIHelper = LoginManager()
    }

    fun initView(view: View) {
        val phoneNumberKey = LOGOUT_ACCOUNT
        val fragmentNameKey = CANCELLATION_CONFIRM_FRAGMENT

        val logoutAccount = arguments?.getString(phoneNumberKey)
        findViewById<TextView>(R.id.talvavan_logout_account_hint_tv).apply {
            text = getString(R.string.lingji_cancellation_account_hint, logoutAccount)
        }

        val agreementHint = SpannableString(getString(R.string.lingji_cancellation_agreement_confirm_hint))
        // The first 13 characters are grey and the rest becomes the link, so the string resource
        // must be at least 13 characters long or setSpan throws.
        agreementHint.setSpan(ForegroundColorSpan(resources.getColor(R.color.talvavan_login_color_666666)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementHint.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the foot link only when the agreement has loaded and carries a foot;
                // otherwise the click is ignored.
                agreementInfo?.foot?.let {
                    WebBrowserActivity.goBrowser(context,it.url, "",it.title)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.talvavan_login_color_F9E59F)
            }
        }, 13, agreementHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val agreementConfirmHintTv = findViewById<TextView>(R.id.talvavan_logout_confirm_agreement_tv)
        agreementTv = findViewById(R.id.talvavan_logout_agreement_tv)
        agreementConfirmHintTv.text = agreementHint
        agreementConfirmHintTv.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod makes the span clickable, and the transparent highlight hides the
        // press colour.
        agreementConfirmHintTv.highlightColor = Color.TRANSPARENT


        val fragmentClass = arguments?.getString(fragmentNameKey)
        findViewById<TextView>(R.id.talvavan_logout_confirm_tv).setOnClickListener {

            val phone = logoutAccount
            if (!PhoneUtils.isPhoneNull(phone)) {
                val bundle = Bundle()
                bundle.putString(phoneNumberKey, phone)

                // The instance is only used to check its type; just its class is passed on.
                var fragment: CancellationConfirmFragment? = null
                try {
                    // A missing class name throws from !!, and that, an unknown class or a failing
                    // constructor is caught, leaving fragment null.
                    val anyClass = Class.forName(fragmentClass!!)
                    val newInstance = anyClass.getDeclaredConstructor().newInstance()
                    if (newInstance is CancellationConfirmFragment) {
                        fragment = newInstance
                    }
                } catch (e: Exception) {
                }

                // With no usable subclass from the arguments, CancellationConfirmFragment itself
                // is opened, with request code 20000.
                LoginDisplayActivity.goDisplayWithResult(
                    activity,
                    fragment?.javaClass ?: CancellationConfirmFragment::class.java,
                    bundle,
                    20000
                )
            } else {
                ToastHelper.show(activity, R.string.lingji_get_account_failed_tips)
            }
        }
    }

}
