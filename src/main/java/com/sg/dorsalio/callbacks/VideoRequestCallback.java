/*
 * Reports the accept, start and reject actions on a video call request row, each with position and
 * model.
 */
package com.sg.dorsalio.callbacks;

import com.sg.dorsalio.models.VideoCallModel;

public interface VideoRequestCallback {
    void onRequestAccept(int position, VideoCallModel videoCallModel);

    void onVideoStart(int position, VideoCallModel videoCallModel);

    void onRequestReject(int position, VideoCallModel videoCallModel);
}
