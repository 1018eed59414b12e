/*
 * Shows the coupons in a ListView built in code, filled by a request to the prize-list url made
 * once the screen is created. ids and names are parallel lists filled together from each response
 * item, so a tapped row's index picks both the id and the name for the result. The request is
 * tagged with the activity so that onDestroy can cancel it.
 */
package oms.mmc.pay.prize;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.velviria.base.http.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.net.SimpleCallback;
import app.net.VolleyHttpService;
import oms.mmc.R;
import oms.mmc.app.fragment.BaseFragmentActivity;
import oms.mmc.pay.MMCPayFragment;
import oms.mmc.pay.PayIntentParams;
import oms.mmc.pay.PayUrls;

/**
 * Lists the user's coupons (prizes) that fit the product of the intent's pay params (POST userid,
 * channel, product_id; answer {"status":1,"data":{"list":[{"prizeid","name"}]}}). A tap returns
 * result code RES_CHOOSE_PRIZE_CODE with the extras "prize" (id) and "prize_name".
 */
public class MMCPrizeActivity extends BaseFragmentActivity {

    /**
     * Index i of ids and names comes from the same JSON item. names is also the adapter's backing
     * list, so adding to it and then calling notifyDataSetChanged updates the rows.
     */
    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayIntentParams params = getIntent().getParcelableExtra("com_velviria_pay_intent_params");
        // Without pay params there is nothing to query for, so the screen closes before any view
        // or request is made.
        if (params == null) {
            finish();
            return;
        }
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(MMCPayFragment.RES_CHOOSE_PRIZE_CODE, new Intent()
                    .putExtra("prize", ids.get(position)).putExtra("prize_name", names.get(position)));
            finish();
        });
        setContentView(listView);

        // userid, channel or product_id may be null when the caller left them unset in the pay
        // params.
        HttpRequest request = new HttpRequest.Builder(PayUrls.getPrizeListUrl())
                .setMethod(1)
                .addParam("appkey", PayUrls.getAppKey())
                .addParam("userid", params.userid)
                .addParam("channel", params.channel)
                .addParam("product_id", params.productid)
                .build();
        VolleyHttpService.getInstance(this).request(request, new SimpleCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(result).optJSONObject("data");
                    JSONArray list = data == null ? null : data.optJSONArray("list");
                    // A missing data object or list yields no rows. A parse failure partway keeps
                    // the items read before it, because the catch below swallows the error.
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject prize = list.getJSONObject(i);
                        ids.add(prize.optString("prizeid"));
                        names.add(prize.optString("name"));
                    }
                } catch (Exception ignored) {
                }
                adapter.notifyDataSetChanged();
                // The empty-list toast also shows when the answer could not be parsed at all.
                if (ids.isEmpty()) {
                    Toast.makeText(MMCPrizeActivity.this, R.string.com_velviria_prize_empty, Toast.LENGTH_SHORT).show();
                }
            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyHttpService.getInstance(this).cancelRequest(this);
    }
}
