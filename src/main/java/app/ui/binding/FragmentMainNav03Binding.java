/*
 * Exposes the views of the fragment_main_nav_03 layout as final typed fields. The layout holds a
 * toolbar with a title, a notice area with icon and close buttons, a search bar from an included
 * layout, and a refreshable list. The inflate overloads create the tree and pass its root to bind.
 * bind resolves the eight children in alphabetical order of their id names, binds the include
 * through its own binding class, and builds the object only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bound from the view whose id is include, through its own binding class, so its inner views
     * are reached through this field.
     */
    @NonNull
    public final ConversationSearchBinding noticeBar;
    @NonNull
    public final ImageView noticeClose;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final RelativeLayout openNoticeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Resolved from the id fragment_actionbar_03, not from an id matching the field name.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Parameters arrive in a different order from the field declarations; each is assigned by name
     * below, so only the call in bind must keep this exact positional order.
     */
    private FragmentMainNav03Binding(@NonNull LinearLayout rootView,
            @NonNull Toolbar toolbar, @NonNull ConversationSearchBinding include,
            @NonNull ImageView noticeClose, @NonNull ImageView noticeIcon,
            @NonNull RelativeLayout openNoticeLay,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView toolbarTitle) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMainNav03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainNav03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but it is attached
        // separately. Passing attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_main_nav_03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainNav03Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects every failed lookup into the one throw after it. Because id
        // is updated just before each search, it names the view that was missing. For example, if
        // notice_icon is absent, the close button was already found, id holds R.id.notice_icon,
        // and the message names that resource.
        missingId: {
            id = R.id.fragment_actionbar_03;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.fragment_actionbar_03);
            if (toolbar != null) {
                id = R.id.include;
                View include = ViewBindings.findChildViewById(rootView, R.id.include);
                if (include != null) {
                    // The included view must itself pass ConversationSearchBinding's checks; a
                    // missing child there fails inside that call rather than at this method's
                    // throw.
                    ConversationSearchBinding binding1 = ConversationSearchBinding.bind(include);
                    id = R.id.notice_close;
                    ImageView noticeClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notice_close);
                    if (noticeClose != null) {
                        id = R.id.notice_icon;
                        ImageView noticeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notice_icon);
                        if (noticeIcon != null) {
                            id = R.id.open_notice_lay;
                            RelativeLayout openNoticeLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.open_notice_lay);
                            if (openNoticeLay != null) {
                                id = R.id.recycler_view;
                                // This is a plain RecyclerView, unlike the shimmer list used by
                                // the other list layouts in the package.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                if (recyclerView != null) {
                                    id = R.id.refreshLayout;
                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                                    if (refreshLayout != null) {
                                        id = R.id.toolbar_title;
                                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                                        if (toolbarTitle != null) {
                                            // Reached only when all eight lookups succeed. The
                                            // root must be a LinearLayout, or the cast throws
                                            // ClassCastException.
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
        // getResourceName converts the int id left by the last attempted lookup into a readable
        // name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
