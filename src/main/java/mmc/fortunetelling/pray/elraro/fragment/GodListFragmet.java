/*
 * Lists the gods of one faction in rows of three and opens a god's introduction when one cell of a
 * row is tapped. After the activity is created, the category argument selects the faction. getGods
 * chunks the query result into the godItems grid, and each grid row becomes one adapter item.
 * onClick maps the tapped cell back into that same grid.
 */
package mmc.fortunetelling.pray.elraro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;

import java.util.Arrays;
import java.util.List;

import mmc.fortunetelling.pray.elraro.activity.GodListActivity;
import mmc.fortunetelling.pray.elraro.adapter.GodListAdapter;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dialog.GodIntroduceDialog;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

public class GodListFragmet extends BaseLingjiFragment implements OnClickListener{

	private GodListActivity mActivity;
	private int mCategory;
	private ListView listView;
	private GodListAdapter mAdapter;

	private GodIntroduceDialog dialog;
	
	private God[][] godItems;
	private God[][] getGods(int category) {
		List<God> gods = QiFuDataManager.queryGodsByFaction(category);
		// Rounds the row count up. With 7 gods there are 2 full rows plus 1, so 3 rows, and the
		// last row holds one god followed by two nulls. With no gods there are 0 rows.
		int rows = gods.size()/3;
		if(gods.size()%3 > 0) {
			rows = rows +1;
		}
		godItems = new God[rows][3];
		int index = 0;
		int col = 0;
		for(God g : gods) {
			godItems[index][col++] = g;
			if(col == 3) {
				col = 0;
				index ++;
			}
		}
		return godItems;
	}
	private void initData() {
		List<God[]> gods = Arrays.asList(getGods(mCategory));
		mAdapter = new GodListAdapter(mActivity,gods,R.layout.lingji_elraro_god_listview_item,this);
		listView.setAdapter(mAdapter);
	}
	
	
	private void initView() {
		mActivity = (GodListActivity) getActivity();
		// Falls back to faction 1 when the argument is missing; getArguments must be non-null.
		mCategory = getArguments().getInt("category",1);
		listView = (ListView) findViewById(R.id.elraro_gods_listview);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qifu_god_list_fragment, null);
		return view;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer row index into godItems; the view id picks the column.
		int index = (Integer) v.getTag();
		God g = null;
		if(v.getId() == R.id.qifu_god_item_1) {
			g = godItems[index][0];
			
		}else if(v.getId() == R.id.qifu_god_item_2) {
			g = godItems[index][1];
			
		}else if(v.getId() == R.id.qifu_god_item_3) {
			g = godItems[index][2];
		}
		// Skips the empty cells of a short last row.
		if(g != null) {
			EventTracker.onEvent("恭请神明_选择单个神明：v1024_gqsm_single",g.getName());
			mActivity.showGodIntroDialog(g);
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
