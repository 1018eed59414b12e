/*
 * Shows the detail page for one date picked from a date-selection result. The item comes in as a
 * serialized argument, and onCreate derives the page title and asks the view model to load page
 * data and other lucky days. onViewCreated builds the full almanac data for the item's timestamp,
 * fills the header texts and score picture, collects the detail sections into mArrayMap and
 * renders them into a container. mData, mTitle, mScore and mArrayMap are set during view creation
 * and read later by the click handlers and goShare, so those need the view to have been created
 * first.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.adapter.ZeRiTipAdapter;
import com.velviria.almanac.almanac.databinding.AlmanacItemZeriOtherLuckDayBinding;
import com.velviria.almanac.almanac.databinding.AlmanacZeriDetailFragmentBinding;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.almanac.zeri.view.ZeriShareView;
import com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.adapter.RecyclerHolder;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.DefaultBcPageConfigKt;
import com.velviria.almanac.base.ext.BasePowerExtKt;
import com.velviria.almanac.base.fragment.AlcBaseDateFragment;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.system.FragmentLauncher;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import almanac.festival2.AlmanacLauncher;
import almanac.ui.SpanBuilder;
import almanac.ui.ZeriDetailBuilder;
import almanac2.DayFitness;
import app.helper.ShareUtils;
import app.note.router.NoteNavigator;
import ui.binding.adapter.ViewBindingItemBinderBase;
import util.ScreenUtils2;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.repository.dto.model.AdContentModel;

public class ZeriDetailFragment extends AlcBaseDateFragment
    implements View.OnClickListener {
  private TextView mAdviceTv;
  private ImageView mJxIv;
  private TextView mSolarTv;
  private TextView mLunarTv;
  private TextView mXiuTv;
  private LinearLayout mContentLayout;
  private Button mAddScheduleBtn;
  private Button mMarryBookBtn;
  private Button mShareBtn;

  /**
   * Score returned by ZeriDetailBuilder.setJxPicture in onViewCreated; it is sent to the share
   * page and the share view.
   */
  private int mScore;
  private String mTitle;
  private ZeRiDetailsVm viewModel;
  private AlmanacData mData;
  /**
   * Section data keyed "jishi", "fangwei", "liyue" and "xiangchong", filled by the
   * ZeriDetailBuilder calls in onViewCreated and read by setContentDetail, onClick and goShare.
   */
  private ArrayMap<String, ZeriDetailItemData> mArrayMap = new ArrayMap<>();
  private ResultData.Item mItem;
  private AlmanacZeriDetailFragmentBinding binding;
  /**
   * Created on first read; the ask button's click handler in onViewCreated calls this config's
   * listener.
   */
  private final Lazy<BCPageConfig> pageConfig = LazyKt.lazy(() -> DefaultBcPageConfigKt.getDefaultPageConfig((o, i, m) -> false));
  /**
   * Lazy because requireActivity throws until the fragment is attached; it is first read in
   * onViewCreated.
   */
  private final Lazy<RAdapter> pageAdapter = LazyKt.lazy(() -> DefaultBcPageConfigKt.createBlockAdapter(requireActivity(), new RAdapter(), pageConfig.getValue(), null, null));

  private FragmentLauncher launcher = new FragmentLauncher(this);

  /**
   * The item is stored under "ext_data_1", the key onCreate reads back, so it must be
   * Serializable.
   */
  public static ZeriDetailFragment getInstance(ResultData.Item item){
    ZeriDetailFragment fragment=new ZeriDetailFragment();
    Bundle bundle=new Bundle();
    bundle.putSerializable("ext_data_1",item);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Rebuilds the container from scratch in a fixed order: jishi, fangwei, liyue, xiangchong; a key
   * with no entry is skipped and leaves no row.
   */
  private void setContentDetail() {
    mContentLayout.removeAllViews();
    PayManager.isVip();
    if(mArrayMap.size()>0){
      if(mArrayMap.get("jishi")!=null){
        setView(mArrayMap.get("jishi"));
      }
      if(mArrayMap.get("fangwei")!=null){
        setFangWeiView(mArrayMap.get("fangwei"));
      }
      if(mArrayMap.get("liyue")!=null){
        setView(mArrayMap.get("liyue"));
      }
      if(mArrayMap.get("xiangchong")!=null){
        setView(mArrayMap.get("xiangchong"));
      }
    }
  }

  /**
   * Expects detail as entries split by a full-width comma, each "text（label）". Entry i fills the
   * views named tvTitle(i+1) and tvLabel(i+1), resolved by name at runtime; for example
   * "A（x），B（y）" sets tvTitle1=A, tvLabel1=x, tvTitle2=B, tvLabel2=y.
   */
  private void setFangWeiView(ZeriDetailItemData zeriDetailItemData) {
    try {
      View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.alc_layout_zeri_fangwei, mContentLayout, false);
      TextView title = inflate.findViewById(R.id.almanac_zeri_detail_title_tv);
      title.setText(zeriDetailItemData.getTitle());
      final String detail = zeriDetailItemData.getDetail();

      String[] split = detail.split("，");
      for (int i = 0; i < split.length; i++) {
        String s = split[i];
        // With no "（" indexOf gives -1 and substring throws, which lands in the catch below.
        String text = s.substring(0, s.indexOf("（")).trim();
        ((TextView) inflate.findViewById(ResourceUtils.getIdentifier(getActivity(), "tvTitle" + (i + 1)))).setText(text);
        String label = split[i].substring(split[i].indexOf("（") + 1, split[i].indexOf("）")).trim();
        ((TextView) inflate.findViewById(ResourceUtils.getIdentifier(getActivity(), "tvLabel" + (i + 1)))).setText(label);
      }

      // Reached only when every entry parsed and found its views; on any failure the half-filled
      // view is dropped.
      mContentLayout.addView(inflate, mContentLayout.getChildCount());
    } catch (Exception e) {
      // Any exception (bad format, null detail, more entries than the layout has numbered views)
      // falls back to the plain title and detail row.
      setView(zeriDetailItemData);
    }
  }

  /**
   * Generic section row; addView at the current child count appends it, so rows appear in call
   * order.
   */
  private void setView(ZeriDetailItemData zeriDetailItemData) {
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    View view = inflater.inflate(R.layout.almanac_zeri_detail_item, mContentLayout, false);
    TextView title = (TextView) view.findViewById(R.id.almanac_zeri_detail_title_tv);
    TextView content = (TextView) view.findViewById(R.id.almanac_zeri_detail_content_tv);
    title.setText(zeriDetailItemData.getTitle());
    content.setText(zeriDetailItemData.getDetail());
    mContentLayout.addView(view, mContentLayout.getChildCount());
  }

  @Override
  public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = AlmanacZeriDetailFragmentBinding.inflate(inflater, container, false);
    View mView= binding.getRoot();
    mAdviceTv = (TextView) mView.findViewById(R.id.almanac_zeri_detail_jianyi_tv);
    mJxIv = (ImageView) mView.findViewById(R.id.almanac_zeri_detail_jianyi_iv);
    mSolarTv = (TextView) mView.findViewById(R.id.almanac_zeri_gongli_tv);
    mLunarTv = (TextView) mView.findViewById(R.id.almanac_zeri_nongli_tv);
    mXiuTv = (TextView) mView.findViewById(R.id.almanac_zeri_xiu_tv);
    mContentLayout = (LinearLayout) mView.findViewById(R.id.almanac_zeri_bottom_container);

    mAddScheduleBtn = (Button) mView.findViewById(R.id.almanac_zeri_schedule_btn);
    mMarryBookBtn = (Button) mView.findViewById(R.id.almanac_zeri_marry_btn);
    mShareBtn = (Button) mView.findViewById(R.id.almanac_zeri_share_btn);

    mAddScheduleBtn.setOnClickListener(this);
    mMarryBookBtn.setOnClickListener(this);
    mShareBtn.setOnClickListener(this);

    return mView;
  }
  /**
   * Renders a ZeriShareView that is never attached to the window into a bitmap and shares it as an
   * image; it needs mData, mTitle, mScore and mArrayMap set by onViewCreated.
   */
  public void goShare(){
    ZeriShareView mZeriShareView = new ZeriShareView(getActivity());
    int[] windowSize = ScreenUtils2.getWindowSize(getActivity());
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(windowSize[0], View.MeasureSpec.EXACTLY);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(windowSize[1], View.MeasureSpec.EXACTLY);
    mZeriShareView.setLayoutParams(new ViewGroup.LayoutParams(widthMeasureSpec, heightMeasureSpec));
    mZeriShareView.setScore(mScore, DayFitness.isNormalDay(mData, mTitle));
    mZeriShareView.setTitleText(mTitle + getString(R.string.almanac_zeshi_detail_title_suffix));
    mZeriShareView.setDate(mData);
    mZeriShareView.setContentData(true, mArrayMap);
    Bitmap shareBitmap = mZeriShareView.createShareView();
    ShareUtils.shareImage(requireActivity(), shareBitmap);
  }
  @Override
  public void onClick(View v) {
    if (v == mAddScheduleBtn) {
      // The schedule entry keeps the selected day but takes its hour from the current time;
      // minutes and seconds stay as they are in mData.solar.
      Calendar current = Calendar.getInstance();
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(mData.solar.getTimeInMillis());
      calendar.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
      Bundle params = new Bundle();
      params.putBoolean("ext_data_1", true);
      params.putLong("ext_data_2", calendar.getTimeInMillis());
      params.putString("ext_data_3", mTitle);
      NoteNavigator.launchAddRicheng(getActivity(), params);
    } else if (v == mMarryBookBtn) {
      // Stored birth times; a missing or non-positive value is replaced by now, so the launched
      // page always gets a positive timestamp.
      long maleMillis = AlmanacPreferences.getZeriHunYintime(getActivity(), "key_zeri_male");
      long femaleMillis = AlmanacPreferences.getZeriHunYintime(getActivity(), "key_zeri_famale");
      if (maleMillis <= 0) {
        maleMillis = System.currentTimeMillis();
      }
      if (femaleMillis <= 0) {
        femaleMillis = System.currentTimeMillis();
      }
      AlmanacLauncher.launchHunjiaAdditional(getActivity(), maleMillis, femaleMillis,mData.solar.getTimeInMillis());
    } else if (v == mShareBtn) {
      // Keys match what ZeriShareFragment reads. The title carries the detail suffix, which the
      // share page strips off again before calling isNormalDay.
      Bundle params = new Bundle();
      params.putBoolean("ext_data", true);
      params.putString("ext_data_1", mTitle + getString(R.string.almanac_zeshi_detail_title_suffix));
      params.putLong("ext_data_2", mData.solar.getTimeInMillis());
      params.putInt("ext_data_3", mScore);
      if (mArrayMap.get("jishi") != null) {
        params.putSerializable("jishi", mArrayMap.get("jishi"));
      }
      if (mArrayMap.get("fangwei") != null) {
        params.putSerializable("fangwei", mArrayMap.get("fangwei"));
      }
      if (mArrayMap.get("liyue") != null) {
        params.putSerializable("liyue", mArrayMap.get("liyue"));
      }
      if (mArrayMap.get("xiangchong") != null) {
        params.putSerializable("xiangchong", mArrayMap.get("xiangchong"));
      }
      AlmanacLauncher.launchZeriShare(getActivity(), params);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel= new ViewModelProvider(this).get(ZeRiDetailsVm.class);
    Bundle arguments = getArguments();

    if (arguments != null) {
      mItem=(ResultData.Item) arguments.getSerializable("ext_data_1");
      viewModel.init(mItem);
    }
    // A missing item closes the host activity; with no zeriType the method returns before setting
    // the title or loading data, and onViewCreated and onResume then skip their work.
    if (mItem == null) {
      getActivity().finish();
      return;
    }
    if(mItem.zeriType==null){
      return;
    }
    // Prefers shownName and falls back to name when shownName is null or empty.
    mTitle = TextUtils.isEmpty(mItem.zeriType.shownName) ? mItem.zeriType.name : mItem.zeriType.shownName;
    if (getActivity() instanceof AlcBaseActivity) {
      ((AlcBaseActivity) getActivity()).setShownTitle(mTitle + getString(R.string.almanac_zeri_detail_title_suffix));
    }
    viewModel.loadPageData();
    viewModel.loadOtherLuckDay(mItem);
  }

  @Override
  public void onResume() {
    // Tips are requested again on every resume, using the same guard as onViewCreated.
    super.onResume();
    if(mItem!=null && mItem.zeriType!=null){
      viewModel.getZeRiTips(getActivity(),mItem.zeriType.id);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (mItem == null || mItem.zeriType == null) {
      return;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(mItem.timeStamp);
    mData = AlmanacDataProvider.getFullData(getActivity(), calendar);
    boolean isMarry = viewModel.isMarry();
    mMarryBookBtn.setVisibility(isMarry ? View.VISIBLE : View.GONE);
    mAdviceTv.setText(getString(R.string.alc_almanac_zeri_detail_jianyi_title,mTitle));
    // The returned score is kept in mScore for sharing.
    mScore = ZeriDetailBuilder.setJxPicture(mJxIv,mData, mItem.zeriType.name, mItem.score);

    SpanBuilder spanBuilder = new SpanBuilder();

    ZeriDetailBuilder.getSolarStr(getActivity(), mData, spanBuilder);
    mSolarTv.setText(spanBuilder);
    // LinkMovementMethod makes clickable spans in the solar text respond to taps; the highlight
    // colour marks a pressed link.
    mSolarTv.setMovementMethod(LinkMovementMethod.getInstance());
    mSolarTv.setHighlightColor(0xff666666);

    // One SpanBuilder is reused, so it is cleared before building each text.
    spanBuilder.clear();
    ZeriDetailBuilder.getLuanrStr(getActivity(), mData, spanBuilder);
    mLunarTv.setText(spanBuilder);
    spanBuilder.clear();
    ZeriDetailBuilder.getXiuStr(getActivity(), mItem, spanBuilder);
    mXiuTv.setText(spanBuilder);

    spanBuilder.clear();
    // Cleared so keys from an earlier view creation that the builders no longer add do not
    // survive.
    mArrayMap.clear();
    //吉时
    ZeriDetailBuilder.getJishi(true,getActivity(), mData, mArrayMap);
    //方位
    ZeriDetailBuilder.getFangwei(true, getActivity(), mData, mArrayMap);
    ZeriDetailBuilder.getLiyue(getActivity(), mItem, mArrayMap);
    //十二生肖相冲

    ZeriDetailBuilder.getAnimalxc(getActivity(),mData,mTitle,mItem.zeriType.isDouble,mArrayMap);
    // Must follow the four builder calls, since it only reads what they put in mArrayMap.
    setContentDetail();
    // Ties the binding's LiveData observation to the view lifecycle so updates stop when the view
    // is destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.setVm(viewModel);
    // Other lucky days arrive as AlmanacData rows, each drawn by OtherLuckDayAdapter.
    MultiTypeAdapter adapter = new RAdapter();
    adapter.register(AlmanacData.class, new OtherLuckDayAdapter());
    binding.setAdapter(adapter);
    binding.setPageAdapter(pageAdapter.getValue());
    viewModel.getZeriQAData().observe(getViewLifecycleOwner(), zeriQA -> {
      if (zeriQA!=null){
        binding.tvTips.setText(BasePowerExtKt.translate(zeriQA.getTips()));
      }
    });
    // The ask button shows only when the ad list is non-empty, and it uses the first ad. Its click
    // is forwarded to the page config listener; requireNonNull throws if that config has none.
    viewModel.getButtonData().observe(getViewLifecycleOwner(),model->{
      boolean isGone = model.getAdList()==null || model.getAdList().isEmpty();
      binding.almanacZeriMarryAskBtn.setVisibility(isGone?View.GONE:View.VISIBLE);
      if (!isGone){
        AdContentModel item = model.getAdList().get(0);
        binding.almanacZeriMarryAskBtn.setText(item.getTitle());
        binding.almanacZeriMarryAskBtn.setOnClickListener(v -> {
          Objects.requireNonNull(pageConfig.getValue().getListener()).onClick(model,0,item);
        });
      }
    });
    ZeRiTipAdapter tipAdapter = new ZeRiTipAdapter();
    binding.setTipAdapter(tipAdapter);
    // The lambda captures the calendar set to the item's timestamp, so the opened page shows the
    // same day.
    binding.tvSeeHuangLi.setOnClickListener(v -> AlmanacLauncher.launchHuangli(getActivity(),calendar.getTimeInMillis()));
    binding.tvTipsTitle.setText(getString(R.string.zeri_knowledge,mTitle));
    binding.tvNotice.setText(mTitle+getString(R.string.zeri_ji_notice));
  }
  /**
   * Binds each AlmanacData row to the data variable of the other-lucky-day item layout.
   */
  private class OtherLuckDayAdapter extends ViewBindingItemBinderBase<AlmanacData, AlmanacItemZeriOtherLuckDayBinding> {

    @Override
    public void onBindViewHolder(@NonNull AlmanacItemZeriOtherLuckDayBinding binding, AlmanacData data, @NonNull RecyclerHolder holder) {
      binding.setVariable(BR.data, data);
    }

    @Override
    public AlmanacItemZeriOtherLuckDayBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      return AlmanacItemZeriOtherLuckDayBinding.inflate(inflater, parent, false);
    }
  }
}
