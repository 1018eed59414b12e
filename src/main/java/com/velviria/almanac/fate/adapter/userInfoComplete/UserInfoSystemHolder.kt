/*
 * ViewHolder that keeps the text-and-button item binding, making its root the itemView and
 * exposing its views through viewBinding.
 */
package com.velviria.almanac.fate.adapter.userInfoComplete

import androidx.recyclerview.widget.RecyclerView

import com.velviria.almanac.fate.databinding.FateItemUserCompleteTextBtnBinding

class UserInfoSystemHolder(val viewBinding: FateItemUserCompleteTextBtnBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

}
