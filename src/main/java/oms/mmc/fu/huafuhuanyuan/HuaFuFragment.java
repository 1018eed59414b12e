/*
 * Loads one LingFu record and its bitmaps when created, shows them in a row, and on a button press
 * animates every image along a path towards the top centre, plays a frame-by-frame fire drawable
 * and fades the images out. While the animation runs, it asks DaDeOrderManager to delete the
 * record's order. When the first image's fade ends, it stops the fire and either opens a
 * GongDeDialog, if the delete succeeded, or rebuilds the row with a failure toast. Submitting the
 * dialog starts a payment, and closing it or receiving a payment result switches the layout to a
 * final screen. The host activity is cast to HuaFuHost and is told when the animation starts and
 * ends and when it succeeds.
 */
package oms.mmc.fu.huafuhuanyuan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.dalroza.DalroZaDataManager;

import com.google.gson.JsonObject;
import com.talvavan.pay.ToastHelper;
import com.talvavan.pay.model.PayParams;

import dade.order.DaDeOrderManager;

import java.io.InputStream;

import app.analytics.sdk.OnlineConfigManager;
import elrizo.pay.ElriZoPayFragment;
import oms.mmc.app.utils.BitmapLoader;
import oms.mmc.app.utils.FuStatistics;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.fu.R;
import oms.mmc.fu.core.pay.FuPayHelper;
import oms.mmc.fu.core.pay.PayCallback;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.order.FuPointTable;
import oms.mmc.fu.ui.dialog.FoDetailDialog;
import oms.mmc.fu.ui.dialog.GongDeDialog;
import oms.mmc.pay.MMCPayController;

import org.json.JSONObject;

/**
 * One instance is both the click listener for its own views and the listener for GongDeDialog's
 * submit and close callbacks.
 */
public class HuaFuFragment extends Fragment implements View.OnClickListener, GongDeDialog.GongDeListener {
	private final static int PAY_REQUEST_CODE = 0x23;

	/**
	 * Holds decoded bitmaps, not resource ids, with one bitmap per child of huaFuViewList;
	 * getImageResId sets its length to 0, 1, 4 or 5.
	 */
	private Bitmap[] imageResId;
	private ImageView huaFuSuccess;
	private ImageView huaFuButton;
	private ImageView huaFuFireView;

	private LinearLayout huaFuViewList;

	/**
	 * Every image's update listener checks this flag, so the fire starts only once per run;
	 * stopFireAnimation resets it.
	 */
	private boolean isEnableFireAnimator = false;

	private AnimationDrawable fireAnimation;
	private ImageView foImage;
	private ViewGroup globalView;

	/**
	 * Written by the delete callbacks and read when the first fade ends, so a callback that
	 * arrives after that moment is not seen by that run.
	 */
	private boolean deleteOrderFromService = false;

	private DalroZaDataManager dalroZaProvider;
	private LingFu dalroZa;

	/**
	 * Public and set from outside; while it is true, changeWindowBackgroundAndRemoveAllView leaves
	 * the layout unchanged.
	 */
	public boolean isClickTopRightSuiXi = false;

	/**
	 * Set from online config and cleared again if the image fails to load; the detail dialog gets
	 * custom data only while this is true and the bitmap is non-null.
	 */
	private boolean isChangeFoImageAndContent = false;
	private Bitmap ifChangeFoDataFoBitmap;
	private String ifChangeFoDataFoName;
	private String ifChangeFoDataFoDetail;

	/**
	 * The extras must be non-null and carry a non-zero int under "ext_data", because onCreate
	 * reads them and getImageResId throws on zero.
	 */
	public static HuaFuFragment getInstance(Bundle extras) {
		HuaFuFragment mHuaFuFragment = new HuaFuFragment();
		mHuaFuFragment.setArguments(extras);
		return mHuaFuFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// fuType selects the category, position selects the item within it, and showId picks a
		// child record by fuId.
		int fuType = getArguments().getInt("ext_data");
		int position = getArguments().getInt("ext_data_1");
		String showId = getArguments().getString("ext_data_2");
		dalroZaProvider = DalroZaDataManager.getInstance(getActivity());
		// Both calls must run here, before onViewCreated, because showAllImage reads dalroZa and
		// imageResId.
		getCurrentFu(fuType, position, showId);
		getImageResId(fuType, position);

		// The image download is asynchronous, so the custom detail data may still be incomplete
		// when the view appears.
		getOnlineFoDetailContent();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fy_layout_huafu, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// The root must be a ViewGroup, because the final screen removes child views from it
		// directly.
		globalView = (ViewGroup) view;
		foImage = (ImageView) view.findViewById(R.id.fy_huafu_fo);
		foImage.setOnClickListener(this);
		huaFuSuccess = (ImageView) view.findViewById(R.id.fy_huafu_success);
		// The success button, image row and fire stay hidden until their stage of the flow.
		huaFuSuccess.setVisibility(View.GONE);
		huaFuSuccess.setOnClickListener(this);
		huaFuButton = (ImageView) view.findViewById(R.id.fy_huafu_button);
		huaFuButton.setOnClickListener(this);
		huaFuViewList = (LinearLayout) view.findViewById(R.id.fy_huafu_fu_container);
		huaFuViewList.setVisibility(View.GONE);
		huaFuFireView = (ImageView) view.findViewById(R.id.fy_huafu_fire);
		huaFuFireView.setImageResource(R.drawable.fy_huafu_icon_fire);
		huaFuFireView.setVisibility(View.GONE);
		showAllImage();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (ifChangeFoDataFoBitmap != null && !ifChangeFoDataFoBitmap.isRecycled()) {
			ifChangeFoDataFoBitmap.recycle();
		}

		if (fireAnimation != null) {
			fireAnimation = null;
		}
		for (Bitmap bitmap : imageResId) {
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}

	private void getOnlineFoDetailContent() {
		// An empty default skips parsing, and no custom detail data is used.
		String onlineFoValue = OnlineConfigManager.getInstance().getKey("fy_huafu_fo_online", "");
		if (!TextUtils.isEmpty(onlineFoValue)) {
			try {
				JSONObject jsonObject = new JSONObject(onlineFoValue);
				isChangeFoImageAndContent = jsonObject.optBoolean("isChange");
				if (isChangeFoImageAndContent) {
					// The callback fills the bitmap later; the name and description below are
					// stored regardless of whether the load succeeds.
					BitmapLoader.getInstance().loadImage2Bitmap(getActivity(), jsonObject.optString("foImageUrl"), new BitmapLoader.LoadCallback() {
						@Override
						public void onLoadImageFail() {
							isChangeFoImageAndContent = false;
						}

						@Override
						public void onLoadSuccess(Bitmap bitmap) {
							ifChangeFoDataFoBitmap = bitmap;
						}
					});
					ifChangeFoDataFoName = jsonObject.optString("foName");
					ifChangeFoDataFoDetail = jsonObject.optString("foDescribe");
				}
			} catch (Exception e) {
				// Malformed JSON is only logged, and the default detail dialog content stays in
				// use.
				e.printStackTrace();
			}
		}
	}


	private void getCurrentFu(int fuType, int position, String showId) {
		LingFu loadedFu = null;
		DalroZaDataManager dalrozaAgent = DalroZaDataManager.getInstance(getActivity());
		// Refreshes the manager before reading its wrapped list; the list is indexed from zero, so
		// fuType 1 reads entry 0.
		dalrozaAgent.notifyUpdate();
		LingFu currentFu = DalroZaUtils.getDalroZaFromWrappedList(dalrozaAgent.getWrapperedDalroZa(), fuType - 1, position);

		// Prefers the child whose fuId equals showId and falls back to the parent record; dalroZa
		// can stay null if no record is found.
		if (currentFu != null && currentFu.list != null && currentFu.list.size() > 0) {
			for (LingFu fu : currentFu.list) {
				if (fu.getFuId().equals(showId)) {
					loadedFu = fu;
					break;
				}
			}
		}
		dalroZa = loadedFu;
		if (dalroZa == null) {
			dalroZa = currentFu;
		}
	}

	private void getImageResId(int fuType, int position) {
		if (fuType == 0) {
			throw new RuntimeException("fuType is empty or zero , not found target fu");
		}
		int length;
		// Any fuType other than 7 gives one image. For fuType 7, position 3 gives five, positions
		// 6, 7 and 9 give four, and other unlisted positions give none.
		if (fuType != 7
				|| position == 0
				|| position == 1
				|| position == 2
				|| position == 4
				|| position == 5
				|| position == 8
				|| position == 10
				|| position == 11
				|| position == 12
				|| position == 13
				|| position == 14
				|| position == 15
				|| position == 16
				|| position == 17) {
			length = 1;
		} else if (position == 3) {
			length = 5;
		} else if (position == 6 || position == 7 || position == 9) {
			length = 4;
		} else {
			// For example, fuType 7 with position 18 gets an empty array, so nothing is loaded and
			// the row stays empty.
			length = 0;
		}

		imageResId = new Bitmap[length];
		// These cases load "<position>.jpg" from the asset folder named by entry fuType - 1 of
		// fy_dalroza_data_items, for example position 4 gives "4.jpg".
		if ((fuType == 7
				&& (position == 0
				|| position == 1
				|| position == 2
				|| position == 4
				|| position == 5
				|| position == 8
				|| position == 10))
				|| fuType != 7) {
			String huaFuClassName = getResources().getStringArray(R.array.fy_dalroza_data_items)[fuType - 1];
			String fileName = String.valueOf(position) + ".jpg";
			InputStream is = DalroZaUtils.getInputStream(getActivity(), huaFuClassName, fileName);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			// The stream is closed after decoding, and a close failure is only logged.
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			imageResId[0] = DalroZaUtils.processBitmap(getActivity(), bitmap);
		} else {
			// Only fuType 7 reaches this branch, because every other fuType takes the asset path
			// above.
			if (fuType == 7 && position == 17) {
				BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_ma);
				imageResId[0] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
			} else if (fuType == 7 && position == 16) {
				BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_she);
				imageResId[0] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
			} else if (fuType == 7 && position == 15) {
				BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_long);
				imageResId[0] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
			} else if (fuType == 7 && position == 14) {
				BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_tu);
				imageResId[0] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
			} else if (fuType == 7 && position == 13) {
				BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_hu);
				imageResId[0] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
			} else if (fuType == 7 && position == 12) {
				BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_niu);
				imageResId[0] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
			} else if (fuType == 7 && position == 11) {
				BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_shunian);
				imageResId[0] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
			} else if (position == 3) {
				for (int i = 0; i < 5; i++) {
					// Adding i to the first id requires the five drawables to have consecutive
					// resource ids; the same holds for the four-image loops below.
					BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.fy_gerenfu1 + i);
					imageResId[i] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
				}
			} else if (position == 6) {
				for (int i = 0; i < 4; i++) {
					BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.fy_zhaocaifu1 + i);
					imageResId[i] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
				}
			} else if (position == 7) {
				for (int i = 0; i < 4; i++) {
					BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.fy_lldashunfu1 + i);
					imageResId[i] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
				}
			} else if (position == 9) {
				for (int i = 0; i < 4; i++) {
					BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.fy_fubao1 + i);
					imageResId[i] = DalroZaUtils.processBitmap(getActivity(), drawable.getBitmap());
				}
			}
		}

	}

	private void showAllImage() {
		DisplayMetrics display = this.getResources().getDisplayMetrics();
		// Clearing matters because this runs again after a failed run, to rebuild the faded
		// images.
		if (huaFuViewList.getChildCount() > 0) {
			huaFuViewList.removeAllViews();
		}
		for (Bitmap imageRes : imageResId) {
			ImageView imageView = new ImageView(getActivity());
			imageView.setImageBitmap(imageRes);
			// dalroZa must be non-null here; its isKaiguang flag picks the frame drawn behind
			// every image.
			if (dalroZa.isKaiguang()) {
				imageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
			} else {
				imageView.setBackgroundResource(R.drawable.fy_dalroza_default);
			}
			// Sizes are in dp scaled by density; at density 2, each image is 100 by 162 px with 26
			// px margins on both sides.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(int) (50 * display.density), (int) (81 * display.density));
			params.leftMargin = (int) (13 * display.density);
			params.rightMargin = (int) (13 * display.density);
			huaFuViewList.addView(imageView, params);
		}
		huaFuViewList.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v == foImage) {
			FoDetailDialog fodd = new FoDetailDialog(getActivity());
			// A click before the download finishes shows the dialog's default content.
			if (isChangeFoImageAndContent && ifChangeFoDataFoBitmap != null) {
				fodd.setData(ifChangeFoDataFoBitmap, ifChangeFoDataFoName, ifChangeFoDataFoDetail);
			}
			fodd.show();
		} else if (v == huaFuButton) {
			// Disabling prevents a second overlapping run; only the failure path in
			// checkDeleteOrderStatus enables it again.
			huaFuButton.setEnabled(false);
			((HuaFuHost) getActivity()).animationStart();
			startAllAnimation();
			FuStatistics.onHuaFuHuanYuanPageHuaFuHuanYuanClick(getActivity());
		} else if (v == huaFuSuccess) {
			FuStatistics.onHuaFuHuanYuanPageQingFuClick(getActivity());
			if (dalroZaProvider != null) {
				dalroZaProvider.notifyUpdate();
			}
			// Refreshes the data, opens the choice screen with argument 5 and closes this
			// activity.
			DalroZaLauncher.launchDalroZaChoice(getActivity(), 5);
			getActivity().finish();
		}
	}

	private void startAllAnimation() {
		// The delete request and the animation start together; the delete result is read only when
		// the first fade ends.
		startMoveToCenter();
		deleteOrderToService();
	}

	private void startMoveToCenter() {
		int huaFuCount = imageResId.length;
		float[] currentX = new float[huaFuCount];
		DisplayMetrics display = this.getResources().getDisplayMetrics();
		for (int i = 0; i < huaFuCount; i++) {
			// A child that is not laid out yet reports 0 for getX, which triggers the computed
			// layout below.
			currentX[i] = huaFuViewList.getChildAt(i).getX();
			// Children not laid out yet: compute their positions from the layout sizes
			if (i > 0 && currentX[i] == 0) {
				// For example, with 4 images, density 2 and a width of 1080, the gaps take 120 px
				// and the images 400 px, so the images start at 280, 420, 560 and 700. On a
				// narrower screen, the first start keeps its reported X.
				float fixDistance = 20 * display.density * (huaFuCount - 1);
				float fuPlayWidth = 50 * display.density * huaFuCount;
				if (display.widthPixels >= fixDistance + fuPlayWidth) {
					currentX[0] = (display.widthPixels - fixDistance - fuPlayWidth) / 2;
				}
				float distance = 20 * display.density + 50 * display.density;
				for (int index = 1; index < huaFuCount; index++) {
					currentX[index] = currentX[0] + index * distance;
				}
				break;
			}
		}

		float centerX = display.widthPixels / 2.0f;
		for (int i = 0; i < huaFuCount; i++) {
			final ImageView fuImage = (ImageView) huaFuViewList.getChildAt(i);
			// per is truncated to a whole number before multiplying; a start 400 px from centre
			// gives per 0.133, which becomes 0, for a duration of 3000 ms.
			float per = (Math.abs(centerX - currentX[i]) / 3000);
			float startX = currentX[i];
			Path path = new Path();
			path.moveTo(startX, 0);
			// The end X centres a 50 dp wide image, and the end Y of 95 is in raw pixels.
			path.lineTo((display.widthPixels - (50 * display.density)) / 2, 95);

			// Animates X and Y together along the straight path from the image's start position.
			ObjectAnimator moveTop = ObjectAnimator.ofFloat(fuImage, View.X, View.Y, path);
			long duration = 3000 + (long) per * 3000;
			moveTop.setDuration(duration);
			moveTop.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					// The fire starts once the first image passes 65 percent of its move.
					if (animation.getAnimatedFraction() > 0.65) {
						if (!isEnableFireAnimator) {
							initFireAndStartAnimation();
							isEnableFireAnimator = true;
						}
					}
				}
			});
			// The fall of 81 px and the fade from 0.2 to 0 both run for 2000 ms, after moveTop
			// ends.
			ObjectAnimator moveBottom = ObjectAnimator.ofFloat(fuImage, "translationY", 81);
			moveBottom.setDuration(2000);
			ObjectAnimator alphaVisible = ObjectAnimator.ofFloat(fuImage, "alpha", 0.2f, 0f);
			alphaVisible.setDuration(2000);
			AnimatorSet bottomAnimator = new AnimatorSet();
			bottomAnimator.play(moveBottom).with(alphaVisible).after(moveTop);
			bottomAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// Every image's set calls this, but only the first call finds the fire running
					// and goes on.
					stopFireAnimation();
				}
			});
			bottomAnimator.start();
		}
	}

	private void initFireAndStartAnimation() {
		if (huaFuFireView == null) {
			return;
		}
		// The image set in onViewCreated must be an AnimationDrawable for this cast to work.
		fireAnimation = (AnimationDrawable) huaFuFireView.getDrawable();
		fireAnimation.start();
		huaFuFireView.setVisibility(View.VISIBLE);
	}

	private void stopFireAnimation() {
		// This guard makes the result handling below run once per run, even though several
		// animator sets end.
		if (huaFuFireView == null || fireAnimation == null || !fireAnimation.isRunning()) {
			return;
		}
		fireAnimation.stop();
		huaFuFireView.setVisibility(View.GONE);
		// The delete result is handled before the flag is reset, and then the host is told that
		// the animation ended.
		checkDeleteOrderStatus();
		isEnableFireAnimator = false;
		((HuaFuHost) getActivity()).endAnimation();
	}

	/**
	 * A message with what 99 starts the fire on the main thread.
	 */
	private Handler myHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 99:
					initFireAndStartAnimation();
					break;
			}
		}
	};

	private void checkDeleteOrderStatus() {
		// A successful delete leads to the dialog; otherwise the row is rebuilt, the button is
		// enabled again and a failure toast is shown.
		if (deleteOrderFromService) {
			showGongDeDialog();
		} else {
			showAllImage();
			huaFuButton.setEnabled(true);
			Toast.makeText(getActivity(), R.string.failToHuafu, Toast.LENGTH_SHORT).show();
		}

	}

	private void deleteOrderToService() {
		if (dalroZa == null) {
			return;
		}
		DaDeOrderManager.deleteOrder(getActivity(), dalroZa, dalroZa.fuId, new DaDeOrderManager.DeleteCallback() {
			@Override
			public void onError() {
				deleteOrderFromService = false;
			}

			@Override
			public void onOldDingDan() {

			}

			@Override
			public void onSuccess() {
				deleteOrderFromService = true;
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful or failed payment both switch the layout to the final screen.
		FuPayHelper.handlePayResult(requestCode, resultCode, data, new PayCallback() {
			@Override
			public void onSuccess(String FuId, String pay_id) {
				changeWindowBackgroundAndRemoveAllView();
			}

			@Override
			public void onFail() {
				changeWindowBackgroundAndRemoveAllView();
			}
		});
	}

	public void showGongDeDialog() {
		// The button is hidden so that no new run can start after a successful delete.
		huaFuButton.setVisibility(View.GONE);
		GongDeDialog gongDeDialog = new GongDeDialog(getActivity());
		gongDeDialog.setGongDeCommitListener(this);
		gongDeDialog.show();
		((HuaFuHost) getActivity()).huaFuSuccess();
		FuStatistics.onHuaFuHuanYuanPageSuiXiClick(getActivity());
	}

	@Override
	public void submit(final int number) {
		try {
			if (dalroZa != null) {
				// The same fields go into the service content JSON and into the product parameters
				// below; the time is read separately for each, so the two values can differ
				// slightly.
				JSONObject extJson = new JSONObject();
				extJson.put("gongde_time", System.currentTimeMillis());
				extJson.put("gongde_number", number);
				if (dalroZa != null) {
					extJson.put("gongde_fuType", dalroZa.getType());
					extJson.put("gongde_fuId", String.valueOf(dalroZa.getId()));
					extJson.put("gongde_fuPayId", dalroZa.getFuId());
				}
				MMCPayController.ServiceContent serviceContent = new MMCPayController.ServiceContent(1, extJson.toString());
				// The number chosen in the dialog maps to the product id here, and to the point
				// passed to payDaDeSuiXi below.
				String suiXiPointV3 = FuPointTable.getSuiXiPointV3(number);

				PayParams.Products products = new PayParams.Products();
				products.setId(suiXiPointV3);

				JsonObject parameter = new JsonObject();
				parameter.addProperty("gongde_time", System.currentTimeMillis());
				parameter.addProperty("gongde_number", number);
				parameter.addProperty("gongde_fuType", dalroZa.getType());
				parameter.addProperty("gongde_fuId", String.valueOf(dalroZa.getId()));
				parameter.addProperty("gongde_fuPayId", dalroZa.getFuId());
				products.setParameters(parameter);
				ElriZoPayFragment.payDaDeSuiXi(getActivity(), FuPointTable.getSuiXiPoint(number), serviceContent, products);
			} else {
				ToastHelper.show(getActivity(), "灵符为空出错！");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void closeDialog() {
		changeWindowBackgroundAndRemoveAllView();
	}

	private void changeWindowBackgroundAndRemoveAllView() {
		// Nothing changes before the view exists or while isClickTopRightSuiXi is set.
		if (globalView == null) {
			return;
		}
		if (isClickTopRightSuiXi) {
			return;
		}
		// The final screen removes the working views and shows the success button, whose click
		// opens the choice screen.
		globalView.setBackgroundResource(R.drawable.fy_huafu_gongde_bg_xu);
		globalView.removeView(foImage);
		globalView.removeView(huaFuFireView);
		globalView.removeView(huaFuViewList);
		globalView.removeView(huaFuButton);
		huaFuSuccess.setVisibility(View.VISIBLE);

		globalView.findViewById(R.id.fy_huafu_success_view1).setVisibility(View.VISIBLE);
		globalView.findViewById(R.id.fy_huafu_success_view2).setVisibility(View.VISIBLE);
		globalView.findViewById(R.id.fy_huafu_success_view3).setVisibility(View.VISIBLE);
	}
}
