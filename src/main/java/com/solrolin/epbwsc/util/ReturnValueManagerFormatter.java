/*
 * Builds message-box text from a service answer, which must not be null and must have a non-null
 * key list. The message ID line is always present. Then one line each follows for message, record
 * key and document number when they are not null, and for the key list when it is not empty. For
 * example, ID OK with record key 5, no message or number and an empty list gives "Message ID:
 * OK\nRecord key: 5".
 */
package com.solrolin.epbwsc.util;

import com.bririren.ap.ReturnValueManager;

/**
 * Turns a service answer into text for a message box.
 */
public class ReturnValueManagerFormatter {

    public static String getFormattedReturnValueManagerInformation(ReturnValueManager returnValueManager) {
        final StringBuilder text = new StringBuilder();
        text.append("Message ID: ").append(returnValueManager.getMsgID());
        if (returnValueManager.getMsg() != null) {
            text.append("\nMessage: ").append(returnValueManager.getMsg());
        }
        if (returnValueManager.getRecKey() != null) {
            text.append("\nRecord key: ").append(returnValueManager.getRecKey());
        }
        if (returnValueManager.getMasNo() != null) {
            text.append("\nDocument number: ").append(returnValueManager.getMasNo());
        }
        if (!returnValueManager.getManyRecKey().isEmpty()) {
            text.append("\nRecord keys: ").append(returnValueManager.getManyRecKey());
        }
        return text.toString();
    }
}
