/*
 * Full-screen pager over the image messages of one conversation, opened at the tapped message.
 * loadMessages reads the message and conversation ids from the intent, loads that conversation's
 * messages of type 1, finds the tapped message's index and hands the list to ImagePagerAdapter.
 * Each page loads its image from the local file when one exists, otherwise from the URL. A tap on
 * the image closes the activity.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ChatImagePreviewBinding;
import app.ui.binding.PhotoViewItemBinding;

import app.db.dao.MessageDao;

/**
 * 只能浏览当前会话的图片
 */
public class ChatImagePreviewActivity extends BaseActivity {

    ChatImagePreviewBinding binding;
    /**
     * Filled once in loadMessages; the pager adapter reads it both for the page count and for each
     * page.
     */
    List<IMessageTable> messages;
    ImagePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent first; setStatusBarColor then clears the translucent
        // flag and paints the bar black.
        QMUIStatusBarHelper.translucent(this);
        setStatusBarColor(0xFF000000);
        binding = ChatImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadMessages();
    }

    private void loadMessages() {
        messages = new ArrayList<>();
        int currentPosition = 0;
        // Both extras default to -1, so a missing extra counts as invalid data and the activity
        // finishes.
        long messageId = getIntent().getLongExtra("id", -1);
        long conversationId = getIntent().getLongExtra("conversation_id", -1);

        if (messageId == -1 || conversationId == -1) {
            ToastUtils.showShort(R.string.error_data);
            finish();
        } else {
            // Type 1 selects the messages shown here, and the pages follow the order the query
            // returns.
            List<IMessageTable> list = MessageDao.findByConversationIdAndType(conversationId, 1);
            // 定位下标
            if (list != null) {
                // Linear search for the opened message; if no id matches, currentPosition stays 0
                // and the pager opens on the first image. With ids 11, 14, 19 and id 14, the pager
                // opens on page 1.
                for (int i = 0; i < list.size(); i++) {
                    if (messageId == list.get(i).id) {
                        currentPosition = i;
                        break;
                    }
                }
                messages.addAll(list);
                // When the query returns null no adapter is set and the pager stays empty.
                pagerAdapter = new ImagePagerAdapter();
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.setCurrentItem(currentPosition);
            }
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to draw the given status bar
     * color.
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private int refreshCount = 0;

        @Override
        public int getCount() {
            return messages == null ? 0 : messages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Page keys are the root views returned by instantiateItem, so the key itself is compared with
            // the view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoViewItemBinding viewItem = PhotoViewItemBinding.inflate(ChatImagePreviewActivity.this.getLayoutInflater());
            try {
                IMessageTable msg = messages.get(position);
                viewItem.photo.reset();
                // A file on disk at localPath wins; otherwise fileUrl is loaded with the webp
                // loader.
                if (FileUtils.isFileExists(msg.localPath)) {
                    ImageLoadUtils.loadUrl(container.getContext(), viewItem.photo, msg.localPath);
                } else {
                    ImageLoadUtils.loadWebpUrl(container.getContext(), viewItem.photo, msg.fileUrl);
                }
                viewItem.photo.setOnClickListener(this::finishOnClick);
                container.addView(viewItem.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return viewItem.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            // refreshCount is set to the item count before the base call. The next that many
            // getItemPosition calls then return -2 instead of the base result.
            refreshCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (refreshCount > 0) {
                refreshCount--;
                // -2 is PagerAdapter.POSITION_NONE, which makes ViewPager destroy and re-create
                // the page, so after a data change every page is rebuilt instead of reused. With 5
                // messages, the next 5 calls return -2.
                return -2;
            }
            return super.getItemPosition(object);
        }

        private void finishOnClick(View v) {
            finish();
        }
    }
}
