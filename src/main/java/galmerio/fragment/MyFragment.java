/*
 * Loads the signed-in user's lamps and shows them in a RecyclerView. onCreateView builds the view,
 * shows a loading dialog and calls loadMyLamp. loadMyLamp requests the list for LoginManager's
 * user id, parses the "data" array, refills the shared mLampModels list, caches it under
 * "key_my_lamp" and toggles the empty-state text. The receiver is registered on the activity in
 * onCreate and removed in onDestroy, and each broadcast simply repeats loadMyLamp.
 */
package galmerio.fragment;

import login.config.LoginManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.qifu.R;

import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import galmerio.adapter.MyLampAdapter;
import galmerio.model.MyLampModel;
import galmerio.util.LampApi;
import galmerio.view.LoadingDialog;

import oms.mmc.util.AlbumUtils;

import org.json.JSONObject;

import net.elrarix.HttpResult;

import com.velviria.almanac.utils.MmkvStore;
import com.velviria.almanac.util.res.JsonUtils;

/**
 * Lists the current user's lamps and reloads them when the "elraro_daxian_update" broadcast
 * arrives.
 */
public class MyFragment extends Fragment {

    private View view;

    /**
     * Built once in initView over mLampModels; later loads only notify it of changes.
     */
    private MyLampAdapter adapter;

    /**
     * The adapter keeps this same list, so each load clears and refills it rather than assigning a
     * new list, then notifies the adapter.
     */
    private List<MyLampModel> mLampModels = new ArrayList<>();

    private LoadingDialog dialog;

    private UpdateReceiver updateBroadcast;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.md_my_fragment,container,false);
        initView();
        return view;
    }

    private void hideLoad(){
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. Only initView calls this, so
     * broadcast-triggered reloads run without a dialog.
     */
    private void showLoad(){
        if (dialog == null){
            dialog = new LoadingDialog(getActivity());
        }
        dialog.show();
    }

    public void initView(){
        showLoad();
        adapter = new MyLampAdapter(getActivity(), mLampModels);
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        loadMyLamp();
    }

    public void loadMyLamp() {

        // Can run many times; each successful response replaces the whole list.
        LampApi.requestMyLampList(LoginManager.getMsgHandler().getUserId(), new StringCallback() {

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();

                    List<MyLampModel> group = gson.fromJson(data, new TypeToken<List<MyLampModel>>() {
                    }.getType());
                    // Clearing before the size check means a null or empty response empties the
                    // shown list.
                    mLampModels.clear();
                    if (group != null && group.size()>0){
                        // The reversal edits group itself, so the value cached below is in the
                        // same reversed order. A null group is handed to JsonUtils as is.
                        Collections.reverse(group);
                        mLampModels.addAll(group);
                    }

                    MmkvStore.INSTANCE.saveData("key_my_lamp",JsonUtils.toJson(group));

                    adapter.notifyDataSetChanged();

                    // Empty-text visibility follows the refilled list, so it is updated on every
                    // load.
                    if (mLampModels.size() == 0)
                        view.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
                    else
                        view.findViewById(R.id.tv_empty).setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissing in onFinish rather than onSuccess also closes the dialog when the
                // finishing check returns early or parsing throws.
                hideLoad();
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBroadcast = new MyFragment.UpdateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("elraro_daxian_update");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; below API 33
        // ContextCompat does it with the app's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        ContextCompat.registerReceiver(getActivity(), updateBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A non-static inner class, so onReceive can call loadMyLamp on this fragment instance.
     */
    private class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            loadMyLamp();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Both calls use the activity, which must be the
        // same context for the unregister to match.
        getActivity().unregisterReceiver(updateBroadcast);
    }
}
