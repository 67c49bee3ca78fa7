/*
 * Binds the contact tabs layout, which holds a toolbar, a MagicIndicator tab strip and a
 * ViewPager, to typed fields. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves the three children in order and fails on the first one missing. Nothing here connects
 * the indicator to the pager; the binding only exposes them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aoyou.ouyu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ContactTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ContactTabsBinding(@NonNull LinearLayout root,
      @NonNull Toolbar actionbar, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.actionbar = actionbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so placing getRoot() in a view hierarchy is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_tabs, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTabsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the first
    // of the three views that is missing.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout or the cast throws.
      return new ContactTabsBinding((LinearLayout) rootView, actionbar, magicIndicator, viewPager);
    }
    // The numeric id is resolved to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
