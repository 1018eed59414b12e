/*
 * Shows the worship ranking as two pages, Taoist then Buddhist, each a BaseLiFoRankFragment told
 * apart by an ImmortalType. The user switches pages with two buttons or by swiping, and the button
 * styles follow the selected page. On creation it also syncs the signed-in user's worship records.
 * It clears local records when the stored last user id differs from the current one, then fetches
 * them from the server only when no local UserGod rows remain. Each fetched UserGod has its
 * offering slots reset and refilled from its offers, with package items mapped through isTaoCan; a
 * non-empty result replaces the local table, and any successful response sends a refresh
 * broadcast.
 */
package mmc.gongdebang.rankuser;

import login.config.LoginManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.base.bean.qifu.Offer;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;

import java.util.List;

import treasure.BaseData;
import app.elraro.api.BaseWishCallback;
import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;
import app.http.ErrorInfo;
import mmc.fortunetelling.pray.elraro.dao.GongPing;
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing;
import mmc.fortunetelling.pray.elraro.util.BroadcastController;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.fortunetelling.pray.elraro.util.PrefsHelper;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.gongdebang.BaseStaticFragment;
import mmc.gongdebang.util.MmcStringUtils;

public class LiFoRankFragment extends BaseStaticFragment implements View.OnClickListener {

    private Button mBtnLeft;
    private Button mBtnRight;
    private ViewPager mViewPage;

    /**
     * Keeps the button highlight in step with swipes: page 0 highlights the left button, and any
     * other page highlights the right one.
     */
    private ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0)
                setClickLeft();
            else
                setClickRight();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Builds one adapter with two tabs of the same fragment class, told apart only by the
     * ImmortalType under key "type": tab 0 is DAOJIAO and tab 1 is FOJIAO, matching the left and
     * right buttons in onClick. It needs mViewPage from initView, so onFindViews must run before
     * onBindContent.
     */
    private void initData() {
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), getActivity());
        Bundle bd = new Bundle();
        bd.putSerializable("type", ImmortalType.DAOJIAO);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", ImmortalType.FOJIAO);
        adapter.addTab(makeFragmentName(mViewPage.getId(), 0), BaseLiFoRankFragment.class, bd);
        adapter.addTab(makeFragmentName(mViewPage.getId(), 1), BaseLiFoRankFragment.class, bundle);
        mViewPage.setAdapter(adapter);
        mViewPage.addOnPageChangeListener(mPageListener);
    }

    private ElraRoApi mRequestManager;
    /**
     * Server id of the signed-in user, read once in onCreate; it is compared with the stored last
     * user id and sent with the UserGod request.
     */
    private String mUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequestManager = ElraRoApi.getInstance();
        mUserId = LoginManager.getMsgHandler().getUserId();
        // Must run before initUserGod: when the user has changed it empties the local UserGod
        // table, so initUserGod no longer returns early and fetches the new user's data.
        checkUserChanged();
        initUserGod();
    }

    /**
     * 检测用户是否修改，清理本地数据
     */
    private void checkUserChanged() {
        // Defaults to an empty string when no user was stored yet, so on first run any non-null id
        // counts as a change and triggers clearing.
        String lastUserId = (String) PrefsHelper.get(getContext(), "elraro_last_user_id", "");
        // A null current id skips both the clearing and the store, leaving the saved id untouched.
        if (mUserId != null && !mUserId.equals(lastUserId)) {
            QiFuDataManager.deleteAllUserGod();
            QiFuDataManager.deleteAllUserGongPing();
            // Recording the id here means the next onCreate with the same user keeps its local
            // data.
            PrefsHelper.put(getContext(), "elraro_last_user_id", mUserId);
        }
    }

    private void initUserGod() {
        //拉取用户供奉信息
        List<UserGod> queryAllUserGods = QiFuDataManager.queryAllUserGods();
        // Any local row means this user's data was already synced, so no request is made; a null
        // or empty list triggers the fetch.
        if (queryAllUserGods != null && queryAllUserGods.size() > 0) {
            return;
        }
        mRequestManager.RequestUserGods(mUserId + "", new BaseWishCallback() {

            // Failures are ignored: local data stays as it was and no broadcast is sent.
            @Override
            public void onError(ErrorInfo requestErrorInfor) {

            }

            @Override
            public void onSuccess(final String requestSuccessInfor) {
                BaseData data = ResponseConverter.convertData(requestSuccessInfor);
                if (data.isSuccess()) {
                    List<UserGod> userGods = PrayJsonUtil.getInstance().jsonToList(UserGod.class, data.getContent());
                    // Every slot id is reset to -1 and every time to 0 first, so a slot with no
                    // matching offer keeps that empty value. Offers are then applied in list
                    // order, and a later offer of the same type overwrites an earlier one.
                    for (UserGod userGod : userGods) {
                        userGod.setFlowerId(-1);
                        userGod.setFlowerTime(0L);
                        userGod.setFriutId(-1);
                        userGod.setFriutTime(0L);
                        userGod.setXiangId(-1);
                        userGod.setXiangTime(0L);
                        userGod.setCupId(-1);
                        userGod.setCupTime(0L);
                        userGod.setWallId(-1);
                        userGod.setWallTime(0L);
                        userGod.setLazhuId(-1);
                        userGod.setLazhuTime(0L);
                        userGod.setTaocanId(-1);
                        userGod.setTaocanTime(0L);
                        List<Offer> offerlist = userGod.getOffering();
                        for (Offer offer : offerlist) {
                            setNormalUserGod(offer, userGod);
                        }
                    }

                    // An empty response leaves the local table alone instead of wiping it, but the
                    // refresh broadcast below is still sent for any successful response.
                    if (userGods.size() > 0) {
                        QiFuDataManager.deleteAllUserGod();
                        QiFuDataManager.saveUserGodList(userGods);
                        QiFuDataManager.queryAllUserGods();
                    }

                    //通知刷新数据
                    BroadcastController.sendGongDeXianBroadCast(getContext());
                }
            }
        });
    }

    private void initView(View view) {
        mViewPage = view.findViewById(R.id.rank_gongde_viewpage);
        mBtnLeft = view.findViewById(R.id.rank_btn_left);
        mBtnRight = view.findViewById(R.id.rank_btn_right);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
    }

    @Override
    protected View onInflaterRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_ranking_lifo_fragment, container, false);
    }

    @Override
    protected void onFindViews(View view) {
        initView(view);
    }

    @Override
    protected void onBindContent() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnLeft) {
            setClickLeft();
            mViewPage.setCurrentItem(0);
            EventTracker.onEvent("V213_qifu_fudebang_neirong_click","礼拜榜-道教神仙点击");
        } else if (v == mBtnRight) {
            setClickRight();
            mViewPage.setCurrentItem(1);
            EventTracker.onEvent("V213_qifu_fudebang_neirong_click","礼拜榜-佛教菩萨点击");
        }
    }

    /**
     * Left and right styles mirror each other: the selected button gets its select drawable and
     * white text, the other gets its unselect drawable and the c25d30 text color.
     */
    private void setClickLeft() {
        mBtnLeft.setBackgroundResource(R.drawable.gongdebang_rank_left_button_select);
        mBtnLeft.setTextColor(getResources().getColor(R.color.oms_mmc_white));
        mBtnRight.setBackgroundResource(R.drawable.gongdebang_rank_right_button_unselect);
        mBtnRight.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
    }

    private void setClickRight() {
        mBtnLeft.setBackgroundResource(R.drawable.gongdebang_rank_left_button_unselect);
        mBtnLeft.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
        mBtnRight.setBackgroundResource(R.drawable.gongdebang_rank_right_button_select);
        mBtnRight.setTextColor(getResources().getColor(R.color.oms_mmc_white));
    }

    /**
     * 是否普通套餐，再往UserGod中插数据
     */
    private void setNormalUserGod(Offer offer, UserGod userGod) {
        // Offer types map to slots: 1 Flower, 2 Friut, 3 Xiang, 9 Lazhu, and these four may be
        // package items. Types 5 (Cup) and 7 (Wall) copy the offer id directly, and any other type
        // is ignored.
        if (offer.getType() == 1) {
            if (offer.getOfferid() != null) {
                int offerid = offer.getOfferid();
                int taocanId = isTaoCan(offerid, 1);
                // Example: a type-1 offer with id 30 whose GongPing lists a type-1 package entry
                // with offerid 12 gives FlowerId 12 and TaocanId 30. With no such entry, FlowerId
                // is 30 and TaocanId stays as it was.
                if (taocanId > 0) {
                    //插入套餐供品
                    userGod.setFlowerId(taocanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setFlowerId(offer.getOfferid());
                }

            }
            // A null create time leaves the slot time at the 0 set before; a null offer id
            // likewise leaves the slot id at -1.
            if (offer.getCreate_time() != null) {
                userGod.setFlowerTime(offer.getCreate_time());
            }

        } else if (offer.getType() == 2) {
            if (offer.getOfferid() != null) {
                int offerid = offer.getOfferid();
                int taocanId = isTaoCan(offerid, 2);
                if (taocanId > 0) {
                    //插入套餐供品
                    userGod.setFriutId(taocanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setFriutId(offer.getOfferid());
                }

            }

            if (offer.getCreate_time() != null) {
                userGod.setFriutTime(offer.getCreate_time());
            }

        } else if (offer.getType() == 3) {
            if (offer.getOfferid() != null) {
                int offerid = offer.getOfferid();
                int taocanId = isTaoCan(offerid, 3);
                if (taocanId > 0) {
                    //插入套餐供品
                    userGod.setXiangId(taocanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setXiangId(offer.getOfferid());
                }

            }
            if (offer.getCreate_time() != null) {
                userGod.setXiangTime(offer.getCreate_time());
            }

        } else if (offer.getType() == 5) {
            // Cup and Wall offers are never looked up as packages.
            if (offer.getOfferid() != null) {
                userGod.setCupId(offer.getOfferid());
            }
            if (offer.getCreate_time() != null) {
                userGod.setCupTime(offer.getCreate_time());
            }

        } else if (offer.getType() == 7) {
            if (offer.getOfferid() != null) {
                userGod.setWallId(offer.getOfferid());
            }
            if (offer.getCreate_time() != null) {
                userGod.setWallTime(offer.getCreate_time());
            }

        } else if (offer.getType() == 9) {
            if (offer.getOfferid() != null) {
                int offerid = offer.getOfferid();
                int taocanId = isTaoCan(offerid, 9);
                if (taocanId > 0) {
                    //插入套餐供品
                    userGod.setLazhuId(taocanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setLazhuId(offer.getOfferid());
                }

            }
            if (offer.getCreate_time() != null) {
                userGod.setLazhuTime(offer.getCreate_time());
            }

        }
    }

    /**
     * 是否属于套餐
     */
    private int isTaoCan(int officerId, int type) {
        // Looks up the offering by id, parses its packages_list JSON into TaoCanGongPing entries
        // and returns the offerid of the first entry whose type equals the given type. It returns
        // -1 for an empty list string or when no entry matches. Callers treat only results above 0
        // as a package, so a returned 0 also counts as no package.
        GongPing gongPing = QiFuDataManager.queryGongPingById(officerId);
        String package_list = gongPing.getPackages_list();
        if (MmcStringUtils.isEmpty(package_list)) {
            return -1;
        }

        List<TaoCanGongPing> gongPingList = PrayJsonUtil.getInstance().jsonToList(TaoCanGongPing.class, package_list);


        for (TaoCanGongPing taoCanGongPing : gongPingList) {
            if (taoCanGongPing.getType() == type) {

                return taoCanGongPing.getOfferid();
            }
        }
        return -1;
    }

    /**
     * Builds a tag in the form androidx FragmentPagerAdapter uses for its pages; for example, view
     * id 42 and index 1 give android:switcher:42:1.
     */
    private String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    /**
     * Tells the two worship tabs apart and travels as a Serializable bundle value; IntType gives
     * the numeric code, 1 for DAOJIAO and 2 for FOJIAO.
     */
    public enum ImmortalType {
        DAOJIAO(1), FOJIAO(2);
        int IntType;

        ImmortalType(int type) {
            this.IntType = type;
        }

        public int getIntType() {
            return this.IntType;
        }
    }
}
