/*
 * The constructor lays the sheet out full-width at the bottom of the screen. It fills a
 * four-column grid with the platform adapter, wrapped in ShareMoreDecorateAdapter, which adds the
 * "more" item. share reads the image path, content and listener from fields that setShareParams
 * sets, so that call should come before a platform is tapped. Without it, an empty ShareContent is
 * shared and nothing is reported. Tapping a platform closes the sheet and hands the item to
 * SharePlatformHelper. Its PlatformActionListener forwards complete, error and cancel to the
 * ShareListener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.core.share.R;
import com.velviria.core.share.adapter.ShareMoreDecorateAdapter;
import com.velviria.core.share.adapter.SharePlatformChooseAdapter;
import com.velviria.core.share.utils.SharePlatformHelper;

import java.util.HashMap;

import app.helper.ShareContent;
import callback.ShareListener;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import sharemodel.SharePlatformItem;

/**
 * The share sheet at the bottom of the screen: the enabled platforms whose apps are installed,
 * then "more" (the system share). Picking a platform shares the prepared image and content to it
 * and reports to the listener.
 */
public class ShareDialog extends Dialog {
    private final Activity mActivity;
    /**
     * Created as a field initializer, so it exists before the constructor fills its list and wraps
     * it in the decorating adapter.
     */
    private final SharePlatformChooseAdapter mPlatformAdapter = new SharePlatformChooseAdapter();
    private String mImagePath;
    private ShareContent mShareContent;
    private ShareListener mShareListener;
    private View.OnClickListener mOnMoreClickListener;

    public ShareDialog(Activity activity) {
        super(activity, R.style.share_bottom_sheet_dialog);
        mActivity = activity;
        setContentView(R.layout.share_bottom_sheet_share_dialog);
        Window window = getWindow();
        // Width and gravity are set on the window's layout params and applied back. When getWindow
        // returns null, the default layout is kept.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        RecyclerView recyclerView = findViewById(R.id.share_platform_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mPlatformAdapter.setDataAndNotify(SharePlatformHelper.getEnableSharePlatform(activity));
        mPlatformAdapter.setOnItemClickListener(new SharePlatformChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dismiss();
                // position indexes the platform adapter's own list to pick the item to share.
                share(mPlatformAdapter.getPlatformListData().get(position));
            }
        });
        ShareMoreDecorateAdapter adapter = new ShareMoreDecorateAdapter(activity, mPlatformAdapter);
        adapter.setOnClickMorePlatformItemListener(new ShareMoreDecorateAdapter.OnMorePlatformClickListener() {
            @Override
            public void onClickMorePlatformClick(View v, int position) {
                // "More" also closes the sheet. With no more-listener set, the tap does nothing
                // else.
                dismiss();
                if (mOnMoreClickListener != null) {
                    mOnMoreClickListener.onClick(v);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.share_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * What the sheet shares: the image file, the text content, who hears the result and what
     * "more" does.
     */
    public void setShareParams(String imagePath, ShareContent shareContent, ShareListener listener,
                               View.OnClickListener onMoreClickListener) {
        mImagePath = imagePath;
        mShareContent = shareContent;
        mShareListener = listener;
        mOnMoreClickListener = onMoreClickListener;
    }

    private void share(SharePlatformItem item) {
        // A null content is replaced by an empty ShareContent, so the helper always receives an
        // object.
        Platform platform = new SharePlatformHelper().handleSharePlatformOnClick(mActivity, item, mImagePath,
                mShareContent == null ? new ShareContent() : mShareContent, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        // Each callback checks the listener separately, because setShareParams may
                        // have left it null.
                        if (mShareListener != null) {
                            mShareListener.onComplete(platform);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        if (mShareListener != null) {
                            mShareListener.onError(platform, throwable);
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        if (mShareListener != null) {
                            mShareListener.onCancel(platform);
                        }
                    }
                });
        // onStartShare is sent only when the helper returns a platform. If it returns null, the
        // listener hears no start.
        if (platform != null && mShareListener != null) {
            mShareListener.onStartShare(platform);
        }
    }
}
