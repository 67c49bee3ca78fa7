// Stand-in for PictureSelector (com.luck.picture.lib), not served: only the members this app calls; the system picker it opens takes no styling.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    public void setTitleBarStyle(TitleBarStyle titleBarStyle) {
    }

    public void setBottomBarStyle(BottomNavBarStyle bottomBarStyle) {
    }

    public void setSelectMainStyle(SelectMainStyle selectMainStyle) {
    }
}
