/*
 * Shows a fixed list of membership privileges in item_member_privilege, each with an icon loaded
 * from a URL and a title. The list is built once, in the constructor, by getPrivileges. It
 * therefore reflects the logged-in user's chat pay setting at the moment of construction. When the
 * conditional chat privilege is present it comes first, followed by eleven privileges that are
 * always added.
 */
package com.belvinex.shejiao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.MemberPrivilegeModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MemberPrivilegeAdapter extends BaseQuickAdapter<MemberPrivilegeModel, BaseViewHolder> {

	public MemberPrivilegeAdapter() {
		super(R.layout.item_member_privilege);
		// setList replaces the adapter's data with the built list. A later call to getPrivileges
		// builds a new list but does not change the adapter unless that list is passed to setList.
		setList(getPrivileges());
	}

	@Override
	protected void convert(@NotNull BaseViewHolder holder, MemberPrivilegeModel model) {
		try {
			ImageView icon = (ImageView) holder.getView(R.id.icon);
			TextView title = (TextView) holder.getView(R.id.title);
			ImageLoadUtils.loadWebpUrl(getContext(), icon, model.iconUrl);
			title.setText(model.title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns a new list of 11 or 12 entries on each call. It dereferences the session's login
	 * model to read chatPayModel, so that model must be available before the adapter is
	 * constructed.
	 */
	public List<MemberPrivilegeModel> getPrivileges() {
		List<MemberPrivilegeModel> list = new ArrayList<>();
		MemberPrivilegeModel privilege12 = new MemberPrivilegeModel();
		// the unlimited chat privilege is only listed when chatting is paid
		if (UserSessionManager.getInstance().getLoginModel().chatPayModel == 1) {
			privilege12.title = "无限畅聊";
			privilege12.descr = "与任意异性用户自由无限畅聊";
			privilege12.iconUrl = "https://static.example/icon/member/12.png";
			list.add(privilege12);
		}
		// Each of these entries gets an empty descr and an icon whose file number matches its
		// variable name. The order of the add calls is the display order.
		MemberPrivilegeModel privilege1 = new MemberPrivilegeModel();
		privilege1.title = "专属名牌";
		privilege1.descr = "";
		privilege1.iconUrl = "https://static.example/icon/member/1.png";
		list.add(privilege1);

		MemberPrivilegeModel privilege2 = new MemberPrivilegeModel();
		privilege2.title = "加速成长";
		privilege2.descr = "";
		privilege2.iconUrl = "https://static.example/icon/member/2.png";
		list.add(privilege2);

		MemberPrivilegeModel privilege3 = new MemberPrivilegeModel();
		privilege3.title = "查看谁喜欢我";
		privilege3.descr = "";
		privilege3.iconUrl = "https://static.example/icon/member/3.png";
		list.add(privilege3);

		MemberPrivilegeModel privilege4 = new MemberPrivilegeModel();
		privilege4.title = "动态访客";
		privilege4.descr = "";
		privilege4.iconUrl = "https://static.example/icon/member/4.png";
		list.add(privilege4);

		MemberPrivilegeModel privilege5 = new MemberPrivilegeModel();
		privilege5.title = "清除访问脚印";
		privilege5.descr = "";
		privilege5.iconUrl = "https://static.example/icon/member/5.png";
		list.add(privilege5);

		MemberPrivilegeModel privilege6 = new MemberPrivilegeModel();
		privilege6.title = "会员免广告";
		privilege6.descr = "";
		privilege6.iconUrl = "https://static.example/icon/member/6.png";
		list.add(privilege6);

		MemberPrivilegeModel privilege7 = new MemberPrivilegeModel();
		privilege7.title = "消息云管理";
		privilege7.descr = "";
		privilege7.iconUrl = "https://static.example/icon/member/7.png";
		list.add(privilege7);

		MemberPrivilegeModel privilege8 = new MemberPrivilegeModel();
		privilege8.title = "悄悄查看";
		privilege8.descr = "";
		privilege8.iconUrl = "https://static.example/icon/member/8.png";
		list.add(privilege8);

		MemberPrivilegeModel privilege9 = new MemberPrivilegeModel();
		privilege9.title = "关注上限";
		privilege9.descr = "";
		privilege9.iconUrl = "https://static.example/icon/member/9.png";
		list.add(privilege9);

		MemberPrivilegeModel privilege10 = new MemberPrivilegeModel();
		privilege10.title = "会员表情";
		privilege10.descr = "";
		privilege10.iconUrl = "https://static.example/icon/member/10.png";
		list.add(privilege10);

		MemberPrivilegeModel privilege11 = new MemberPrivilegeModel();
		privilege11.title = "消息读取回执";
		privilege11.descr = "";
		privilege11.iconUrl = "https://static.example/icon/member/11.png";
		list.add(privilege11);
		return list;
	}
}
