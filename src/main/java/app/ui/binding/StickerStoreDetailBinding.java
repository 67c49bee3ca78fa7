package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding for {@link R.layout#activity_sticker_store_detail}
 */
public final class StickerStoreDetailBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final FrameLayout rootLayout;

  @OooO0OO.o0000O0_2
  public final FancyButton addSticker;

  @OooO0OO.o0000O0_2
  public final TextView animTag;

  @OooO0OO.o0000O0_2
  public final ImageView coverBg;

  @OooO0OO.o0000O0_2
  public final TextView description;

  @OooO0OO.o0000O0_2
  public final Shimmer02Binding includeShimmer;

  @OooO0OO.o0000O0_2
  public final TextView price;

  @OooO0OO.o0000O0_2
  public final RecyclerView recyclerView;

  @OooO0OO.o0000O0_2
  public final LinearLayout rootLay;

  @OooO0OO.o0000O0_2
  public final ImageView stickerImg;

  @OooO0OO.o0000O0_2
  public final TextView title;

  private StickerStoreDetailBinding(@OooO0OO.o0000O0_2 FrameLayout rootLayout,
      @OooO0OO.o0000O0_2 FancyButton addSticker, @OooO0OO.o0000O0_2 TextView animTag,
      @OooO0OO.o0000O0_2 ImageView coverBg, @OooO0OO.o0000O0_2 TextView description,
      @OooO0OO.o0000O0_2 Shimmer02Binding includeShimmer, @OooO0OO.o0000O0_2 TextView price,
      @OooO0OO.o0000O0_2 RecyclerView recyclerView, @OooO0OO.o0000O0_2 LinearLayout rootLay,
      @OooO0OO.o0000O0_2 ImageView stickerImg, @OooO0OO.o0000O0_2 TextView title) {
    this.rootLayout = rootLayout;
    this.addSticker = addSticker;
    this.animTag = animTag;
    this.coverBg = coverBg;
    this.description = description;
    this.includeShimmer = includeShimmer;
    this.price = price;
    this.recyclerView = recyclerView;
    this.rootLay = rootLay;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @OooO0OO.o0000O0_2
  public FrameLayout OooO00o() {
    return rootLayout;
  }

  @OooO0OO.o0000O0_2
  public static StickerStoreDetailBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static StickerStoreDetailBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static StickerStoreDetailBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.add_sticker;
      FancyButton addSticker = OooO0o_2.OooO00o(rootView, id);
      if (addSticker == null) {
        break missingId;
      }

      id = R.id.anim_tag;
      TextView animTag = OooO0o_2.OooO00o(rootView, id);
      if (animTag == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = OooO0o_2.OooO00o(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = OooO0o_2.OooO00o(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = OooO0o_2.OooO00o(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      Shimmer02Binding binding_includeShimmer = Shimmer02Binding.bind(includeShimmer);

      id = R.id.price;
      TextView price = OooO0o_2.OooO00o(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = OooO0o_2.OooO00o(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_lay;
      LinearLayout rootLay = OooO0o_2.OooO00o(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImg = OooO0o_2.OooO00o(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = OooO0o_2.OooO00o(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StickerStoreDetailBinding((FrameLayout) rootView, addSticker, animTag, coverBg,
          description, binding_includeShimmer, price, recyclerView, rootLay, stickerImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
