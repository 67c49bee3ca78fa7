/*
 * Lists book search results with cover, title, authors and publisher, and swaps the add button for
 * an "added" label when the book is already in the loved list. Add-button taps are forwarded as
 * child clicks. The loved list is kept from the constructor and scanned on each bind.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.BooksModel;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class SearchBooksAdapter extends BaseQuickAdapter<BooksModel, BaseViewHolder> {
    private List<LoveBooksModel> lovedBooks;

    public SearchBooksAdapter(@Nullable List<BooksModel> data, List<LoveBooksModel> lovedBooks) {
        super(R.layout.item_search_books, data);
        this.lovedBooks = lovedBooks;
        addChildClickViewIds(R.id.add);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BooksModel model) {
        try {
            TextView tv1 = (TextView) holder.getView(R.id.tv1);
            TextView tv2 = (TextView) holder.getView(R.id.tv2);
            TextView tv3 = (TextView) holder.getView(R.id.tv3);

            RoundedImageView img = (RoundedImageView) holder.getView(R.id.img);
            LinearLayout add = (FancyButton) holder.getView(R.id.add);
            TextView added = (TextView) holder.getView(R.id.added);

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img, model.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);

            tv1.setText(model.title);
            // tv2 starts as the publisher and is replaced by the author line only when author
            // parses to a non-empty array, so a book without authors shows the publisher in both
            // tv2 and tv3.
            tv2.setText(model.publisher);
            if (!TextUtils.isEmpty(model.author)) {
                Gson gson = new Gson();
                // author is a JSON array of strings joined with a bare slash, so ["A","B"] becomes
                // "A/B". Malformed JSON throws, and the catch then skips the added-state and tv3
                // updates.
                String[] authors = gson.fromJson(model.author, String[].class);
                if (authors != null && authors.length > 0) {
                    StringBuilder sbAuthors = new StringBuilder();
                    for (int i = 0; i < authors.length; i++) {
                        sbAuthors.append(authors[i]);
                        if ((i + 1) < authors.length) {
                            sbAuthors.append("/");
                        }
                    }

                    tv2.setText(sbAuthors.toString());
                }
            }

            add.setVisibility(View.VISIBLE);
            added.setVisibility(View.GONE);

            // A null or empty loved list leaves the add button showing; otherwise the first entry
            // with an equal booksId switches the row to the added label.
            if (lovedBooks != null && lovedBooks.size() > 0) {
                for (LoveBooksModel book : lovedBooks) {
                    if (model.booksId == book.books.booksId) {
                        add.setVisibility(View.GONE);
                        added.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            tv3.setText(model.publisher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
