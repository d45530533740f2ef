/*
 * Reports a tapped picture by passing its MediaModel.
 */
package com.sg.dorsalio.callbacks;

import com.sg.dorsalio.models.MediaModel;

public interface MediaCallback {
    void onPictureClick(MediaModel mediaModel);
}
