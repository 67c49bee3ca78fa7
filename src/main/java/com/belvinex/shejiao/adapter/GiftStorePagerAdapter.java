/*
 * Splits a flat gift list into pages of spanCount times rowCount items for a ViewPager. Each page
 * is a grid RecyclerView backed by its own GiftStoreAdapter, and a tap on a gift is passed to the
 * OnGiftClickListener. Pages are built when the pager asks for them and removed when it destroys
 * them. The page view itself is the key object the pager tracks.
 */
package com.belvinex.shejiao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;

import java.util.ArrayList;
import java.util.List;

public class GiftStorePagerAdapter extends PagerAdapter {
    private List<com.belvinex.shejiao.model.GiftStoreModel> gifts;
    private int spanCount;
    private int rowCount;
    /**
     * May be null, in which case gift taps are ignored.
     */
    private GiftStorePagerAdapter.OnGiftClickListener listener;

    public GiftStorePagerAdapter(List<com.belvinex.shejiao.model.GiftStoreModel> gifts, int spanCount, int rowCount, GiftStorePagerAdapter.OnGiftClickListener listener) {
        this.gifts = gifts;
        this.spanCount = spanCount;
        this.rowCount = rowCount;
        this.listener = listener;
    }

    /**
     * The position is relative to the page's own adapter, so the gift is looked up in that
     * adapter's data rather than in the full gift list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.listener != null) {
            this.listener.onGiftClick((com.belvinex.shejiao.model.GiftStoreModel) adapter.getData().get(position));
        }

    }

    /**
     * For example, with spanCount 4, rowCount 2 and 11 gifts, page 0 takes subList(0, 8) and page
     * 1 takes subList(8, 11), the end clamped to the list size. The slice is copied into a new
     * ArrayList so the page owns its list instead of a view backed by gifts. An out-of-range page
     * makes subList throw, and null is returned.
     */
    private List<com.belvinex.shejiao.model.GiftStoreModel> getPageItems(int page) {
        try {
            List<com.belvinex.shejiao.model.GiftStoreModel> allPageItems = this.gifts.subList(this.spanCount * this.rowCount * page, this.spanCount * this.rowCount * (page + 1) > this.gifts.size() ? this.gifts.size() : (page + 1) * (this.spanCount * this.rowCount));
            return new ArrayList<>(allPageItems);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last page counts; 11 gifts at 8 per page give ceil(1.375) = 2. An
        // empty list gives 0 pages, and so does a null list.
        return this.gifts == null ? 0 : (int) Math.ceil((float) this.gifts.size() / (float) (this.rowCount * this.spanCount));
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and added explicitly below, so the view joins the
        // container exactly once.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_store_page_adapter, container, false);

        try {
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            BaseQuickAdapter adapter = new GiftStoreAdapter(this.getPageItems(position));
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), this.spanCount));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view1, position1) -> {
                onItemClick(adapter1, view1, position1);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The view is added and returned even if grid setup failed, so the pager still has a page
        // to track.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so identity is enough to match them.
        return view == object;
    }

    public interface OnGiftClickListener {
        void onGiftClick(com.belvinex.shejiao.model.GiftStoreModel giftStoreModel);
    }
}
