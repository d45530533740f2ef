/*
 * Receives a tap on a comment's options view, with its position and comment.
 */
package com.sg.dorsalio.callbacks;

import android.view.View;

import com.sg.dorsalio.models.CommentModel;

public interface CommentCallback {
    void onCommentOptionClick(View view, int position, CommentModel commentModel);
}
