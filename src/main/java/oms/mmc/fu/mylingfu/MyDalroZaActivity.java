/*
 * Shows the user's paid items in a vertical list, or an empty-state view when there are none.
 * Items come from DalroZaUtils and are deduplicated by fuId. Item and status clicks open
 * FyDalroZaActivity for a result. Every return reloads the list and records whether the count
 * changed, and leaving through back or the top-left button then calls notifyUpdate on
 * DalroZaDataManager. The HuaFu button first asks for confirmation. If the item's userLabel has a
 * name, it launches HuaFu directly; otherwise it goes through a verify dialog, one or two
 * signature passes and an upload before launching.
 */
package oms.mmc.fu.mylingfu;

import com.velviria.almanac.base.util.StatusBarUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dalroza.DalroZaDataManager;
import com.velviria.almanac.qifu.adapter.QifuMyLingFySourceAdapter;

import dade.order.DaDeOrderManager;

import app.net.SimpleCallback;

import app.http.ErrorInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oms.mmc.fu.FyBaseActivity;
import oms.mmc.fu.FyDalroZaActivity;
import oms.mmc.fu.FuPlugin;
import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.ui.dialog.HuaFuVerifyDialog;
import oms.mmc.fu.ui.dialog.LunarDatePickerDialog;
import oms.mmc.fu.view.EditBySpaceLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.app.utils.FuStatistics;
import oms.mmc.app.utils.FuUserPreferences;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.app.utils.UserLabelManager;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.NumerologyDateUtils;
import oms.mmc.util.ViewFinder;
import oms.mmc.widget.LoginDialog;

import org.json.JSONObject;

/**
 * Serves as its own click listener for the title bar and empty view, and as the adapter's status
 * listener, so every row callback lands in this class.
 */
public class MyDalroZaActivity extends FyBaseActivity implements View.OnClickListener, QifuMyLingFySourceAdapter.DalroZaStatusListener {

    /**
     * Used for every FyDalroZaActivity launch here. onActivityResult does not check it.
     */
    public static final int REQUEST_CODE = 234;
    private RecyclerView myDalroZaRecyclerView;
    private TextView nonSourceView;
    private View topLeftView;
    private ImageView topLeftImage;
    private QifuMyLingFySourceAdapter adapter;
    /**
     * Set once in initData and never reassigned, so refreshSource always compares fresh data
     * against the count loaded at creation.
     */
    private List<LingFu> lingFus;
    /**
     * Only ever set to true, in refreshSource, and never reset. Once any return shows a different
     * count, leaving will notify.
     */
    private boolean isDataChanged;
    private ImageView topRightImage;
    /**
     * Assigned in initData. The back paths null-check it before calling notifyUpdate.
     */
    private DalroZaDataManager mDalroZaProvider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_fu_my_dalroza);
        // initView must run first, because initData uses the recycler view and the empty view
        // found there.
        initView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the requestCode or resultCode, so returning from the HuaFu launches
        // also refreshes the list.
        refreshSource();
    }

    @Override
    public void onBackPressed() {
        // Skips the notification when no count change was seen since creation.
        if (mDalroZaProvider != null && isDataChanged) {
            // 通知数据变化
            mDalroZaProvider.notifyUpdate();
        }
        super.onBackPressed();
    }

    private void initView() {
        FyTitleView titleView = findViewById(R.id.fy_fu_my_dalroza_title_view);
        topLeftView = titleView.getTopLeftLayout();
        topLeftView.setOnClickListener(this);
        topLeftImage = titleView.getTopLeftView();
        topLeftImage.setOnClickListener(this);
        titleView.setupTopTitleImage(R.drawable.fy_dade_top_menu2, true);
        topRightImage = titleView.getTopRightView();
        topRightImage.setOnClickListener(this);
        // Coming from DaDe hides the right icon. A GONE view gets no clicks, even though its
        // listener was set above.
        if (getIntent().getBooleanExtra("isComeFromDaDe", false)) {
            topRightImage.setVisibility(View.GONE);
        } else {
            titleView.setupTopRightViewWithSmall(R.drawable.fy_dade_title);
        }
        // The parent of this text is the empty-state container toggled by initData and
        // refreshSource. The text itself is clickable and leads to the choice screen.
        nonSourceView = (TextView) findViewById(R.id.fy_my_dalroza_non_qing);
        nonSourceView.setOnClickListener(this);
        myDalroZaRecyclerView = findViewById(R.id.fyMyDalroZaRecyclerView);
        View extraMenu = findViewById(R.id.fy_fu_my_top_extra_menu);
        // This menu is optional in the layout. Its click is forwarded only when the app config
        // provides a DaDe event handle.
        if (extraMenu != null) {
            extraMenu.setOnClickListener(v -> {
                if (FuPlugin.getInstance().getAppConfig().getDaDeEventHandle() != null) {
                    FuPlugin.getInstance().getAppConfig().getDaDeEventHandle().clickMyLfTopMenu(v);
                }
            });
        }
        // Must follow the recycler view lookup, since the inset listener is attached to that view.
        setUpPadding(titleView);
    }

    private void initData() {
        mDalroZaProvider = DalroZaDataManager.getInstance(getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myDalroZaRecyclerView.setLayoutManager(layoutManager);
        myDalroZaRecyclerView.setHasFixedSize(true);
        adapter = new QifuMyLingFySourceAdapter();
        adapter.setDalroZaStatusClickListener(this);
        lingFus = DalroZaUtils.getAllPayedDalroza(getApplicationContext());
        // removeSimple always returns a new list, so the null check below only guards that list's
        // emptiness.
        lingFus = removeSimple(lingFus);
        //做还愿源
        if (lingFus != null && lingFus.size() > 0) {
            // The first-load check runs only when there is at least one item.
            initRecovery();
            adapter.setDalroZaSource(lingFus);
            myDalroZaRecyclerView.setAdapter(adapter);
        } else {
            ((View) nonSourceView.getParent()).setVisibility(View.VISIBLE);
            myDalroZaRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 首次加载订单时，通知数据源重新加载
     */
    private void initRecovery() {
        // The flag is cleared only after notifyUpdate runs. If the provider were null, the
        // first-load notification would be retried on a later visit.
        if (FuUserPreferences.isFirstToLoadDingDan(MyDalroZaActivity.this)) {
            if (mDalroZaProvider != null) {
                mDalroZaProvider.notifyUpdate();
                FuUserPreferences.saveFirstToLoadDingDan(MyDalroZaActivity.this, false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The right icon and the empty text do the same thing: open the choice screen with
        // argument 5 and close this activity.
        if (v == topRightImage){
            DalroZaLauncher.launchDalroZaChoice(getApplicationContext(),5);
            finish();
        } else if (v == topLeftView || v == topLeftImage) {
            // Mirrors onBackPressed, so both ways out send the same change notification.
            if (mDalroZaProvider != null && isDataChanged) {
                // 通知数据变化
                mDalroZaProvider.notifyUpdate();
            }
            finish();
        } else if (v == nonSourceView){
            DalroZaLauncher.launchDalroZaChoice(getApplicationContext(),5);
            finish();
        }
    }

    @Override
    public void onFuItemClick(LingFu dalroZa) {
        Intent intent = new Intent(this, FyDalroZaActivity.class);
        // ext_data carries the type, ext_data_1 the id, and myDalroZaId the fuId; the status
        // button sends the same keys.
        intent.putExtra("ext_data", dalroZa.getType());
        intent.putExtra("ext_data_1", dalroZa.getId());
        intent.putExtra("isComeFromMyDalroZa", true);
        // Item clicks pass -2 and the status button passes 1 to FyDalroZaActivity.
        intent.putExtra("myDalroZaActionCmd", -2);
        intent.putExtra("myDalroZaId", dalroZa.getFuId());
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onStatusButtonClick(LingFu dalroZa) {
        // For an expired item the status button does nothing.
        if (LingFu.isExpired(dalroZa)) {
            //灵符过期
        } else {
            Intent intent = new Intent(this, FyDalroZaActivity.class);
            intent.putExtra("ext_data", dalroZa.getType());
            intent.putExtra("ext_data_1", dalroZa.getId());
            intent.putExtra("isComeFromMyDalroZa", true);
            intent.putExtra("myDalroZaActionCmd", 1);
            intent.putExtra("myDalroZaId", dalroZa.getFuId());
            startActivityForResult(intent, REQUEST_CODE);
        }


    }

    @Override
    public void onHuaFuButtonClick(final LingFu dalroZa) {
        // Logged before the dialog, so cancelled clicks are counted too.
        FuStatistics.onMyDalroZaHuaFuClick(getApplicationContext());
        //点击时弹出提示对话框
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // One listener serves both buttons, so only the positive button continues.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    checkVerifyBeforeHuaFu(dalroZa);
                }
            }
        };
        createNoticeDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_6,
                R.string.fy_base_ok, R.string.fy_base_cancel, onClickListener).show();

    }

    private void checkVerifyBeforeHuaFu(LingFu dalroZa) {
        // The name must be non-null and non-blank after trimming. For example, a name of "  "
        // leads to the verify dialog instead of a direct launch.
        if (dalroZa.userLabel != null && dalroZa.userLabel.name != null && !dalroZa.userLabel.name.trim().isEmpty()) {
            DalroZaLauncher.launchHuaFuForResult(this, dalroZa.getType(), dalroZa.getId(), dalroZa.getFuId());
        } else {
            showVerifyHuaFuDialog(dalroZa);
        }
    }


    /**
     * Keeps the first item for each fuId and preserves order. For example, fuIds [a, b, a, c] give
     * [a, b, c] with the first a. A HashSet allows one null, so at most one item with a null fuId
     * survives.
     */
    public List<LingFu> removeSimple(List<LingFu> dalroZaList) {
        List<LingFu> list = new ArrayList<>();
        Set<String> strings = new HashSet<>();
        for (LingFu dalroZa : dalroZaList) {
            if (!strings.contains(dalroZa.fuId)) {
                strings.add(dalroZa.fuId);
                list.add(dalroZa);
            }
        }
        return list;
    }

    private void refreshSource() {
        List<LingFu> currentPayedDalroza = removeSimple(DalroZaUtils.getAllPayedDalroza(getApplicationContext()));
        // Only a size difference counts. Going from 3 to 2 items sets the flag, but swapping one
        // item for another of the same count does not.
        if (lingFus != null && currentPayedDalroza != null && currentPayedDalroza.size() != lingFus.size()) {
            isDataChanged = true;
        }
        // A non-empty list replaces the adapter data, hides the empty state and shows the list.
        if (currentPayedDalroza != null && currentPayedDalroza.size() > 0 && adapter != null) {
            adapter.setDalroZaSource(currentPayedDalroza);
            adapter.notifyDataSetChanged();
            ((View) nonSourceView.getParent()).setVisibility(View.GONE);
            myDalroZaRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // A null list leaves both views as they were. Only an empty list switches to the empty
            // state.
            if (currentPayedDalroza != null && currentPayedDalroza.size() == 0) {
                ((View) nonSourceView.getParent()).setVisibility(View.VISIBLE);
                myDalroZaRecyclerView.setVisibility(View.GONE);
            }
        }
    }


    private void showSignatureDialog(final LingFu dalroZa, final int actionCmd) {
        // Without a userLabel the dialog is not shown at all, and nothing else happens.
        if (dalroZa == null || dalroZa.userLabel == null) {
            return;
        }
        final LoginDialog dialog = new LoginDialog(this, R.style.FyQianMingDialog);
        dialog.setButton(R.string.fy_base_ok, R.string.fy_base_cancel, new LoginDialog.ButtonListener() {
            @Override
            public void onConfirm(View v) {
                commitQianming(dalroZa, dialog, actionCmd);
            }

            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }

            @Override
            public void onNeutral(View v) {
            }
        });

        //兼容家人还愿
        if (dalroZa.getType() == 7 && dalroZa.getId() == 4) {
            dialog.setContent(R.layout.fy_layout_fu_dialog_qianming2);
        } else {
            dialog.setContent(R.layout.fy_layout_fu_dialog_qianming);
        }
        dialog.setCancelable(false);
        View view = dialog.getContent();
        TextView labelName = ViewFinder.findView(view, R.id.fy_fu_qianming_label_name);
        TextView labelTime = ViewFinder.findView(view, R.id.fy_fu_qianming_label_time);
        TextView labelAddr = ViewFinder.findView(view, R.id.fy_fu_qianming_label_addr);
        TextView labelWish = ViewFinder.findView(view, R.id.fy_fu_qianming_label_wish);
        final EditText editName = ViewFinder.findView(view, R.id.fy_fu_qianming_edit_name);
        final TextView editTime = ViewFinder.findView(view, R.id.fy_fu_qianming_text_time);
        //地址
        final TextView editAddr = (EditText) ViewFinder.findView(view, R.id.fy_fu_qianming_edit_addr);
        //心愿
        final EditText editWish = ViewFinder.findView(view, R.id.fy_fu_qianming_edit_wish);
        // Without a label name, both the label and the name field are hidden.
        if (!TextUtils.isEmpty(dalroZa.userLabel.labelName)) {
            labelName.setText(dalroZa.userLabel.labelName);
        } else {
            labelName.setVisibility(View.GONE);
            editName.setVisibility(View.GONE);
        }
        labelTime.setText(dalroZa.userLabel.labelTime);
        labelAddr.setText(dalroZa.userLabel.labelAddr);
        labelWish.setText(dalroZa.userLabel.labelWish);
        // The fields are cleared every time the dialog is built, including the second pass, before
        // any prefill.
        editName.setText("");
        editTime.setText("");
        editAddr.setText("");
        editWish.setText("");

        // On the first pass, the fields are prefilled from the stored user message, split on
        // commas into name, year, 1-based month, day, hour and optional address. For example,
        // "X,1990,5,20,8" sets the Calendar to 1990, month index 4, day 20, hour 8. Minutes and
        // seconds keep their current values.
        if (actionCmd == 1) {
            String userMessage = FuUserPreferences.GetUserMessage(getApplicationContext());
            if (userMessage != null && !userMessage.isEmpty()) {
                String[] s = userMessage.split(",");
                Calendar calendar = Calendar.getInstance();
                if (s.length >= 2 && s.length >= 5) {
                    calendar.set(Calendar.YEAR, Integer.parseInt(s[1]));
                    calendar.set(Calendar.MONTH, Integer.parseInt(s[2]) - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s[3]));
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(s[4]));
                    editTime.setText(getLunCalendar(calendar));
                    editTime.setTag(calendar);
                }
                // The name is filled whenever the message is non-empty, even when it has fewer
                // than five parts and the time stays blank.
                editName.setText(s[0]);
                if (s.length > 5) {
                    editAddr.setText(s[5]);
                }
            }
        } else if (actionCmd == 2) {
            //二次填写，不需要心愿
            ViewGroup parent = (ViewGroup) editWish.getParent();
            parent.setVisibility(View.GONE);
            View wishTipView = view.findViewById(R.id.fy_fu_qianming_wish_tip);
            wishTipView.setVisibility(View.GONE);
        }

        // The picker's month is treated as 1-based and shifted to Calendar's 0-based month, as in
        // the prefill above. The tag holds the Calendar, but commitQianming reads only the
        // displayed text.
        final LunarDatePickerDialog pickerDialog = new LunarDatePickerDialog(this, 0, new LunarDatePickerDialog.DateSetListener() {
            @Override
            public void onDateSet(LunarDatePicker view, int isLeap, int year, int month, int day, int iHour,
                                  String pszTime) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, iHour);
                editTime.setTag(calendar);
                String lunCalendar = getLunCalendar(calendar);
                editTime.setText(lunCalendar);
            }
        });
        // The time field is a TextView with no typing, so the picker is the only way to change it
        // after the prefill.
        editTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.show();
            }
        });
        // With setCancelable(false) set above, only the confirm and cancel buttons close this
        // dialog.
        dialog.show();
    }

    private void showVerifyHuaFuDialog(LingFu dalroZa) {
        // "Write info" starts signature pass 1. "Continue" launches HuaFu without collecting a
        // label.
        HuaFuVerifyDialog huaFuVerifyDialog = new HuaFuVerifyDialog(getActivity());
        huaFuVerifyDialog.setVerifyDialogClickListener(new HuaFuVerifyDialog.HuaFuVerifyCallback() {
            @Override
            public void onWriteInfoButtonClick() {
                showSignatureDialog(dalroZa, 1);
            }

            @Override
            public void onContinueButtonClick() {
                DalroZaLauncher.launchHuaFuForResult(
                        MyDalroZaActivity.this, dalroZa.getType(), dalroZa.getId(), dalroZa.getFuId());
            }
        });
        huaFuVerifyDialog.show();
    }

    /**
     * 创建提示Dialog
     *
     * @param title         标题。
     * @param content       内容
     * @param btLeftTitle   确定按钮资源ID
     * @param btRightTitle  取消按钮
     * @param clickListener 点击事件{@link DialogInterface.OnClickListener}
     * @return 返回Dialog，使用{@link android.app.Dialog#show()}方法，将Dialog显示出来
     */
    private AlertDialog createNoticeDialog(int title, int content, int btLeftTitle, int btRightTitle, DialogInterface.OnClickListener clickListener) {
        // The right title goes to the negative button and the left title to the positive button.
        // Both share one listener, which tells them apart by the which argument.
        return new AlertDialog.Builder(this)
                .setMessage(content)
                .setTitle(title)
                .setNegativeButton(btRightTitle, clickListener)
                .setPositiveButton(btLeftTitle, clickListener)
                .create();
    }

    private void commitQianming(final LingFu dalroZa, final LoginDialog dialog, final int actionCmd) {
        View rootView = dialog.getContent();
        EditText editName = ViewFinder.findView(rootView, R.id.fy_fu_qianming_edit_name);
        TextView editTime = ViewFinder.findView(rootView, R.id.fy_fu_qianming_text_time);
        EditText editAddr = ViewFinder.findView(rootView, R.id.fy_fu_qianming_edit_addr);
        EditText editWish = ViewFinder.findView(rootView, R.id.fy_fu_qianming_edit_wish);


        // Values are trimmed before checks. A 5-character name or a 17-character address shows a
        // toast and keeps the dialog open.
        String name = editName.getText().toString().trim();
        String time = editTime.getText().toString().trim();
        String addr = editAddr.getText().toString().trim();
        String wish = editWish.getText().toString().trim();
        if (name.length() > 4) {
            //名字不要超过四个字符
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (addr.length() > 16) {
            //地址不要超过16个字符
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_addr, Toast.LENGTH_SHORT).show();
            return;
        }

        //兼容家人还愿
        if (dalroZa.getType() == 7 && dalroZa.getId() == 4) {
            EditBySpaceLayout jiaren = ViewFinder.findView(rootView, R.id.jiaren);
            dalroZa.userLabel.jiaRen = jiaren.toString();
        }

        // Name and time are required; address and wish may be empty.
        if (name.isEmpty() || time.isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_tip, Toast.LENGTH_SHORT).show();
        } else {
            // Pass 1 writes to userLabel and pass 2 writes to userLabel.next.
            if (actionCmd == 1) {
                dalroZa.userLabel.name = name;
                dalroZa.userLabel.time = time;
                dalroZa.userLabel.addr = addr;
                dalroZa.userLabel.wish = wish;
            } else if (actionCmd == 2) {
                dalroZa.userLabel.next.name = name;
                dalroZa.userLabel.next.time = time;
                dalroZa.userLabel.next.addr = addr;
                dalroZa.userLabel.next.wish = wish;
            }

            //二次填写
            if (dalroZa.userLabel.next != null && actionCmd == 1) {
                dialog.dismiss();
                showSignatureDialog(dalroZa, 2);
            } else {
                uploadUserLabelToService(dalroZa, dialog);
            }
        }

    }

    private void uploadUserLabelToService(final LingFu dalroZa, final LoginDialog dialog) {
        // On a network error the dialog stays open, so the user can confirm again.
        UserLabelManager.getInstance().uploadOneInfo(getApplicationContext(), dalroZa, new SimpleCallback<JSONObject>() {
            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                Toast.makeText(MyDalroZaActivity.this.getApplicationContext(), R.string.fy_network_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Only code 1 counts as success. Any other code shows the server's msg and leaves
                // the dialog open.
                if (jsonObject.optInt("code") == 1) {
                    // Stores the label locally under the item's fuId before dismissing, refreshing
                    // the provider and launching HuaFu.
                    DaDeOrderManager.putUserLabel(MyDalroZaActivity.this.getApplicationContext(), dalroZa.userLabel, dalroZa.getFuId());
                    dialog.dismiss();
                    mDalroZaProvider.notifyUpdate();
                    DalroZaLauncher.launchHuaFuForResult(
                            MyDalroZaActivity.this.getActivity(), dalroZa.getType(), dalroZa.getId(), dalroZa.getFuId());
                } else {
                    Toast.makeText(MyDalroZaActivity.this.getApplicationContext(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    private String getLunCalendar(Calendar calendar) {
        // Converts the solar Calendar to lunar, then formats the cyclical year, month, day and
        // hour. Each one is followed by its year, month, day or hour suffix string, giving
        // year+suffix, month+suffix, day+suffix, hour+suffix.
        Lunar lunar = NumerologyDateUtils.solarToLundar(calendar);
        StringBuilder builder = new StringBuilder();
        int cyclicalYear = lunar.getCyclicalYear();
        int cyclicalMonth = lunar.getCyclicalMonth();
        int cyclicalDay = lunar.getCyclicalDay();
        int cyclicalTime = lunar.getCyclicalTime();
        Context applicationContext = getApplicationContext();
        String year = Lunar.getCyclicalString(applicationContext, cyclicalYear);
        String month = Lunar.getCyclicalString(applicationContext, cyclicalMonth);
        String day = Lunar.getCyclicalString(applicationContext, cyclicalDay);
        String time = Lunar.getCyclicalString(applicationContext, cyclicalTime);
        builder.append(year);
        builder.append(getString(R.string.fy_year));
        builder.append(month);
        builder.append(getString(R.string.fy_month));
        builder.append(day);
        builder.append(getString(R.string.fy_day));
        builder.append(time);
        builder.append(getString(R.string.fy_hour));
        return builder.toString();
    }

    private void setUpPadding(final FyTitleView titleView) {
        // Insets are applied only on API 35 and above. On older releases no listener is installed
        // and the views keep their layout padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(myDalroZaRecyclerView, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                    Insets statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                    Insets navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // The list gets side and bottom navigation-bar padding, but no top padding,
                    // since the title view takes the status bar inset.
                    view.setPadding(navigationInsets.left, 0, navigationInsets.right, navigationInsets.bottom);
                    // Integer math: a status bar height of 60 gives 90, and halving it below gives
                    // a bottom padding of 45. A height of 25 gives 37, then 18.
                    int i = StatusBarUtils.getStatusBarHeight(MyDalroZaActivity.this) * 3 / 2;
                    titleView.getContainer().setPadding(navigationInsets.left,
                            statusInsets.top,
                            navigationInsets.right,
                            i / 2);
                    // The insets are returned unchanged rather than consumed.
                    return windowInsets;
                }
            });
        }
    }
}
