/*
 * Builds the login title bar from a layout inflated straight into this RelativeLayout: a back
 * image button on the left, a centred title, and two text buttons that start hidden. The
 * four-argument setLeftRight switches the left side between the back button and a text button.
 */
package com.velviria.talvavan.login.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.TalvavanTitleLayoutBinding;

/**
 * 登录模块页面的标题栏: 左侧返回键或文字按钮, 居中标题, 右侧文字按钮
 */
public class LoginTitleBar extends RelativeLayout {

    private final TalvavanTitleLayoutBinding binding;

    public LoginTitleBar(Context context) {
        this(context, null);
    }

    public LoginTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the layout's views directly to the bar.
        binding = TalvavanTitleLayoutBinding.inflate(LayoutInflater.from(context), this);
        // Both text buttons stay hidden until setLeftRight gives them text.
        binding.talvavanLoginLeftTextBtn.setVisibility(GONE);
        binding.talvavanLoginRightTextBtn.setVisibility(GONE);
    }

    public ImageButton getLeftBackBtn() {
        return binding.talvavanLoginLeftBackBtn;
    }

    public void setBackClick(View.OnClickListener listener) {
        binding.talvavanLoginLeftBackBtn.setOnClickListener(listener);
    }

    public void setTitle(int resId) {
        binding.talvavanLoginCenterTextTv.setText(resId);
    }

    public void setTitle(String title) {
        binding.talvavanLoginCenterTextTv.setText(title);
    }

    /**
     * 右侧文字按钮; 文字为空时隐藏
     */
    public void setLeftRight(String rightText, View.OnClickListener rightListener) {
        binding.talvavanLoginRightTextBtn.setText(rightText);
        // Empty or null text hides the button, but the listener on the next line is still set.
        binding.talvavanLoginRightTextBtn.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        binding.talvavanLoginRightTextBtn.setOnClickListener(rightListener);
    }

    /**
     * 右侧文字按钮, 以及替换返回键的左侧文字按钮; 文字为空时隐藏
     */
    public void setLeftRight(String rightText, View.OnClickListener rightListener, String leftText, View.OnClickListener leftListener) {
        setLeftRight(rightText, rightListener);
        boolean hasLeft = !TextUtils.isEmpty(leftText);
        binding.talvavanLoginLeftTextBtn.setText(leftText);
        binding.talvavanLoginLeftTextBtn.setVisibility(hasLeft ? VISIBLE : GONE);
        binding.talvavanLoginLeftTextBtn.setOnClickListener(leftListener);
        // Exactly one of the two left controls is shown. For example, leftText "Skip" shows the
        // text button and hides back, while an empty leftText brings the back button back.
        binding.talvavanLoginLeftBackBtn.setVisibility(hasLeft ? GONE : VISIBLE);
    }
}
