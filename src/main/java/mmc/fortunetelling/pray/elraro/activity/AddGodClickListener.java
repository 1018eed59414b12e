/*
 * Handles the add button of the god introduction dialog by showing the wait dialog and sending an
 * add-god request for the current user id, which is empty when logged out, with AddGodCallback
 * receiving the reply.
 */
package mmc.fortunetelling.pray.elraro.activity;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dialog.GodIntroduceDialog;

class AddGodClickListener implements GodIntroduceDialog.AddClickListener {
	final GodListActivity activity;
	final God god;

	AddGodClickListener(GodListActivity activity, God god) {
		this.activity = activity;
		this.god = god;
	}

	@Override
	public void onClick(int godId) {
		GodListActivity.getWaitDialog(activity).show();
		GodListActivity.getRequestManager(activity).RequestAddGod(GodListActivity.getUserId2(activity), godId + "", "",
				"0", new AddGodCallback(this, godId));
	}
}
