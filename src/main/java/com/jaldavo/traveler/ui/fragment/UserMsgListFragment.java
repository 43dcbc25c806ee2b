/*
 * Fragment for a user's message list. Its layout comes from getLayoutId, and newInstance stores
 * the list kind, TYPE_UNREAD or TYPE_READ, as the int argument "type".
 */
package com.jaldavo.traveler.ui.fragment;

import android.os.Bundle;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.ui.base.DriverBaseFragment;

/**
 * 用户 未读/已读 消息列表
 *
 */
public class UserMsgListFragment extends DriverBaseFragment {

	public final static int TYPE_UNREAD = 1; // 未读消息
	public final static int TYPE_READ = 2; // 已读消息

	/**
	 * Any int is stored as given; nothing limits it to the two constants.
	 */
	public static UserMsgListFragment newInstance(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);

		UserMsgListFragment fragment = new UserMsgListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_user_msg_list;
	}

	@Override
	public void init(Bundle savedInstanceState) {

	}
}
