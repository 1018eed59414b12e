/*
 * Shows a drag-sortable list where the user orders, removes and adds cards, and saves the chosen
 * order through PermissionsHelper. Rows come in three parts: cards in use from mEditCards, one
 * divider row with viewType 1, then the leftover cards in mUnusedCards. The remove and add buttons
 * flip a row's inUse and call dataSetChanged, which rereads the rows, saves and rebuilds; a drag
 * instead reorders rows in onDrop and saves them. onViewCreated must run first, since it loads
 * mEditCards and records the string handleFinish compares against.
 */
package com.velviria.almanac.perpetualcalendar.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cardstore.PermissionsHelper;

import app.helper.LanguageHelper;

import com.velviria.almanac.base.card.bean.Card;
import com.velviria.almanac.base.fragment.AlcBaseListFragment;
import com.velviria.almanac.perpetualcalendar.R;
import com.mobeta.android.dslv.DragSortListView;
import com.velviria.almanac.util.res.LunarShownPrefs;
import com.mobeta.android.dslv.DragSortController;
import guide.GuideView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片管理界面
 */
public class CardsManageFragment extends AlcBaseListFragment<CardsManageFragment.CardItem> {

    /**
     * One adapter row; the divider row has a null card, which is why every loop over the rows
     * skips null cards.
     */
    static class CardItem {
        boolean inUse; // 是否可用,不可用则是在末尾
        Card card;
        int viewType; // view的类型:用于listView的复用,不同类型的item不会复用.1 表示分割线, 0 表示元素
    }

    private static final String TAG_GUIDE = "guide_cardmanage";

    private DragSortListView mDragSortListView = null;
    private DragSortController mDragSortController = null;
    public boolean dragEnabled = true;
    private List<Card> mUnusedCards; // 末尾的未使用的卡片
    private List<Card> mEditCards; // 之间可以拖动的卡片

    private String mLastCardSavedString; // 上次的卡片存储值

    private boolean isNeedShowGuide = false;

    /**
     * Rows are read in list order, so a card added from below the divider lands at the end of the
     * used cards, while a removed card drops out of mEditCards and reappears among the unused
     * ones.
     */
    private void dataSetChanged() {
        mEditCards.clear();
        List<CardItem> cards = new ArrayList<>();
        List<CardItem> data = getDataSet();
        // 添加使用中的
        for (CardItem pair : data) {
            if (pair.card == null) {
                continue;
            }
            // TODAY rows carry inUse false in the adapter, but this type check keeps them among
            // the edited cards.
            if (pair.inUse || pair.card.type == Card.CType.TODAY) {
                mEditCards.add(pair.card);
                cards.add(pair);
            }
        }
        // 存储编辑的卡片们并更新列表
        saveResutl(cards);
        updateData(makeAdapterDdatas());
    }

    private void logDebug(String msg) {
    }

    /**
     * 将卡片按照{@link #mEditCards}和{@link #mUnusedCards}, 以及分割线顺序转换为
     * {@link CardItem}列表
     *
     * @return 适配器需要的数据Data结构
     */
    private List<CardItem> makeAdapterDdatas() {
        // With three cards in use, rows 0 to 2 are those cards, the divider sits at index 3 and
        // unused cards follow.
        List<CardItem> ret = new ArrayList<>();
        if (mUnusedCards == null) {
            mUnusedCards = new ArrayList<>();
        }
        mUnusedCards.clear();

        // 使用中的
        for (Card card : mEditCards) {
            CardItem pair = new CardItem();
            // A TODAY card is marked not in use so its row shows no drag or remove button and
            // onDrop refuses to move it, yet it still stays above the divider.
            pair.inUse = card.type == Card.CType.TODAY ? false : true;
            pair.card = card;
            pair.viewType = 0;
            ret.add(pair);
        }

        // 加入分割线元素
        CardItem custom = new CardItem();
        custom.inUse = false;
        custom.viewType = 1;
        ret.add(custom);

        // 未使用中的
        List<Card> cards = Card.getAllCards(getActivity());
        // For each used card the first card of the same type is taken out of the full list; the
        // break right after remove also stops iterating the list it just changed.
        for (Card card : mEditCards) {
            for (Card card1 : cards) {
                if (card1 == null) {
                    continue;
                }
                if (card1.type == card.type) {
                    cards.remove(card1);
                    break;
                }
            }
        }
        for (Card card : cards) {
            if (card != null) {
                mUnusedCards.add(card);
            }
        }
        for (Card card : mUnusedCards) {
            CardItem pair = new CardItem();
            pair.inUse = false;
            pair.card = card;
            pair.viewType = 0;
            ret.add(pair);
        }
        return ret;
    }

    /**
     * 存储卡片列表
     *
     * @param datas 卡片列表
     */
    private void saveResutl(List<CardItem> datas) {
        // Saving TODAY rows despite their inUse false keeps the stored list equal to what is shown
        // above the divider.
        List<Card> saves = new ArrayList<>();
        for (CardItem pair : datas) {
            if (pair.card == null) {
                continue;
            }
            // 只存储使用中的卡片
            if (pair.inUse || pair.card.type == Card.CType.TODAY) {
                saves.add(pair.card);
            }
        }
        PermissionsHelper.setCards(getActivity(), saves);
    }

    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // Drags from an unused row and drops onto row 0, the divider or any unused row are
            // rejected, and the invalidate redraws the rows in their old order.
            if (to == 0 || getItemViewType(to) == 1
                    || getDataSet().get(to).inUse == false
                    || getDataSet().get(from).inUse == false) { // 拖到非法区域
                notifyDataSetInvalidated(); // 同步数据
                return;
            }
            if (from != to) { // 和拖动开始位置进行比较,不相等则移动数据
                List<CardItem> datas = getDataSet();
                CardItem card = datas.get(from);
                // The row is removed before it is inserted, so to indexes the list after removal:
                // dragging B from 1 to 3 in [A, B, C, D, divider] gives [A, C, D, B, divider].
                datas.remove(card);
                datas.add(to, card);
                updateData(datas);
                saveResutl(getDataSet());
                logDebug("after drag sort = " + datas.toString());
            }
        }
    };

    /**
     * The whole item layout starts a drag and the drag image is the fling handle; swipe removal is
     * off, so cards leave the used part only through the remove button.
     */
    public DragSortController buildController(DragSortListView dslv) {
        DragSortController controller = new DragSortController(dslv);
        controller.setDragHandleId(R.id.alc_card_manager_item_layout);
        controller.setFlingHandleId(R.id.alc_card_manager_item_drag_image);
        controller.setRemoveEnabled(false);
        controller.setSortEnabled(true);
        controller.setDragInitMode(2);
        controller.setRemoveMode(1);
        controller.setBackgroundColor(0xFFFFECBA);
        return controller;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup containere, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.alc_layout_dragsort_listview, null);
        mDragSortListView = (DragSortListView) parent.findViewById(R.id.alc_base_listview);
        return parent;
    }

    @Override
    public int getItemViewType(int position) {
        return getDataSet().get(position).viewType;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public void handleFinish() {
        // Both this string and the one recorded in onViewCreated turn null into an empty string,
        // so an empty store on both sides counts as unchanged.
        String savedStr = PermissionsHelper.getCardsStr(getActivity());
        if (TextUtils.isEmpty(savedStr)) {
            savedStr = "";
        }
        if (mLastCardSavedString.equals(savedStr) == false) {
            getActivity().setResult(Activity.RESULT_OK); // 设置保存后的返回结果
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (LunarShownPrefs.isFirst(getActivity(), TAG_GUIDE) && !LanguageHelper.isEn(getContext())) { // 第一次进入该界面
            isNeedShowGuide = true;
        }
        // mEditCards was loaded in onViewCreated, which runs before this callback, so the adapter
        // data can be built now.
        updateData(makeAdapterDdatas());
        if (isNeedShowGuide) {
            isNeedShowGuide = false;
            // The delay lets the list lay out its rows first, since showTips reads a visible child
            // by index.
            getListView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTips();
                }
            }, 500);
        }
    }

    @Override
    public void onReleaseView(View convertView, CardItem item) {
    }

    static void requestDataSetChanged(CardsManageFragment f) {
        f.dataSetChanged();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLastCardSavedString = PermissionsHelper.getCardsStr(getActivity());
        if (TextUtils.isEmpty(mLastCardSavedString)) {
            mLastCardSavedString = "";
        }
        // mEditCards starts as the saved card list; dragEnabled is read only here, so changing it
        // later does not reach the list.
        mEditCards = PermissionsHelper.getCards(getActivity());
        mDragSortController = buildController(mDragSortListView);
        mDragSortListView.setFloatViewManager(mDragSortController);
        mDragSortListView.setOnTouchListener(mDragSortController);
        mDragSortListView.setDragEnabled(dragEnabled);
        mDragSortListView.setDropListener(onDrop);
    }

    /**
     * 显示新手引导
     */
    public void showTips() {
        GuideView guideView = new GuideView(getActivity());
        View itemView = getListView().getChildAt(3);
        guideView.addClipView(itemView, 2);
        guideView.show(getListView(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, int position, CardItem item) {
        int itemType = getItemViewType(position);
        View convertView;
        if (itemType == 0) { // 元素
            convertView = inflater.inflate(R.layout.alc_card_manager_item_editable, null);
        } else {
            convertView = inflater.inflate(R.layout.alc_card_manager_item_divider, null);
        }
        return convertView;
    }

    @Override
    public void onUpdateView(View convertView, int position, CardItem item) {
        if (getItemViewType(position) != 0) { // 不是元素则不填充
            return;
        }
        TextView mItemName = (TextView) convertView.findViewById(R.id.alc_card_manager_item_name_text);
        ImageView mDragImageView = (ImageView) convertView.findViewById(R.id.alc_card_manager_item_drag_image);
        ImageView mAddImageView = (ImageView) convertView.findViewById(R.id.alc_card_manager_item_add_image);
        ImageView mItemIconImg = (ImageView) convertView.findViewById(R.id.alc_card_manager_item_icon_image);
        final ImageView mItemRemoveImg = (ImageView) convertView.findViewById(R.id.alc_card_manager_item_delete_image);

        // Title and icon are found by name from the lowercased enum name, so a type TODAY needs
        // alc_card_title_today and alc_card_icon_today; a missing string makes getIdentifier
        // return 0 and getString throw.
        String cardName = item.card.type.name().toLowerCase();
        final String cardNameCN = getString(getResources().getIdentifier("alc_card_title_" + cardName, "string", getActivity().getPackageName()));
        mItemName.setText(cardNameCN);

        int mItemIconRes = getResources().getIdentifier("alc_card_icon_" + cardName, "drawable", getActivity().getPackageName());
        mItemIconImg.setImageResource(mItemIconRes);

        if (item.inUse == true) { // 使用中
            mDragImageView.setVisibility(View.VISIBLE);
            mAddImageView.setVisibility(View.GONE);
            mItemRemoveImg.setVisibility(View.VISIBLE);
        } else { // 未使用中
            mItemRemoveImg.setVisibility(View.GONE);
            if (item.card.type != Card.CType.TODAY) {
                mAddImageView.setVisibility(View.VISIBLE);
                mDragImageView.setVisibility(View.GONE);
            } else {
                // INVISIBLE rather than GONE keeps the drag image's space, so the TODAY row lines
                // up with the others while showing no handle.
                mAddImageView.setVisibility(View.GONE);
                mDragImageView.setVisibility(View.INVISIBLE);
            }
        }

        // Listeners are set on every bind, so a recycled view always acts on the item it currently
        // shows.
        mItemRemoveImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing inUse is enough; dataSetChanged then drops the card from mEditCards and
                // lists it below the divider.
                item.inUse = false;
                requestDataSetChanged(CardsManageFragment.this);
                onEvent("管理卡片", "删除-" + cardNameCN);
            }
        });

        mAddImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The card joins the used cards at the end, because dataSetChanged reads rows in
                // order and this row sits below all of them.
                item.inUse = true;
                requestDataSetChanged(CardsManageFragment.this);
                onEvent("管理卡片", "添加-" + cardNameCN);
            }
        });
    }
}
