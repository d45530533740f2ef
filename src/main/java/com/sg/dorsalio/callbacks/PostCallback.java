/*
 * Gathers the actions a post row can trigger: open, share, like, comment, buy course, download PDF
 * and the options menu. Each passes the row position and the PostModel, and the buy and download
 * calls add a type string.
 */
package com.sg.dorsalio.callbacks;

import android.view.View;

import com.sg.dorsalio.models.PostModel;

public interface PostCallback {
    void onPostClick(int position, PostModel postModel);

    void onShareClick(int position, PostModel postModel);

    void onLikeClick(int position, PostModel postModel);

    void onCommentClick(int position, PostModel postModel);

    void onBuyCourseClick(int position, PostModel postModel, String type);

    void onDownloadPdfClick(int position, PostModel postModel, String type);

    void onPostOptionClick(View view, int position, PostModel postModel);
}
