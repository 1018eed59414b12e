/*
 * Crops the image file whose path arrives in the "ext_uri" argument and hands the result back to
 * the calling activity. onViewCreated loads the bitmap into the CropImageView only when the path
 * is non-empty, the file exists and decoding succeeds. The rotate button turns the image by 90
 * degrees. The done button writes the cropped bitmap through PhoneUtils.bitmapToFile and finishes
 * with RESULT_OK, returning the new path under the same "ext_uri" key.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velviria.talvavan.login.util.PhoneUtils;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.view.crop.CropImageView;

import java.io.File;

public class ImgCropFragment extends BaseLoginFragment implements View.OnClickListener {
    protected CropImageView mCropImageView;
    protected Button mDoneBtn;
    protected Button mRotateBtn;
    /**
     * Set only when a non-empty path arrives in the arguments.
     */
    protected File mFile;

    public static ImgCropFragment newInstance(String imgUri) {
        ImgCropFragment fragment = new ImgCropFragment();
        Bundle args = new Bundle();
        // The same "ext_uri" key is read back in onViewCreated and used for the result extra.
        args.putString("ext_uri", imgUri);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If bitmapToFile returns an empty path, nothing happens and the screen stays open with no
     * result set.
     */
    private void setResult() {
        Bitmap bitmap = mCropImageView.getCroppedBitmap();
        String uri = PhoneUtils.bitmapToFile(bitmap);
        if (!TextUtils.isEmpty(uri)) {
            Intent intent = new Intent();
            intent.putExtra("ext_uri", uri);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_crop_frag, container, false);
    }

    @Override
    public void onClick(View v) {
        if (v == mRotateBtn) {
            mCropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        } else if (v == mDoneBtn) {
            setResult();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleBar();
        mCropImageView = view.findViewById(R.id.talvavan_login_crop_img_iv);
        mRotateBtn = view.findViewById(R.id.talvavan_login_crop_rotate_btn);
        mDoneBtn = view.findViewById(R.id.talvavan_login_crop_done_btn);
        mRotateBtn.setOnClickListener(this);
        mDoneBtn.setOnClickListener(this);
        // The crop frame starts at full scale.
        mCropImageView.setInitialFrameScale(1.0f);
        mCropImageView.setCustomRatio(7, 5);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String filePath = bundle.getString("ext_uri");
            // A missing path, a missing file or a failed decode each leave the view without an
            // image and show no message.
            if (!TextUtils.isEmpty(filePath)) {
                mFile = new File(filePath);
                if (mFile.exists()) {
                    Bitmap bm = PhoneUtils.loadBitmapFromFile(mFile);
                    if (bm != null) {
                        mCropImageView.setImageBitmap(bm);
                        // The crop mode is set only after a bitmap has been loaded.
                        mCropImageView.setCropMode(CropImageView.CropMode.RATIO_1_1);
                    }
                }
            }
        }
    }

    protected void setTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_profile_change_img_text);
    }
}
