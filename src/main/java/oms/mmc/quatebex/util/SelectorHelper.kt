/*
 * Gives buttons a top icon that switches between two images on the checked state.
 * preloadNavigationImage stores the config, loads the BCData list into dataList and warms the
 * image cache for each item's image pair. addSelectorFromCache then takes the item at a button's
 * index and loads its two cached images. It fetches the list first when dataList is still null and
 * a config is stored. Both images must arrive before a StateListDrawable is built and set on the
 * button. addSelectorFromDrawable uses a local selector resource instead.
 */
package oms.mmc.quatebex.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import ad.request.DialogDataLoader
import com.velviria.almanac.utils.getDp
import quatebex.config.BaseConfig
import image.loader.ImageLoader2
import image.loader.ImageLoaderManager
import oms.mmc.fast.base.util.MultiAsyncTask
import oms.mmc.repository.dto.model.BCData

object SelectorHelper {


    /**
     * Set by preloadNavigationImage; addSelectorFromCache gives up silently when both this and
     * dataList are null.
     */
    @JvmField
    var config: BaseConfig? = null

    /**
     * Indexed by the button index, and replaced whole, possibly with null, each time a load
     * returns.
     */
    @JvmField
    var dataList: MutableList<BCData>? = null


    // imgList[0] is the unchecked image, imgList[1] the checked one
    private fun loadSelectorImages(
        context: Context,
        mode: Int,
        view: Button,
        item: BCData,
        imgList: List<String>,
        imageLoader: ImageLoader2
    ) {
        // Written by the two loader callbacks and read in onFinish; unless both images arrive, the
        // button is left unchanged.
        var normal: Drawable? = null
        var checked: Drawable? = null
        val task = MultiAsyncTask(MultiAsyncTask.InvokeMode.ASYNC, object :
            MultiAsyncTask.OnFinishListener {
            override fun onFinish() {
                val unabled = normal
                val selected = checked
                if (unabled != null && selected != null) {
                    val stateListDrawable = StateListDrawable()
                    stateListDrawable.addState(
                        intArrayOf(android.R.attr.state_checked),
                        selected
                    )
                    stateListDrawable.addState(
                        intArrayOf(-android.R.attr.state_checked),
                        unabled
                    )
                    val width: Int
                    val height: Int
                    // Size strings are halved before getDp: width "88" gives getDp(44), and a
                    // non-numeric value gives getDp(0). Without a size, mode, which is the list
                    // index, picks 44 for index 2 and 24 otherwise.
                    if (item.width != null) {
                        val w = item.width!!.toIntOrNull() ?: 0
                        width = getDp(w / 2)
                    } else {
                        width = if (mode == 2) getDp(44) else getDp(24)
                    }
                    if (item.height != null) {
                        val h = item.height!!.toIntOrNull() ?: 0
                        height = getDp(h / 2)
                    } else {
                        height = if (mode == 2) getDp(44) else getDp(24)
                    }
                    // setCompoundDrawables uses the drawable's own bounds, so without this call
                    // the icon would have no size.
                    stateListDrawable.setBounds(0, 0, width, height)
                    view.compoundDrawablePadding = getDp(2)
                    view.setCompoundDrawables(null, stateListDrawable, null, null)
                    view.text = item.title
                }
            }

            override fun onTimeOut() {}
        })
        task.addTask(object : MultiAsyncTask.Task() {
            override fun taskRun() {
                // The cast holds because addSelectorFromCache returns early for any non-Activity
                // context; finishTask marks this task done so onFinish can run after both.
                imageLoader.getCacheImageAsDrawable(
                    context as Activity,
                    imgList[0]
                ) {
                    normal = it
                    finishTask()
                }
            }
        })
        task.addTask(object : MultiAsyncTask.Task() {
            override fun taskRun() {
                imageLoader.getCacheImageAsDrawable(
                    context as Activity,
                    imgList[1]
                ) {
                    checked = it
                    finishTask()
                }

            }
        })
        task.execute()
    }

    private fun addSelectorFromDataList(context: Context, type: Int, view: Button, imageLoader: ImageLoader2) {
        // getOrNull turns an index past the end of the list, or a null list, into a no-op.
        dataList?.getOrNull(type)?.let { item ->
            if(item.img.isEmpty()) return
            val imgList = item.img?.split(",")
            // Exactly two comma-separated entries are required, unchecked first; "a,b,c" or a
            // single URL is skipped.
            if (imgList.isNullOrEmpty() || imgList.size != 2) return
            loadSelectorImages(context, type, view, item, imgList, imageLoader)
        }
    }

    @JvmStatic
    fun preloadNavigationImage(activity: Activity?, config: BaseConfig) {
        this.config = config
        // The callback overwrites dataList before preloading, so later addSelectorFromCache calls
        // reuse this list instead of fetching again.
        DialogDataLoader.getBCData(
            BaseConfig.IS_TEST,
            config.channel,
            config.timing,
            config.accessToken?.invoke(),
            config.isCache,
            config.cacheMode
        ) { selectorData ->
            this.dataList = selectorData?.data?.list
            dataList?.forEach { item ->
                if(item.img.isEmpty()) return@forEach
                item.img?.split(",")?.let { imgList ->
                    if (imgList.isNotEmpty() && imgList.size == 2) {
                        // Preloading is skipped when no image loader is registered, and later
                        // addSelectorFromCache calls also return early in that case.
                        ImageLoaderManager.getInstance().imageLoader?.apply {
                            preloadImage(activity, imgList[0])
                            preloadImage(activity, imgList[1])
                        }
                    }
                }
            }
        }
    }

    fun addSelectorFromCache(context: Context?, index: Int, button: Button) {
        if (context == null || context !is Activity) return
        context.let {
            val imageLoader = ImageLoaderManager.getInstance().imageLoader ?: return
            // Loads the list lazily and applies the icon in the callback, so the icon appears only
            // after the network or cache answers.
            if(dataList == null){
                val config = config ?: return
                DialogDataLoader.getBCData(
                    BaseConfig.IS_TEST,
                    config.channel,
                    config.timing,
                    config.accessToken?.invoke(),
                    config.isCache,
                    config.cacheMode
                ) { selectorData ->
                    this@SelectorHelper.dataList = selectorData?.data?.list
                    addSelectorFromDataList(context, index, button, imageLoader)
                }
            }else{
                addSelectorFromDataList(context, index, button, imageLoader)
            }
        }

    }

    fun addSelectorFromDrawable(context: Context, drawableRes: Int, button: Button) {
        // The resource must be a selector drawable, or the cast throws; WithIntrinsicBounds sizes
        // it from the resource, unlike the cached path.
        val drawable =
            ResourcesCompat.getDrawable(context.resources, drawableRes, null) as StateListDrawable
        button.compoundDrawablePadding = getDp(2)
        button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
}
