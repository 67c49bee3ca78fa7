// Stand-in for PictureSelector (com.luck.picture.lib), not served: only the members this app calls; the system picker it opens takes no styling.
package com.luck.picture.lib.style;

public class SelectMainStyle {
    public void setSelectNumberStyle(boolean value) {
    }

    public void setPreviewSelectNumberStyle(boolean value) {
    }

    public void setPreviewDisplaySelectGallery(boolean value) {
    }

    public void setSelectBackground(int value) {
    }

    public void setPreviewSelectBackground(int value) {
    }

    public void setSelectNormalBackgroundResources(int value) {
    }

    public void setSelectNormalTextColor(int value) {
    }

    public void setSelectNormalText(String value) {
    }

    public void setAdapterPreviewGalleryBackgroundResource(int value) {
    }

    public void setAdapterPreviewGalleryItemSize(int value) {
    }

    public void setPreviewSelectText(String value) {
    }

    public void setPreviewSelectTextSize(int value) {
    }

    public void setPreviewSelectTextColor(int value) {
    }

    public void setPreviewSelectMarginRight(int value) {
    }

    public void setSelectBackgroundResources(int value) {
    }

    public void setSelectText(String value) {
    }

    public void setSelectTextColor(int value) {
    }

    public void setMainListBackgroundColor(int value) {
    }

    public void setCompleteSelectRelativeTop(boolean value) {
    }

    public void setPreviewSelectRelativeBottom(boolean value) {
    }

    public void setAdapterItemIncludeEdge(boolean value) {
    }
}
