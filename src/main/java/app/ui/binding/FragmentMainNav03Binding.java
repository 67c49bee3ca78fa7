package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainNav03Binding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootLayout;
    @Nullness.NonNull
    public final ConversationSearchBinding noticeBar;
    @Nullness.NonNull
    public final ImageView noticeClose;
    @Nullness.NonNull
    public final ImageView noticeIcon;
    @Nullness.NonNull
    public final RelativeLayout openNoticeLayout;
    @Nullness.NonNull
    public final RecyclerView recyclerView;
    @Nullness.NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullness.NonNull
    public final Toolbar toolbar;
    @Nullness.NonNull
    public final TextView toolbarTitle;

    private FragmentMainNav03Binding(@Nullness.NonNull LinearLayout rootView,
            @Nullness.NonNull Toolbar toolbar, @Nullness.NonNull ConversationSearchBinding include,
            @Nullness.NonNull ImageView noticeClose, @Nullness.NonNull ImageView noticeIcon,
            @Nullness.NonNull RelativeLayout openNoticeLay,
            @Nullness.NonNull RecyclerView recyclerView,
            @Nullness.NonNull SmartRefreshLayout refreshLayout,
            @Nullness.NonNull TextView toolbarTitle) {
        this.rootLayout = rootView;
        this.toolbar = toolbar;
        this.noticeBar = include;
        this.noticeClose = noticeClose;
        this.noticeIcon = noticeIcon;
        this.openNoticeLayout = openNoticeLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @Nullness.NonNull
    public static FragmentMainNav03Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static FragmentMainNav03Binding inflate(@Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_nav_03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static FragmentMainNav03Binding bind(@Nullness.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_actionbar_03;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.fragment_actionbar_03);
            if (toolbar != null) {
                id = R.id.include;
                View include = ViewFinder.findChildViewById(rootView, R.id.include);
                if (include != null) {
                    ConversationSearchBinding binding1 = ConversationSearchBinding.bind(include);
                    id = R.id.notice_close;
                    ImageView noticeClose = (ImageView) ViewFinder.findChildViewById(rootView, R.id.notice_close);
                    if (noticeClose != null) {
                        id = R.id.notice_icon;
                        ImageView noticeIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.notice_icon);
                        if (noticeIcon != null) {
                            id = R.id.open_notice_lay;
                            RelativeLayout openNoticeLay = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.open_notice_lay);
                            if (openNoticeLay != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recycler_view);
                                if (recyclerView != null) {
                                    id = R.id.refreshLayout;
                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.refreshLayout);
                                    if (refreshLayout != null) {
                                        id = R.id.toolbar_title;
                                        TextView toolbarTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.toolbar_title);
                                        if (toolbarTitle != null) {
                                            return new FragmentMainNav03Binding((LinearLayout) rootView, toolbar, binding1, noticeClose, noticeIcon, openNoticeLay, recyclerView, refreshLayout, toolbarTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
