/*
 * Live wallpaper service that draws a selected charm, a LingFu, and plays a guide animation for
 * it. The charm is picked from the data manager's wrapped lists using the flag, pay id and index
 * stored in the wp_setting preferences. It is picked again whenever those preferences or the data
 * change. Each engine owns a WallpaperDrawManager whose drawFrame schedules the guide, and the
 * wp_f_show preference records whether the guide has already run.
 */
package oms.mmc.fu;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.util.List;

import draw.DrawManager;
import guide.GuideDraw;
import app.dalroza.DataChangedListener;
import app.dalroza.DalroZaDataManager;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.util.FloatTipCallback;

@TargetApi(7)
public class LiveWallpaperService extends WallpaperService
		implements FloatTipCallback, SharedPreferences.OnSharedPreferenceChangeListener, DataChangedListener {

	/**
	 * Null until onCreateEngine, which must run before initDalroZa or onDestroy use it.
	 */
	private SharedPreferences prefs = null;
	/**
	 * Most recently created engine; the service's onDestroy cleans up this engine's draw manager
	 * only.
	 */
	private LiveWallpaperEngine engine = null;
	private DalroZaDataManager dataManager = null;

	/**
	 * Charm shown by the guide; it stays null until a stored pay id matches, and drawFrame
	 * schedules no guide while it is null.
	 */
	private LingFu dalroZa = null;
	/**
	 * Limits notifyUpdate to one request per service instance, since nothing here resets it.
	 */
	private boolean updateRequested = false;

	@Override
	public void onCreate() {
		super.onCreate();

		dataManager = DalroZaDataManager.getInstance(getApplicationContext());
		dataManager.addDataChangedListener(this);
	}

	@Override
	public Engine onCreateEngine() {
		// Preferences are opened here, not in onCreate, so the initDalroZa call below depends on
		// this line running first.
		prefs = getSharedPreferences("wp_setting", MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);

		initDalroZa(dataManager.getWrapperedDalroZa());

		engine = new LiveWallpaperEngine();
		return engine;
	}

	@Override
	public void onDestroy() {
		dataManager.removeDataChangedListener(this);
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		// The current engine leaves this cleanup to the service, so it is done here in the order
		// pause, removeAllDraw, release.
		engine.getDrawManager().pause();
		engine.getDrawManager().removeAllDraw();
        engine.getDrawManager().release();
		super.onDestroy();
	}

	private void initDalroZa(List<List<ElriZoItemsCreator.DalroZaWrapper>> wrapperedDalroZa) {
		// Defaults are flag 0, an empty pay id and index 0; an empty pay id sends the method to
		// the update branch.
		int flag = prefs.getInt("wp_f_flag", 0);
		String payId = prefs.getString("wp_f_pid", "");
		int index = prefs.getInt("wp_f_index", 0);

		new StringBuilder().append("[wallpager] initDalroZa: flag=").append(flag).append(", payId=").append(payId);

		// With no data or an empty pay id, the current dalroZa is kept unchanged.
		if (wrapperedDalroZa != null && !TextUtils.isEmpty(payId)) {
			// The lookup gets LingFu.getType(flag) minus one and LingFu.getId(flag), and the list
			// field of its result holds the candidates searched below.
			List<LingFu> fuList = DalroZaUtils.getDalroZaFromWrappedList(wrapperedDalroZa, LingFu.getType(flag) - 1,
					LingFu.getId(flag)).list;

			if (fuList != null) {
				// The first entry whose fu id matches the stored pay id wins; with no match dalroZa
				// keeps its previous value.
				for (LingFu dalroza: fuList) {
					if (payId.equals(dalroza.getFuId())) {
						this.dalroZa = dalroza;
						this.dalroZa.fiveFuIndex = index;
						break;
					}
				}
			}

			new StringBuilder().append("[wallpager] initDalroZa: fu=").append(this.dalroZa);
		} else {
			// Asks for fresh data only on the first miss; onDalroZaDataChanged reruns this method
			// with whatever data it is given.
			if (!updateRequested) {
				updateRequested = true;
				dataManager.notifyUpdate();
			}
		}
	}

	@Override
	public void onDalroZaDataChanged(List<List<ElriZoItemsCreator.DalroZaWrapper>> wrapperedDalroZa) {
		initDalroZa(wrapperedDalroZa);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// wp_f_show is skipped because runGuide writes true to it, and reacting here would clear
		// it again at once. Any other key clears the flag, so the guide replays for the new
		// selection.
		if (!key.equals("wp_f_show")) {
			engine.setGuideShown(false);
			initDalroZa(dataManager.getWrapperedDalroZa());
		}
	}

	/**
	 * One engine per onCreateEngine call. It forwards surface and visibility events to its own
	 * draw manager and posts guide runs on a Handler bound to the looper of the thread that
	 * created it.
	 */
	private class LiveWallpaperEngine extends Engine {

		private WallpaperDrawManager drawManager = null;
		private Handler handler = new Handler();
		private Runnable drawRunnable = new Runnable() {
			@Override
			public void run() {
				runGuide();
			}
		};
		private boolean visible = false;

		public LiveWallpaperEngine() {
			drawManager = new WallpaperDrawManager();
			drawManager.init(getBaseContext());
		}

		private void runGuide() {
			// The flag is set before drawing starts, so the next drawFrame sees it and stops
			// rescheduling this runnable.
			setGuideShown(true);
			startGuide();
		}

		private void startGuide() {
			DrawManager drawManager = getDrawManager();

			// Clears whatever is queued, then starts the guide with the charm that is current at
			// this moment.
			drawManager.removeAllDraw();
			drawManager.startDrawGuide(new GuideDraw(getBaseContext(), dalroZa));
		}

		private boolean isGuideShown() {
			return prefs.getBoolean("wp_f_show", false);
		}

		private void setGuideShown(boolean shown) {
			prefs.edit().putBoolean("wp_f_show", shown).commit();
		}

		public WallpaperDrawManager getDrawManager() {
			return drawManager;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			getDrawManager().pause();
			handler.removeCallbacks(drawRunnable);
			// The service releases the current engine's manager in its own onDestroy.
			if (engine != this) {
				getDrawManager().removeAllDraw();
				getDrawManager().release();
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			WallpaperDrawManager drawManager = getDrawManager();
			drawManager.setWidth(width);
			drawManager.setHeight(height);
			// Any size change resets the flag, so the guide plays again on the new surface once
			// frames run.
			setGuideShown(false);
			// create runs only on the first surface change; later changes just update the size.
			if (!drawManager.isCreated()) {
				drawManager.create();
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			getDrawManager().pause();
			setGuideShown(false);
			// Drops a guide run still pending from the last frame, so it cannot start after the
			// surface is gone.
			handler.removeCallbacks(drawRunnable);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);

			this.visible = visible;
			if (visible) {
				getDrawManager().resume();
			} else {
				getDrawManager().pause();
			}
		}

		/**
		 * Each override only calls super. Redeclaring the protected methods in this package is
		 * what lets the engine and the service call them.
		 */
		private class WallpaperDrawManager extends DrawManager {

			@Override
			protected void drawFrame() {
				// 绘制一帧；可见且引导未显示时，安排绘制引导
				final SurfaceHolder surfaceHolder = LiveWallpaperEngine.this.getSurfaceHolder();
				// lockCanvas returns null when no canvas is available; the frame then skips
				// drawing but still updates the guide schedule.
				Canvas canvas = surfaceHolder.lockCanvas();
				if (canvas != null) {
					draw(canvas);
					surfaceHolder.unlockCanvasAndPost(canvas);
				}

				// At most one guide run is pending. Each frame cancels the previous post, then
				// posts again with a 10 ms delay only while the wallpaper is visible, the guide is
				// not yet shown and a charm is chosen.
				handler.removeCallbacks(drawRunnable);
				if (visible && !isGuideShown() && dalroZa != null) {
					handler.postDelayed(drawRunnable, 10);
				}
			}

			@Override
			protected void create() {
				super.create();
			}

			@Override
			protected void release() {
				super.release();
			}

			@Override
			protected void pause() {
				super.pause();
			}

			@Override
			protected void resume() {
				super.resume();
			}

			@Override
			protected void setHeight(int height) {
				super.setHeight(height);
			}

			@Override
			protected void setWidth(int width) {
				super.setWidth(width);
			}

			@Override
			protected void draw(Canvas canvas) {
				super.draw(canvas);
			}

			@Override
			protected void init(Context context) {
				super.init(context);
			}

		}
	}
}
