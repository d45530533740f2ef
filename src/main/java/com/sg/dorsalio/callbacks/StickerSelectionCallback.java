/*
 * Reports a tapped sticker together with its list position.
 */
package com.sg.dorsalio.callbacks;

import com.sg.dorsalio.models.StickersModel;

public interface StickerSelectionCallback {
    void onStickerClick(int position, StickersModel.Sticker sticker);
}
