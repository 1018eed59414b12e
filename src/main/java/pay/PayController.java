package pay;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.googleiap.PayResultListener;
import com.talvavan.pay.model.PayParams;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.version.PayVersionListener;
import jl.PayLauncher;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.pay.MMCPayController;
import on.DateStrUtil;
import r2.ContactDatabase;

/**
 * Google Play products of the ziwei pay screens (each row of a table is {product id, base plan
 * id}), and the payment of the ziwei services of a contact: an order for the product with the
 * service content, paid on Google Play; once paid, the services are unlocked on the contact.
 */
public class PayController {
    /** The liunian (流年) yearly subscription. */
    public static final String[][] LIU_NIAN_SUBSCRIBE_GOOGLE = {{"elrevan_liunian_subscribe", "liunian-yearly"}};

    private static final String PAY_APP_ID = "YOUR_PAY_APP_ID";
    private static final String MODULE = "elrevan";

    private final Activity activity;
    private PayVersionListener payListener;
    private DateStrUtil unlockListener;

    public PayController(Activity activity, PayVersionListener payListener, DateStrUtil unlockListener) {
        this.activity = activity;
        this.payListener = payListener;
        this.unlockListener = unlockListener;
    }

    /**
     * Pays the liunian of years for person (productId: the liunian product, content: the
     * services of the order).
     */
    public void payLiuNian(ContactWrapper person, Activity activity, int[] years, String productId,
                           MMCPayController.ServiceContent content, String title, String desc, boolean liuNian) {
        pay(person, activity != null ? activity : this.activity, productId, content, title, desc);
    }

    /**
     * Pays the chart analysis (productId: the whole chart, with or without this year's liunian).
     */
    public void payMingPan(ContactWrapper person, Activity activity, String productId,
                           MMCPayController.ServiceContent content, String title, String eventName, boolean liuNian) {
        pay(person, activity != null ? activity : this.activity, productId, content, title, eventName);
    }

    /**
     * Pays the bazi chart analysis.
     */
    public void payBaZiMingPan(ContactWrapper person, Activity activity, String productId,
                               MMCPayController.ServiceContent content, String title, String desc, boolean liuNian) {
        pay(person, activity != null ? activity : this.activity, productId, content, title, desc);
    }

    /**
     * Pays the liuyue of month months from the lunar month of lunar.
     */
    public void payLiuYue(int month, com.velviria.alg.lunar.Lunar lunar, ContactWrapper person, String productId,
                          MMCPayController.ServiceContent content) {
        pay(person, activity, productId, content, productId, lunar.getLunarYear() + "-" + lunar.getLunarMonth() + " x" + month);
    }

    private void pay(final ContactWrapper person, Activity activity, String productId,
                     final MMCPayController.ServiceContent content, String title, String desc) {
        if (person == null || !(activity instanceof FragmentActivity)) {
            notifyFail();
            return;
        }
        PayParams.Products product = new PayParams.Products();
        product.setId(productId);
        JsonObject parameters = new JsonObject();
        parameters.addProperty("service_content", content.getContent());
        parameters.addProperty("service_version", content.getVersion());
        product.setParameters(parameters);
        List<PayParams.Products> products = Collections.singletonList(product);
        PayParams params = PayParams.genPayParams(activity, PAY_APP_ID, MODULE, "contact", person.toRecordModel(), products);
        params.setSubject(title);
        params.setDescription(desc);
        PayLauncher.startVipBraraTra((FragmentActivity) activity, params, productId, new PayResultListener() {
            @Override
            public void onSuccess(String orderId, Purchase purchase, GmProductDetails details) {
                if (payListener != null) {
                    payListener.onPaySuccess(orderId);
                }
                if (unlock(person.getContact(), content)) {
                    if (unlockListener != null) {
                        unlockListener.onSuccess(orderId);
                    }
                } else if (unlockListener != null) {
                    unlockListener.onFail();
                }
            }

            @Override
            public void onCancel() {
                if (payListener != null) {
                    payListener.onPayCancel();
                }
            }

            @Override
            public void onFail(String errMsg) {
                notifyFail();
            }
        });
    }

    /**
     * The page is gone: results of a payment still running reach no listener.
     */
    public void onDestroy() {
        payListener = null;
        unlockListener = null;
    }

    private void notifyFail() {
        if (payListener != null) {
            payListener.onPayFailture();
        }
    }

    /**
     * Adds the services of content to the stored contact: a liunian as its year, a liuyue as its
     * month, any other as its name.
     */
    private static boolean unlock(ElrevanContact contact, MMCPayController.ServiceContent content) {
        try {
            JSONArray services = new JSONObject(content.getContent()).getJSONArray("services");
            List<String> keys = new ArrayList<>(contact.getServices() == null ? new ArrayList<String>() : contact.getServices());
            for (int i = 0; i < services.length(); i++) {
                JSONObject service = services.getJSONObject(i);
                JSONObject extend = service.optJSONObject("extend_info");
                String key = service.getString("service");
                if ("elrevan_year".equals(key) && extend != null) {
                    key = extend.optString("year");
                } else if ("elrevan_month".equals(key) && extend != null) {
                    key = extend.optString("month");
                }
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
            contact.setServices(keys);
            ContactDatabase.getInstance().insertContact(contact);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
