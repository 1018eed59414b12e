/*
 * Turns the fortune response for NewHomeRecommendDialog into text on the dialog's views. onSuccess
 * parses the JSON body and decrypts its data field. Gson then maps the result onto
 * NewQuatatorBean, and onSuccess writes the overall score and four tag lines through the shared
 * holder. All three callbacks reset the dialog's mIsLoadding, so a later initTodayFate can request
 * again.
 */
package com.velviria.almanac.main

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.NewQuatatorBean
import com.velviria.almanac.dialog.BaseDialogFragment
import app.crypto.AesDecryptor
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult as CallResult
import org.json.JSONObject

class QuatatorRequestCallback(private val holder: BaseDialogFragment.ViewHolder, private val dialog: NewHomeRecommendDialog) : StringCallback() {
    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: CallResult<String>?) {
        try {
            val body = response!!.body() as String
            val obj = JSONObject(body)
            // The "data" field is encrypted; once decrypted it is JSON mapped onto NewQuatatorBean.
            val data = obj.getString("data")
            val result = AesDecryptor.decryptData(data, "abcdefghijklmnop", "abcdefghijklmnop")
            val bean = Gson().fromJson(result, NewQuatatorBean::class.java)
            // Score index 0 feeds both the progress value and the health tags. Index 1 feeds
            // emotion, 2 business and 3 wealth. Each tag line joins the first two desc entries
            // with a space.
            holder.setText(R.id.tvProgress,""+bean.data?.today?.scores?.get(0)?.score)
            holder.setText(R.id.vStvBusinessTag,""+bean.data?.today?.scores?.get(2)?.desc?.get(0)+" "+bean.data?.today?.scores?.get(2)?.desc?.get(1))
            holder.setText(R.id.vStvHealthTag,""+bean.data?.today?.scores?.get(0)?.desc?.get(0)+" "+bean.data?.today?.scores?.get(0)?.desc?.get(1))
            holder.setText(R.id.vStvWealthTag,""+bean.data?.today?.scores?.get(3)?.desc?.get(0)+" "+bean.data?.today?.scores?.get(3)?.desc?.get(1))
            holder.setText(R.id.vStvEmotionTag,""+bean.data?.today?.scores?.get(1)?.desc?.get(0)+" "+bean.data?.today?.scores?.get(1)?.desc?.get(1))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dialog.mIsLoadding = false
    }

    override fun onCacheSuccess(response: CallResult<String>?) {
        super.onCacheSuccess(response)
        // Cached responses are rendered through the same onSuccess path, so the flag reset below
        // repeats the one that onSuccess already made.
        onSuccess(response)
        dialog.mIsLoadding = false
    }

    override fun onError(response: CallResult<String>?) {
        super.onError(response)
        // On error, no view is touched and only the loading flag is cleared.
        dialog.mIsLoadding = false

    }
}
