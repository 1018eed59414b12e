/*
 * Shows two lists of lamps fetched through LampApi and can jump straight to one detail page named
 * by the id passed to getInstance. The lamp-list request filters, pads and splits lamps into rows
 * of three for BuyLampAdapter, while the group request pairs group lamps into rows of two for
 * GroupAdapter. The two requests run independently and share only lampId and the isGo flag. An id
 * without "###" is opened as a single lamp once the lamp list arrives, and an id containing "###"
 * is looked up by pack id among the groups. Cached responses go through the same onSuccess paths
 * as network ones.
 */
package galmerio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.model.CouponModel;
import com.velviria.almanac.qifu.R;

import com.talvavan.pay.http.GsonCallback;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import galmerio.activity.SuperGroupLampDetailActivity;
import galmerio.activity.SuperLampDetailActivity;
import galmerio.adapter.BuyLampAdapter;
import galmerio.adapter.GroupAdapter;
import galmerio.model.GroupLampList;
import galmerio.model.GroupLampModel;
import galmerio.model.LampModel;
import galmerio.util.FortuneTextFilter;
import galmerio.util.LampApi;

import oms.mmc.util.AlbumUtils;

import org.json.JSONObject;

import net.elrarix.HttpResult;

/**
 * 购买页面
 */
public class BuyFragment extends Fragment {

    /**
     * Read from the "data" argument in initView, and null when the fragment was created without
     * arguments.
     */
    private String lampId;

    /**
     * Set to true once a lamp or group detail page has been opened, so later callbacks do not open
     * it again.
     */
    private boolean isGo = false;

    /**
     * Replaced by each parsed lamp response. After changeListThreeItemPerItemList it holds the
     * filtered and padded list, because that method edits the list in place.
     */
    private List<LampModel> lampModels = new ArrayList<>();

    public static CouponModel couponModel;

    private View view;

    /**
     * Stores the id under the "data" key that initView reads back. A null or empty id means no
     * detail page is opened automatically.
     */
    public static BuyFragment getInstance(String lamp_id) {
        BuyFragment buyFragment = new BuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", lamp_id);
        buyFragment.setArguments(bundle);
        return buyFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.md_buy_fragment,container,false);
        initView();
        return view;
    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null){
            lampId = arguments.getString("data");
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        RecyclerView groupRv = (RecyclerView) view.findViewById(R.id.groupRv);
        groupRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        LampApi.getLampList(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                // Skips all work when AlbumUtils reports the host activity as finishing, so no
                // views are touched and no activity is started for it.
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                getPrize();
                try {
                    // The raw body passes through FortuneTextFilter before parsing. The JSON must
                    // carry the lamp array as a string under "content"; otherwise getString
                    // throws, and the catch only logs it, leaving the list without an adapter.
                    String content = FortuneTextFilter.transform(response.body());
                    JSONObject jsonObject = new JSONObject(content);
                    String data = jsonObject.getString("content");
                    Gson gson = new Gson();
                    lampModels = gson.fromJson(data, new TypeToken<List<LampModel>>() {
                    }.getType());
                    // Reversal happens before filtering, so rows show the server order back to
                    // front.
                    Collections.reverse(lampModels);
                    List<List<LampModel>> lampData = changeListThreeItemPerItemList(lampModels);
                    BuyLampAdapter myLampAdapter = new BuyLampAdapter(getActivity(), lampData);
                    recyclerView.setAdapter(myLampAdapter);
                    // Only ids without "###" name a single lamp. isGo stops the cache callback and
                    // the network callback from both opening it.
                    if (!TextUtils.isEmpty(lampId) && !isGo && !lampId.contains("###")){
                        isGo = true;
                        SuperLampDetailActivity.Companion.startActivity(getActivity(),lampId,null,null);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onCacheSuccess(HttpResult<String> response) {
                super.onCacheSuccess(response);
                // Cached data is rendered through the same path, and a later network response
                // builds a new adapter over it.
                onSuccess(response);
            }
        });
        LampApi.getGroupLampList(new GsonCallback<List<GroupLampModel>>() {
            @Override
            public void onSuccess(HttpResult<List<GroupLampModel>> response) {
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                try {
                    List<GroupLampModel> list = response.body();
                    // A null or empty group list leaves groupRv without an adapter.
                    if (list != null && list.size()>0){
                        for (GroupLampModel model :list){
                            model.setName(FortuneTextFilter.transform(model.getName()));
                        }
                        // Pads an odd count with one blank model so every row has two entries. For
                        // 5 groups the list becomes 6 and yields 3 rows, the last pairing index 4
                        // with the blank at index 5.
                        if (list.size() %2 == 1){
                            list.add(new GroupLampModel());
                        }
                        List<GroupLampList> groupLampList = new ArrayList<>();
                        for (int i=0;i<(list.size()/2);i++){
                            GroupLampList groupLampList1 = new GroupLampList();
                            groupLampList1.setGroupLamp1(list.get(i*2));
                            groupLampList1.setGroupLamp2(list.get(i*2 + 1));
                            groupLampList.add(groupLampList1);
                        }
                        GroupAdapter groupAdapter = new GroupAdapter(getActivity(),groupLampList);
                        groupRv.setAdapter(groupAdapter);
                        if (!TextUtils.isEmpty(lampId) && !isGo && lampId.contains("###")){
                            // For "a###42" this yields "42". A value ending in "###" has no second
                            // part and throws, which the catch below logs.
                            String group_id = lampId.split("###")[1];
                            // The first group whose pack id equals the part after "###" is opened,
                            // and the return ends the callback. With no match nothing opens and
                            // isGo stays false.
                            for (int i =0;i<list.size();i++){
                                if (!TextUtils.isEmpty(list.get(i).getPack_id()) && list.get(i).getPack_id().equals(group_id)){
                                    isGo = true;
                                    SuperGroupLampDetailActivity.Companion.startActivity(getActivity(),list.get(i).getPack_id());
                                    return;
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCacheSuccess(HttpResult<List<GroupLampModel>> response) {
                super.onCacheSuccess(response);
                // Same reuse as for the lamp list; isGo still limits the group jump to one.
                onSuccess(response);
            }
        });
    }

    private void getPrize() {

    }

    /**
     * Drops hidden and expired lamps from the given list in place, pads it with blank LampModel
     * entries to a multiple of three, and cuts it into rows of three. End times are compared in
     * seconds, and an end time of 0 or less never expires.
     */
    private List<List<LampModel>> changeListThreeItemPerItemList(List<LampModel> list) {
        Iterator<LampModel> sListIterator = list.iterator();
        while (sListIterator.hasNext()) {
            LampModel current = sListIterator.next();
            // drop hidden lamps and lamps whose end time has passed
            if (current.getIs_show() == 0 || (current.getEnd_time()>0L && (current.getEnd_time() - (System.currentTimeMillis()/1000L)) <=0L)){
                sListIterator.remove();
            }
        }
        // For 7 lamps, 7 % 3 is 1, so one blank instance is added twice, giving 9 entries and 3
        // rows; the same object fills both slots. An empty list stays empty and yields no rows.
        if (list.size() % 3 == 1) {
            LampModel emptyValue = new LampModel();
            list.add(emptyValue);
            list.add(emptyValue);
        }else if (list.size()%3 == 2){
            list.add(new LampModel());
        }

        List<List<LampModel>> newList = new ArrayList<>();
        int itemCount = 3;
        List<LampModel> item = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            item.add(list.get(index));
            // A row is closed at indexes 2, 5, 8 and so on. The padding above ensures no partial
            // row is left behind in item.
            if ((index % itemCount) == (itemCount - 1)) {
                newList.add(item);
                item = new ArrayList<>();
            }
        }

        return newList;
    }
}
