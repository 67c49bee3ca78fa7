// Stand-in for PictureSelector (com.luck.picture.lib), not served: only the members this app calls; the system picker it opens takes no styling.
package com.luck.picture.lib.style;

public class TitleBarStyle {
    public void setHideCancelButton(boolean value) {
    }

    public void setAlbumTitleRelativeLeft(boolean value) {
    }

    public void setTitleAlbumBackgroundResource(int value) {
    }

    public void setTitleDrawableRightResource(int value) {
    }

    public void setPreviewTitleLeftBackResource(int value) {
    }
}
