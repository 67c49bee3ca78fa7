/*
 * A single callback that receives a picked StickersModel.
 */
package listener;

import com.belvinex.library.chattoolbar.model.StickersModel;

public interface StickerListener {

	void onStickerPicked(StickersModel sticker);
}
