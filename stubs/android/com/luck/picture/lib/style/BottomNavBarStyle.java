// Stand-in for PictureSelector (com.luck.picture.lib), not served: only the members this app calls; the system picker it opens takes no styling.
package com.luck.picture.lib.style;

public class BottomNavBarStyle {
    public void setBottomPreviewNarBarBackgroundColor(int value) {
    }

    public void setBottomPreviewNormalText(String value) {
    }

    public void setBottomPreviewNormalTextColor(int value) {
    }

    public void setBottomPreviewNormalTextSize(int value) {
    }

    public void setCompleteCountTips(boolean value) {
    }

    public void setBottomPreviewSelectText(String value) {
    }

    public void setBottomPreviewSelectTextColor(int value) {
    }
}
