/*
 * Reports a tapped conversation with its adapter position and model.
 */
package com.sg.dorsalio.callbacks;

import com.sg.dorsalio.models.ConversationModel;

public interface ConversationCallback {
    void onConversationClick(int adapterPosition, ConversationModel conversationModel);
}
