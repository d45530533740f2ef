/*
 * Shares a post as a Branch short link through the system share sheet. The single eagerly created
 * instance builds link metadata from the post and the stored USER_ID, then asks Branch to generate
 * the URL. In the callback it starts a chooser whose text is the share_text string followed
 * directly by the link.
 */
package com.sg.dorsalio.utils;

import android.app.Activity;
import android.content.Intent;

import com.sg.dorsalio.R;
import com.sg.dorsalio.models.PostModel;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Calendar;

public class SharePost {
    private static final SharePost ourInstance = new SharePost();

    public static SharePost getInstance() {
        return ourInstance;
    }

    private SharePost() {
    }

    public void ShareMyPost(Activity mContext, PostModel model) {


        final ContentMetadata contentMetadata = new ContentMetadata();
        // These keys travel with the link and identify the post, its creator and the sharing user;
        // USER_ID reads as "" if it was never stored.
        contentMetadata.addCustomMetadata("postId", model.id);
        contentMetadata.addCustomMetadata("userId", model.creator.id);
        contentMetadata.addCustomMetadata("shareBy", MySharedPreference.getInstance().getStringData("USER_ID"));

        // The preview image is the first entry of mediaContent, so the post needs at least one
        // media item.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setTitle(mContext.getString(R.string.app_name))
                .setContentDescription(model.caption)
                .setContentImageUrl(model.mediaContent.get(0))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(contentMetadata);
        String shareText = mContext.getString(R.string.share_text);

        LinkProperties lp = new LinkProperties()
                .setFeature("sharing")
                .addControlParameter("$desktop_url", "https://www.app-site.example/")

                .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));

        buo.generateShortUrl(mContext, lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                // When link creation reports an error, no share starts and nothing is shown to the
                // user.
                if (error == null) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText + url);
                    sendIntent.setType("text/plain");
                    mContext.startActivity(Intent.createChooser(sendIntent, mContext.getString(R.string.share_via)));
                }
            }
        });
    }


}
