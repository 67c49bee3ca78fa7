/*
 * Listener for toolbar events: text submission and insertion, file, sticker and media selection,
 * mode, height, panel and page changes, clicks, voice start and opening more. Only onTextSubmit
 * returns a value, a boolean.
 */
package listener;

import android.view.View;

import com.belvinex.library.chattoolbar.model.MediaModel;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.List;

import editmode.ToolbarMode;

public interface ToolbarListener {
    boolean onTextSubmit(String txt);
    void onFilesSelected(List<String> files, boolean isGif);
    void onStickerSelected(StickersModel stickersModel);
    void onMediaSelected(List<MediaModel> list, int type);
    void onTextInserted(String txt);

    void onModeChanged(ToolbarMode newMode);
    void onClick(View view);

    void onHeightChanged(int newHeight);
    void onPanelToggled(int i, boolean visible);

    void onPageChanged(int newPage);

    void onVoiceStarted();

    void onMoreOpened();
}
