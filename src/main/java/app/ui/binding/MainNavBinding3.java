/*
 * Wraps the fragment_main_nav_01 layout, whose root is a LinearLayout, and exposes its Toolbar,
 * MagicIndicator and ViewPager as fields. Both inflate overloads hand the new tree to bind. bind
 * looks for the three children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The root is cast rather than looked up, so a
 * layout with another root type fails with a ClassCastException instead.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.aoyou.ouyu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainNavBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor takes toolbar before magicIndicator, while the fields list them the other way
   * round, so new calls must follow this parameter order.
   */
  private MainNavBinding3(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_nav_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavBinding3 bind(@NonNull View rootView) {
    int id;
    // Example: if the toolbar is found but magic_indicator_01 is not, the break leaves id at the
    // indicator's id. The message then names the indicator, and view_pager_01 is never searched.
    missingId: {
      id = R.id.fragment_actionbar_01;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.magic_indicator_01;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_01;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all three lookups returned non-null, which keeps the @NonNull
      // fields true.
      return new MainNavBinding3((LinearLayout) rootView, toolbar, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
