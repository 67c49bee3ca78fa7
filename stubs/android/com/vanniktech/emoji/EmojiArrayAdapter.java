// Stand-in for Emoji (com.vanniktech.emoji, modified fork), not served: only the members this app calls.
package com.vanniktech.emoji;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import java.util.List;

public class EmojiArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Emoji> emojis;
    private final OnEmojiClickListener listener;
    private final OnEmojiLongClickListener longListener;

    public EmojiArrayAdapter(List<Emoji> emojis, OnEmojiClickListener listener, OnEmojiLongClickListener longListener, VariantEmoji variantManager) {
        this.emojis = emojis;
        this.listener = listener;
        this.longListener = longListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new EmojiImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EmojiImageView view = (EmojiImageView) holder.itemView;
        Emoji emoji = emojis.get(position);
        view.setText(emoji.getUnicode());
        view.setOnClickListener(v -> listener.onEmojiClick(view, emoji));
        view.setOnLongClickListener(v -> {
            longListener.onEmojiLongClick(view, emoji);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }
}
