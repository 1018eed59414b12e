/*
 * Supplies a loading screen for a MultipleStatusView by inflating its layout once, playing an SVGA
 * animation asset, and handing back the same root view on every later request. Messages are
 * written to the loading label.
 */
package statusloading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.statusview.StatusView2
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.almanac.databinding.AlmanacLayoutStatusLoadingZeriBinding
import image.loader.loadAsses

class LoadingStatusView : StatusView2 {
    private var binding: AlmanacLayoutStatusLoadingZeriBinding? = null

    override fun onCreateView(context: Context, statusView: MultipleStatusView): View {
        // Inflation happens only on the first call, so before onCreateView runs, showMessage has
        // no label to update and does nothing.
        if (binding == null) {
            binding = AlmanacLayoutStatusLoadingZeriBinding.inflate(
                LayoutInflater.from(context),
                statusView,
                false
            ).apply {
                ivSvga.loadAsses("almanac_zeri_result_loading.svga")
            }
        }
        return binding!!.root
    }

    override fun showMessage(message: String) {
        binding?.tvLoading?.text = message
    }

    override fun setRetryClick(onClickListener: View.OnClickListener?) {
        super.setRetryClick(onClickListener)
    }

}
