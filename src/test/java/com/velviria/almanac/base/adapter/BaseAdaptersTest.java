/*
 * Checks the shared RecyclerView adapters (a view-binding adapter, a multi-type adapter and a
 * layout-based row adapter) and a ViewPager2 fragment pager under Robolectric, by what the list
 * actually lays out after clears, removals, resets, updates and inserts. Each list test builds an
 * adapter with bindingRows, stringRows or textRows and hands it to shown, which puts a
 * RecyclerView on an activity's screen. The test then changes the data and idles the main looper,
 * so posted layout work runs before rows reads the laid-out TextViews in child order. Keyed items
 * equal an older item by key while showing new text, so only a redraw of the new instance changes
 * what is read.
 */
package com.velviria.almanac.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.adapter.BaseFragmentPagerAdapter;

import com.drakeet.multitype.ItemViewBinder;

import kotlin.Unit;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The shared list adapters, as their lists show what is left after items are taken out. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdaptersTest {

    @Test
    public void aBindingAdapterEmptiedByClearSaysItIsEmpty() {
        // No list is attached here, so no view is ever needed; onCreateViewBinding throws so that
        // any attempt to create one fails the test.
        BaseBindingAdapter<String, ViewBinding> adapter = new BaseBindingAdapter<String, ViewBinding>() {
            @NonNull
            @Override
            public ViewBinding onCreateViewBinding(@NonNull ViewGroup parent, int viewType) {
                throw new UnsupportedOperationException();
            }
        };
        // Two items go in and clear takes them out, so both the count and the empty flag are
        // checked on a list that was not empty before.
        adapter.resetNotify(Arrays.asList("a", "b"), false);
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
        assertTrue(adapter.getSizeEmpty().getValue());
    }

    @Test
    public void aMultiTypeListDrawsOnlyTheRowsLeftAfterRemovals() {
        BaseMultiTypeAdapter adapter = stringRows();
        RecyclerView list = shown(adapter);
        adapter.resetNotify(Arrays.asList("a", "b", "c"), true);
        // Robolectric holds posted main-thread work until the looper is idled, so each change is
        // followed by an idle before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 of [a, b, c] is "b", leaving [a, c] on screen.
        adapter.remove(1, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a", "c"), rows(list));
        // The cast to Object selects the remove overload that takes an item, so "c" goes by value
        // and not by index.
        adapter.remove((Object) "c", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a"), rows(list));
    }

    @Test
    public void aMultiTypeListResetWithoutAnimationDrawsTheNewRows() {
        BaseMultiTypeAdapter adapter = stringRows();
        RecyclerView list = shown(adapter);
        adapter.resetNotify(Arrays.asList("a", "b", "c"), true);
        shadowOf(Looper.getMainLooper()).idle();

        // Clearing without animation must leave no row at all before the new list arrives.
        adapter.clear(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(), rows(list));
        adapter.resetNotify(Arrays.asList("d", "e"), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("d", "e"), rows(list));
    }

    @Test
    public void aBindingListResetWithNotifyAllDrawsTheNewRows() {
        BaseBindingAdapter<Object, ViewBinding> adapter = bindingRows();
        RecyclerView list = shown(adapter);
        adapter.resetNotify(Arrays.asList("a", "b"), false);
        shadowOf(Looper.getMainLooper()).idle();

        // A longer list replaces a shorter one, two rows becoming three, then an empty list must
        // leave zero children.
        adapter.resetNotify(Arrays.asList("c", "d", "e"), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("c", "d", "e"), rows(list));
        adapter.resetNotify(Arrays.asList(), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(), rows(list));
    }

    @Test
    public void aBindingListDrawsTheNewInstanceGivenToUpdateItem() {
        BaseBindingAdapter<Object, ViewBinding> adapter = bindingRows();
        RecyclerView list = shown(adapter);
        // The first item is keyed "1" and shows "old"; the second is a plain String.
        adapter.resetNotify(Arrays.asList(new Keyed("1", "old"), "b"), false);
        shadowOf(Looper.getMainLooper()).idle();

        // Keyed("1", "new") equals the stored Keyed("1", "old"), so updateItem finds it and
        // reports true; the row can read "new" only if the stored instance was replaced and
        // redrawn.
        assertTrue(adapter.updateItem(new Keyed("1", "new")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("new", "b"), rows(list));
    }

    @Test
    public void aMultiTypeListDrawsTheNewInstanceGivenToUpdateItem() {
        BaseMultiTypeAdapter adapter = stringRows();
        RecyclerView list = shown(adapter);
        adapter.resetNotify(Arrays.asList(new Keyed("1", "old"), "b"), true);
        shadowOf(Looper.getMainLooper()).idle();

        // The multi-type adapter's updateItem return value is not checked; only the drawn row is.
        adapter.updateItem(new Keyed("1", "new"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("new", "b"), rows(list));
    }

    @Test
    public void aBindingRowTouchedAfterAnInsertAboveReportsItsNewPosition() throws InterruptedException {
        BaseBindingAdapter<Object, ViewBinding> adapter = bindingRows();
        RecyclerView list = shown(adapter);
        List<Integer> clicked = new ArrayList<>();
        adapter.setItemClick((data, position) -> {
            clicked.add(position);
            return Unit.INSTANCE;
        });
        adapter.resetNotify(Arrays.asList("a", "b"), false);
        shadowOf(Looper.getMainLooper()).idle();

        // Inserting "z" at 0 turns [a, b] into [z, a, b]. No idle follows, so the row showing "b"
        // is still the view bound at position 1, and the click must report its current position,
        // 2.
        adapter.addNotify("z", 0);
        Screens.touch(Screens.withText(list, "b", true));
        assertEquals(Arrays.asList(2), clicked);
    }

    @Test
    public void aFragmentPagerResetWithNewItemsShowsTheNewPages() {
        // The pager adapter is built on a FragmentActivity, which hosts the fragments it creates.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        BaseFragmentPagerAdapter<String> adapter = new BaseFragmentPagerAdapter<String>(activity) {
            @NonNull
            @Override
            public Fragment onCreateFragment(String data, int position) {
                // The text travels in the arguments, which the fragment manager keeps with the
                // fragment; requireArguments in TextPage throws if none were set.
                Bundle args = new Bundle();
                args.putString("text", data);
                TextPage page = new TextPage();
                page.setArguments(args);
                return page;
            }
        };
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        // The first data set is shown and idled before the reset, so the reset replaces pages that
        // already exist.
        adapter.resetData(Arrays.asList("a", "b"));
        shadowOf(Looper.getMainLooper()).idle();

        adapter.resetData(Arrays.asList("c", "d"));
        shadowOf(Looper.getMainLooper()).idle();
        // After the reset to [c, d], the pager must show the first new page, "c", with no text
        // left from "a" or "b".
        assertEquals(Arrays.asList("c"), Screens.texts(pager, true));
    }

    /** A page showing the text it was given. */
    public static class TextPage extends Fragment {
        /**
         * Public and static so the fragment framework can create the page through its no-argument
         * constructor.
         */
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
            TextView view = new TextView(inflater.getContext());
            view.setText(requireArguments().getString("text"));
            return view;
        }
    }

    /** An item equal to any other with the same key, whatever text it shows. */
    private static final class Keyed {
        /**
         * key decides equality; text is only what the row shows.
         */
        final String key, text;

        Keyed(String key, String text) {
            this.key = key;
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            // Only the key is compared, so two items with different text but the same key are
            // equal.
            return o instanceof Keyed && ((Keyed) o).key.equals(key);
        }

        @Override
        public int hashCode() {
            // Hashes the key alone, in line with equals.
            return key.hashCode();
        }

        @Override
        public String toString() {
            // The row helpers draw String.valueOf(item), so a Keyed row shows its text and not its
            // key.
            return text;
        }
    }

    /** A binding adapter drawing each item as a text row. */
    private static BaseBindingAdapter<Object, ViewBinding> bindingRows() {
        return new BaseBindingAdapter<Object, ViewBinding>() {
            @NonNull
            @Override
            public ViewBinding onCreateViewBinding(@NonNull ViewGroup parent, int viewType) {
                // Each created binding gets its own new TextView as its root.
                TextView row = new TextView(parent.getContext());
                // ViewBinding has the single method getRoot, so a lambda returning the row is a
                // complete binding.
                return () -> row;
            }

            // Every item is drawn as String.valueOf(data), so Strings show themselves and Keyed
            // items show their text.
            @Override
            public void onBindViewHolder(@NonNull RecyclerHolder holder, @NonNull ViewBinding binding, Object data) {
                ((TextView) binding.getRoot()).setText(String.valueOf(data));
            }
        };
    }

    /** A multi-type adapter drawing each item as its text row. */
    private static BaseMultiTypeAdapter stringRows() {
        BaseMultiTypeAdapter adapter = new BaseMultiTypeAdapter();
        // Registered under Object.class; the tests rely on this one binder drawing both String and
        // Keyed items.
        adapter.register(Object.class, new ItemViewBinder<Object, RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item) {
                ((TextView) holder.itemView).setText(String.valueOf(item));
            }
        });
        return adapter;
    }

    /** A vertical list on a shown screen, drawing the adapter's rows. */
    private static RecyclerView shown(RecyclerView.Adapter<?> adapter) {
        // Each call builds a new activity, so every test gets its own screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, changes take effect at the next layout; a running animation would
        // keep removed views as children, and rows would count them.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        // Setting the list as content attaches it so that it is measured and laid out.
        activity.setContentView(list);
        return list;
    }

    /**
     * Returns the text of each child currently laid out, in child order, which in a vertical
     * LinearLayoutManager is top to bottom.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void anRvListShowsRowsAddedAtTheEndOrInTheMiddle() {
        BaseRvAdapter<String> adapter = textRows();
        RecyclerView list = shown(adapter);
        // A fixed-size RecyclerView applies item insertions differently from one that may resize,
        // so the rows are checked on that path.
        list.setHasFixedSize(true);
        adapter.setDataList(Arrays.asList("a", "c", "d"), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Position -1 appends: [a, c, d] becomes [a, c, d, e].
        adapter.addItemList(Arrays.asList("e"), -1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a", "c", "d", "e"), rows(list));
        // Position 1 inserts before "c", giving [a, b, c, d, e].
        adapter.addItemList(Arrays.asList("b"), 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), rows(list));
    }

    @Test
    public void anRvItemAddedAtPositionZeroComesFirst() {
        BaseRvAdapter<String> adapter = textRows();
        adapter.setDataList(Arrays.asList("b", "c"), true);
        // No list is attached, so the data list is read directly: [b, c] with "a" at 0 becomes [a,
        // b, c], then "z" at 0 gives [z, a, b, c].
        adapter.addItem("a", 0, false);
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getList());
        adapter.onlyAddItem("z", 0);
        assertEquals(Arrays.asList("z", "a", "b", "c"), adapter.getList());
    }

    @Test
    public void anRvListSetToNullOrAShorterListDrawsTheNewRows() {
        BaseRvAdapter<String> adapter = textRows();
        RecyclerView list = shown(adapter);
        adapter.setDataList(Arrays.asList("a", "b", "c"), true);
        shadowOf(Looper.getMainLooper()).idle();
        // A null list must leave no rows on screen.
        adapter.setDataList(null, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(), rows(list));
        // The default animator is put back, so the second half checks changes made while
        // animations run.
        list.setItemAnimator(new DefaultItemAnimator());
        adapter.setDataList(Arrays.asList("d", "e"), true);
        // Idling one second of looper time lets the animations finish, so removed views have left
        // before rows reads the children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        adapter.setDataList(Arrays.asList("f"), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("f"), rows(list));
    }

    @Test
    public void anRvRowTouchedAfterARemovalReportsItsOwnItem() throws InterruptedException {
        BaseRvAdapter<String> adapter = textRows();
        RecyclerView list = shown(adapter);
        List<String> touched = new ArrayList<>();
        adapter.setAdapterItemClick((position, item, parent) -> {
            touched.add(position + item);
            return Unit.INSTANCE;
        });
        adapter.setDataList(Arrays.asList("a", "b", "c"), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Removing position 0 of [a, b, c] leaves [b, c], so the first child now shows "b".
        adapter.removeItemForPosition(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.touch(list.getChildAt(0));
        // The callback joins position and item, so "0b" shows it got the row's current position
        // and item after the removal.
        assertEquals(Arrays.asList("0b"), touched);
    }

    /** A list adapter drawing each String item as a text row. */
    private static BaseRvAdapter<String> textRows() {
        return new BaseRvAdapter<String>() {
            @Override
            public int getDefaultLayout() {
                // This platform layout's root is a TextView, which is why onDataUpdate can cast
                // itemView.
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void onDataUpdate(@NonNull Bra holder, int position, String any) {
                ((TextView) holder.itemView).setText(any);
            }

            // No extra view types are mapped; every row uses the default layout.
            @Override
            public void addTypeMap(@NonNull HashMap<Integer, Integer> mTypeMap) {
            }
        };
    }
}
