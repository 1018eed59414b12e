/*
 * Shows one Google rewarded ad as a screen of its own. Callers build the launch Intent with
 * getIntent, and onCreate reads the ad unit id, loads the ad and shows it as soon as it arrives.
 * While the ad loads, a progress bar and tip are visible; if loading fails, the bar is hidden, a
 * failure message appears and the screen stays open. When the user earns the reward, the activity
 * sets RESULT_OK and finishes half a second later. A caller waiting for a result therefore sees OK
 * only after a reward.
 */
package oms.mmc.gmad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback

class WatchGoogleVideoActivity : Activity() {
    /**
     * Written only inside runOnUiThread blocks and ad callbacks, and cleared once the ad is shown.
     */
    internal var rewardedAd: RewardedAd? = null
    /**
     * Used only when the launch Intent carries no KEY_VIDEO_UNIT_ID extra.
     */
    private var adUnitId :String = "ca-app-pub-3940256099942544/5224354917"
    internal val tag = "WatchGoogleVideo"
    /**
     * Created while the activity is constructed on the main thread, so the delayed finish below
     * runs there.
     */
    private val handler = Handler()

    companion object {
        const val KEY_VIDEO_UNIT_ID = "videoUnitId"
        const val KEY_IS_COMPLETE_REWARD = "isCompleteReward"

        /**
         * 获取 Intent
         * @param activity 来源 Activity
         * @param videoUnitId 广告单元 ID
         * @param isCompleteReward 作为 isCompleteReward 附加数据传入
         * @param isAutoClose 作为 isAutoClose 附加数据传入
         */
        fun getIntent(activity: Activity, videoUnitId: String, isCompleteReward: Boolean = true, isAutoClose: Boolean = false): Intent {
            val intent = Intent(activity, WatchGoogleVideoActivity::class.java)
            intent.putExtra(KEY_VIDEO_UNIT_ID, videoUnitId)
            intent.putExtra(KEY_IS_COMPLETE_REWARD, isCompleteReward)
            intent.putExtra("isAutoClose", isAutoClose)
            return intent
        }

        /**
         * 获取 Intent
         * @param fragment 来源 Fragment
         * @param videoUnitId 广告单元 ID
         * @param isCompleteReward 作为 isCompleteReward 附加数据传入
         * @param isAutoClose 作为 isAutoClose 附加数据传入
         */
        fun getIntent(fragment: Fragment, videoUnitId: String, isCompleteReward: Boolean = true, isAutoClose: Boolean = false): Intent {
            // The fragment must be attached, because its context is what the Intent resolves the
            // target activity against.
            val intent = Intent(fragment.context, WatchGoogleVideoActivity::class.java)
            intent.putExtra(KEY_VIDEO_UNIT_ID, videoUnitId)
            intent.putExtra(KEY_IS_COMPLETE_REWARD, isCompleteReward)
            intent.putExtra("isAutoClose", isAutoClose)
            return intent
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gmlib_activity_watch_reward_video)

        // If the extra exists but holds null, toString() turns it into the text "null" and that
        // becomes the unit id.
        if (intent.hasExtra(KEY_VIDEO_UNIT_ID)){
            adUnitId = intent.getStringExtra(KEY_VIDEO_UNIT_ID).toString()
        }
        val progressBar = findViewById<ProgressBar>(R.id.WatchVideo_progressBar)
        val tvLoadTip = findViewById<TextView>(R.id.WatchVideo_tvLoadTip)

        // Load a rewarded ad for the ad unit ID.
        RewardedAd.load(
            AdRequest.Builder(adUnitId).build(),
            object : AdLoadCallback<RewardedAd> {
                // On failure the user sees the message and must leave by hand, since no retry or
                // finish happens.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                        tvLoadTip.text = resources.getString(R.string.video_load_fail)
                        rewardedAd = null
                    }
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                        tvLoadTip.visibility = View.GONE
                        rewardedAd = ad

                        // Set full screen content callbacks.
                        rewardedAd?.adEventCallback = object : RewardedAdEventCallback {
                            override fun onAdImpression() {
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Clear the ad reference to avoid showing the ad a second time.
                                rewardedAd = null
                            }

                            override fun onAdDismissedFullScreenContent() {
                            }

                            override fun onAdFailedToShowFullScreenContent(
                                fullScreenContentError: FullScreenContentError
                            ) {
                            }
                        }

                        // Show the ad.
                        if (rewardedAd != null) {
                             // The lambda is the reward listener: it runs only when the user earns
                             // the reward, and the 500 ms delay is posted through the main-thread
                             // handler before the activity finishes.
                             rewardedAd?.show(this@WatchGoogleVideoActivity) {
                                 // Handle the reward: finish after a short delay.
                                 handler.postDelayed({ finishWithResult() }, 500)
                             }
                        }
                    }
                }
            })
    }
    /**
     * Sets RESULT_OK with no data Intent; leaving any other way keeps the default cancelled
     * result.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }
}
