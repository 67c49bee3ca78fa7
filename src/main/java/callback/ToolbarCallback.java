/*
 * Callbacks for panel height changes, sent text and toolbar mode switches.
 */
package callback;

import editmode.ToolbarMode;

public interface ToolbarCallback {

    void onPanelHeightChanged(int height);

    void onTextSent(String text);

    void onModeChanged(ToolbarMode mode);
}
