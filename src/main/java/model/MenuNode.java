/*
 * Tree node for menu entries, holding text, names, an icon resource, an enabled flag and a fixed
 * list of children. Children are passed in at construction and each constructor points their
 * parent link back at the new node, so trees are built bottom-up and getRoot can walk upward.
 * Equality and hashing cover text, names, icon and children recursively, but not the enabled flag
 * or the parent.
 */
package model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;

public class MenuNode implements Serializable {

    private static final long version = 3L;

    @NonNull
    private final String text;

    @NonNull
    private final String[] names;

    @DrawableRes
    private final int iconRes;

    private final boolean enabled;

    @NonNull
    private final List<MenuNode> children;

    @Nullable
    private MenuNode parent;

    private static final List<MenuNode> EMPTY_CHILDREN = Collections.emptyList();

    public MenuNode(@NonNull final int[] ids, @NonNull final String[] names, @DrawableRes final int iconRes, final boolean enabled) {
        this(ids, names, iconRes, enabled, new MenuNode[] {});
    }

    public MenuNode(@NonNull final int[] ids, @NonNull final String[] names,
            @DrawableRes final int iconRes, final boolean enabled, final MenuNode ... children) {
        // ids are Unicode code points; an invalid one throws IllegalArgumentException, and one
        // above U+FFFF adds 2 to getTextLength.
        text = new String(ids, 0, ids.length);
        this.names = names;
        this.iconRes = iconRes;
        this.enabled = enabled;
        // An empty varargs array shares one immutable empty list; otherwise the list is a
        // fixed-size view over the passed array.
        this.children = children.length == 0 ? EMPTY_CHILDREN : Arrays.asList(children);
        for (final MenuNode c : children) {
            // A node passed as a child to two parents keeps only the later parent.
            c.parent = this;
        }
    }

    public MenuNode(final int id, @NonNull final String[] names, @DrawableRes final int iconRes, final boolean enabled) {
        this(id, names, iconRes, enabled, new MenuNode[] {});
    }

    public MenuNode(final int id, @NonNull final String[] names,
            @DrawableRes final int iconRes, final boolean enabled, final MenuNode ... children) {
        // A single id becomes a one-element code point array, so the text is that one code point.
        this(new int[] {id}, names, iconRes, enabled, children);
    }

    public void refresh() {

    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    @NonNull
    public MenuNode getRoot() {
        MenuNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }

    @NonNull
    public Drawable getDrawable(final Context context) {
        return AppCompatResources.getDrawable(context, iconRes);
    }

    public int getTextLength() {
        return text.length();
    }

    @Nullable
    public List<String> getNameList() {
        // Fixed-size list over the stored array; add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(names);
    }

    /**
     * 获取当前节点指向的 icon 资源id。
     */
    @Deprecated
    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public List<MenuNode> getChildren() {
        // Returns a copy, so callers may modify it without touching this node's children.
        return new ArrayList<>(children);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Exact class match, so a subclass instance is never equal to a MenuNode.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MenuNode that = (MenuNode) o;

        return iconRes == that.iconRes
                && text.equals(that.text)
                && Arrays.equals(names, that.names)
                && children.equals(that.children);
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + Arrays.hashCode(names);
        result = 31 * result + iconRes;
        result = 31 * result + children.hashCode();
        return result;
    }
}
