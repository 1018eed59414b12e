/*
 * Shows a lamp's title, description, effect, target and image, taken from either a single-lamp
 * model or a group-lamp model. The setters store a model and render only after onFinishInflate has
 * run. onFinishInflate then renders whatever was stored before it. Both models can be held at
 * once, and showView applies each one that is present.
 */
package galmerio.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import oms.mmc.util.ImageLoader2
import com.velviria.almanac.qifu.R
import galmerio.model.GroupLampDetailData
import galmerio.model.LampDetailData
import oms.mmc.util.ViewFinder

class MdDetailGxIntroduceView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    private val ivGxLampImg: ImageView
    private val tvGxTitle: TextView
    private val tvGxDescription: TextView
    private val tvGxFunction: TextView
    private val tvGxAdapt: TextView

    init {
        // Because attachToRoot is true, the inflated layout's views become direct children of this
        // ConstraintLayout, so findViewById below can reach them.
        LayoutInflater.from(context).inflate(
                R.layout.qfmd_view_detail_gx_layout, this, true
        )

        setBackgroundResource(R.drawable.qfmd_detail_gx_content_bg)
        // 30 dp becomes pixels, for example 60 px at density 2, on all four sides.
        val p = ViewFinder.dip2px(context, 30f)
        setPadding(p, p, p, p)

        ivGxLampImg = findViewById(R.id.MdDetail_tvGxLampImg)
        tvGxTitle = findViewById(R.id.MdDetail_tvGxTitle)
        tvGxDescription = findViewById(R.id.MdDetail_tvGxDescriptionValue)
        tvGxFunction = findViewById(R.id.MdDetail_tvGxFunctionValue)
        tvGxAdapt = findViewById(R.id.MdDetail_tvGxAdaptValue)
    }

    private var isFinishInflate = false
    private var lampModel: LampDetailData? = null
    private var groupLampModel: GroupLampDetailData? = null

    /**
     * The lamp block runs first and the group block second. If both models are set, every field
     * ends up showing the group model. Image loading casts context to Activity and shows the
     * default lamp drawable in place of the image.
     */
    private fun showView() {
        lampModel?.let {
            tvGxTitle.text = it.profile
            tvGxDescription.text = it.desc
            tvGxFunction.text = it.effect
            tvGxAdapt.text = it.target
            ImageLoader2.getInstance().loadUrlImage(
                    context as Activity,
                    it.image,
                    ivGxLampImg,
                    R.drawable.qifu_lamp_default
            )
        }
        groupLampModel?.let {
            tvGxTitle.text = it.profile
            tvGxDescription.text = it.desc
            tvGxFunction.text = it.effect
            tvGxAdapt.text = it.target
            ImageLoader2.getInstance().loadUrlImage(
                    context as Activity,
                    it.image,
                    ivGxLampImg,
                    R.drawable.qifu_lamp_default
            )
        }
    }

    /**
     * The framework calls this only when this view is itself inflated from XML. A view built in
     * code keeps isFinishInflate false, so its setters store data but never render it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        isFinishInflate = true
        showView()
    }

    fun setupLampData(lampDetailData: LampDetailData) {
        // This does not clear groupLampModel, so an earlier group model still overrides this one
        // in showView.
        lampModel = lampDetailData
        if (isFinishInflate) showView()
    }

    fun setupGroupLampData(lampDetailData: GroupLampDetailData) {
        groupLampModel = lampDetailData
        if (isFinishInflate) showView()
    }
}
