/*
 * Shows one charm from the resource arrays and lets the user pay for its next step. onCreate
 * clamps the type and id from the intent and fills in the texts and picture. loadDalroza then
 * finds the user's matching charm among the stored orders, and updateStatus enables only the steps
 * that can follow. Each step button goes through requestPay to the pay layer. The result reaches
 * onActivityResult, which hands it to invoiceOnActivity to store the order, reload the charm by
 * the paid fuId and set the result; finish sets a false ext_flag only when nothing was stored.
 */
package oms.mmc.fu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.dalroza.DalroZaDataManager;
import crypto.Md5Util;
import dade.order.DaDeOrderManager;
import elrizo.pay.ElriZoPayFragment;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.order.FuPointTable;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.order.OrderStatusUpdater;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.pay.MMCPayController;

/**
 * One charm: its picture, name, effects and who it suits, the user's state of it (qing, kaiguang,
 * jiachi) and the buttons that pay for the next step. Extras: ext_data type (1-based), ext_data_1
 * id, ext_flag 1 to start the qing payment at once, myDalroZaId to show one of the user's charms.
 * A paid step is stored as an order; the result carries ext_flag true when the data changed.
 */
public class FyDalroZaActivity extends FyBaseActivity implements View.OnClickListener {

    /** The request code the charm payments come back with. */
    private static final int PAY_REQUEST_CODE = 567;

    /**
     * 1-based row into the FuResourceIds arrays; onCreate keeps it within 1..FU_NAME.length.
     */
    private int fuType;
    private int fuId;
    private LingFu dalroza;
    /**
     * Set once a paid order is stored, so finish does not overwrite the true result with false.
     */
    private boolean dataChanged;
    /** The fuId of the payment in progress. */
    private String payingFuId;

    private TextView statusView;
    private Button qingButton;
    private Button kaiguangButton;
    private Button jiachiButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_dalroza);
        fuType = getIntent().getIntExtra("ext_data", 1);
        fuId = getIntent().getIntExtra("ext_data_1", 0);
        // An out-of-range type falls back to 1 before any array is read; for example, ext_data 0
        // gives type 1 and reads row 0.
        if (fuType < 1 || fuType > FuResourceIds.FU_NAME.length) {
            fuType = 1;
        }
        String[] names = getResources().getStringArray(FuResourceIds.FU_NAME[fuType - 1]);
        // The id must index the names of that type, so an id past the end (or negative) becomes 0.
        if (fuId < 0 || fuId >= names.length) {
            fuId = 0;
        }

        FyTitleView titleView = findViewById(R.id.fy_dalroza_title_view);
        titleView.getTopLeftView().setOnClickListener(this);
        titleView.getTopLeftLayout().setOnClickListener(this);

        ((TextView) findViewById(R.id.fy_dalroza_name)).setText(names[fuId]);
        ((TextView) findViewById(R.id.fy_dalroza_gongxiao))
                .setText(getResources().getStringArray(FuResourceIds.FU_GONGXIAO[fuType - 1])[fuId]);
        ((TextView) findViewById(R.id.fy_dalroza_desc))
                .setText(getResources().getStringArray(FuResourceIds.FU_TUIJIAN_DESC[fuType - 1])[fuId]);
        ImageView image = findViewById(R.id.fy_dalroza_image);
        // A bare charm with only type and id, so the picture depends on those two values alone.
        LingFu picture = new LingFu();
        picture.setType(fuType);
        picture.setId(fuId);
        image.setImageBitmap(DalroZaUtils.getDalroZaBitmap(this, picture));

        // The views must be found before loadDalroza, because updateStatus writes to them.
        statusView = findViewById(R.id.fy_dalroza_status);
        qingButton = findViewById(R.id.fy_dalroza_qing);
        kaiguangButton = findViewById(R.id.fy_dalroza_kaiguang);
        jiachiButton = findViewById(R.id.fy_dalroza_jiachi);
        qingButton.setOnClickListener(this);
        kaiguangButton.setOnClickListener(this);
        jiachiButton.setOnClickListener(this);

        // Loaded before any payment starts, because requestPay reads the charm's fuId, jiachi
        // count and times.
        loadDalroza(getIntent().getStringExtra("myDalroZaId"));
        if (getIntent().getIntExtra("ext_flag", 0) == 1) {
            requestPay(PaymentParams.PayType.QING);
        }
    }

    /** The user's charm of this type and id (the one with fuId when given), or a new one. */
    private void loadDalroza(String wantedFuId) {
        LingFu fu = new LingFu();
        fu.setType(fuType);
        fu.setId(fuId);
        List<DaDeOrderData> orders = DaDeOrderManager.selectAll(this);
        List<LingFu> mine = DaDeOrderManager.findLingFus(this, fu, orders);
        // Takes the first charm whose fuId matches, or the first one at all when no fuId is
        // wanted; a wanted fuId with no match falls back to a new, unpaid charm rather than to
        // another of the user's.
        dalroza = null;
        for (LingFu f : mine) {
            if (wantedFuId == null || wantedFuId.equals(f.getFuId())) {
                dalroza = f;
                break;
            }
        }
        if (dalroza == null) {
            dalroza = fu;
            dalroza.fuName = getResources().getStringArray(FuResourceIds.FU_NAME[fuType - 1])[fuId];
        }
        // Every match is kept in the list, even when only one is selected.
        dalroza.list = mine;
        updateStatus();
    }

    private void updateStatus() {
        int status;
        // The latest stage is checked first, so a charm with jiachi shows that status even though
        // its earlier bits are set too.
        if (dalroza.isJiachi()) {
            status = R.string.fy_dalroza_status_jiachi;
        } else if (dalroza.isKaiguang()) {
            status = R.string.fy_dalroza_status_kaiguang;
        } else if (dalroza.isQingfu()) {
            status = R.string.fy_dalroza_status_qing;
        } else {
            status = R.string.fy_dalroza_status_none;
        }
        statusView.setText(status);
        // Kaiguang needs a charm already asked for; jiachi needs it opened (kaiguang).
        kaiguangButton.setEnabled(dalroza.isQingfu());
        jiachiButton.setEnabled(dalroza.isKaiguang());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fy_dalroza_qing) {
            requestPay(PaymentParams.PayType.QING);
        } else if (id == R.id.fy_dalroza_kaiguang) {
            requestPay(PaymentParams.PayType.KAIGUANG);
        } else if (id == R.id.fy_dalroza_jiachi) {
            requestPay(PaymentParams.PayType.JIACHI);
        } else {
            finish();
        }
    }

    /** Hands the step to the pay layer; a new qing gets a new fuId, the other steps keep it. */
    private void requestPay(PaymentParams.PayType payType) {
        // A charm that has never been bought has no fuId, so any step then gets a fresh one, made
        // from the MD5 of the current nanoTime.
        String productFuId = payType == PaymentParams.PayType.QING || dalroza.getFuId() == null
                ? Md5Util.getMD5Str(String.valueOf(System.nanoTime())) : dalroza.getFuId();
        // Kept so that the reload after payment selects the charm that was just paid for.
        payingFuId = productFuId;
        String serviceId = FuPointTable.getPoint(fuType, fuId, payType);
        long now = System.currentTimeMillis();
        // For jiachi, the count passed includes the one being bought, so 2 earlier ones send 3; a
        // charm never bought sends now as its first buy time.
        ElriZoPayFragment.payElriZo(this, payType.getValue(), serviceId, null, "dade",
                FuPointTable.getPrice(fuType, fuId, payType, true), productFuId, serviceId,
                dalroza.jiachiNumber + (payType == PaymentParams.PayType.JIACHI ? 1 : 0),
                dalroza.firstJiachiTime, dalroza.firstBuyTime == 0 ? now : dalroza.firstBuyTime,
                dalroza.firstKaiGuangTime, now, FuPointTable.getPointV3(fuType, fuId, payType));
    }

    /** Result of a payment started here (pay_status 2 is paid). */
    public void invoiceOnActivity(int requestCode, int resultCode, Intent data) {
        // Results with another request code, a failed result, no data or a pay_status other than 2
        // are ignored.
        if (requestCode != PAY_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null
                || data.getIntExtra("pay_status", 0) != 2) {
            return;
        }
        String orderId = data.getStringExtra("pay_order_data");
        MMCPayController.ServiceContent content = data.getParcelableExtra("data");
        String serverId = data.getStringExtra("serverId");
        // Without the order id, content or service id, nothing is stored.
        if (orderId == null || content == null || serverId == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Stored with empty user and device ids and status 1; the app id is empty when the plugin
        // has no config.
        OrderStatusUpdater.addOrder(getApplicationContext(), new DaDeOrderData(orderId, "", "",
                FuPlugin.getInstance().getAppConfig() == null ? "" : FuPlugin.getInstance().getAppConfig().getAppIdV3(),
                serverId, content.getContent(), content.getVersion(), ElriZoPayFragment.IMPORT_TYPE_ELRIZO, 1,
                ElriZoPayFragment.getElriZoFingerPrint(serverId), now, now));
        dataChanged = true;
        // Listeners are told first; then the charm is reloaded so the status and buttons show the
        // new step.
        DalroZaDataManager.getInstance(getApplicationContext()).notifyUpdate();
        loadDalroza(payingFuId);
        // Set here so that finish, seeing dataChanged, keeps this result.
        setResult(RESULT_OK, new Intent().putExtra("ext_flag", true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; invoiceOnActivity does the filtering.
        invoiceOnActivity(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // The false result is only a default and is never written over a stored payment.
        if (!dataChanged) {
            setResult(RESULT_OK, new Intent().putExtra("ext_flag", false));
        }
        super.finish();
    }
}
