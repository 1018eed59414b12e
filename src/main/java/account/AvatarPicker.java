/*
 * Lets the user pick a new avatar from the camera or the gallery, crops it, and passes the cropped
 * result to a listener. showAvatarDialog stores the chosen item in sourceType. requestPermission
 * then asks for the matching permission, or on Android 13 and later may open the system photo
 * picker, and the grant callback launches the camera or gallery. Their results, like the crop
 * result, arrive through onActivityResult, which the host activity must forward. Each picked image
 * becomes a file path handed to the configured crop screen under REQUEST_PHOTO_CUT.
 */
package account;

import login.config.LoginConfig;
import login.config.LoginManager;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginBaseUtil;
import com.velviria.talvavan.login.util.PhoneUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;

public class AvatarPicker {
    /**
     * Request codes for startActivityForResult and the crop call; onActivityResult tells results
     * apart by the first three.
     */
    public static final int REQUEST_PHOTO_SELECT = 0x65;
    public static final int REQUEST_PHOTO_CAMERA = 0x66;
    public static final int REQUEST_PHOTO_CUT = 0x67;
    public static final int REQUEST_PERMISSION = 0x69;

    private Activity mActivity;
    private RequestPermissionLauncher permissionLauncher;
    /**
     * Dialog item index: 0 is the camera and 1 the gallery. Other values get the gallery
     * permission prompt, but dispatchSource launches nothing for them.
     */
    private int sourceType;
    private ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;


    public interface ChangedImgListener {
        void onReceivedChangedImg(String imgUrl);
    }

    /**
     * The camera writes into photoUri, a FileProvider URI, while cameraFile keeps the same file as
     * a path for the result check.
     */
    private Uri photoUri;
    private ChangedImgListener changedImgListener;
    private String authority;
    private File cameraFile;

    public AvatarPicker(Activity activity) {
        this.mActivity = activity;
        // Must match a FileProvider declared with this authority, or getUriForFile in launchCamera
        // throws.
        this.authority = activity.getPackageName() + ".mmc.sdk.share.provider";
        // With an activity that is not a FragmentActivity both launchers stay null, so a dialog
        // choice neither prompts nor launches.
        if (activity instanceof FragmentActivity) {
            // registerForActivityResult throws once the activity is STARTED, so the picker must be
            // built early, such as in onCreate.
            permissionLauncher = new RequestPermissionLauncher((ActivityResultCaller) activity);

            //新权限选取图片，需要先处理一次，查看照片权限
            pickImageLauncher = ((FragmentActivity) activity).registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), (uri) -> onPickedUri(uri));
        }
    }

    private Uri getFileUri(File file) {
        return FileProvider.getUriForFile(mActivity, authority, file);
    }

    /**
     * Copies the content behind uri into a temp file, since the crop screen takes a file path,
     * then starts cropping. A null or unopenable uri shows the no-image tip. With no LoginConfig
     * the copy is made but no crop starts.
     */
    private void handleSelectedImage(Uri uri) {

        if (uri != null) {
            InputStream inputStream = null;
            try {
                inputStream = this.mActivity.getContentResolver().openInputStream(uri);
                File tmpFile = PhoneUtils.getTmpFile();
                PhoneUtils.writeToFile(inputStream, tmpFile);
                LoginConfig msgClick = LoginManager.getMsgHandler().getMsgClick();
                if (msgClick != null) {
                    msgClick.goCropHeadImg(mActivity, tmpFile.getAbsolutePath(), REQUEST_PHOTO_CUT);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                LoginBaseUtil.getTipUtil().showMsg(mActivity, R.string.talvavan_profile_change_head_noimg);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            LoginBaseUtil.getTipUtil().showMsg(mActivity, R.string.talvavan_profile_change_head_noimg);
        }
    }


    /**
     * The photo picker returns null when the user backs out; that case returns quietly rather than
     * showing the no-image tip.
     */
    private void onPickedUri(Uri uri) {
        if (uri == null) {
            return;
        }
        handleSelectedImage(uri);
    }


    /**
     * Serves as the body of the grant callback given to launchByTip; the Unit return type is why
     * it returns null after dispatching.
     */
    private Unit startSelectedSource() {
        dispatchSource();
        return null;
    }

    private void dispatchSource() {
        switch (sourceType) {
            case 0:
                launchCamera();
                break;
            case 1:
                launchGallery();
                break;
            default:
        }
    }

    private void launchGallery() {

        // Android 13 and later use ACTION_PICK over MediaStore images, and earlier versions use
        // ACTION_GET_CONTENT; both report back under REQUEST_PHOTO_SELECT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent photoIntent = new Intent(Intent.ACTION_PICK);
            photoIntent.setType("image/*");
            photoIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            mActivity.startActivityForResult(photoIntent, REQUEST_PHOTO_SELECT);
        } else {
            Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
            photoIntent.setType("image/*");
            mActivity.startActivityForResult(photoIntent, REQUEST_PHOTO_SELECT);
        }
    }

    private void launchCamera() {

        // With EXTRA_OUTPUT set, the camera writes to photoUri, so the camera result is read from
        // cameraFile rather than from the returned intent.
        File tmpFile = PhoneUtils.getTmpFile();
        photoUri = getFileUri(tmpFile);
        cameraFile = tmpFile;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        mActivity.startActivityForResult(cameraIntent, REQUEST_PHOTO_CAMERA);
    }

    private void requestPermission() {
        String permission = "";
        int tipRes;
        if (this.sourceType == 0) {
            tipRes = R.string.talvavan_profile_change_img_permission_tip;
            permission = Manifest.permission.CAMERA;
        } else {
            tipRes = R.string.talvavan_profile_change_img_permission_tip2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
        }

        //如果是照片目录，且是保护引导参数
        if (this.sourceType == 1) {
            // On Android 13 and later, when the login config forbids the read-images permission,
            // the permission-free photo picker opens instead. Its result goes to onPickedUri and
            // no permission prompt is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                LoginConfig msgClick = LoginManager.getMsgHandler().getMsgClick();
                if (msgClick != null && pickImageLauncher != null && !msgClick.isCanUseReadImagePermission()) {

                    PickVisualMediaRequest imgRequest = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    pickImageLauncher.launch(imgRequest);
                    return;
                }
            }
        }

        String tip = this.mActivity.getResources().getString(tipRes);
        if (this.permissionLauncher != null) {
            this.permissionLauncher.launchByTip(permission, tip, () -> startSelectedSource());
        }
    }


    /**
     * 这里的回调是两方的，拍照和本地图标都可以进行回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is acted on, so a cancelled camera, gallery or crop does nothing.
        // Example: a gallery pick arrives as REQUEST_PHOTO_SELECT and goes through
        // handleSelectedImage, and the crop later returns as REQUEST_PHOTO_CUT.
        switch (requestCode) {
            case REQUEST_PHOTO_SELECT:
                if (resultCode == Activity.RESULT_OK) {
                    handleSelectedImage(data.getData());
                }
                break;
            case REQUEST_PHOTO_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // cameraFile is only a target until the camera writes to it, so a missing file
                    // shows the no-image tip instead of cropping.
                    if (cameraFile != null && cameraFile.exists()) {
                        LoginConfig msgClick = LoginManager.getMsgHandler().getMsgClick();
                        if (msgClick != null) {
                            msgClick.goCropHeadImg(mActivity, cameraFile.getAbsolutePath(), REQUEST_PHOTO_CUT);
                        }
                    } else {
                        LoginBaseUtil.getTipUtil().showMsg(mActivity, R.string.talvavan_profile_change_head_noimg);
                    }
                }
                break;
            case REQUEST_PHOTO_CUT:
                if (resultCode == Activity.RESULT_OK) {

                    if (this.changedImgListener != null) {

                        //头像的路径
                        String changedImgUri = data.getStringExtra("ext_uri");
                        // The new avatar location comes from the "ext_uri" extra and is passed on
                        // as it is; it is null if the extra is absent.
                        this.changedImgListener.onReceivedChangedImg(changedImgUri);
                    }
                }
                break;
            default:
        }
    }

    public void setiReceivedChangedImg(ChangedImgListener listener) {
        this.changedImgListener = listener;
    }

    /**
     * Used by the dialog listener; setSourceType must run before proceedWithSource, because
     * requestPermission reads sourceType.
     */
    static void setSourceType(AvatarPicker picker, int which) {
        picker.sourceType = which;
    }

    static void proceedWithSource(AvatarPicker picker) {

        picker.requestPermission();
    }

    /**
     * Item positions become sourceType, so the string array must list the camera first and the
     * gallery second.
     */
    public void showAvatarDialog() {

        String[] items = this.mActivity.getResources().getStringArray(R.array.talvavan_profile_change_img_array);
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.talvavan_profile_change_img_text)
                .setItems(items,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                setSourceType(AvatarPicker.this, which);
                                proceedWithSource(AvatarPicker.this);
                            }
                        }).create();
        dialog.show();
    }
}
