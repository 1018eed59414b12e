/*
 * Displays a list of BannerItem entries as image rows in a RecyclerView and reports taps through
 * ClickAdListener. onCreateViewHolder inflates alc_freecesuan_item, and the holder keeps that
 * row's image view. onBindViewHolder loads the item's image into the row and sets a click handler
 * that passes the item's url to whichever listener is set when the tap happens.
 */
package com.velviria.almanac.discovery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.discovery.R;

import java.util.List;

import app.banner.BannerItem;
import app.helper.HomeImageUtils;

public class FreeCalraVioAdapter extends RecyclerView.Adapter<FreeCalraVioAdapter.FreeCalraVioViewHolder> {
    /**
     * Stored exactly as the constructor receives it, so getItemCount and onBindViewHolder read the
     * caller's list directly; a null list fails on the first size call.
     */
    private List<BannerItem> mDatas;
    private ClickAdListener goVideoAdListen;

    public FreeCalraVioAdapter(List<BannerItem> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Can be called before or after rows are bound, because each click reads this field again
     * rather than capturing it at bind time.
     */
    public void setGoVideoAdListen(ClickAdListener goVideoAdListen) {
        this.goVideoAdListen = goVideoAdListen;
    }

    public interface ClickAdListener {
        void clickAd(String url);
    }



    @Override
    public void onBindViewHolder(@NonNull FreeCalraVioViewHolder holder, int position) {
        BannerItem bannerItem = mDatas.get(position);
        HomeImageUtils.loadImg(bannerItem.getImgurl(),holder.imageView);

        // Captured per bind, so a recycled holder's click reports the url of the item most
        // recently bound to it.
        final String url = bannerItem.getUrl();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set does nothing.
                if (goVideoAdListen != null) {
                    goVideoAdListen.clickAd(url);
                }
            }
        });
    }

    class FreeCalraVioViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public FreeCalraVioViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.alc_freecesuan_iv);
        }
    }

    @NonNull
    @Override
    public FreeCalraVioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets layout params suited to the list.
        return new FreeCalraVioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alc_freecesuan_item, parent, false));
    }
}
