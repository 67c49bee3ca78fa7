/*
 * Binds three views of the fragment_main_nav_02 layout: a Toolbar, a MagicIndicator and a
 * ViewPager. inflate creates the tree without attaching it, optionally adds it to the parent, and
 * then calls bind, which resolves each child by id and builds the instance.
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

public final class MainNavBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id fragment_actionbar_02, so a missing toolbar is reported by that id's
   * name, not by this field's name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MagicIndicator magicIndicator02;

  @NonNull
  public final ViewPager viewPager02;

  private MainNavBinding4(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull MagicIndicator magicIndicator02, @NonNull ViewPager viewPager02) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.magicIndicator02 = magicIndicator02;
    this.viewPager02 = viewPager02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The addView below performs any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_main_nav_02, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavBinding4 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The lookups run toolbar, indicator, then pager. The first one that fails ends the block, and
    // id identifies it.
    missingId: {
      id = R.id.fragment_actionbar_02;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.magic_indicator_02;
      MagicIndicator magicIndicator02 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator02 == null) {
        break missingId;
      }

      id = R.id.view_pager_02;
      ViewPager viewPager02 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager02 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainNavBinding4((LinearLayout) rootView, toolbar, magicIndicator02, viewPager02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
