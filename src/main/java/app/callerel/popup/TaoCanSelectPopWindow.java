/*
 * Shows a pop-up where a package is picked from a three-column grid or, when enabled, from a
 * separate physical-delivery option whose price is fetched from the network. The constructor
 * builds labels and selection flags in initPrices, then wires the views in initViews. Both methods
 * work on the same point objects, because displayPoints holds the same instances as points.
 * Picking a grid item sets selectedPoint and tapping the physical option clears it; the buy button
 * reads that field to choose between the pay listener and the show-dialog listener. The static
 * index and prizeTitle in CbgHomeFragment decide the preselected item and its prize title.
 */
package app.callerel.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.callerel.R;
import com.velviria.callerel.adapter.GoodsChoseTaoCanAdapter;
import com.velviria.callerel.model.bean.ShengPinPayPoint;
import com.velviria.callerel.ui.CbgHomeFragment;
import com.velviria.callerel.widget.BasePopWindow;

import com.lzy.okgo.callback.StringCallback;
import net.elrarix.HttpResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import treasure.BaseData;
import treasure.ResponseParser;
import callerel.CalleRelManager;
import app.analytics2.EventTracker;
import tracker.GongQingTracker;
import helper.ShengPinDataManager;

public class TaoCanSelectPopWindow extends BasePopWindow implements OnClickListener {
    
    private Activity activity;
    private RelativeLayout gongQingLayout;

    private TextView shiWuPriceText;
    private String priceText;
    private int price;

    
    private RecyclerView recyclerView;
    
    public GoToShowShiWuDialogListener mOnGoToShowShiWuDialogListener;

    private Button buyButton;
    private ShengPinPayPoint selectedPoint;
    private List<ShengPinPayPoint> points;
    private String[] priceOptions;
    
    private int goodsId;
    
    private List<String> priceLabels;
    
    private List<ShengPinPayPoint> displayPoints;
    
    private GoodsChoseTaoCanAdapter taoCanAdapter;
    private ImageView closeImage;
    
    /**
     * points must be non-null. initPrices must run before initViews, because initViews reads
     * displayPoints. A goodsId of 0 keeps the physical-delivery block hidden.
     */
    public TaoCanSelectPopWindow(Activity activity,List<ShengPinPayPoint> points,int goodsId) {
        super(activity);
        this.activity = activity;
        this.points = points;
        this.goodsId=goodsId;
        setContentView(activity, R.layout.cbg_buy_taocan_select_popwindow);
        
        initPrices();
        
        initViews();
    }
    
    private void initPrices() {
        priceOptions = new String[points.size()];
        for (int i = 0; i < points.size(); i++) {
            ShengPinPayPoint point = points.get(i);
            int expire_day = point.getExpire_day();
            String pay_price = point.getPay_price();
            // Each label is the day count followed by the price in yuan; for example, expire_day
            // 30 and pay_price "68" give "30天 (68元)". priceOptions has one entry per point, in the
            // same order.
            priceOptions[i] = expire_day + "天" + " (" + pay_price + "元)";
        }
        
        displayPoints = new ArrayList<ShengPinPayPoint>();
        
        for (int i = 0; i < points.size(); i++) {
            ShengPinPayPoint point = points.get(i);
            // Ids are set to the list index so that the adapter position passed to the click
            // listener can be matched against point.id. The objects are added, not copied, so
            // these flags are also seen through points.
            point.setId(i);
            
            if (i == 0) {
                // Only the flag is set here. selectedPoint is set in initViews, where setSeleted
                // calls the item click listener for the highlighted item.
                point.setSelected(true);
            } else {
                point.setSelected(false);
            }
            
            displayPoints.add(point);
            
        }
        
        // Arrays.asList returns a fixed-size list backed by priceOptions.
        priceLabels = Arrays.asList(priceOptions);
        
        // The physical-delivery price is requested only when the manager's flag is on. Otherwise
        // priceText stays null and the label starts empty.
        if (CalleRelManager.getInstance(activity).getIsShowGongQingDaoJiaBtn()) {
            ShengPinDataManager.getInstance(activity).getGoodShengPinShiWuPrice(goodsId, new StringCallback() {
                
                @Override
                public void onCacheSuccess(HttpResult<String> response) {
                    super.onCacheSuccess(response);
                    // A cached response goes through the same handling as a fresh one, so the
                    // label can be filled from either.
                    onSuccess(response);
                }
                
                @Override
                public void onError(HttpResult<String> response) {
                    super.onError(response);
                }
                
                @Override
                public void onSuccess(HttpResult<String> response) {
                    BaseData data = ResponseParser.convert(response.body());
                    if (data.isSuccess()) {
                        try {
                            JSONObject jsonObject = new JSONObject(data.getContent());
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            // optInt returns 0 when data has no price field. For a price of 199
                            // the label reads the tip string followed by " (199元)".
                            price = dataJson.optInt("price");
                            // The label and priceText are both written only once initViews has
                            // assigned the view.
                            if (shiWuPriceText != null) {
                                String tips = activity.getResources().getString(R.string.cbg_taocan_shengpin_shiwu_gongqing);
                                priceText = tips + " (" + price + "元)";
                                shiWuPriceText.setText(priceText);
                            }
                        } catch (JSONException e) {
                            // A malformed body is logged and ignored, leaving the label unchanged.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
    
    private void initViews() {
        
        closeImage = (ImageView)getContentView().findViewById(R.id.cbg_taocan_close_btn);
        closeImage.setOnClickListener(this);
        
        shiWuPriceText = (TextView)getContentView().findViewById(R.id.cbg_shengpin_shiwu_price_tv);
        shiWuPriceText.setOnClickListener(this);
        // If a response has already set priceText, it is shown here; otherwise the label stays
        // empty until a later response fills it.
        if (priceText != null && !priceText.equals("")) {
            shiWuPriceText.setText(priceText);
        } else {
            shiWuPriceText.setText("");
        }
        
        buyButton = (Button)getContentView().findViewById(R.id.cbg_taocan_buy_btn);
        buyButton.setOnClickListener(this);
        
        LayoutInflater.from(activity);
        
        gongQingLayout = (RelativeLayout)getContentView().findViewById(R.id.gongqingdaojia_layout_1);
        
        // The physical-delivery block needs both the flag and a nonzero goodsId. The isGm check at
        // the end of this method can still hide it.
        if (CalleRelManager.getInstance(activity).getIsShowGongQingDaoJiaBtn() && goodsId!=0) {
            gongQingLayout.setVisibility(View.VISIBLE);
        }else {
            gongQingLayout.setVisibility(View.GONE);
        }
        recyclerView=(RecyclerView)getContentView().findViewById(R.id.cbg_taocan_choose_rv);
        
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        
        taoCanAdapter = new GoodsChoseTaoCanAdapter(activity);
        recyclerView.setAdapter(taoCanAdapter);
        
        // CbgHomeFragment.index must be a valid position in displayPoints, because it is used
        // unchecked both here and for the preselection below.
        if (!TextUtils.isEmpty(CbgHomeFragment.prizeTitle)) {
            displayPoints.get(CbgHomeFragment.index).setPrizeTitle(CbgHomeFragment.prizeTitle);
        }
        
        taoCanAdapter.setClickData(displayPoints);
        
        taoCanAdapter.setOnItemClickListener(new GoodsChoseTaoCanAdapter.ItemClickListener<ShengPinPayPoint>() {
            @Override
            public void onItemClick(View view, int position, ShengPinPayPoint bean) {
                // Because each id equals its list index, this marks exactly the tapped item and
                // clears all the others, including the first item's initial flag.
                for (ShengPinPayPoint point : points) {
                    if (point.id == position) {
                        point.isSelected = true;
                    } else {
                        point.isSelected = false;
                    }
                }
                // Positions 0, 1 and 2 send fixed analytics labels. Any later position is selected
                // without an event.
                if (position == 0) {
                    EventTracker.onEvent(activity, "藏宝阁_卡_30天：v1024_cbg_card_detail_30");
                    GongQingTracker.fuwuYeClickEvent(activity, "30天");
                } else if (position == 1) {
                    EventTracker.onEvent(activity, "藏宝阁_卡_90天：v1024_cbg_card_detail_90");
                    GongQingTracker.fuwuYeClickEvent(activity, "90天");
                } else if (position == 2) {
                    EventTracker.onEvent(activity, "藏宝阁_卡_90天：v1024_cbg_card_detail_365");
                    GongQingTracker.fuwuYeClickEvent(activity, "365天");
                }
                // Choosing a grid item restyles the physical option as unselected, so only one of
                // the two kinds of choice looks active.
                selectedPoint = points.get(position);
                shiWuPriceText.setTextColor(activity.getResources().getColor(R.color.cbg_buy_taocan_tv_bg_normal));
                shiWuPriceText.setBackgroundResource(R.drawable.cbg_taocan_choose_bg_normal);
                shiWuPriceText.setPadding(20, 10, 20, 10);
            }
        });
        
        // This call must stay after setOnItemClickListener. As the note in initPrices says, it
        // runs the listener, and that is what sets selectedPoint for the preselected item.
        taoCanAdapter.setSeleted(CbgHomeFragment.index);
        View tvVip = getContentView().findViewById(R.id.tvVip);
        View ivVip = getContentView().findViewById(R.id.ivVip);
        // The VIP entry views are hidden for VIP users or when the manager says to hide them.
        // Otherwise, tapping the text opens the VIP flow.
        if (CalleRelManager.getInstance(activity).isVip() || CalleRelManager.getInstance(activity).isHideVip()) {
            tvVip.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
        } else {
            tvVip.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.VISIBLE);
            tvVip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.onEvent(activity, "藏宝阁_卡_VIP：v1024_cbg_card_detail_vip");
                    CalleRelManager.getInstance(activity).getCalleRelClick().gotoVip(activity, "");
                }
            });
        }
        // This check runs last, so it overrides the visibility chosen earlier for the
        // physical-delivery block.
        if (CalleRelManager.getInstance(activity.getApplicationContext()).isGm()) {
            gongQingLayout.setVisibility(View.GONE);
        }
        
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_taocan_close_btn) {
            GongQingTracker.fuwuYeClickEvent(activity, "关闭");
            dismiss();
        } else if (v.getId() == R.id.cbg_taocan_buy_btn) {
            EventTracker.onEvent(activity, "藏宝阁_卡_恭请：v1024_cbg_card_detail_gongqing2");
            GongQingTracker.fuwuYeClickEvent(activity, "立即恭请");
            // A non-null selectedPoint means a grid package was chosen, and it goes to payment.
            // Null means the physical option was tapped or nothing set the field, and the dialog
            // listener is called instead. Both listeners are called without a null check, so the
            // matching setter must have been called before buy is tapped.
            if (selectedPoint != null) {
                mOnGoToPayListener.goToPay(selectedPoint);
            } else {
                mOnGoToShowShiWuDialogListener.goToShowDialog();
            }
            dismiss();
        } else if (v.getId() == R.id.cbg_shengpin_shiwu_price_tv) {
            GongQingTracker.fuwuYeClickEvent(activity, "恭请到家");
            // Every point is deselected and the adapter is refreshed. Clearing selectedPoint then
            // makes the next buy tap take the dialog path.
            displayPoints.clear();
            for (int i = 0; i < points.size(); i++) {
                ShengPinPayPoint point = points.get(i);
                point.setId(i);
                point.setSelected(false);
                
                displayPoints.add(point);
                
            }
            taoCanAdapter.setClickData(displayPoints);
            taoCanAdapter.notifyData();
            selectedPoint = null;
            shiWuPriceText.setTextColor(activity.getResources().getColor(oms.mmc.R.color.oms_mmc_white));
            shiWuPriceText.setBackgroundResource(R.drawable.cbg_taocan_choose_bg_pressed);
            shiWuPriceText.setPadding(20, 10, 20, 10);
        }

    }
    
    public void setDefaultClick(int index) {
    }
    
    public GoToPayListener mOnGoToPayListener;
    
    /**
     * Receives the grid package that is selected when buy is tapped.
     */
    public interface GoToPayListener {
        void goToPay(ShengPinPayPoint point);
    }
    
    public void setGoToPayListener(GoToPayListener listener) {
        this.mOnGoToPayListener = listener;
    }
    
    /**
     * Called on buy when no grid package is selected.
     */
    public interface GoToShowShiWuDialogListener {
        void goToShowDialog();
    }
    
    public void setOnGoToShowShiWuDialogListener(GoToShowShiWuDialogListener listener) {
        this.mOnGoToShowShiWuDialogListener = listener;
    }
}
